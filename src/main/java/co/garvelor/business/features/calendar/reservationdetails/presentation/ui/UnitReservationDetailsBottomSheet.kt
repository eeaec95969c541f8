/*
 * Shows one reservation in a bottom sheet: header, guest, contact, dates, pricing and a progress
 * timeline. onViewCreated asks the view model for the reservation details and attaches three
 * observers. Each observer toggles the shared loader and then fills part of the screen. The
 * timeline request is sent only after the details arrive. The phone-number request is sent only
 * when the phone button is tapped. The timeline state lives in the stepNumber field, which
 * setReservationProgressUI sets before updateUIByStep reads it.
 */
package co.garvelor.business.features.calendar.reservationdetails.presentation.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import co.garvelor.business.R
import co.garvelor.business.dataModel.ResModel
import co.garvelor.business.dataModel.reservation.DetailObj
import co.garvelor.business.dataModel.reservation.ReservationData
import co.garvelor.business.dataModel.reservation.ReservationTimeline
import co.garvelor.business.databinding.BottomSheetCalendarUnitReservationDetailsBinding
import co.garvelor.business.design.components.custombottomnavigation.toDP
import co.garvelor.business.features.calendar.CalendarTabActivity
import co.garvelor.business.features.calendar.months.presentation.model.GuestTextStyleUiModel
import co.garvelor.business.features.calendar.reservationdetails.presentation.model.PhoneGuestUnitCalendarState
import co.garvelor.business.features.calendar.reservationdetails.presentation.model.ReservationDetailsUnitCalendarState
import co.garvelor.business.features.calendar.reservationdetails.presentation.model.ReservationTimeLineUnitCalendarState
import co.garvelor.business.features.calendar.reservationdetails.presentation.viewmodel.UnitReservationDetailsViewModel
import co.garvelor.business.features.pricing.multiple.presentation.model.PriceDetailsMultipleDaysUiModel
import co.garvelor.business.features.pricing.multiple.presentation.ui.MultipleDaysPriceSummaryAdapter
import co.garvelor.business.ui.activities.ChatRoomNewActivity
import co.garvelor.business.ui.activities.ReservationDetails
import co.garvelor.business.utils.DateUtils
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Bottom-sheet fragment keyed by a reservation id and a GuestTextStyleUiModel, both read lazily
 * from its arguments. Build it through newInstance so that those arguments exist.
 */
@AndroidEntryPoint
class UnitReservationDetailsBottomSheet : Hilt_UnitReservationDetailsBottomSheet() {

    /**
     * The argument keys are private, so newInstance is the only shown way to fill the Bundle that
     * the lazy properties below read.
     */
    companion object {
        private const val ARG_RESERVATION_ID = "reservation_id"
        private const val ARG_RESERVATION_TYPE = "reservation_type"

        /**
         * Puts the id in as a String and the style as a Parcelable. The lazy readers below expect
         * exactly these two types under these keys.
         */
        fun newInstance(
            reservationId: String,
            type: GuestTextStyleUiModel
        ): UnitReservationDetailsBottomSheet {
            return UnitReservationDetailsBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_RESERVATION_ID, reservationId)
                    putParcelable(ARG_RESERVATION_TYPE, type)
                }
            }
        }
    }
    private lateinit var binding: BottomSheetCalendarUnitReservationDetailsBinding

    private val viewModel: UnitReservationDetailsViewModel by viewModels()

    /**
     * Index, from 0 to 4, of the furthest active timeline step, in the order returned by
     * getReservationSteps. It starts at -1, and in that state updateUIByStep matches no branch. It
     * is only written when the timeline status is true and the confirmation step is active.
     * Otherwise it keeps its previous value.
     */
    private var stepNumber = -1
    private val priceSummaryAdapter = MultipleDaysPriceSummaryAdapter()


    /**
     * A missing argument becomes an empty string, and that empty string is what gets sent to the
     * view model and shown in the header text.
     */
    private val reservationId: String by lazy { requireArguments().getString(ARG_RESERVATION_ID).orEmpty() }
    /**
     * API 33 and later use the typed getParcelable overload, and older releases use the deprecated
     * untyped one. A missing or null value falls back to PAST, which showReservationTypeHeader
     * then restyles from the response.
     */
    private val reservationType: GuestTextStyleUiModel by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(ARG_RESERVATION_TYPE, GuestTextStyleUiModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(ARG_RESERVATION_TYPE)
        } ?: GuestTextStyleUiModel.PAST
    }

    /**
     * Set in onViewCreated and used by the details observer to expand the sheet, so the observer
     * must not run before onViewCreated has assigned it.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Applies AppBottomSheetTheme to the dialog that hosts this sheet.
     */
    override fun getTheme(): Int = R.style.AppBottomSheetTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetCalendarUnitReservationDetailsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment's root is placed inside the sheet container, so its parent is the view that
        // carries the BottomSheetBehavior. BottomSheetBehavior.from throws if that parent's layout
        // params have no such behavior.
        val bottomSheet = view.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        binding.closeIV.setOnClickListener { dismiss() }

        // The details request comes first. Its success handler then triggers the timeline request,
        // so the timeline observer only ever receives data for a reservation whose details have
        // been drawn.
        getReservationDetails()
        setupReservationDetailsObserver()

        setupPhoneCallObserver()

        setupReservationTimeLineObserver()

        binding.recyclerViewPriceDetails.apply {
            adapter = priceSummaryAdapter
            // Removing the item animator stops RecyclerView from animating rows when a new price
            // list is submitted.
            itemAnimator = null
        }
    }

    /**
     * Handles the second request in the chain. On success, the ReservationTimeline is passed to
     * setReservationProgressUI.
     */
    private fun setupReservationTimeLineObserver() {
        // Updates happen only when getContentIfNotHandled returns content; a null result leaves
        // the screen untouched.
        viewModel.reservationTimeLine.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is ReservationTimeLineUnitCalendarState.LoadingState -> binding.loader.showLoadingView()

                    is ReservationTimeLineUnitCalendarState.SuccessState -> {
                        binding.loader.hideLoadingView()
                        setReservationProgressUI(state.response)
                    }

                    is ReservationTimeLineUnitCalendarState.ErrorState -> {
                        binding.loader.hideLoadingView()
                        // All three observers show this same message resource when their request
                        // fails.
                        requireContext().showErrorMessage(getString(2132018130))
                    }
                }
            }
        }
    }

    /**
     * Receives the guest's phone number after the phone button calls viewModel.callGuest. On
     * success it opens the dialer with that number, so the number comes from this request and not
     * from the reservation response.
     */
    private fun setupPhoneCallObserver() {
        viewModel.phoneCall.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is PhoneGuestUnitCalendarState.LoadingState -> binding.loader.showLoadingView()

                    is PhoneGuestUnitCalendarState.SuccessState -> {
                        binding.loader.hideLoadingView()
                        call(state.response)
                    }

                    is PhoneGuestUnitCalendarState.ErrorState -> {
                        binding.loader.hideLoadingView()
                        requireContext().showErrorMessage(getString(2132018130))
                    }
                }
            }
        }
    }

    /**
     * Draws every section from a single ResModel, expands the sheet, and only then requests the
     * timeline for the same reservationId.
     */
    private fun setupReservationDetailsObserver() {
        viewModel.reservationDetails.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is ReservationDetailsUnitCalendarState.LoadingState -> binding.loader.showLoadingView()

                    is ReservationDetailsUnitCalendarState.SuccessState -> {
                        binding.loader.hideLoadingView()
                        binding.nestedScrollview.isVisible = true
                        binding.buttonShowMoreDetails.isVisible = true
                        showReservationTypeHeader(state.response)
                        setGuestData(state.response)
                        setContactData(state.response)
                        setReservationDetails(state.response)
                        setPricingDetails(state.response)
                        // Expanding here makes the sheet open fully once the content has been laid
                        // out, instead of stopping at its peek height.
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        viewModel.getReservationTimeLine(reservationId, requireContext())
                    }

                    is ReservationDetailsUnitCalendarState.ErrorState -> {
                        binding.loader.hideLoadingView()
                        requireContext().showErrorMessage(getString(2132018130))
                    }
                }
            }
        }
    }


    private fun getReservationDetails() {
        viewModel.getReservationDetails(reservationId, requireContext())
    }

    /**
     * Decides whether the progress timeline is shown and which stage it marks as active. The early
     * returns below skip both the icon reset and the step colouring.
     */
    private fun setReservationProgressUI(response: ReservationTimeline) {
        // When data is null, nothing is changed at all, including the visibility of the timeline.
        response.data ?: return
        binding.reservationProgress.root.background = null
        // Only an explicit false stops here. A null isActive carries on as if the reservation were
        // active.
        if (response.data!!.isActive != null && response.data!!.isActive == false) return
        setupPinCodeVisibility(response.data!!)
        setupArrivalInstructionsVisibility(response.data!!)

        // A false or null status hides the timeline. The code still falls through to
        // setDefaultImages and updateUIByStep, using whatever stepNumber was set before.
        if (response.status == true) {
            val steps = getReservationSteps(response.data!!)

            // If the confirmation step is inactive, the timeline is hidden and the method returns
            // before any icons are reset.
            if (!isStepActive(steps.first())) {
                showHideReservationTimeline(false)
                return
            }

            // findLast picks the furthest active step. For example, with confirmation, arrival and
            // pincode true and checkIn and checkOut false, stepNumber becomes 2.
            val activeStep = steps.findLast { isStepActive(it) }

            if (activeStep != null) {
                stepNumber = steps.indexOf(activeStep)
                showHideReservationTimeline(true)
                updateReservationDetails(activeStep, steps, response.data!!)
            } else {
                showHideReservationTimeline(false)
            }
        } else {
            showHideReservationTimeline(false)
        }

        // The reset has to run before updateUIByStep, because otherwise green icons from an
        // earlier, later stage would stay on screen.
        setDefaultImages()
        updateUIByStep(response.data ?: ReservationData())
    }

    /**
     * Fixed order: confirmation, arrival, pincode, check-in, check-out. A missing step becomes an
     * empty DetailObj so that indexes stay aligned with stepNumber.
     */
    private fun getReservationSteps(data: ReservationData): List<DetailObj> {
        return listOf(
            data.confirmation ?: DetailObj(),
            data.arrival ?: DetailObj(),
            data.pincode ?: DetailObj(),
            data.checkIn ?: DetailObj(),
            data.checkOut ?: DetailObj()
        )
    }

    /**
     * A null step, or a null status, counts as inactive.
     */
    private fun isStepActive(step: DetailObj?): Boolean {
        return step?.status == true
    }

    /**
     * The pin-code stage is hidden when the entry method is missing, empty or equal to
     * "reception". Nothing shown here makes it visible again.
     */
    private fun setupPinCodeVisibility(data: ReservationData) {
        if (data.entryMethodType.isNullOrEmpty() || data.entryMethodType == "reception") {
            binding.reservationProgress.apply {
                pinCodeSeparator.visibility = View.GONE
                pinCodeShared.visibility = View.GONE
            }
        }
    }

    /**
     * A null or false flag hides the arrival row and its separator.
     */
    private fun setupArrivalInstructionsVisibility(data: ReservationData) {
        if (data.hasArrivalInstructions != true) {
            binding.reservationProgress.apply {
                arrivalInstructions.visibility = View.GONE
                arrivalSeparator.visibility = View.GONE
            }
        }
    }

    /**
     * Copies the title and subtitle of the furthest active step into the timeline header.
     */
    private fun updateReservationDetails(
        lastActiveStep: DetailObj,
        steps: List<DetailObj>,
        data: ReservationData
    ) {
        binding.reservationProgress.apply {
            reservationTitle.text = lastActiveStep.title
            // Replaces the AM and PM markers in the subtitle with the Arabic markers given in the
            // code.
            reservationDescription.text =
                lastActiveStep.subTitle?.replace("AM", "ص")?.replace("PM", "م")

            // When the arrival step is the furthest one and the reservation explicitly has no
            // arrival instructions, the arrival row is hidden, so the confirmation step's text is
            // shown instead. A null flag hides the row but does not trigger this fallback.
            if (stepNumber == 1 && data.hasArrivalInstructions == false) {
                reservationTitle.text = steps.first().title

                reservationDescription.text =
                    steps.first().subTitle?.replace("AM", "ص")?.replace("PM", "م")
            }
        }
    }

    /**
     * Returns every stage icon to the inactive drawable and every separator to grey, and hides the
     * check-in/check-out heading and description.
     */
    private fun setDefaultImages() {
        binding.reservationProgress.apply {
            arrivalInstructions.setBackgroundResource(R.drawable.ic_arrival_inactive)
            pinCodeShared.setBackgroundResource(R.drawable.ic_arrival_inactive)
            guestCheckIn.setBackgroundResource(R.drawable.ic_arrival_inactive)
            guestCheckOut.setBackgroundResource(R.drawable.ic_arrival_inactive)

            arrivalSeparator.setBackgroundResource(R.drawable.bg_gray_line)
            pinCodeSeparator.setBackgroundResource(R.drawable.bg_gray_line)
            checkInSeparator.setBackgroundResource(R.drawable.bg_gray_line)


            checkinCheckoutDescription.visibility = View.GONE
            checkinCheckoutHeading.visibility = View.GONE

        }
    }

    /**
     * The progress block and the line above it are always shown or hidden together.
     */
    private fun showHideReservationTimeline(isShow: Boolean) {
        binding.reservationProgress.root.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.lineProgress.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * For step k, every stage before k is marked green unconditionally. Stage k itself turns green
     * only if its own status is true. For example, at step 3 the arrival and pin-code stages are
     * green, and check-in is green only if checkIn.status is true.
     */
    private fun updateUIByStep(data: ReservationData) {
        binding.reservationProgress.apply {

            // Values -1 and 0 match no branch, so the inactive defaults stay. The confirmation
            // stage has no icon that is changed here.
            when (stepNumber) {
                1 -> {
                    arrivalInstructions.setBackgroundResource(R.drawable.ic_confirm_steps)
                    arrivalSeparator.setBackgroundResource(R.drawable.bg_green_line)
                }

                2 -> {
                    arrivalInstructions.setBackgroundResource(R.drawable.ic_confirm_steps)
                    arrivalSeparator.setBackgroundResource(R.drawable.bg_green_line)
                    if (data.pincode?.status == true) {
                        pinCodeShared.setBackgroundResource(R.drawable.ic_confirm_steps)
                        pinCodeSeparator.setBackgroundResource(R.drawable.bg_green_line)
                    }
                }

                3 -> {
                    arrivalInstructions.setBackgroundResource(R.drawable.ic_confirm_steps)
                    arrivalSeparator.setBackgroundResource(R.drawable.bg_green_line)

                    pinCodeShared.setBackgroundResource(R.drawable.ic_confirm_steps)
                    pinCodeSeparator.setBackgroundResource(R.drawable.bg_green_line)

                    if (data.checkIn?.status == true) {
                        guestCheckIn.setBackgroundResource(R.drawable.ic_confirm_steps)
                        checkInSeparator.setBackgroundResource(R.drawable.bg_green_line)
                    }
                }

                4 -> {
                    arrivalInstructions.setBackgroundResource(R.drawable.ic_confirm_steps)
                    arrivalSeparator.setBackgroundResource(R.drawable.bg_green_line)

                    pinCodeShared.setBackgroundResource(R.drawable.ic_confirm_steps)
                    pinCodeSeparator.setBackgroundResource(R.drawable.bg_green_line)

                    guestCheckIn.setBackgroundResource(R.drawable.ic_confirm_steps)
                    checkInSeparator.setBackgroundResource(R.drawable.bg_green_line)

                    if (data.checkOut?.status == true) {
                        guestCheckOut.setBackgroundResource(R.drawable.ic_confirm_steps)
                    }
                }
            }
        }
    }

    /**
     * Opens the chat screen with the guest, passing the room, user, unit and chat identifiers as
     * extras.
     */
    private fun openChatRoomNew(response: ResModel) {
        val i = Intent(requireContext(), ChatRoomNewActivity::class.java)
        i.putExtra("roomName", response.userName)
        i.putExtra("user_id", response.chatOptions.toId)
        i.putExtra("unitId", response.unitId.toString())
        i.putExtra("verificationCycle", false)
        // Both shown callers require type 1 and status 3, so from those paths this extra is always
        // true.
        if (response.type == TYPE_GARVELOR && response.status == STATUS_CONFIRMED)
            i.putExtra("showSharedLocationMessage", true)
        else i.putExtra("showSharedLocationMessage", false)
        i.putExtra("chat_uid", response.chatOptions?.chatUid)
        i.putExtra("provider_id", response.chatOptions?.providerId)
        i.putExtra("client_id", response.chatOptions.clientId)
        i.putExtra("unit_title", response.unitName)
        i.putExtra("chalet_id", response.chaletId)
        
        startActivity(i)
    }

    /**
     * Formats the created, check-in and check-out dates through DateUtils and writes the number of
     * nights.
     */
    private fun setReservationDetails(response: ResModel) {
        // Keeps the first ten characters as the date part. A createdAt shorter than ten characters
        // makes substring throw StringIndexOutOfBoundsException.
        val createdAt = response.createdAt.substring(0, 10)
        binding.textReservationDateCreatedValue.text = DateUtils.getDisplayingDate(createdAt)
        binding.textReservationDateEnterValue.text = DateUtils.getDisplayingDate(response.checkIn)
        binding.textReservationDateLeaveValue.text = DateUtils.getDisplayingDate(response.checkOut)
        // One night and two nights have their own fixed words. Other values append a word to the
        // count.
        binding.textReservationNightsNumberValue.text =
            when (val nights = response.nights) {
                1 -> "ليلة"
                2 -> "ليلتين"
                else -> {
                    // Counts under ten, including 0 or negative values, use one wording. Ten and
                    // above use the other. For example, 5 falls in the first branch and 12 in the
                    // second.
                    if (nights < 10) {
                        "$nights ليلة"
                    } else {
                        "$nights ليالي"
                    }
                }
            }
    }

    /**
     * Status 1 hides the more-details button and its divider. Status 3 shows the price section.
     * Any other status leaves the layout as it is.
     */
    private fun setPricingDetails(response: ResModel) = when (response.status) {
        STATUS_PENDING -> {
            binding.buttonShowMoreDetails.isGone = true
            binding.lineReservationDetails.isGone = true
        }

        STATUS_CONFIRMED -> {
            binding.textPriceDetailsSectionTitle.isVisible = true
            binding.recyclerViewPriceDetails.isVisible = true
            // For type 2, the section title becomes the priceDetailsUpper string. Type 1 keeps the
            // title set in the layout.
            if (response.type == TYPE_EXTERNAL) {
                binding.textPriceDetailsSectionTitle.text =getString(R.string.priceDetailsUpper)

            }
            setPriceBreakDownDetails(response)
        }

        else -> {
            Unit
        }
    }.also {
        // The also block runs for every status, so the listener is attached even when the button
        // has just been hidden.
        binding.buttonShowMoreDetails.setOnClickListener {
            val intent = Intent(requireContext(), ReservationDetails::class.java).apply {
                putExtra("reservationId", reservationId)
                putExtra("pageIndex", 0)
            }
            val parent = requireActivity()
            // The details screen is launched only through CalendarTabActivity's result launcher.
            // Under any other host, or when that launcher is null, a tap does nothing.
            if (parent is CalendarTabActivity) {
                parent.reservationDetailsUpdates?.launch(intent)
            }
        }
    }

    /**
     * Builds the price rows in a fixed order: nights, then each service, then the coupon when
     * present, then the total. The list is then handed to the adapter.
     */
    private fun setPriceBreakDownDetails(response: ResModel) {
        val priceDetails = mutableListOf<PriceDetailsMultipleDaysUiModel>()

        // Add nights calculation
        priceDetails.add(
            PriceDetailsMultipleDaysUiModel(
                key = "${response.nights}${
                    getString(
                        R.string.nights
                    )
                }${response.invoiceItems.avgPrice}x",
                value = response.invoiceItems.originalPrice!!,
            )
        )

        // Add services
        response.invoiceItems.services?.takeIf { it.isNotEmpty() }?.forEach { service ->
            priceDetails.add(
                PriceDetailsMultipleDaysUiModel(
                    key = service.title,
                    value = service.amount_value
                )
            )
        }

        // Add coupon if available
        response.invoiceItems.takeIf { it?.hasCoupon == true }?.let {
            // The coupon row is added only when hasCoupon is true. Its value is the discount with
            // " - " in front.
            priceDetails.add(
                PriceDetailsMultipleDaysUiModel(
                    key = getString(R.string.disccountLabel),
                    value = " - ${response.invoiceItems.couponDiscount}",
                )
            )
        }

        // Add total
        priceDetails.add(
            PriceDetailsMultipleDaysUiModel(
                key = getString(R.string.totalLabel),
                value = response.invoiceItems.price,
            )
        )

        // Each call submits a newly built list, so the adapter never keeps rows from an earlier
        // call.
        priceSummaryAdapter.submitList(priceDetails)
    }

    /**
     * The nationality fields become visible only when the nationality is present and the type is
     * 1. Otherwise they keep their visibility from the layout.
     */
    private fun setGuestData(response: ResModel) {
        binding.textGuestNameValue.text = response.userName

        if (response.clientNationality != null && response.type == TYPE_GARVELOR) {
            binding.textGuestNationalityTitle.isVisible = true
            binding.textGuestNationalityValue.isVisible = true
            binding.textGuestNationalityValue.text = response.clientNationality
        }
    }

    /**
     * The branches are tested in order and the first one that matches wins. A confirmed type 1
     * reservation gets chat and phone buttons when calls are allowed, and a chat row when they are
     * not. A confirmed type 2 reservation gets a WhatsApp row.
     */
    private fun setContactData(response: ResModel) {
        when {

            // canCallGuest must be exactly true. A null value falls through to the chat-only
            // branch.
            response.canCallGuest == true && response.status == STATUS_CONFIRMED && response.type == TYPE_GARVELOR -> {
                binding.buttonGuestChat.isVisible = true
                binding.buttonGuestPhone.isVisible = true

                binding.buttonGuestPhone.setOnClickListener {
                    viewModel.callGuest(reservationId, requireContext())
                }

                binding.buttonGuestChat.setOnClickListener {
                    openChatRoomNew(response)
                }
            }

            response.status == STATUS_CONFIRMED && response.type == TYPE_GARVELOR -> {
                binding.guestChatLayout.isVisible = true
                binding.guestChatLayout.setOnClickListener { openChatRoomNew(response) }
            }

            response.status == STATUS_CONFIRMED && response.type == TYPE_EXTERNAL -> {
                binding.guestWhatsappLayout.isVisible = true
                binding.guestWhatsappLayout.setOnClickListener { openWhatsApp(response) }
            }

            else -> {
                // Status 1, or any type other than 1 and 2, ends here. The chat and WhatsApp rows
                // are not touched, so they keep their visibility from the layout.
                binding.buttonGuestChat.isVisible = false
                binding.buttonGuestPhone.isVisible = false
                binding.guestWhatsappLayout.isVisible = false
            }
        }
    }

    /**
     * Colours and labels the header box from the style passed in the arguments. The PAST style is
     * restyled according to the response.
     */
    private fun showReservationTypeHeader(response: ResModel) {
        // The corner radius is 8 dp converted with toDP. Color.parseColor throws
        // IllegalArgumentException for any colour string it cannot parse.
        val reservationTypeBackground = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = requireContext().toDP(8).toFloat()
            setStroke(
                reservationType.borderSize,
                Color.parseColor(reservationType.borderColor)
            )
            setColor(Color.parseColor(reservationType.backgroundColor))
        }

        // Each branch returns a pair of header text, which includes reservationId, and an icon
        // resource.
        val (reservationTypeText, drawableRes) = when (reservationType) {
            GuestTextStyleUiModel.UPCOMING -> "حجز مؤكد رقم $reservationId" to R.drawable.ic_verified

            GuestTextStyleUiModel.PENDING -> "حجز بإنتظار السداد رقم $reservationId" to R.drawable.ic_pending

            GuestTextStyleUiModel.OUT_GARVELOR -> "حجز استقبال رقم $reservationId" to R.drawable.ic_out_garvelor

            // PAST is restyled from the response. Type 2 takes the OUT_GARVELOR look, and status 3
            // takes the UPCOMING look. Anything else keeps the PAST colors with no text or icon.
            GuestTextStyleUiModel.PAST -> {
                when {
                    response.type == TYPE_EXTERNAL -> {
                        reservationTypeBackground.apply {
                            var type = GuestTextStyleUiModel.OUT_GARVELOR
                            setStroke(type.borderSize, Color.parseColor(type.borderColor))
                            setColor(
                                Color.parseColor(
                                    type.backgroundColor
                                )
                            )
                        }

                        "حجز استقبال رقم $reservationId" to R.drawable.ic_out_garvelor
                    }

                    response.status == STATUS_CONFIRMED -> {
                        reservationTypeBackground.apply {
                            var type = GuestTextStyleUiModel.UPCOMING
                            setStroke(
                                type.borderSize,
                                Color.parseColor(type.borderColor)
                            )
                            setColor(Color.parseColor(type.backgroundColor))
                        }
                        "حجز مؤكد رقم $reservationId" to R.drawable.ic_verified
                    }

                    else -> "" to 0
                }
            }

            else -> "" to 0
        }

        // The background is always applied. The text and icon are replaced only when both are
        // present, so the "" and 0 cases keep what the layout already shows.
        binding.reservationTypeLayout.background = reservationTypeBackground
        if (reservationTypeText.isNotEmpty() && drawableRes != 0) {
            binding.textReservationType.text = reservationTypeText
            binding.imageReservationType.setImageResource(drawableRes)
        }
    }

    /**
     * Opens a WhatsApp chat with the guest's mobile number, normalised first, and a pre-filled
     * reservation summary as the message text.
     */
    private fun openWhatsApp(response: ResModel) {
        var userNumber = response.userMobile
        try {
            // Normalisation example: "05 1234 5678" loses its spaces and becomes "0512345678". One
            // leading zero is then dropped, giving "512345678". That is nine digits starting with
            // 5, so "966" is put in front, giving "966512345678".
            if (userNumber.contains(" ")) {
                userNumber = userNumber.replace(" ".toRegex(), "")
            }
            // Only a single leading zero is removed, and only when the string is longer than one
            // character. A zero elsewhere in the number is left in place.
            if (userNumber.length > 1) {

                if (userNumber.contains("0")) {
                    val index = userNumber.indexOf("0") == 0
                    if (index) {
                        userNumber = userNumber.substring(1)
                    }
                }
            }
            // The prefix is added only for exactly nine characters starting with '5'. Any other
            // number is used as it stands.
            if (userNumber.length == 9) {
                if (userNumber.indexOf("5") == 0) {
                    userNumber = "966$userNumber"
                }
            }
        } catch (exception: IndexOutOfBoundsException) {
            Timber.e(exception, "Failed in openWhatsApp")
        }
        // The message is appended as it stands after text=, and the whole string is handed to
        // Uri.parse.
        var url = "https://api.whatsapp.com/send?phone=$userNumber&text="

        val guestName = response.userName
        val providerName = response.chaletCategoryText
        val poolName = response.chaletName
        val unitName = response.unitName
        // The summary lists the guest, the provider category and pool name, the unit and the
        // check-in date. It then lists the discount, the amount paid, the amount remaining and the
        // total from paymentItems, followed by the manager's mobile and the insurance. It ends
        // with a Google Maps link built from the chalet's lat and lng, with divider lines between
        // the sections.
        val chaletInfo =
            "نتمنى لك طلعة سعيدة يا: $guestName\n" +
                    "                                حجزك الآن مؤكد\n" +
                    "                                \u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\n" +
                    "                                تفاصيل الحجز\n" +
                    "                                \u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\n" +
                    "                                $providerName : ${poolName}\n" +
                    "                                الوحدة : $unitName\n" +
                    "                                التاريخ : ${
                        DateUtils.getDisplayingDate(
                            response.checkIn
                        )
                    }\n" +
                    "                                الخصم : ${response.paymentItems.couponDiscount}\n" +
                    "                                تم دفع : ${response.paymentItems.paidAmount}\n" +
                    "                                المتبقي : ${
                        response.paymentItems.remaining
                    }\n" +
                    "                                الاجمالي : ${response.paymentItems.price}\n" +
                    "                                رقم مدير الحجوزات : " + response.reserveManagerMobile + "\n" +
                    "                                التأمين : ${response.insurance}\n" +
                    "                                اللوكيشن\n" +
                    "                                \u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\n" +
                    "                                http://maps.google.com/?q=${response.chaletLocation.lat},${response.chaletLocation.lng}\n" +
                    "                                "
        url += chaletInfo

        // ACTION_VIEW with an https link lets the system choose the app or browser that opens it.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
     * CALL_PHONE permission is used. Any exception is caught and produces no message.
     */
    private fun call(number: String) {
        try {
            startActivity(Intent(Intent.ACTION_DIAL, "tel:$number".toUri()))
        } catch (_: Exception) {
            // do nothing
        }
    }


}

// constants for reservation types
private const val TYPE_GARVELOR = 1
/**
 * Compared against ResModel.type. Any other type value gets no contact option and no type-specific
 * header or price title.
 */
private const val TYPE_EXTERNAL = 2

// constants for statuses
private const val STATUS_PENDING = 1
/**
 * Compared against ResModel.status. Only status 1 and status 3 change the layout in
 * setPricingDetails and setContactData.
 */
private const val STATUS_CONFIRMED = 3
