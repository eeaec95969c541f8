/*
 * Lets the user add or verify a license for one unit, identified by the navigation argument
 * unitId, and then hands off to the unit license details screen. onCreate asks the view model for
 * the unit's license details. The state that comes back picks a form: the individual form, the
 * company form, the Alula form, or a license type picker when the saved record has no company
 * flag. Text watchers and the PDF upload result keep the verify button enabled only when the form
 * for the current licenseType is complete. A successful verify, or a license whose status is
 * already "valid", navigates to the details screen using the unit header data cached in
 * unitDetails.
 */
package co.garvelor.business.features.mot.verify.presentation.ui

import helpers.StringFormatter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.garvelor.business.R
import co.garvelor.business.dataModel.KeyValue
import co.garvelor.business.databinding.FragmentVerifyMotLicenseBinding
import co.garvelor.business.design.components.utils.showGarvelorLoader
import co.garvelor.business.features.mot.details.presentation.model.MOTLicenseType
import co.garvelor.business.features.mot.details.presentation.model.MotUnitLicenseDetailsStarterModel
import co.garvelor.business.features.mot.verify.presentation.model.LicenseDetailsUiModel
import co.garvelor.business.features.mot.verify.presentation.model.LicensePDFDetailsUiModel
import co.garvelor.business.features.mot.verify.presentation.model.UnitLicenseDetailsState
import co.garvelor.business.features.mot.verify.presentation.model.UploadLicensePDFUiModel
import co.garvelor.business.features.mot.verify.presentation.model.UploadLicenseState
import co.garvelor.business.features.mot.verify.presentation.model.VerifyLicenseDetailsBodyUiModel
import co.garvelor.business.features.mot.verify.presentation.model.VerifyLicensesDetailsState
import co.garvelor.business.features.mot.verify.presentation.viewmodel.VerifyMotLicenseViewModel
import co.garvelor.business.shared.presentation.util.navigation.navigateSafe
import co.garvelor.business.utils.ClipboardUtils
import co.garvelor.business.utils.DateUtils
import co.garvelor.business.utils.ImageUtils
import co.garvelor.business.utils.PDFPickerHandler
import co.garvelor.business.utils.SingleEvent
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.core.android.util.viewbinding.inflate
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class VerifyMotLicenseFragment: Hilt_VerifyMotLicenseFragment(),
    PDFPickerHandler.UriListener,
    SelectDateCalenderDialog.ButtonPressed {

    private val viewModel: VerifyMotLicenseViewModel by viewModels()
    private val binding: FragmentVerifyMotLicenseBinding by inflate(FragmentVerifyMotLicenseBinding::inflate)
    private val args by navArgs<VerifyMotLicenseFragmentArgs>()

    /**
     * Assigned only when a success state arrives, before any navigation reads it. Both navigation
     * paths read title, address, image and code from it, so it must be set first.
     */
    private lateinit var unitDetails: LicenseDetailsUiModel

    /**
     * Starts as INDIVIDUAL and changes only when a show or set design method runs. It chooses both
     * the completeness check and the request that is built on verify.
     */
    private var licenseType = MOTLicenseType.INDIVIDUAL
    /**
     * True when the loaded record has a null or empty licenseId. After a successful verify it
     * selects the "add" success message rather than the "edit" one, and it also decides whether
     * the next screen shows the unit details bottom sheet.
     */
    private var isNewLicense = false
    /**
     * Holds the last successful upload result. It is cleared when the user removes the PDF or
     * picks a new license type. Every completeness check requires it to be non-null.
     */
    private var pdfData: UploadLicensePDFUiModel? = null

    private val uploadHelper = PDFPickerHandler(this, this)

    /**
     * Keeps the open date dialog so the positive and negative callbacks can dismiss it. It stays
     * null if no context was available when the dialog was requested.
     */
    private var endDate:SelectDateCalenderDialog? = null
    /**
     * Raw date string from the dialog's meladyApi value, sent as startDate in the Alula request.
     * The field shows a reformatted copy of it instead.
     */
    private var aloulaStartDate:String? = null

    /**
     * Reruns on every text change in the four edit fields, and after each PDF is added or removed.
     * The button therefore reflects whichever form licenseType currently names.
     */
    private fun setupVerifyButtonEnabled() {
        binding.buttonVerify.isEnabled = when (licenseType) {
            MOTLicenseType.INDIVIDUAL -> checkIndividualLicenseData()
            MOTLicenseType.COMPANY -> checkCompanyLicenseData()
            MOTLicenseType.ALULA -> checkAloulaLicenseData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than in onViewCreated, so the request is made once per fragment
        // instance. It is not repeated each time the view is recreated.
        viewModel.getLicenseDetails(args.unitId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        setupLicenseDetailsObserver()
        setupUploadLicenseObserver()
        setupVerifyLicenseObserver()
    }

    /**
     * Only a null licenseId counts as not found. An empty licenseId passes this check, even though
     * it also sets isNewLicense to true.
     */
    private fun checkLicenseAlreadyFound(licenseDetail: LicenseDetailsUiModel) = licenseDetail.mot?.licenseId != null

    private fun checkIndividualLicenseData() =
        binding.editTextLicenseId.text.toString().isNotBlank() &&
                binding.editTextNationalId.text.toString().isNotBlank() &&
                pdfData != null

    private fun checkCompanyLicenseData() =
        binding.editTextLicenseIdCompany.text.toString().isNotBlank() &&
                binding.editTextCompanyCommercialNumber.text.toString().isNotBlank() &&
                pdfData != null

    /**
     * The Alula form reuses editTextLicenseId from the individual form. In place of a second text
     * field, it requires a chosen start date.
     */
    private fun checkAloulaLicenseData() =
        binding.editTextLicenseId.text.toString().isNotBlank() &&
                aloulaStartDate != null &&
                pdfData != null

    /**
     * The first entry, with key "0", acts as the hint and is ignored on selection. Key "1" shows
     * the individual form. Any other non-hint key shows the company form.
     */
    private fun initLicenseTypeSpinner() {
        val list = ArrayList<KeyValue>()
        list.add(KeyValue("اختر نوع الرخصة", "0"))
        list.add(KeyValue("فرد", "1"))
        list.add(KeyValue("شركة", "2"))

        binding.run {
            spinnerLicenseType.enableHint(true)
            spinnerLicenseType.setList(list)
            spinnerLicenseType.setOnSelect { _, value ->
                if (value != "0") {
                    // Switching type drops any uploaded PDF, so the user must attach a file again
                    // for the new form.
                    pdfData = null
                    if (value == "1") {
                        showLicenseIndividualDesign()
                        hideLicenseCompanyDesign()
                    } else {
                        showLicenseCompanyDesign()
                        hideLicenseIndividualDesign()
                    }

                    showPDFUIState()
                }
            }
        }
    }

    private fun initView() {
        binding.closeIV.setOnClickListener {
            // navigateUp returns false when there is no back stack entry to pop. In that case the
            // whole activity is closed instead.
            if (!findNavController().navigateUp())
                activity?.finish()
        }

        binding.blogSection.setOnClickListener {
            val directions = VerifyMotLicenseFragmentDirections.actionVerifyMotLicenseFragmentToMotWebBlogFragment()
            navigateSafe(directions)
        }

        binding.selectLicensePdf.setOnClickListener {
            uploadHelper.openFiles()
        }

        binding.editTextLicenseId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                setupVerifyButtonEnabled()
            }
        })

        binding.editTextNationalId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                setupVerifyButtonEnabled()
            }
        })

        binding.editTextLicenseIdCompany.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                setupVerifyButtonEnabled()
            }
        })

        binding.editTextCompanyCommercialNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                setupVerifyButtonEnabled()
            }
        })

        binding.editAluaLicenseStartDateValue.setOnClickListener {
            // The dialog is built only when a context exists. It cannot be cancelled, so it closes
            // only through the button callbacks on this fragment.
            val dialog = context?.let { context ->
                SelectDateCalenderDialog(context).apply {
                    window?.let { StringFormatter.setWindowBackgroundColor(it, Color.TRANSPARENT) }
                    setCancelable(false)
                    setButtonCallbacks(this@VerifyMotLicenseFragment)
                    setOnDismissListener { }
                    show()
                }
            }

            endDate = dialog

        }

        binding.buttonVerify.setOnClickListener {
            setupVerifyButtonClick()
        }
    }

    private fun setupVerifyButtonClick() {
        when (licenseType) {
            MOTLicenseType.INDIVIDUAL -> verifyIndividualLicense()
            MOTLicenseType.COMPANY -> verifyCompanyLicense()
            MOTLicenseType.ALULA -> verifyAloulaLicense()
        }
    }

    private fun verifyIndividualLicense() {
        // motFile carries the data of the uploaded PDF. The button is enabled only once pdfData is
        // set, but its data field can still be null.
        viewModel.verifyLicense(
            VerifyLicenseDetailsBodyUiModel(
                unitId = args.unitId,
                licenseId = binding.editTextLicenseId.text.toString(),
                isCompany = false,
                identityId = binding.editTextNationalId.text.toString(),
                motFile = pdfData?.data
            )
        )
    }

    private fun verifyCompanyLicense() {
        viewModel.verifyLicense(
            VerifyLicenseDetailsBodyUiModel(
                unitId = args.unitId,
                licenseId = binding.editTextLicenseIdCompany.text.toString(),
                isCompany = true,
                financialNumber = binding.editTextCompanyCommercialNumber.text.toString(),
                motFile = pdfData?.data
            )
        )
    }

    private fun verifyAloulaLicense() {
        viewModel.verifyLicense(
            VerifyLicenseDetailsBodyUiModel(
                unitId = args.unitId,
                licenseId = binding.editTextLicenseId.text.toString(),
                isCompany = false,
                startDate = aloulaStartDate,
                motFile = pdfData?.data
            )
        )
    }

    /**
     * All three observers use viewLifecycleOwner, so they stop when the view is destroyed. When
     * the view is recreated, they are registered again in onViewCreated.
     */
    private fun setupLicenseDetailsObserver() {
        viewModel.licenseDetailsLiveData.observe(viewLifecycleOwner) { state ->
            onLicenseDetailsState(state)
        }
    }

    private fun setupUploadLicenseObserver() {
        // Upload and verify results arrive wrapped in SingleEvent. A replay to a new observer is
        // filtered out by getContentIfNotHandled in the handlers below.
        viewModel.uploadLicensePDF.observe(viewLifecycleOwner) { event ->
            onUploadLicenseEvent(event)
        }
    }

    private fun setupVerifyLicenseObserver() {
        viewModel.verifyLicenseLiveData.observe(viewLifecycleOwner) { event ->
            onVerifyLicenseEvent(event)
        }
    }

    /**
     * Used when the saved record gives no company flag. Both field groups stay hidden and the PDF
     * label is gone until the user picks a type in the spinner.
     */
    private fun setSelectLicenseTypeDesign() {
        binding.textHeaderTitle.text = getString(R.string.add_mot_license)
        binding.textFormHeader.visibility = View.GONE

        binding.groupLicenseType.visibility = View.VISIBLE
        initLicenseTypeSpinner()

        hideLicenseIndividualDesign()
        hideLicenseCompanyDesign()

        binding.textLicensePdf.visibility = View.GONE
    }

    /**
     * A found license prefills the license and national ID fields and uses the verify title.
     * Otherwise the add title is used and the fields are left as they are.
     */
    private fun setIndividualDesign(result: LicenseDetailsUiModel) {
        if (checkLicenseAlreadyFound(result)) {
            binding.textHeaderTitle.text = getString(R.string.verify_mot_license)

            binding.editTextLicenseId.setText(result.mot?.licenseId)
            binding.editTextNationalId.setText(result.mot?.identityId)

        } else
            binding.textHeaderTitle.text = getString(R.string.add_mot_license)

        showLicenseIndividualDesign()
        showPDFUIState()
    }

    private fun hideLicenseIndividualDesign() {
        binding.groupLicenseId.visibility = View.GONE
        binding.groupNationalId.visibility = View.GONE
    }

    /**
     * Sets licenseType as a side effect, which also happens when the spinner picks this form.
     */
    private fun showLicenseIndividualDesign() {
        licenseType = MOTLicenseType.INDIVIDUAL
        binding.textFormHeader.text = getString(R.string.individual_data)

        binding.groupLicenseId.visibility = View.VISIBLE
        binding.groupNationalId.visibility = View.VISIBLE
    }

    /**
     * Like the individual form, but it prefills the commercial number from the record's
     * commercialNumber field.
     */
    private fun setCompanyDesign(result: LicenseDetailsUiModel) {
        if (checkLicenseAlreadyFound(result)) {
            binding.textHeaderTitle.text = getString(R.string.verify_company_mot_license)

            binding.editTextLicenseIdCompany.setText(result.mot?.licenseId)
            binding.editTextCompanyCommercialNumber.setText(result.mot?.commercialNumber)

        } else
            binding.textHeaderTitle.text = getString(R.string.add_company_mot_license)

        showLicenseCompanyDesign()
        showPDFUIState()
    }

    private fun hideLicenseCompanyDesign() {
        binding.groupLicenseIdCompany.visibility = View.GONE
        binding.groupCompanyCommercialNumber.visibility = View.GONE
    }

    private fun showLicenseCompanyDesign() {
        licenseType = MOTLicenseType.COMPANY
        binding.textFormHeader.text = getString(R.string.company_data)

        binding.groupLicenseIdCompany.visibility = View.VISIBLE
        binding.groupCompanyCommercialNumber.visibility = View.VISIBLE
    }

    /**
     * Unlike the other two forms, nothing is prefilled here, even when a license is found. Only
     * the title differs between the two cases.
     */
    private fun setAlulaDesign(result: LicenseDetailsUiModel) {
        if (checkLicenseAlreadyFound(result)) {
            binding.textHeaderTitle.text = getString(R.string.verify_mot_license)
        } else
            binding.textHeaderTitle.text = getString(R.string.add_mot_license)

        binding.textFormHeader.text = getString(R.string.alula_data)
        licenseType = MOTLicenseType.ALULA

        binding.groupLicenseId.visibility = View.VISIBLE
        binding.groupAluaLicenseStartDate.visibility = View.VISIBLE

        showPDFUIState()
    }

    /**
     * The size is shown with a " KB" suffix, so a size of 240 displays as "240 KB". The remove
     * icon clears pdfData and then re-evaluates both the PDF area and the button.
     */
    private fun setPDFDesignDetails(data:LicensePDFDetailsUiModel) {
        binding.textPdfName.text = data.name
        binding.textPdfSize.text = "${data.size} KB"
        binding.imageRemovePdf.setOnClickListener {
            pdfData = null
            showPDFUIState()
            setupVerifyButtonEnabled()
        }
    }

    /**
     * A non-null pdfData swaps the picker for the details layout. If pdfData is set but its data
     * is null, the details layout is shown without its name and size being filled in.
     */
    private fun showPDFUIState() {
        binding.textLicensePdf.visibility = View.VISIBLE

        if (pdfData != null) {
            binding.selectLicensePdf.visibility = View.GONE
            binding.layoutLicensePdfDetails.visibility = View.VISIBLE

            pdfData?.data?.let {
                setPDFDesignDetails(it)
            }
        } else {
            binding.selectLicensePdf.visibility = View.VISIBLE
            binding.layoutLicensePdfDetails.visibility = View.GONE
        }
    }

    private fun setUnitHeaderData(licenseDetails: LicenseDetailsUiModel) {
        binding.textUnitTitle.text = licenseDetails.title
        binding.textUnitChaletTitle.text = licenseDetails.address

        // Glide is given the context, not the fragment, so the image load is skipped when the
        // fragment has no context.
        context?.let {
            Glide.with(it).load(licenseDetails.image).into(binding.unitImage)
        }

        binding.textUnitCode.text = licenseDetails.code

        binding.textUnitCode.setOnClickListener {
            context?.let { unitClickCtx ->
                val codeMessage = getString(R.string.unit_code_copied_message)
                ClipboardUtils.copyToClipboard("UnitCode", licenseDetails.code, codeMessage, unitClickCtx, binding.root)
            }
        }
    }

    /**
     * Used when the record's status is already "valid", so the form is skipped entirely. A missing
     * endDate is passed as an empty string.
     */
    private fun setValidNavigation(result: LicenseDetailsUiModel) {
        val directions = VerifyMotLicenseFragmentDirections.actionVerifyMotLicenseFragmentToMotUnitLicenseDetailsFragment(
            MotUnitLicenseDetailsStarterModel(
                unitId = args.unitId,
                title = unitDetails.title,
                address = unitDetails.address,
                image = unitDetails.image,
                code = unitDetails.code,
                endDate = result.mot?.endDate ?: "",
                type = licenseType,
                isNeedToKillActivity = true
            )
        )

        navigateSafe(directions)
    }

    private fun onLicenseDetailsState(state: UnitLicenseDetailsState) {
        when (state) {
            is UnitLicenseDetailsState.ErrorState -> {
                context?.let {
                    it.showErrorMessage(getString(R.string.something_went_wrong))
                }
            }
            is UnitLicenseDetailsState.LoadingState -> {
                // The loading state forwards its flag to the loader and always hides the scroll
                // view. The success state is what shows the scroll view again.
                binding.loader.showGarvelorLoader(state.loading)

                binding.nestedScrollView.visibility = View.GONE
            }
            is UnitLicenseDetailsState.SuccessState -> {
                binding.nestedScrollView.visibility = View.VISIBLE
                // Must be assigned before setValidNavigation runs, because that method reads
                // unitDetails rather than its argument for the header fields.
                unitDetails = state.result
                setUnitHeaderData(state.result)

                isNewLicense = state.result.mot?.licenseId.isNullOrEmpty()

                // Branch order is: a "valid" status navigates away, then isAlaoula chooses the
                // Alula form, then the isCompany flag chooses a form. true gives company, false
                // gives individual, and null, including a null mot, shows the type picker.
                if (state.result.mot?.status == "valid") {
                    setValidNavigation(state.result)
                }
                else {
                    if (state.result.isAlaoula) {
                        setAlulaDesign(state.result)
                    } else {

                        if (state.result.mot?.isCompany == true) {
                            setCompanyDesign(state.result)
                        } else if (state.result.mot?.isCompany == false) {
                            setIndividualDesign(state.result)
                        } else
                            setSelectLicenseTypeDesign()
                    }
                }
            }
        }
    }

    private fun onUploadLicenseEvent(event: SingleEvent<*>) {
        // The cast is to a nullable type, so when getContentIfNotHandled yields null the handler
        // returns early. This stops an already consumed event from being applied twice.
        val state = event.getContentIfNotHandled() as UploadLicenseState? ?: return
        when (state) {
            is UploadLicenseState.ErrorState -> {
                context?.let {
                    it.showErrorMessage(getString(R.string.something_went_wrong))
                }
            }
            is UploadLicenseState.LoadingState -> {
                binding.loader.showGarvelorLoader(state.loading)
            }
            is UploadLicenseState.SuccessState -> {
                // A success state can still carry success = false. In that case the server message
                // is shown if present, and nothing is shown when the message is null.
                if (state.result.success) {
                    pdfData = state.result
                    showPDFUIState()
                    setupVerifyButtonEnabled()
                }
                else {
                    state.result.message?.let {
                        context?.let { ctx -> ctx.showErrorMessage(it) }
                    }
                }
            }
        }
    }

    private fun onVerifyLicenseEvent(event: SingleEvent<*>) {
        // Handled the same way as upload events: consumed content returns early, so a replayed
        // verify result does not navigate a second time.
        val state = event.getContentIfNotHandled() as VerifyLicensesDetailsState? ?: return
        when (state) {
            is VerifyLicensesDetailsState.ErrorState -> {
                context?.let {
                    it.showErrorMessage(getString(R.string.something_went_wrong))
                }
            }
            is VerifyLicensesDetailsState.LoadingState -> {
                binding.loader.showGarvelorLoader(state.loading)
            }
            is VerifyLicensesDetailsState.SuccessState -> {
                if (state.result.success) {
                    // isNewLicense was fixed when the details were loaded. It chooses between the
                    // add and edit success messages, and it is also passed as
                    // isUnitDetailsBottomSheetShown below.
                    if (isNewLicense) {
                        context?.let {
                            it.showSuccessMessage(getString(R.string.mot_license_add_success_message))
                        }
                    } else {
                        context?.let {
                            it.showSuccessMessage(getString(R.string.mot_license_edit_success_message))
                        }
                    }

                    val directions = VerifyMotLicenseFragmentDirections.actionVerifyMotLicenseFragmentToMotUnitLicenseDetailsFragment(
                        MotUnitLicenseDetailsStarterModel(
                            unitId = args.unitId,
                            title = unitDetails.title,
                            address = unitDetails.address,
                            image = unitDetails.image,
                            code = unitDetails.code,
                            endDate = state.result.endDate ?: "",
                            type = licenseType,
                            isUnitDetailsBottomSheetShown = isNewLicense,
                            isNeedToKillActivity = true
                        )
                    )

                    navigateSafe(directions)
                }
                else {
                    state.result.message?.let {
                        context?.let { ctx -> ctx.showErrorMessage(it) }
                    }
                }
            }
        }
    }

    override fun onUriProvided(uri: Uri) {
        // Nothing is uploaded if the fragment has no activity or the file helper returns null. The
        // file goes out as a multipart part named "mot_file" with media type application/pdf.
        activity?.let { ImageUtils.createImageFileFromUri(it, uri) }?.let {
            val requestFile = it.asRequestBody("application/pdf".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("mot_file", it.name, requestFile)

            viewModel.uploadLicensePDF(body)
        }
    }

    override fun negativeButtonPressed() {
        // Only closes the dialog. Any date chosen earlier stays in aloulaStartDate.
        endDate?.dismiss()
    }

    override fun positiveButtonPressed(
        meladyApi: String,
        meladyText: String,
        year: Int,
        month: Int,
        day: Int
    ) {
        endDate?.dismiss()
        // The raw meladyApi string is stored for the request. The field shows it converted through
        // DateUtils from the "yyyy-MM-dd" pattern.
        aloulaStartDate = meladyApi
        binding.editAluaLicenseStartDateValue.setText(DateUtils.convertDateFormatArabicAndEnglish(meladyApi, "yyyy-MM-dd", false))
    }
}
