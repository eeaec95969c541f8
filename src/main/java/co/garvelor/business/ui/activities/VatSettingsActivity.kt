/*
 * Shows the VAT numbers registered per property. onCreate builds a styled explanation with two
 * tappable document links, then calls getVatList. That call fetches the list, and
 * onVatListResponse parses it into vatModel, toggles the add button and the empty state, and
 * rebuilds the RecyclerView adapter. Deleting runs from the adapter's deletePressed callback to
 * deleteVat, which stores the row in deletedVat and opens a confirmation dialog; its positive
 * button calls deleteVatApi, whose response reloads the list and closes the dialog on success. The
 * add sheet reports back through refreshInstructionListPage, which reloads the list the same way.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import co.garvelor.business.R
import co.garvelor.business.dataModel.KeyValue
import co.garvelor.business.dataModel.VatModel
import co.garvelor.business.dataModel.VatModel.ProvidersVat
import co.garvelor.business.databinding.ActivityVatSettingsBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.adapters.SuggestionsAdapter
import co.garvelor.business.ui.adapters.VatListAdapter
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.business.ui.dialog.AddVatNumberBS
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.core.android.util.viewbinding.inflate

import org.json.JSONObject

import timber.log.Timber

/**
 * Serves as the listener for both the confirmation dialog (positive and negative buttons) and the
 * add sheet (refresh and back), so those dialogs call back into this activity for their actions.
 */
class VatSettingsActivity : BaseActivity(), CustomProgramDialog.ButtonPressed,
    AddVatNumberBS.RefreshInstructionListPage {

    private val binding: ActivityVatSettingsBinding by inflate(ActivityVatSettingsBinding::inflate)
    private lateinit var instructionsAdapter: VatListAdapter
    private var isLoading = false
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Cleared by getVatList, then replaced with the parsed model's list by updateInstructionsList
     * before initAdapter hands this field to a new adapter.
     */
    private var vatList = ArrayList<ProvidersVat>()
    private lateinit var cdd : CustomProgramDialog
    private lateinit var addVatNumberBS: AddVatNumberBS
    private lateinit var vatModel: VatModel
    private lateinit var loading : LoadingDialog
    /**
     * Assigned by deleteVat before the confirmation dialog opens; deleteVatApi reads its id, so it
     * must be set before positiveButtonPressed can run.
     */
    private lateinit var deletedVat : ProvidersVat
    /**
     * Null until the first list response arrives; onVatListResponse turns a missing value into an
     * empty list, and the non-null assertion in addDiscountSetting relies on that having happened.
     */
    private var availableChalet :ArrayList<KeyValue>? = null


    companion object{
        /**
         * Callback of the list request; responseCode is not consulted, so any body is parsed with
         * baseGson as a VatModel. Order matters: updateInstructionsList must store the new rows in
         * vatList before initAdapter builds the adapter from that field.
         */
        private fun onVatListResponse(activity: VatSettingsActivity, jsonObject : JSONObject, responseCode: Int){
            activity.binding.apply {
                activity.hideLoadingInstructions()
                activity.isLoading = false
                val gson = baseGson
                activity.vatModel = gson.fromJson(jsonObject.toString(), VatModel::class.java)

                activity.availableChalet = activity.vatModel.availableChalets
                if (activity.availableChalet==null)
                    activity.availableChalet= ArrayList()

                // The add button is visible only when at least one chalet is available; for
                // example, an empty list from the server hides it.
                if(activity.availableChalet!!.isEmpty())
                    activity.binding.addDiscountSetting.visibility = View.GONE
                else
                    activity.binding.addDiscountSetting.visibility = View.VISIBLE

                activity.updateInstructionsList(jsonObject.toString(), activity.vatModel)
                activity.initAdapter(activity.vatModel.providersVats)

            }
        }

        /**
         * Dismisses the progress dialog first, then reads success and message from the body; a
         * missing success flag reads as false and its message is shown as an error. Only on
         * success is the list reloaded and the confirmation dialog closed, so after a failure it
         * stays open for another attempt.
         */
        private fun onDeleteVatResponse(activity: VatSettingsActivity, jsonObject : JSONObject, responseCode: Int){
            activity.hideLoadingMainPage()
            try {

                val success = jsonObject.optBoolean("success")
                if (success){
                    activity.getVatList()
                    activity.cdd.dismiss()
                }

                val message = jsonObject.optString("message")
                if (success){
                    activity.showSuccessMessage(message!!)
                }else{
                    activity.showErrorMessage(message!!)
                }

            } catch (e: NullPointerException) {
                // Only a NullPointerException is caught here; it is logged instead of propagating
                // out of the callback.
                Timber.e(e, "Failed in deleteVatApi")
            }
        }
    }
    /**
     * Puts the stored row's id into the delete endpoint as a query parameter and shows a blocking
     * progress dialog that onDeleteVatResponse dismisses through hideLoadingMainPage.
     */
    private fun deleteVatApi() {
        showLoadingMainPage("جاري الحذف")
        val api = "providers-vats/delete?id=${deletedVat.id}"
        Connect.getInstance().Api(api).callJson(this) { jsonObject, responseCode ->
            onDeleteVatResponse(this, jsonObject, responseCode)
        }

    }

    /**
     * Counterpart of showLoadingInstructions: hides the in-page loading view and shows the
     * scrolling content again.
     */
    private fun hideLoadingInstructions(){
        binding.apply {
            loadingMainPage.visibility = View.GONE
            nestedScroll.visibility = View.VISIBLE
        }
    }
    private fun hideLoadingMainPage(){
        // Requires showLoadingMainPage to have run first, since loading is lateinit and has no
        // value until a dialog is created.
        loading.dismiss()
    }
    private fun hideLoadingSave() {
        loadingDialog.hide()
    }
    private fun initScrollListener() {

    }
    /**
     * Shows the in-page loader and empties the cached rows; the response handler refills them and
     * redraws the list.
     */
    private fun getVatList() {
        showLoadingInstructions()
        vatList.clear()
        Connect.getInstance().Api("providers-vats/list").callJson(this) { jsonObject, responseCode ->
            onVatListResponse(this, jsonObject, responseCode)
        }
    }

    /**
     * Builds a fresh adapter and layout manager on every list load, using the vatList field; of
     * the listener callbacks, only deletePressed acts and the rest are left empty.
     */
    private fun initAdapter(items:List<ProvidersVat>) {
        val linearLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        instructionsAdapter = VatListAdapter(
            this.vatList,this
        )
        binding.instructionsRV.layoutManager = linearLayoutManager
        binding.instructionsRV.adapter = instructionsAdapter

        instructionsAdapter.setmOnEntryClickListener(object : SuggestionsAdapter.OnEntryClickListener {
            override fun deletePressed(position: Int) {
                // The position indexes vatList, the same list the adapter was built from; the
                // selected row becomes deletedVat and is then passed to deleteVat for
                // confirmation.
                vatList[position]?.apply {
                    deletedVat = vatList[position]!!
                }
                deleteVat(deletedVat)

            }

            override fun inBetween(position: Int) {

            }

            override fun editPressed(position: Int) {

            }

            override fun important(position: Int) {

            }

            override fun notImportant(position: Int) {

            }

            override fun onEntryClick(view: View?, position: Int) {

            }

            override fun weeklyBS(position: Int) {

            }

            override fun monthlyBS(position: Int) {

            }
        })
        initScrollListener()
    }

    private fun showLoadingInstructions(){
        binding.apply {
            loadingMainPage.visibility = View.VISIBLE
            nestedScroll.visibility = View.GONE
        }
    }
    /**
     * Each call creates a new dialog. hideLoadingMainPage dismisses only the latest one.
     */
    private fun showLoadingMainPage(progress : String){
        loading = LoadingDialog(this,progress)
        loading.show()
    }
    private fun showLoadingSave(progress : String) {
        loadingDialog = LoadingDialog(this, progress)
        loadingDialog.show()
    }

    /**
     * Picks the state by size: one or more rows shows the RecyclerView, hides noReports and sets
     * one button label, while zero rows does the reverse and sets the other label.
     */
    private fun updateInstructionsList(result: String, model: VatModel){
        vatList = model.providersVats
        if (vatList.size > 0) {
            binding.apply {
                instructionsRV.visibility = View.VISIBLE
                noReports.visibility = View.GONE
                buttonText.text = "أضف رقم ضريبي لعقار آخر"
            }
        } else{
            binding.apply {
                instructionsRV.visibility = View.GONE
                noReports.visibility = View.VISIBLE
                buttonText.text = "أضف رقم ضريبي لعقار"
            }
        }
    }

    /**
     * Opens the add sheet with the available chalets and registers this activity for its refresh
     * callback; any exception while setting up the sheet or its button background is logged and
     * the sheet is not shown.
     */
    fun addDiscountSetting(view : View?){
         try {

            addVatNumberBS = AddVatNumberBS(this,true, availableChalet!!)
            addVatNumberBS.setRefreshChaletPageListener(this)
            val window = addVatNumberBS.getWindow()
            val layout: View = window!!.findViewById(R.id.button_container)
            layout.setBackgroundResource(R.drawable.btn_red_semi_rounded)
            addVatNumberBS.show()

        } catch (e: java.lang.Exception) {
             Timber.e(e, "Failed in updateInstructionsList")
        }

    }

    fun back(view: View?) {
        onBackPressed()
    }



    /**
     * Stores the row and opens a non-cancelable confirmation dialog that names the row's
     * chaletName; its answer comes back through positiveButtonPressed or negativeButtonPressed.
     */
    fun deleteVat(deletedVat : ProvidersVat) {
        this.deletedVat = deletedVat
        cdd = CustomProgramDialog(this, "تنبيه",
            "هل انت متأكد من حذف الرقم الضريبي الخاص ب ${deletedVat.chaletName} ؟", "نعم", "لا")
        val window = cdd.getWindow()
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cdd.setCancelable(false)
        cdd.setPositivePressed(this)
        cdd.show()
    }

    /**
     * Starts the delete request; the dialog stays open until the response, which closes it only on
     * success.
     */
    override fun positiveButtonPressed() {
        deleteVatApi()
    }

    override fun negativeButtonPressed() {
        cdd.dismiss()
    }


    /**
     * Callback from AddVatNumberBS, registered in addDiscountSetting; it reloads both the rows and
     * the available chalets.
     */
    override fun refreshInstructionListPage() {
        getVatList()
    }

    override fun toSettingsPage() {
        onBackPressed()
    }




    /**
     * The content view is set before the spans are applied to binding.instructions, and getVatList
     * runs last, after the layout it toggles has been inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_right);

        val spanStr = SpannableString("بحسب اللائحة التنفيذية لنظام ضريبة القيمة المضافة و الدليل الإرشادي لتطبيق ضريبة فإنه القيمة المضافة في قطاع العقارات\n" +
                "\n" +
                "تطبق ضريبة القيمة المضافة على عقود الإيجارللعقار المستخدم كُنزل لقضاء العطلات الموسمية أو كمسكن لأغراض الإقامة القصيرة أو الفنادق أو الُنزل أو منازل الضيافة أو الموتيلات أو المساكن المزودة بخدمات أو أي مبنى آخر مصمم لتقديم الإقامة المؤقتة للزوار أو المسافرين\n" +
                "\n" +
                " اللائحة التنفيذية لنظام ضريبة القيمة المضافة\n" +
                "\n" +
                "الدليل الإرشادي")

        // Hands the regulation document link to an external viewer through an ACTION_VIEW intent.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val browserIntent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://zatca.gov.sa/ar/RulesRegulations/Taxes/Documents/VAT%20Implementing%20Regulations_AR_As%20amended%20on%20October%203%202021_Seventh%20Edition.pdf")
                    )
                startActivity(browserIntent)
            }
        }

        // Same approach as the first span, pointing at the guideline document.
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val browserIntent1 =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://zatca.gov.sa/ar/HelpCenter/guidelines/Documents/VAT%20Guideline_Real%20Estate.pdf")
                    )
                startActivity(browserIntent1)
            }
        }


        // Bold first paragraph; the last two lines link to the regulation and the guideline
        spanStr.setSpan(StyleSpan(Typeface.BOLD),0,119, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The spans use fixed character offsets into the text above (379 to 426 and 426 to 441),
        // so any edit to that text shifts where the underline and both click targets fall. Only
        // the first link is underlined.
        spanStr.setSpan(UnderlineSpan(), 379, 426, 0)
        spanStr.setSpan(clickableSpan, 379, 426, 0)
        spanStr.setSpan(clickableSpan1, 426, 441, 0)

        binding.instructions.text = spanStr
        // LinkMovementMethod lets the ClickableSpans receive taps; without it the text still
        // renders but the links do nothing.
        binding.instructions.movementMethod = LinkMovementMethod.getInstance()
        binding.instructions.setTextColor(resources.getColor(R.color.black_light,this.getTheme()))

        getVatList()

    }
}
