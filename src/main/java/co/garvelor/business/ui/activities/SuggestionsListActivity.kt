/*
 * Shows a paged list of suggestions from the server. Users can rate each suggestion once, open
 * weekly or monthly price sheets for an item, and send a new suggestion. onCreate sets the intro
 * text and asks for page 1, and every page response goes through onInstructionsLoaded, which
 * updates hasNext and appends unseen items. Reaching the bottom of the scroll view calls loadMore,
 * which asks for the next page and adds a null loading row that is later removed. reservationsList
 * is the same object the adapter reads, so each change to it is followed by an adapter notify
 * call.
 */
package co.garvelor.business.ui.activities

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.garvelor.business.R
import co.garvelor.business.dataModel.KeyValueOnly
import co.garvelor.business.dataModel.SuggestionAfterRate
import co.garvelor.business.dataModel.SuggestionModel
import co.garvelor.business.databinding.ActivitySuggestionsListBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.adapters.SuggestionsAdapter
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.business.ui.dialog.AddSuggestionBS
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.ui.dialog.PricesBeforeAndAfterDiscount
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.core.android.util.viewbinding.inflate
import co.garvelor.core.kotlin.util.doNothing
import org.json.JSONObject
import timber.log.Timber

class SuggestionsListActivity : BaseActivity() {

    /**
     * Inflated lazily through the inflate delegate; onCreate passes its root to setContentView
     * before any view is touched.
     */
    private val binding: ActivitySuggestionsListBinding by inflate(ActivitySuggestionsListBinding::inflate)


    private lateinit var instructionsAdapter: SuggestionsAdapter
    /**
     * This list object is handed to the adapter in initAdapter, so items added here appear in the
     * RecyclerView. A null entry is the loading row that loadMore appends.
     */
    private val reservationsList: ArrayList<SuggestionModel.Suggestion?> = ArrayList()

    /**
     * Set by onBottomOfListChanged after loadMore and cleared when a page arrives, so repeated
     * bottom callbacks during one request do not start more requests.
     */
    private var isLoading = false
    /**
     * True from the moment a page is requested until its response has been handled.
     */
    private var isRequest = false
    /**
     * Set by updateInstructionsList from whether the response's "_links" object has a "next" key;
     * loadMore does nothing while it is false.
     */
    private var hasNext = false
    /**
     * Starts at 1. Page 1 shows the full-screen loader, clears the list and rebuilds the adapter,
     * while later pages only append.
     */
    private var pageIndex = 1

    private var weeklyBS: PricesBeforeAndAfterDiscount? = null
    private var monthlyBS: PricesBeforeAndAfterDiscount? = null
    private var loading: LoadingDialog? = null
    private var loadingDialog: LoadingDialog? = null
    private var cdd: CustomProgramDialog? = null

    private var addSuggestionBS: AddSuggestionBS? = null

    /**
     * Runs each time page 1 arrives. It builds a new adapter over reservationsList, routes item
     * button callbacks to sheets or ratings, then attaches the scroll listener.
     */
    private fun initAdapter(items: List<SuggestionModel.Suggestion>) {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The cast only changes the declared element type; the adapter still sees the same list,
        // including any null loading row.
        instructionsAdapter = SuggestionsAdapter(reservationsList as ArrayList<SuggestionModel.Suggestion>, this)
        binding.instructionsRV.layoutManager = layoutManager
        binding.instructionsRV.adapter = instructionsAdapter

        instructionsAdapter.setmOnEntryClickListener(object : SuggestionsAdapter.OnEntryClickListener {
            override fun onEntryClick(view: View?, position: Int) {
                doNothing()
            }

            // Opens the price sheet for this item's id, passing "1" where weeklyBS passes "0". The
            // `!!` throws if the position holds the null loading row.
            override fun monthlyBS(position: Int) {
                val request: ArrayList<KeyValueOnly> = arrayListOf()
                val entry = reservationsList[position]!!
                val itemId = entry.id.toString()
                try {
                    monthlyBS = PricesBeforeAndAfterDiscount(this@SuggestionsListActivity, itemId, "الخصم الشهري", "1", "0", request)
                    // Sets a background resource on the design_bottom_sheet view found in the
                    // dialog window, before the dialog is shown.
                    monthlyBS?.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(R.drawable.background_white_corner_camera_image)
                    monthlyBS?.show()
                } catch (e: Exception) {
                    Timber.e(e, "Failed to show monthly prices bottom sheet.")
                }
            }

            override fun weeklyBS(position: Int) {
                val request: ArrayList<KeyValueOnly> = arrayListOf()
                val entry = reservationsList[position]!!
                val itemId = entry.id.toString()
                try {
                    weeklyBS = PricesBeforeAndAfterDiscount(this@SuggestionsListActivity, itemId, "الخصم الإسبوعي", "0", "0", request)
                    weeklyBS?.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(R.drawable.background_white_corner_camera_image)
                    weeklyBS?.show()
                } catch (e: Exception) {
                    Timber.e(e, "Failed to show weekly prices bottom sheet.")
                }
            }

            override fun editPressed(position: Int) {
                doNothing()
            }

            override fun deletePressed(position: Int) {
                doNothing()
            }

            // The three rating callbacks map to rateType 0 (important), 1 (inBetween) and 2
            // (notImportant). Entries with isVotedBefore set are ignored, so no request is sent
            // for them.
            override fun important(position: Int) {
                val entry = reservationsList[position]!!
                if (!entry.isVotedBefore) {
                    rateSuggestion(0, position)
                }
            }

            override fun inBetween(position: Int) {
                val entry = reservationsList[position]!!
                if (!entry.isVotedBefore) {
                    rateSuggestion(1, position)
                }
            }

            override fun notImportant(position: Int) {
                val entry = reservationsList[position]!!
                if (!entry.isVotedBefore) {
                    rateSuggestion(2, position)
                }
            }
        })

        initScrollListener()
    }

    /**
     * Shows a blocking loading dialog and posts the suggestion id and rate type. The response is
     * handled by handleRateResponse with the same position.
     */
    private fun rateSuggestion(rateType: Int, position: Int) {
        showLoadingSave("جاري التصويت")

        val request: HashMap<String, String> = HashMap()
        // Throws if the position is out of range or holds the null loading row.
        val entry = reservationsList.getOrNull(position)!!
        request["suggestions_id"] = entry.id.toString()
        request["suggestions_type"] = rateType.toString()

        Connect.getInstance().Api("providers-suggestions/suggestions-rate").BodyMap(request)
            .callJson(this) { response, code -> handleRateResponse(this, position, response, code) }
    }

    /**
     * Hides the loading dialog first, so it closes whatever the response holds. The server's
     * "message" goes to a success snackbar when "success" is true and to an error snackbar
     * otherwise.
     */
    private fun handleRateResponse(activity: SuggestionsListActivity, position: Int, response: JSONObject, code: Int) {
        activity.hideLoadingSave()
        try {
            val success = response.optBoolean("success")
            val result = response.optString("message")
            if (success) {
                // On success the body is parsed again as SuggestionAfterRate, and its suggestion
                // replaces the row.
                val model = baseGson.fromJson(response.toString(), SuggestionAfterRate::class.java)
                // Uses the position captured when the vote was sent; only that row is redrawn.
                activity.reservationsList[position] = model.suggestion
                activity.instructionsAdapter.notifyItemChanged(position)
            }
            if (success) activity.showSuccessMessage(result)
            else activity.showErrorMessage(result)

        } catch (e: NullPointerException) {
            // Only a NullPointerException is caught here, for example when the parsed model is
            // missing fields.
            Timber.e(e, "Failed rateSuggestion.")
        }
    }

    private fun initScrollListener() {
        // The scroll view needs the RecyclerView's layout manager to tell when the last row is
        // reached; the cast is nullable because the manager is read back from the view.
        binding.nestedScroll.setLinearLayoutManager(binding.instructionsRV.layoutManager as LinearLayoutManager?)
        binding.nestedScroll.setIsBottomOfList { isBottom -> onBottomOfListChanged(this, isBottom) }
    }

    /**
     * When another page exists, this bumps pageIndex, starts the request and adds a null row at
     * the end for the loading view.
     */
    private fun loadMore() {
        if (hasNext) {
            pageIndex++
            getAndSetInstructionsList()
            // Placeholder item for the loading row at the end of the list
            reservationsList.add(null)
            // Posted to run after the current frame. With 10 items, the null lands at index 10 and
            // notifyItemInserted(10) is called.
            binding.instructionsRV.post { notifyLoadMoreInserted(this) }
        }
    }

    private fun showLoadingSave(message: String) {
        // Any earlier dialog is dismissed before the reference is replaced, so at most one of
        // these stays on screen.
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog(this, message)
        loadingDialog!!.show()
    }

    private fun hideLoadingSave() {
        if (loadingDialog != null) loadingDialog!!.dismiss()
    }

    private fun getAndSetInstructionsList() {
        isRequest = true
        // Only the first page clears the list and shows the full-screen loader; later pages keep
        // the existing items.
        if (pageIndex == 1) {
            showLoadingInstructions()
            reservationsList.clear()
        }
        // For example, pageIndex 2 gives "providers-suggestions/list?page=2".
        Connect.getInstance().Api("providers-suggestions/list?page=" + pageIndex)
            .callJson(this) { response, code -> onInstructionsLoaded(this, response, code) }
    }

    /**
     * Clears isLoading, then merges the page into the list. On page 1 it builds the adapter; on
     * later pages it posts removal of the loading row.
     */
    private fun onInstructionsLoaded(activity: SuggestionsListActivity, response: JSONObject, code: Int) {
        activity.hideLoadingInstructions()
        activity.isLoading = false
        val model = baseGson.fromJson(response.toString(), SuggestionModel::class.java)
        activity.updateInstructionsList(response.toString(), model!!)
        Timber.e("Update list: " + activity.reservationsList.size)
        if (activity.pageIndex == 1)
            activity.initAdapter(model.items)
        else activity.binding.instructionsRV.post { removeNullReservations(activity) }

        activity.isRequest = false
    }

    /**
     * Removes only the first null and stops; the full refresh afterwards redraws every row. Does
     * nothing before the adapter exists.
     */
    private fun removeNullReservations(activity: SuggestionsListActivity) {
        if (activity::instructionsAdapter.isInitialized) {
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
    }

    /**
     * Assumes loadMore has just appended the null row, so the last index is the new row.
     */
    private fun notifyLoadMoreInserted(activity: SuggestionsListActivity) {
        activity.instructionsAdapter.notifyItemInserted(activity.reservationsList.size - 1)
    }

    private fun onBottomOfListChanged(activity: SuggestionsListActivity, isBottom: Boolean) {
        // isLoading is set only after loadMore returns and stays true until the page response
        // arrives.
        if (isBottom && !activity.isLoading) {
            activity.loadMore()
            activity.isLoading = true
        }
    }

    private fun showLoadingMainPage(message: String) {
        loading = LoadingDialog(this, message)
        loading?.show()
    }

    private fun hideLoadingInstructions() {
        // Hides the full-screen loader and shows the scrolling content; showLoadingInstructions
        // does the reverse.
        binding.loading.visibility = View.GONE
        binding.nestedScroll.visibility = View.VISIBLE
    }

    private fun showLoadingInstructions() {
        binding.loading.visibility = View.VISIBLE
        binding.nestedScroll.visibility = View.GONE
    }

    private fun hideLoadingMainPage() {
        // Uses hide(), so the dialog object stays usable for a later show().
        if (loading != null) loading?.hide()
    }

    /**
     * Sets hasNext and merges the page's items into the list. If parsing fails, hasNext becomes
     * false, which stops further paging.
     */
    private fun updateInstructionsList(result: String, instructionsModel: SuggestionModel) {
        try {
            val jsonResult: JSONObject = JSONObject(result)
            if (jsonResult.optJSONObject("_links") != null && jsonResult.optJSONObject("_links")!!.has("next")) {
                hasNext = true
            } else hasNext = false
        } catch (e: Exception) {
            Timber.e(e, "Failed updateInstructionsList.")
            hasNext = false
        }

        // The add-suggestion control is shown once any page response arrives, empty or not.
        binding.addDiscountSetting.visibility = View.VISIBLE
        // An empty first page empties the list and shows the no-reports view instead of the
        // RecyclerView.
        if (instructionsModel.items.isEmpty() && pageIndex == 1) {
            reservationsList.clear()
            binding.instructionsRV.visibility = View.GONE
            binding.noReports.visibility = View.VISIBLE
        } else {
            // Duplicates are skipped using the Suggestion equals check. An item that already came
            // with an earlier page is not added twice, and each new item is compared against the
            // whole list.
            val newList = instructionsModel.items.filter { !reservationsList.contains(it) }
            reservationsList.addAll(newList)
            binding.instructionsRV.visibility = View.VISIBLE
            binding.noReports.visibility = View.GONE
        }
        // On page 1 the adapter may not exist yet; initAdapter builds it right after this returns.
        if (::instructionsAdapter.isInitialized) {
            instructionsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Takes a View so it can act as a click handler. It opens the add-suggestion sheet and, after
     * showing it, registers a listener that shows a confirmation dialog once a suggestion is sent.
     */
    fun addDiscountSetting(view: View?) {
        try {
            addSuggestionBS = AddSuggestionBS(this@SuggestionsListActivity)
            addSuggestionBS?.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(R.drawable.background_white_corner_camera_image)
            addSuggestionBS?.show()
        addSuggestionBS?.setSuggestionSentPageListener(object : AddSuggestionBS.SuggestionSent {
            override fun suggestionSent() {
                val dialog =
                    CustomProgramDialog(
                        this@SuggestionsListActivity,
                        "تم ارسال الاقتراح بنجاح",
                        "سيكون الاقتراح جاهز للتصويت خلال 48 ساعة",
                        "withClose\u0645\u0648\u0627\u0641\u0642",
                        "",
                    )
                // The transparent window background lets the dialog's own layout give its shape.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The dialog cannot be cancelled by tapping outside; both of its buttons dismiss
                // it.
                dialog.setCancelable(false)
                dialog.setPositivePressed(object : CustomProgramDialog.ButtonPressed {
                    override fun negativeButtonPressed() {
                        dialog.dismiss()
                    }

                    override fun positiveButtonPressed() {
                        dialog.dismiss()
                    }
                })
                dialog.show()
                // The shown dialog is kept in cdd.
                cdd = dialog
            }
        })
        } catch (e: Exception) {
            Timber.e(e, "Failed addDiscountSetting.")
        }
    }

    /**
     * Takes a View so it can act as a click handler; it closes the screen.
     */
    fun back(view: View?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The intro text is built from several string literals joined with newline characters.
        val string = "\u062d\u0631\u064a\u0635\u064a\u0646 \u0643\u0644 \u0627\u0644\u062d\u0631\u0635 \u0641\u064a \u0645\u0646\u0635\u0629 \u062f\u0627\u0631 \u0646\u0648\u0631 \u0639\u0644\u0649 \u0623\u0646 \u062a\u062d\u0638\u0649 \u0628\u0623\u0641\u0636\u0644 \u062a\u062c\u0631\u0628\u0629 \u0625\u0633\u062a\u0636\u0627\u0641\u0629 \u0645\u0645\u0643\u0646\u0629\n" +
                "\u0644\u0630\u0644\u0643 \u0628\u0625\u0645\u0643\u0627\u0646\u0643 \u0645\u0646 \u0647\u0630\u0647 \u0627\u0644\u0635\u0641\u062d\u0629 \u0625\u0636\u0627\u0641\u0629 \u0645\u0642\u062a\u0631\u062d \u0644\u0646\u0627\u0644\u0644\u0639\u0645\u0644 \u0639\u0644\u064a\u0647 \u0648 \u0633\u064a\u0642\u0648\u0645 \u0627\u0644\u0645\u0636\u064a\u0641\u064a\u0646 \u0627\u0644\u0622\u062e\u0631\u064a\u0646 \u0628\u0627\u0644\u062a\u0635\u0648\u064a\u062a \u0639\u0644\u0649 \u0645\u0642\u062a\u0631\u062d\u0643\u060c" +
                " \u0648\u0623\u064a\u0636\u0627\u064b \u0628\u0625\u0645\u0643\u0627\u0646\u0643 \u0627\u0644\u062a\u0635\u0648\u064a\u062a \u0639\u0644\u0649 \u0645\u0642\u062a\u0631\u062d\u0627\u062a\u0647\u0645\n\n" +
                "\u0627\u0644\u0645\u0642\u062a\u0631\u062d\u0627\u062a \u0627\u0644\u062a\u064a \u0633\u062a\u062d\u0638\u0649 \u0628\u0623\u0639\u0644\u0649 \u062a\u0635\u0648\u064a\u062a\u060c \u0633\u0646\u0642\u0648\u0645 \u0628\u062f\u0631\u0627\u0633\u062a\u0647\u0627 \u0648\u0627\u0644\u0639\u0645\u0644 \u0639\u0644\u064a\u0647\u0627 \u0648 \u062a\u0648\u0641\u064a\u0631\u0647\u0627\n\n" +
                "\u0645\u0647\u0645 = \u062a\u0623\u062b\u0631 \u0639\u0644\u0649 \u062a\u062c\u0631\u0628\u062a\u064a \u0628\u0634\u0643\u0644 \u0645\u0628\u0627\u0634\u0631  \u0648 \u0645\u0646 \u0627\u0644\u0636\u0631\u0648\u0631\u064a \u0625\u0636\u0627\u0641\u062a\u0647\u0627 \u0627\u0648 \u062a\u062d\u0633\u064a\u0646\u0647\u0627\n" +
                "\u0645\u062a\u0648\u0633\u0637 = \u062a\u0623\u062b\u0631 \u0625\u0644\u0649 \u062d\u062f \u0645\u0627 \u0648 \u0645\u0646 \u0627\u0644\u062c\u0645\u064a\u0644 \u0625\u0636\u0627\u0641\u062a\u0647\u0627 \u0623\u0648 \u062a\u062d\u0633\u064a\u0646\u0647\u0627\n" +
                "\u063a\u064a\u0631 \u0645\u0647\u0645 = \u0644\u0627 \u062a\u0623\u062b\u0631 \u0639\u0644\u0649 \u062a\u062c\u0631\u0628\u062a\u064a \u0648 \u063a\u064a\u0631 \u0645\u0647\u0645\u0629 \u0628\u0627\u0644\u0646\u0633\u0628\u0629 \u0644\u064a"
        val spannableString = SpannableStringBuilder(string)
        // The span offsets are character indexes into this string, start inclusive and end
        // exclusive: 280–283 bolds 3 characters, 346–351 bolds 5 and 400–407 bolds 7. Any edit
        // before an offset moves which characters are bold, and an offset past the string's end
        // makes setSpan throw.
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 280, 283, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 346, 351, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 400, 407, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.textWithBold.text = spannableString
        // Runs with pageIndex 1, so this request shows the full-screen loader and leads to the
        // adapter being built.
        getAndSetInstructionsList()
    }

}
