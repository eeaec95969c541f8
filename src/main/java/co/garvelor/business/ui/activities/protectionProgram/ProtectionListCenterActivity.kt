/*
 * Shows a paged list of the user's claims from the claim/claim-list endpoint, with a loading
 * spinner, an empty-state layout and an optional hint linking to the refund-cancellation screen.
 * getInstructionsList requests the current pageIndex, and the companion's onInstructionsLoaded
 * parses the JSON with baseGson, refreshes the hint and merges the items into reservationsList. On
 * page 1 it then builds the adapter; on later pages it removes the loading placeholder row.
 * Scrolling to the last row calls loadMore, which bumps the page, appends a null placeholder and
 * requests again, with isLoading, hasNext and pageIndex as the shared state gating these calls.
 */
package co.garvelor.business.ui.activities.protectionProgram

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.ListOfInsurancesModel
import co.garvelor.business.databinding.ActivityProtectionListCenterBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.adapters.ProtectionItemsAdapter
import co.garvelor.business.ui.dialog.DynamicPopUp
import co.garvelor.core.android.util.viewbinding.inflate
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class ProtectionListCenterActivity : BaseActivity() {
    /**
     * Once initAdapter runs, the adapter holds this same list object; a null entry is the
     * load-more placeholder row added by loadMore.
     */
    private var reservationsList: ArrayList<ListOfInsurancesModel.Insurance?> = java.util.ArrayList<ListOfInsurancesModel.Insurance?>()
    private var isRequest = false
    /**
     * Blocks repeated load-more triggers from the scroll listener; only onInstructionsLoaded
     * clears it.
     */
    private var isLoading = false
    /**
     * True when the last parsed response had a next entry under _links; loadMore does nothing
     * while it is false.
     */
    private var hasNext = false
    /**
     * Starts at 1, which means a fresh load: the list is cleared, the spinner shown and the
     * adapter built.
     */
    private var pageIndex = 1
    private lateinit var instructionsAdapter: ProtectionItemsAdapter
    /**
     * Latest parsed page; its insuranceAmount is passed on when opening CancelInsuranceActivity.
     */
    private var instructionsModel: ListOfInsurancesModel? = null
    private var showUploadedPopup = false
    private val binding by inflate(ActivityProtectionListCenterBinding::inflate)

    fun back(view: View?) = onBackPressed()

    /**
     * The extras are read before the popup check because the flag comes from them; the popup then
     * shows over the spinner while page 1 loads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getAndSetIds()
        if (showUploadedPopup) {
            popupInsuranceTicketReceived()
        }
        getAndSetData()
    }

    private fun getAndSetData() {
        getInstructionsList()
    }

    private fun getAndSetIds() {
        val insuredIntent: Intent = intent
        val bundle: Bundle? = insuredIntent.extras
        // Without extras the flag stays false, so the popup appears only when the launching intent
        // set InsuranceUploaded to true.
        if (bundle != null) showUploadedPopup = bundle.getBoolean("InsuranceUploaded", false)

    }

    private fun getInstructionsList() {
        isRequest = true
        if (pageIndex == 1) {
            showLoadingInstructions()
            // Clearing only for page 1 makes it a full reload, while later pages append to what is
            // already shown.
            reservationsList.clear()
        }
        // For example, page 2 gives claim/claim-list?page=2.
        val url = "claim/claim-list?page=" + pageIndex

        Connect.getInstance()
            .Api(url)
            .callJson(this) { jsonObject, responseCode -> onInstructionsLoaded(this, jsonObject, responseCode) }
    }

    /**
     * Shows the hint only for a non-empty amount and hides it otherwise, so a later page with an
     * empty amount hides it again.
     */
    private fun handleCancelInsuranceHint(insuranceAmount: String) {
        if (!insuranceAmount.isNullOrEmpty()) {
            val hintText = "يوجد لديك تأمين مسترد سيتم خصمه من مبلغ التعويض بالمطالبة\n\n" +
                    "برنامج حماية المضيف يغطي ممتلكاتك داخل الوحدة، " +
                    "لاحاجة لطلب التأمين المسترد من الضيوف للإلغاء من هنا"
            val clickableHint = "من هنا"
                val spannable = SpannableString(hintText)
                // "من هنا" must stay an exact substring of hintText. If indexOf returns -1, setSpan
                // throws. Only these trailing words are underlined and clickable, while the colour
                // covers the whole text.
                spannable.setSpan(
                    UnderlineSpan(),
                    hintText.indexOf(clickableHint),
                    hintText.indexOf(clickableHint) + clickableHint.length,
                    0
                )
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.py1)),
                    0,
                    hintText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // finish runs first so this screen leaves the back stack before the cancel screen
                // opens.
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        finish()
                        startActivity(
                            Intent(this@ProtectionListCenterActivity, CancelInsuranceActivity::class.java).putExtra("oldInsuranceAmount", instructionsModel?.insuranceAmount)
                        )
                    }
                }
                spannable.setSpan(
                    clickableSpan,
                    hintText.indexOf(clickableHint),
                    hintText.indexOf(clickableHint) + clickableHint.length,
                    0
                )
                binding.cancelInsurancePage.setText(spannable)
                // Without LinkMovementMethod, taps would not reach the ClickableSpan.
                binding.cancelInsurancePage.movementMethod = LinkMovementMethod.getInstance()
                binding.cancelInsurancePage.visibility = View.VISIBLE
        } else {
            binding.cancelInsurancePage.visibility = View.GONE
        }
    }

    private fun hideLoadingInstructions() {
        binding.loading.visibility = View.GONE
        binding.footerLayout.visibility = View.VISIBLE
    }

    /**
     * Called only for page 1, after updateInstructionsList has set reservationsList. The adapter
     * receives that list itself, so later appends and the placeholder appear once they are
     * notified.
     */
    private fun initAdapter(items: ArrayList<ListOfInsurancesModel.Insurance?>, insuranceAmount: String) {
        val layoutManager = LinearLayoutManager(this@ProtectionListCenterActivity, LinearLayoutManager.VERTICAL, false)
        instructionsAdapter = ProtectionItemsAdapter(reservationsList as ArrayList<ListOfInsurancesModel.Insurance>, insuranceAmount, this@ProtectionListCenterActivity)
        binding.protectionTicketsRV.layoutManager = layoutManager
        binding.protectionTicketsRV.adapter = instructionsAdapter

        instructionsAdapter.setmOnEntryClickListener(object : ProtectionItemsAdapter.OnEntryClickListener {
            override fun onEntryClick(view: View?, position: Int) {
                startActivity(
                    Intent(
                        this@ProtectionListCenterActivity,
                        ProtectionShowInsuranceInfoActivity::class.java
                    ).putExtra("insuranceId", reservationsList[position]?.id)
                )
            }

            override fun cancelOldInsurancePage() {
                finish()
                startActivity(
                    Intent(this@ProtectionListCenterActivity, CancelInsuranceActivity::class.java).putExtra("oldInsuranceAmount", instructionsModel?.insuranceAmount)
                )
            }
        })

        initScrollListener()
    }

    private fun initScrollListener() {
        binding.protectionTicketsRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val linearLayoutManager: LinearLayoutManager? = recyclerView.getLayoutManager() as LinearLayoutManager?
                if (!isLoading) {
                    // With 10 rows this fires when row 9 is fully visible. The size check matters
                    // because an empty list would give size - 1 = -1, which equals
                    // RecyclerView.NO_POSITION.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == reservationsList.size - 1
                        && reservationsList.size > 0
                    ) {
                        Timber.v("bottom of list and array size =" + reservationsList.size)
                        loadMore()
                        // Set even when loadMore returns early; it stays true until the next
                        // response arrives.
                        isLoading = true
                    }
                }
            }
        })
    }

    /**
     * Trace: after 10 rows with hasNext true, pageIndex becomes 2, the request starts, and null
     * goes in at index 10, making the size 11.
     */
    private fun loadMore() {
        if (!hasNext) return
        pageIndex++
        getInstructionsList()
        reservationsList.add(null)
        // Posting moves notifyItemInserted out of the onScrolled callback that triggered it.
        binding.protectionTicketsRV.post { notifyLoadMoreInserted(this) }
    }

    private fun popupInsuranceTicketReceived() {
        val description1 = "تم استلام مطالبتك و سيتم الرد عليك خلال 4 أيام عمل\n" +
                "بإمكانك متابعة حالة المطالبة من صفحة مركز المطالبات"
        val description1Text = SpannableString(description1)
        description1Text.setSpan(ForegroundColorSpan(Color.parseColor("#000000")),
            0, description1Text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        description1Text.setSpan(StyleSpan(Typeface.BOLD),
            0, description1Text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        // Takes a long positional list of flags, resource ids, sizes and texts; the same bold
        // black description is passed to every text slot.
        val popup = DynamicPopUp(
            this, true, 2131100741, true, false, description1Text, 2131296261, 2131100741, 15,
            "تم استلام المطالبة بنجاح",
            true, true, true, 2131231327, false, 2131951630, false, false, description1Text, 2131296261, 2131100741, 19, 17,
            "يوجد مطالبة سابقة لهذا الحجز",
            true, true, description1Text, 2131296265, 2131099978, 14, 17, "body Text", false, true, description1Text, 2131296261,
            2131100741, 16, 17, "header up 2 ", true, false, description1Text, 2131231998, true, 2131100741, 2131296261,
            2131100714, 16, 17, true, 200, 200, "اغلاق", false, false, description1Text, 2131231968,
            false, 0, 2131296261, 2131100741, 16, 17, true, 20, 20,
            "غير متأكد"
        )
        // ColorDrawable(0) is fully transparent, so only the popup's own layout is visible.
        popup.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        // Back presses and outside taps cannot close it, so only the two buttons dismiss it.
        popup.setCancelable(false)
        popup.setPositivePressed(object : DynamicPopUp.ButtonPressed {
            override fun leftButtonPressed() {
                popup.dismiss()
            }

            override fun rightButtonPressed() {
                popup.dismiss()
            }
        })
        popup.show()
    }

    private fun showLoadingInstructions() {
        binding.loading.visibility = View.VISIBLE
        binding.protectionTicketsRV.visibility = View.GONE
        binding.noTicketsLayout.visibility = View.GONE
        binding.footerLayout.visibility = View.GONE
    }

    /**
     * Updates hasNext from the raw body, merges the page into reservationsList and toggles the
     * list and empty-state layouts.
     */
    private fun updateInstructionsList(body: String, listOfReservationsModel: ListOfInsurancesModel) {
        try {

            // If _links is missing, !! throws a NullPointerException, and the generic catch sets
            // hasNext to false. A JSONException leaves the previous value unchanged.
            hasNext = JSONObject(body).optJSONObject("_links")!!
                .has("next")

        } catch (e: JSONException) {
            Timber.e(e, "Failed in updateInstructionsList")
        } catch (e: Exception) {
            Timber.e(e, "Failed in updateInstructionsList")
            hasNext = false
        }

        if (reservationsList.size > 0) {
            reservationsList.addAll(listOfReservationsModel!!.insurances)

        } else {
            // On an empty list the parsed list object itself becomes reservationsList, and this is
            // the object the page-1 adapter receives.
            reservationsList = listOfReservationsModel!!.insurances
        }

        if (reservationsList.size > 0) {
            binding.protectionTicketsRV.visibility = View.VISIBLE
            binding.noTicketsLayout.visibility = View.GONE
        } else {
            binding.protectionTicketsRV.visibility = View.GONE
            binding.noTicketsLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Finishes first so that going back from the intro screen does not return to this list.
     */
    fun newProtectionTicket(view: View?) {
        finish()
        startActivity(Intent(this, ProtectionIntroActivity::class.java))
    }

    companion object {

        /**
         * Removes only the first null, which is the placeholder. For example, after page 2 is
         * appended it sits at index 10 with the new rows after it. The break is needed because
         * removal shifts every later index.
         */
        private fun removeNullItems(activity: ProtectionListCenterActivity) {
            for (i in activity.reservationsList.indices) {
                if (activity.reservationsList[i] == null) {
                    activity.reservationsList.removeAt(i)
                    activity.instructionsAdapter.notifyItemRemoved(i)
                    activity.instructionsAdapter.notifyItemRangeChanged(i, 1)
                    break
                }
            }
            activity.instructionsAdapter.notifyDataSetChanged()
        }

        /**
         * Points at the last index, which is where loadMore has just put the placeholder.
         */
        private fun notifyLoadMoreInserted(activity: ProtectionListCenterActivity) {
            activity.instructionsAdapter.notifyItemInserted(activity.reservationsList.size - 1)
        }

        /**
         * Runs on every response. Failures still clear the loading state and remove the
         * placeholder, so the list does not keep a dangling loading row.
         */
        private fun onInstructionsLoaded(activity: ProtectionListCenterActivity, body: JSONObject, responseCode: Int) {
            activity.hideLoadingInstructions()
            activity.isLoading = false
            try {
                // use our predefined gson config
                activity.instructionsModel = baseGson.fromJson(body.toString(), ListOfInsurancesModel::class.java)

                // Runs before updateInstructionsList, so the hint reflects this response even when
                // the list part fails.
                activity.handleCancelInsuranceHint(activity.instructionsModel!!.insuranceAmount)

                activity.updateInstructionsList(
                    body.toString(),
                    activity.instructionsModel!!
                )
                if (activity.pageIndex == 1) {
                    activity.initAdapter(activity.instructionsModel!!.insurances, activity.instructionsModel!!.insuranceAmount)
                } else {
                    // Handler() binds to the current thread's looper, and the removal runs after
                    // this callback returns.
                    Handler().post { removeNullItems(activity) }

                }
                activity.isRequest = false
            } catch (e: Exception) {
                Timber.e(e, "Failed in getInstructionsList, instructionsModel is: ${activity.instructionsModel}")
                // A failed first page shows the empty-state layout instead of the list.
                if (activity.pageIndex == 1) {
                    activity.binding.protectionTicketsRV.visibility = View.GONE
                    activity.binding.noTicketsLayout.visibility = View.VISIBLE
                } else {
                    Handler().post { removeNullItems(activity) }
                }
            }
        }
    }

}
