/*
 * Shows a paged list of minimum-night rules fetched from the unit/minimum-nights endpoint and lets
 * the user add, edit or delete them through bottom sheets and a confirm dialog. init runs from
 * onViewCreated, wires a clickable span and the add button, then loads page 1. Each response goes
 * through updateInstructionsList, which sets hasNext from the _links object and appends rows to
 * nightsList, and on page 1 initAdapter binds the adapter to that same list. Reaching the bottom
 * of the nested scroll calls loadMore, which asks for the next page and pushes a null placeholder
 * row that a later response removes. PeriodBS and the confirm dialog call back into the fragment
 * to reload from page 1.
 */
package co.garvelor.business.ui.fragments

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.NightsListModel
import co.garvelor.business.databinding.PeriodReservationFragmentBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.adapters.MinNightsListAdapter
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.ui.dialog.MinNightsBS
import co.garvelor.business.ui.dialog.PeriodBS
import co.garvelor.business.ui.dialog.ReadBeforeChooseMinNightsBS
import co.garvelor.business.ui.dialog.WeeklyAndMonthlyBS
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import org.json.JSONObject

/**
 * One method, refreshInstructionListPage, serves both refresh interfaces, and the two button
 * callbacks serve CustomProgramDialog.
 */
class PeriodReservationFragment :
    Fragment(),
    WeeklyAndMonthlyBS.RefreshInstructionListPage,
    CustomProgramDialog.ButtonPressed,
    PeriodBS.RefreshInstructionListPage {

    private var _binding: PeriodReservationFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why the network callback
     * checks _binding first.
     */
    private val binding get() = _binding!!
    var instructionsAdapter: MinNightsListAdapter? = null
    private var loading: LoadingDialog? = null
    private var activity: Activity? = null
    private var nightsListModel: NightsListModel? = null
    private lateinit var globals: Globals
    /**
     * The 1-based page that goes into the next request URL; it is set back to 1 on every refresh
     * and after every successful delete.
     */
    private var pageIndex = 1
    private var discountID: String? = null
    private var cdd: CustomProgramDialog? = null
    /**
     * True from a bottom-of-list event until the next response arrives, which blocks repeated
     * loadMore calls.
     */
    private var isLoading = false
    /**
     * Taken from the last response's _links object; false when there is no next link or parsing
     * fails.
     */
    private var hasNext = false

    private var isRequest = false
    /**
     * The adapter reads this list directly. A null element is the loading row shown while a
     * further page is fetched.
     */
    private var nightsList: ArrayList<NightsListModel.Night?>? = ArrayList()

    /**
     * Set to the row chosen in deletePressed and kept until the confirm dialog's positive button
     * sends its id to the delete endpoint.
     */
    private var deletedNight: NightsListModel.Night? = null
    private var monthlyBS: MinNightsBS? = null
    private var weeklyBS: MinNightsBS? = null
    private var weeklyAndMonthlyBS: PeriodBS? = null
    private var readBeforeChooseMinNightsBS: ReadBeforeChooseMinNightsBS? = null

    /**
     * PeriodBS calls this after a save. Restarting at page 1 clears nightsList before the request
     * goes out.
     */
    override fun refreshInstructionListPage() {
        pageIndex = 1
        getInstrucationsList()
    }

    private fun getInstrucationsList() {
        isRequest = true
        // Page 1 replaces the whole list, so the list is emptied and the full-area loading view is
        // shown. Later pages append to it.
        if (pageIndex == 1) {
            showLoadingInstructions()
            nightsList?.clear()
        }
        Connect.getInstance()
            .Api("unit/minimum-nights?page=$pageIndex")
            .callJson(activity) { jsonObject, _ ->
                if (_binding == null) return@callJson
                hideLoadingInstructions()
                isLoading = false
                // The JSON is used twice: here it is parsed into the model, and
                // updateInstructionsList parses it again as raw text to read the links.
                nightsListModel = baseGson.fromJson(jsonObject.toString(), NightsListModel::class.java)
                updateInstructionsList(jsonObject.toString(), nightsListModel)
                if (pageIndex == 1) {
                    // initAdapter runs after updateInstructionsList, so the adapter gets the list
                    // object that the update may have replaced with an empty items list.
                    nightsListModel?.items?.let { initAdapter(it) }
                } else {
                    // Example: with 10 rows plus the placeholder at index 10, the update has
                    // already appended 10 new rows at 11 to 20. Removing index 10 shifts them down
                    // to 10 to 19.
                    Handler().post {
                        if (instructionsAdapter != null) {
                            // remove the null placeholder row added by loadMore
                            val indices = nightsList?.indices
                            if (indices != null) {
                                // Only the first null is removed before the loop breaks, so the
                                // loop never goes on to indices that the removal has shifted.
                                for (i in indices) {
                                    if (nightsList?.get(i) == null) {
                                        nightsList?.removeAt(i)
                                        instructionsAdapter?.notifyItemRemoved(i)
                                        instructionsAdapter?.notifyItemRangeChanged(i, 1)
                                        break
                                    }
                                }
                            }
                            instructionsAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
    }

    private fun init() {
        activity = getActivity()
        globals = Globals(context)

        val text = "تمكنك هذه الخاصية من تحديد حد أدنى من الليالي للحجز الواحد\n" +
            "لكن قبل تفعيل الخاصية إقرأ هنا لمساعدتك في تحديد الحد المناسب"
        val spannable = SpannableString(text)

        // characters 80..89 are the clickable link part of the text
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                try {
                    readBeforeChooseMinNightsBS = ReadBeforeChooseMinNightsBS(
                        requireActivity(),
                    )
                    readBeforeChooseMinNightsBS?.window
                        ?.findViewById<View>(R.id.customView)
                        ?.setBackgroundResource(R.drawable.bg_top_corner_rounded)
                    readBeforeChooseMinNightsBS?.show()
                } catch (e: Exception) {
                    GLog.e(e)
                }
            }
        }, 80, 89, 0)

        // The same range gets an underline so that it reads as a link.
        spannable.setSpan(
            UnderlineSpan(),
            80,
            89,
            0,
        )

        binding.textOfPeriod.text = spannable
        // Make the TextView handle the ClickableSpan
        binding.textOfPeriod.movementMethod = LinkMovementMethod.getInstance()

        // handle clicks first add period
        binding.addDiscountSetting.setOnClickListener {
            try {
                // Add mode passes true and "0" in the places where editPressed passes false and
                // the row id.
                val periodBS = PeriodBS(requireActivity(), true, "إنشاء مدة / فترة الحجز", "إضافة", "0")
                weeklyAndMonthlyBS = periodBS
                // Registers the fragment so that a save in the sheet calls
                // refreshInstructionListPage.
                periodBS.setRefreshChaletPageListener(this)

                weeklyAndMonthlyBS?.window
                    ?.findViewById<View>(R.id.customView)
                    ?.setBackgroundResource(R.drawable.bg_top_corner_rounded)
                weeklyAndMonthlyBS?.show()
            } catch (e: Exception) {
                GLog.e(e)
            }
        }

        getInstrucationsList()
    }

    private fun initAdapter(nights: ArrayList<NightsListModel.Night?>) {
        val mLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The adapter wraps this.nightsList, not the nights argument, so rows later appended to
        // nightsList show up after a notify call. A new adapter and listener are built on every
        // page-1 response.
        instructionsAdapter = MinNightsListAdapter(this.nightsList)
        binding.instructionsRV.layoutManager = mLayoutManager
        binding.instructionsRV.adapter = instructionsAdapter
        instructionsAdapter?.setmOnEntryClickListener(object : MinNightsListAdapter.OnEntryClickListener {
            override fun onEntryClick(
                view: View,
                position: Int,
            ) {
            }

            override fun monthlyBS(position: Int) {
                // The row's id is turned into text. The weekly sheet below uses the same id with
                // its own title.
                discountID = nightsList?.get(position)?.id.toString()
                try {
                    monthlyBS = MinNightsBS(requireContext(), discountID ?: "", "الخصم الشهري")
                    monthlyBS?.window?.findViewById<View>(R.id.customView)
                        ?.setBackgroundResource(R.drawable.bg_top_corner_rounded)
                    monthlyBS?.show()
                } catch (e: Exception) {
                    GLog.e(e)
                }
            }

            override fun weeklyBS(position: Int) {
                discountID = nightsList?.get(position)?.id.toString()
                try {
                    weeklyBS = MinNightsBS(requireContext(), discountID ?: "", "الخصم الإسبوعي")
                    weeklyBS?.window?.findViewById<View>(R.id.customView)
                        ?.setBackgroundResource(R.drawable.bg_top_corner_rounded)
                    weeklyBS?.show()
                } catch (e: Exception) {
                    GLog.e(e)
                }
            }

            override fun deletePressed(position: Int) {
                // The row is stored now because the confirm dialog calls back
                // positiveButtonPressed without a position.
                deletedNight = nightsList?.get(position)
                showNotComingDialog(
                    requireContext(),
                    "تنبيه",
                    "عند حذف الحد الأدنى من الليالي سيتم الرجوع الى الحجز التلقائي ( بدون حد أدنى )" +
                        " \n" +
                        "هل أنت متأكد من رغبتك بحذف الحد الأدنى من الليالي؟",
                    "موافق",
                    "لا",
                )
            }

            override fun editPressed(position: Int) {
                try {
                    // If the row or its id is null, the let yields null, so weeklyAndMonthlyBS
                    // becomes null and the safe calls that follow do nothing.
                    weeklyAndMonthlyBS =
                        nightsList?.get(position)?.id?.let {
                            PeriodBS(
                                requireActivity(), false, "تعديل مدة / فترة الحجز", "تعديل", it,
                            )
                        }

                    weeklyAndMonthlyBS?.setRefreshChaletPageListener(this@PeriodReservationFragment)

                    weeklyAndMonthlyBS?.window?.findViewById<View>(R.id.customView)
                        ?.setBackgroundResource(R.drawable.bg_top_corner_rounded)
                    weeklyAndMonthlyBS?.show()
                } catch (e: Exception) {
                    GLog.e(e)
                }
            }
        })
        initScrollListener()
    }

    private fun initScrollListener() {
        // Needs the layout manager that initAdapter set just before. The cast yields null if none
        // is set.
        binding.nestedScroll.setLinearLayoutManager(binding.instructionsRV.layoutManager as LinearLayoutManager?)
        binding.nestedScroll.setIsBottomOfList { isBottom ->
            if (isBottom && !isLoading) {
                loadMore()
                isLoading = true
            }
        }
    }

    private fun loadMore() {
        if (hasNext) {
            // pageIndex is raised before getInstrucationsList puts it into the URL.
            pageIndex++
            getInstrucationsList()
            // The placeholder row marks the pending page. The Handler post in the response
            // callback removes the first null it finds.
            nightsList?.add(null)
            binding.instructionsRV.post {
                // Posted to the RecyclerView so that the insert notice is sent outside the current
                // scroll callback. The index is the last position, where the null was added.
                nightsList?.let { instructionsAdapter?.notifyItemInserted(it.size - 1) }
            }
        }
    }

    /**
     * Full-area spinner for page-1 loads. The scroll container holding the list stays hidden until
     * the response arrives.
     */
    private fun showLoadingInstructions() {
        binding.loading.visibility = View.VISIBLE
        binding.nestedScroll.visibility = View.GONE
    }

    /**
     * Modal dialog shown during the delete call. It is not created if the fragment has no context.
     */
    private fun showLoadingMainPage(message: String) {
        loading = context?.let { LoadingDialog(it, message) }
        loading?.show()
    }

    private fun hideLoadingMainPage() {
        loading?.dismiss()
    }

    private fun hideLoadingInstructions() {
        binding.loading.visibility = View.GONE
        binding.nestedScroll.visibility = View.VISIBLE
    }

    private fun updateInstructionsList(
        response: String,
        instructionsModel: NightsListModel?,
    ) {
        try {
            val jsonObject = JSONObject(response)
            val jsonHyperLink = jsonObject.optJSONObject("_links")
            // If _links is missing, optJSONObject returns null and the has call throws, so the
            // catch sets hasNext to false.
            hasNext = jsonHyperLink.has("next")
        } catch (e: Exception) {
            GLog.e(e)
            hasNext = false
        }

        // The add button shows only when the response flags isContainIndividual.
        if (instructionsModel != null && instructionsModel.isContainIndividual) {
            binding.addDiscountSetting.visibility = View.VISIBLE
        } else {
            binding.addDiscountSetting.visibility = View.GONE
        }
        if (nightsList == null) {
            nightsList = ArrayList()
        }
        // A null items field leaves the list and the visibility of views unchanged. An empty list
        // switches to the no-reports view when no rows are loaded.
        instructionsModel?.items?.let { items ->
            if (items.size > 0) {
                // Rows are appended. This works for page 1 because the list was cleared before
                // that request.
                instructionsModel.items?.let { nightsList?.addAll(it) }
                binding.instructionsRV.visibility = View.VISIBLE
                binding.noReports.visibility = View.GONE
            } else if (nightsList.isNullOrEmpty()) {
                // Replaces the list with the response's empty items list, which initAdapter then
                // hands to the adapter on page 1.
                nightsList = instructionsModel.items
                binding.instructionsRV.visibility = View.GONE
                binding.noReports.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = PeriodReservationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the binding getter fails fast and pending responses see _binding as null
        // and return.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // init needs the binding, so it runs here, after onCreateView has created it.
        init()
    }

    override fun negativeButtonPressed() {
        // Only dismisses the dialog. deletedNight keeps its value until the next delete press.
        cdd?.dismiss()
    }

    private fun showNotComingDialog(
        context: Context,
        title: String,
        body: String,
        positiveBtnText: String,
        negativeBtnText: String,
    ) {
        val dialog = CustomProgramDialog(context, title, body, positiveBtnText, negativeBtnText)
        cdd = dialog
        // The window is transparent so that the dialog layout's own background shape shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable, so the dialog closes only through one of its buttons.
        cdd?.setCancelable(false)
        // Registers the fragment as the dialog's ButtonPressed listener.
        cdd?.setPositivePressed(this)
        cdd?.show()
    }

    fun deleteMinNightItem() {
        showLoadingMainPage("جاري الحذف")
        // The only data sent is deletedNight's id, as a query parameter.
        Connect.getInstance()
            .Api("unit/minimum-nights-delete?id=${deletedNight?.id}")
            .callJson(activity) { jsonObject, _ ->
                hideLoadingMainPage()
                try {
                    val success = jsonObject.optBoolean("success")
                    if (success) {
                        // On success the confirm dialog is dismissed and the list reloads from
                        // page 1 behind the full-area spinner.
                        cdd?.dismiss()
                        // Reloads the list from page 1.
                        pageIndex = 1
                        getInstrucationsList()
                    }
                    val message = jsonObject.optString("message")
                    // myToast gets the server message with 1 on success and 0 otherwise.
                    if (success) {
                        globals.myToast(message, 1)
                    } else {
                        globals.myToast(message, 0)
                    }
                } catch (e: NullPointerException) {
                    GLog.e(e)
                }
            }
    }

    override fun positiveButtonPressed() {
        // Starts the delete request and closes the confirm dialog at once, without waiting for the
        // response.
        deleteMinNightItem()
        cdd?.dismiss()
    }

    companion object {
        /**
         * Returns a fragment with no arguments set. param1 and param2 are not read.
         */
        fun newInstance(
            param1: String?,
            param2: String?,
        ): PeriodReservationFragment = PeriodReservationFragment()
    }
}
