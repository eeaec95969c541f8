/*
 * Displays one protection-program claim fetched from the server by id and lets the user post
 * comments on it. onCreate reads the id and a popup flag from the launching intent. getData posts
 * the id and passes the parsed InsuranceDataModel to setInsuranceData. That method picks a
 * per-status handler for the photo, link, chat and reason sections, then fills the shared fields,
 * transfer block, status badge and comment list. insuranceId is shared by the fetch, the comment
 * post and the three edit shortcuts. commentsList and adapter are shared by the initial chat load
 * and addCommentApi.
 */
package co.garvelor.business.ui.activities.protectionProgram

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import co.garvelor.business.dataModel.InsuranceDataModel
import co.garvelor.business.dataModel.LinkWithDeleteOrNotModel
import co.garvelor.business.dataModel.ListOfInsurancesModel.Comment
import co.garvelor.business.dataModel.ListOfInsurancesModel.ItemIdUrl
import co.garvelor.business.dataModel.ProtectionCommentsModel
import co.garvelor.business.databinding.ActivityProtectionShowInsuranceInfoBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.adapters.ClaimCommentsAdapter
import co.garvelor.business.ui.adapters.LinksWithDeleteAdapter
import co.garvelor.business.ui.adapters.ProtectionImagesUrlsAdapter
import co.garvelor.business.ui.dialog.DynamicPopUp
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.utils.ShapeUtils
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showWarningMessage
import co.garvelor.core.android.util.viewbinding.inflate
import timber.log.Timber

class ProtectionShowInsuranceInfoActivity : BaseActivity() {
    /**
     * Assigned only in showLoadingComment, so hideLoadingComment must run after it; otherwise
     * reading this lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var loading: LoadingDialog
    private val binding : ActivityProtectionShowInsuranceInfoBinding by inflate(ActivityProtectionShowInsuranceInfoBinding::inflate)

    /**
     * Backing list handed to ClaimCommentsAdapter. addCommentApi mutates it in place and then
     * notifies the adapter, so the adapter only sees updates while this reference is the one it
     * was built with.
     */
    private var commentsList = ArrayList<Comment>()
    /**
     * Stays null when the fetched claim has no comments. In that case addCommentApi creates and
     * attaches it on the first successful post.
     */
    private var adapter: ClaimCommentsAdapter? = null
    /**
     * Read from the intent extra, defaulting to false. When true, the edited-claim popup is shown
     * after the fetched data has been bound.
     */
    private var showEditedInsuranceUploaded = false
    /**
     * Defaults to 0 and stays 0 when the intent has no extras. getInt also yields 0 when the key
     * is absent.
     */
    private var insuranceId: Int = 0
    private lateinit var linksAdapter: LinksWithDeleteAdapter
    private lateinit var labelAdapterLoss: ProtectionImagesUrlsAdapter
    private lateinit var labelAdapterInv: ProtectionImagesUrlsAdapter

    /**
     * Handler for status "0". Like every state handler it rebuilds all three media lists. It
     * leaves the chat and reason layouts at whatever visibility the layout file gives them.
     */
    private fun newInsurance(claimItemModel: InsuranceDataModel) {
        //can edit will be shown only when in waiting cycle from true to false
        //to show links to edit
        //in view mode (not editable) just show photos without links
        var canEdit = false
        handleLossPictures(canEdit , claimItemModel.data.loseImages)
        handleInvoicesPictures(canEdit , claimItemModel.data.invoices)
        handleLinks(canEdit , claimItemModel.data.links)
    }

    /**
     * Handler for status "1": read-only media, chat shown with its input, reason hidden. Its
     * effect is the same as dataUpdatedInsurance for status "3".
     */
    private fun underRevisingCycleInsurance(claimItemModel: InsuranceDataModel) {
        //can edit will be shown only when in waiting cycle from true to false
        //to show links to edit
        //in view mode (not editable) just show photos without links
        var canEdit = false
        handleLossPictures(canEdit , claimItemModel.data.loseImages)
        handleInvoicesPictures(canEdit , claimItemModel.data.invoices)
        handleLinks(canEdit , claimItemModel.data.links)
        binding.chatLayout.visibility = View.VISIBLE
        //just on comment area
        binding.chatAddMessage.visibility = View.VISIBLE
        binding.reasonLayout.visibility = View.GONE
    }

    /**
     * Handler for status "2". It is the only handler that passes canEdit = true, so it is the only
     * path that shows the three underlined edit links.
     */
    private fun waitingDataCycleInsurance(claimItemModel: InsuranceDataModel) {
        //can edit will be shown only when in waiting cycle from true to false
        //to show links to edit
        //in view mode (not editable) just show photos without links
        var canEdit = true
        handleLossPictures(canEdit , claimItemModel.data.loseImages)
        handleInvoicesPictures(canEdit , claimItemModel.data.invoices)
        handleLinks(canEdit , claimItemModel.data.links)
        binding.chatLayout.visibility = View.VISIBLE
        binding.chatAddMessage.visibility = View.VISIBLE
        binding.reasonLayout.visibility = View.GONE
    }

    private fun dataUpdatedInsurance(claimItemModel: InsuranceDataModel) {
        //can edit will be shown only when in waiting cycle from true to false
        //to show links to edit
        //in view mode (not editable) just show photos without links
        var canEdit = false
        handleLossPictures(canEdit , claimItemModel.data.loseImages)
        handleInvoicesPictures(canEdit , claimItemModel.data.invoices)
        handleLinks(canEdit , claimItemModel.data.links)
        binding.chatLayout.visibility = View.VISIBLE
        //just on comment area
        binding.chatAddMessage.visibility = View.VISIBLE
        binding.reasonLayout.visibility = View.GONE
    }

    /**
     * Handler for status "4": chat input is hidden so no new comment can be posted, and the
     * server's claimResponse is shown in the reason area. rejectedInsurance for "5" has the same
     * effect.
     */
    private fun acceptedInsurance(claimItemModel: InsuranceDataModel) {
        //can edit will be shown only when in waiting cycle from true to false
        //to show links to edit
        //in view mode (not editable) just show photos without links
        var canEdit = false
        handleLossPictures(canEdit , claimItemModel.data.loseImages)
        handleInvoicesPictures(canEdit , claimItemModel.data.invoices)
        handleLinks(canEdit , claimItemModel.data.links)
        binding.chatLayout.visibility = View.VISIBLE
        //just on comment area
        binding.chatAddMessage.visibility = View.GONE
        var reasonText = claimItemModel.data.claimResponse
        binding.insuranceReasonText.text = reasonText
        binding.reasonLayout.visibility = View.VISIBLE
    }

    private fun rejectedInsurance(claimItemModel: InsuranceDataModel) {
        //can edit will be shown only when in waiting cycle from true to false
        //to show links to edit
        //in view mode (not editable) just show photos without links
        var canEdit = false
        handleLossPictures(canEdit , claimItemModel.data.loseImages)
        handleInvoicesPictures(canEdit , claimItemModel.data.invoices)
        handleLinks(canEdit , claimItemModel.data.links)
        binding.chatLayout.visibility = View.VISIBLE
        //just on comment area
        binding.chatAddMessage.visibility = View.GONE
        var reasonText = claimItemModel.data.claimResponse
        binding.insuranceReasonText.text = reasonText
        binding.reasonLayout.visibility = View.VISIBLE
    }

    /**
     * Copies claim fields into their views as received. Ids are prefixed with "#", so id 42 is
     * shown as "#42", and both amounts get a currency suffix. statusText is also written to
     * insuranceStatusBackside here, in addition to the badge set by handleStatus.
     */
    private fun setData(claimItemModel: InsuranceDataModel) {
        binding.insuranceNumberOnTitle.text = "مطالبة رقم #"+ claimItemModel.data.id

        binding.insuranceNumber.text = "#" + claimItemModel.data.id
        binding.unitName.text = claimItemModel.data.unitName
        binding.buildingName.text = claimItemModel.data.chaletName
        binding.reservationNumber.text = "#" + claimItemModel.data.reservationId
        binding.dateOfInsurance.text = claimItemModel.data.createdAt
        binding.typeOfLoss.text = claimItemModel.data.loseTypesText

        binding.insuranceAmount.text = "${claimItemModel.data.amount} ر.س"
        binding.insuranceAcceptedAmount.text = "${claimItemModel.data.insuranceAcceptedAmount} ر.س"

        binding.dateOfGivenAmount.text = claimItemModel.data.dateOfGivenAmount

        binding.insuranceStatusBackside.text = claimItemModel.data.statusText
        binding.lossDescription.text = claimItemModel.data.description
    }

    /**
     * The transfer block is shown only when isIsShowTransfer is true, and its values are copied
     * as-is. When it is false the whole layout is hidden and its text views are not cleared.
     */
    private fun setTransferWithKeyBE(claimItemModel: InsuranceDataModel) {
        if (claimItemModel.data.isIsShowTransfer){
            binding.transferNumber.text = claimItemModel.data.transfer.transferId
            binding.transferCreationDate.text = claimItemModel.data.transfer.dateOfCreation
            binding.transferDoneDate.text = claimItemModel.data.transfer.dateOfDoing
            binding.transferAmount.text = claimItemModel.data.transfer.transferAmount

            binding.transferToAccountNumber.text = claimItemModel.data.transfer.transferToNumber
            binding.transferStatus.text = claimItemModel.data.transfer.transferStatus

            binding.transferLayout.visibility = View.VISIBLE
        }else{
            binding.transferLayout.visibility = View.GONE
        }

    }

    /**
     * Dispatches on the status string. A null status or any value outside "0" to "5" skips every
     * handler, so the media lists are never bound and the edit links keep their layout defaults.
     * Everything after the when block runs for every status.
     */
    private fun setInsuranceData(claimItemModel: InsuranceDataModel) {
        var statusNumber = claimItemModel.getData().status
        statusNumber?.let{
            when(it){
                "0" ->{
                    newInsurance(claimItemModel)
                }
                "1" ->{
                    underRevisingCycleInsurance(claimItemModel)
                }
                "2" ->{
                    waitingDataCycleInsurance(claimItemModel)
                }
                "3" ->{
                    dataUpdatedInsurance(claimItemModel)
                }
                "4" ->{
                    acceptedInsurance(claimItemModel)
                }
                "5" ->{
                    rejectedInsurance(claimItemModel)
                }
            }
        }

        //any status should be there
        //should show the status , and there should be a comment
        var statusText = claimItemModel.data.statusText
        var statusColor = claimItemModel.data.statusColor
        // Colours and labels the status badge from server values. A malformed colour string makes
        // Color.parseColor throw, which getData's try block catches, so setData and the later
        // steps are skipped.
        handleStatus(statusText,statusColor)
        setData(claimItemModel)
        setTransferWithKeyBE(claimItemModel)
        //chat lists data
        var comments  = claimItemModel.data.comments
        handleChat(comments)
    }

    /**
     * Copies the images into a new list so the adapter does not hold the model's list. Assigning
     * paintFlags replaces all existing flags with underline only. The click listener is empty, so
     * tapping a photo does nothing.
     */
    private fun handleLossPictures(canEdit:Boolean,loseImages: ArrayList<ItemIdUrl>) {
        var tempListLoss = ArrayList<ItemIdUrl>()
        tempListLoss.addAll(loseImages)

        labelAdapterLoss = ProtectionImagesUrlsAdapter(tempListLoss)
        binding.lossPhotosRV.adapter = labelAdapterLoss
        if(canEdit){
            binding.editLossPhotos.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            binding.editLossPhotos.visibility = View.VISIBLE
        }else{
            binding.editLossPhotos.visibility = View.GONE
        }

        labelAdapterLoss.setOnAdapterClick { _, _ ->
        }
    }

    /**
     * Same pattern as handleLossPictures, applied to the invoice images and their edit link.
     */
    private fun handleInvoicesPictures(canEdit:Boolean,invoices: ArrayList<ItemIdUrl>) {
        var tempListLoss = ArrayList<ItemIdUrl>()
        tempListLoss.addAll(invoices)

        labelAdapterInv = ProtectionImagesUrlsAdapter(tempListLoss)
        binding.invoicesPhotosRV.adapter = labelAdapterInv
        if(canEdit){
            binding.editInvoicePhotos.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            binding.editInvoicePhotos.visibility = View.VISIBLE
        }else{
            binding.editInvoicePhotos.visibility = View.GONE
        }

        labelAdapterInv.setOnAdapterClick { _, _ ->
        }
    }

    /**
     * Each link's url is wrapped in a LinkWithDeleteOrNotModel with both flags false, and the item
     * ids are dropped. The link adapter is rebuilt on every call.
     */
    private fun handleLinks(canEdit:Boolean,links: ArrayList<ItemIdUrl>) {
        var tempListLink = ArrayList<LinkWithDeleteOrNotModel>()

        for (item in links){
            tempListLink.add(LinkWithDeleteOrNotModel(item.url,
                false,
                false
            ))
        }

        linksAdapter = LinksWithDeleteAdapter(tempListLink)
        binding.linksRV.adapter = linksAdapter
        if(canEdit){
            binding.editLinks.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            binding.editLinks.visibility = View.VISIBLE
        }else{
            binding.editLinks.visibility = View.GONE
        }

        linksAdapter.setOnAdapterClick { _, _ ->
        }
    }

    /**
     * For null or empty comments, only the placeholder is shown, and commentsList and adapter are
     * left untouched. Otherwise a fresh list copy is taken and a new adapter is attached.
     */
    private fun handleChat(comments: ArrayList<Comment>?) {
        if(!comments.isNullOrEmpty()){
            binding.noChatMessages.visibility = View.GONE
            commentsList  = ArrayList<Comment>()
            commentsList.addAll(comments)
            initCommentsAdapter()
        }else{
            binding.noChatMessages.visibility = View.VISIBLE
        }
    }

    private fun handleStatus(statusText: String, statusColor: String) {
        // Inserts an alpha byte after "#" for the background. For example, "#FF8800" becomes
        // "#11FF8800", which is alpha 0x11 (17 of 255, about 7% opacity), while the text keeps the
        // full colour.
        var newColor = statusColor.replace("#","#11")
        //handle background with transclusive color
        binding.insuranceStatus.background = ShapeUtils.shape10RightAllCorners(this,newColor)
        binding.insuranceStatus.text = statusText
        binding.insuranceStatus.setTextColor(Color.parseColor(statusColor))
    }

    /**
     * Both values fall back to their defaults (0 and false) when the intent carries no extras.
     */
    private fun getAndSetIds() {
        //get insurance id
        if(intent.extras !=null){
            insuranceId = intent.extras!!.getInt("insuranceId")
            showEditedInsuranceUploaded = intent.extras!!.getBoolean("InsuranceEditedUploaded",false)
        }
    }

    private fun getData(insuranceId: Int) {
        // Hides the whole content behind the full-screen loader until the response callback runs.
        showLoadingPage()
        val map = HashMap<String, String>()
        // The id is sent as a string under claim_id in the request body map.
        map["claim_id"] = "" + insuranceId

        Connect.getInstance()
            .Api("claim/create-claim")
            .BodyMap(map)
            .callJson(this) { response, _ ->
                var model = baseGson.fromJson(response.toString(), InsuranceDataModel::class.java)
                try {
                    setInsuranceData(model!!)
                } catch (e: Exception) {
                    Timber.e(e, "Failed in getData")
                }

                // The popup is raised after binding, so it appears over already-filled content.
                if(showEditedInsuranceUploaded){
                    popupInsuranceEditedTicketReceived()
                }

                hideLoadingPage()
            }
    }

    /**
     * Swaps the content and the loader. hideLoadingPage reverses it.
     */
    private fun showLoadingPage(){
        binding.allLayout.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
    }

    private fun hideLoadingPage(){
        binding.loading.visibility = View.GONE
        binding.allLayout.visibility = View.VISIBLE
    }

    private fun showLoadingComment(){
        // A new dialog is created on every call. The send button is disabled so a second comment
        // cannot be submitted while a request is in flight.
        loading = LoadingDialog(this, "جاري الأرسال")
        loading.show()
        binding.addCommentTv.isEnabled = false
    }

    private fun hideLoadingComment(){
        binding.addCommentTv.isEnabled = true
        loading.dismiss()
    }

    /**
     * Closes this screen before opening the edit screen with the same insuranceId. The edit
     * handlers for loss photos and links do exactly the same. The View parameter is unused.
     */
    fun editInvoicePhotos(view: View?) {
        finish()
        startActivity(Intent(this,ProtectionEditPhotosActivity::class.java).putExtra("insuranceId",insuranceId))
    }

    fun editLossPhotos(view: View?) {
        finish()
        startActivity(Intent(this,ProtectionEditPhotosActivity::class.java).putExtra("insuranceId",insuranceId))
    }

    fun editLinks(view: View?) {
        finish()
        startActivity(Intent(this,ProtectionEditPhotosActivity::class.java).putExtra("insuranceId",insuranceId))
    }

    fun addComment(view: View?) {
        val comment = binding.commentEt.text.toString()
        // The trim predicate strips leading and trailing characters with code at or below a space.
        // For example, "  \n" becomes empty and only triggers the warning. A non-blank comment is
        // sent untrimmed.
        if(comment.trim { it <= ' ' }.length == 0){
            showWarningMessage("برجاء كتابه ردك اولا")
            return
        }else{
            addCommentApi(comment)
        }
    }

    /**
     * Posts the comment for the current insuranceId. On success, the server's returned comment
     * list replaces the local one. Errors reported in the "error" field are surfaced as a message.
     */
    private fun addCommentApi(comment: String) {
        showLoadingComment()
        val map = HashMap<String, String>()
        map["claim_id"] = "" + insuranceId
        map["comment"] = comment

        Connect.getInstance()
            .Api("claim/comment-claim")
            .BodyMap(map)
            .callJson(this) { response, _ ->
                if (response.optBoolean("success")) {
                    // Clears the input only after the server confirms success, so a failed post
                    // keeps the typed text.
                    binding.commentEt.setText("")
                    //response add comment api to fill list again
                    var model = baseGson.fromJson(response.toString(), ProtectionCommentsModel::class.java)

                    // Clearing and refilling in place keeps the list the adapter already holds, so
                    // notifyDataSetChanged is enough to refresh it.
                    commentsList.clear()
                    commentsList.addAll(model.comments)
                    // Placeholder and list visibility follow the server's returned list, not the
                    // earlier local state.
                    if(model.comments.isEmpty()){
                        binding.noChatMessages.visibility = View.VISIBLE
                        binding.commentsRv.visibility = View.GONE
                    }else{
                        binding.noChatMessages.visibility = View.GONE
                        binding.commentsRv.visibility = View.VISIBLE
                    }

                    // The adapter is null here when the initial fetch had no comments, since
                    // handleChat then never creates one.
                    if(adapter==null){
                        adapter =  ClaimCommentsAdapter( commentsList)
                        binding.commentsRv.adapter = adapter
                    }else{
                        adapter?.notifyDataSetChanged()
                    }

                    hideLoadingComment()
                }
                // Dismisses the sending dialog on the error path. The message is shown only when
                // the error string is non-empty.
                if (response.has("error")) {
                    hideLoadingComment()
                    val error = response.optString("error")
                    if (error.isNotEmpty()) {
                        showErrorMessage(error)
                    }
                }
            }
    }

    private fun initCommentsAdapter() {
        // Builds the adapter over the current commentsList reference, which handleChat has just
        // replaced.
        adapter = ClaimCommentsAdapter( commentsList)
        binding.commentsRv.adapter = adapter
    }

    private fun popupInsuranceEditedTicketReceived(){
        val text = SpannableString("تم تحديث بيانات المطالبة بنجاح \nبإمكانك متابعة حالة المطالبة من صفحة مركز المطالبات")
        // The spans run from index 0 to 83. SpannableString.setSpan throws
        // IndexOutOfBoundsException if the end exceeds the text length, so editing the message
        // requires adjusting these bounds.
        text.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), 0, 83, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(StyleSpan(Typeface.BOLD), 0, 83, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val dynamicPopUp = DynamicPopUp(this, true, 2131100741, true,false, text,
            2131296261,2131100741,15,"حفظ التعديلات",
            true,true,true,2131231327,false,
            2131951630, false,false,text, 2131296261, 2131100741,19,17,"يوجد مطالبة سابقة لهذا الحجز",true,
            true,text, 2131296265,2131099978,14,17,"body Text",false,
            true,text, 2131296261,2131100741,16,17,"header up 2 ",true,
            false,text,2131231998, true,2131100741,2131296261,2131100714,16,17,true,200,200,"اغلاق",
            false,false,text,2131231968, false
            ,0,2131296261,2131100741,16,17, true,20,20,"غير متأكد"
        )

        // A transparent window background lets the popup's own drawables show through. Because it
        // is not cancelable, only its two buttons dismiss it.
        dynamicPopUp.window!!.setBackgroundDrawable(ColorDrawable(0))
        dynamicPopUp.setCancelable(false)
        dynamicPopUp.setPositivePressed(object : DynamicPopUp.ButtonPressed {
            override fun leftButtonPressed() {
                dynamicPopUp.dismiss()
            }
            override fun rightButtonPressed() {
                dynamicPopUp.dismiss()
            }
        })
        dynamicPopUp.show()
    }

    fun back(view: View?) {
        // Delegates to the system back handling, so the back control behaves like the device back
        // key.
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The ids must be read first, because getData receives insuranceId and the later comment
        // and edit actions reuse it.
        getAndSetIds()
        getData(insuranceId)
    }
}
