/*
 * Shows a one-month calendar of a unit in a bottom sheet and lets the user pick days for a
 * discount. The parent screen calls newInstance, which stores the arguments in companion fields;
 * onViewCreated then loads them into the view model shared with the parent fragment. Month arrows
 * move a counter between 1 and the month count from the last success response, shifting
 * currentDate and asking the view model for that month. The view model answers through one
 * observed event stream with loading, error, success and selection-change states, which refresh
 * the grid and the select button. Selected days go back through onSelectListener.
 */
package co.garvelor.business.features.discounts.add.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import co.garvelor.business.R
import co.garvelor.business.databinding.BottomSheetAddEditSelectedDaysDiscountBinding
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel
import co.garvelor.business.features.discounts.add.presentation.model.SelectErrorType
import co.garvelor.business.features.discounts.add.presentation.model.UnitMonthCalendarLiteDetailsState
import co.garvelor.business.features.discounts.add.presentation.ui.adapter.lite.DaysUnitCalendarLiteActions
import co.garvelor.business.features.discounts.add.presentation.ui.adapter.lite.DaysUnitCalendarLiteAdapter
import co.garvelor.business.features.discounts.add.presentation.viewmodel.AddEditUnitDiscountViewModel
import co.garvelor.business.utils.DateUtils
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.properties.Delegates

@AndroidEntryPoint
class SelectDaysDiscountBottomSheet : Hilt_SelectDaysDiscountBottomSheet(),
    DaysUnitCalendarLiteActions {

    private lateinit var binding: BottomSheetAddEditSelectedDaysDiscountBinding

    /**
     * Scoped to the parent fragment, so the day selection lives in the parent's view model;
     * requireParentFragment throws if the sheet is not shown as a child fragment.
     */
    val viewModel by viewModels<AddEditUnitDiscountViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    private var currentMonthSelectedNumber = 1
    /**
     * Starts at 1, so the next arrow stays inactive until a success response sets the real month
     * count.
     */
    private var maxForwardMonthsNumber = 1
    /**
     * Built with this sheet as its actions, so taps and selection errors come back to
     * onDayUnitCalendarClick and onDaySelectionError.
     */
    private val daysAdapter = DaysUnitCalendarLiteAdapter(this)

    companion object {
        // The sheet's arguments are kept here and read once the view is created.
        private var unitId by Delegates.notNull<Long>()
        private lateinit var selectedDates: List<String>

        private lateinit var onSelectListener: (selectedDates: List<String>) -> Unit
        private lateinit var onDismissForcedBack: () -> Unit
        private lateinit var currentDate: String
        private const val MONTH_NUMBER_KEY = "currentMonthSelectedNumber"

        fun newInstance(
            unitId: Long,
            currentDate: String,
            selectedDates: List<String> = emptyList(),
            onSelectListener: (selectedDates: List<String>) -> Unit,
            onDismissForcedBack: () -> Unit,
        ): SelectDaysDiscountBottomSheet {
            this.unitId = unitId
            this.currentDate = currentDate
            this.onSelectListener = onSelectListener
            this.selectedDates = selectedDates
            this.onDismissForcedBack = onDismissForcedBack
            return SelectDaysDiscountBottomSheet()
        }
    }

    /**
     * Wires the controls; the select button gets its click listener only from setButtonChanges.
     */
    private fun initView() {
        binding.closeIV.setOnClickListener {
            dismiss()
            // Checks the dates the sheet was opened with, not the current selection: closing a
            // sheet that began empty also calls onDismissForcedBack.
            if (selectedDates.isEmpty()) {
                onDismissForcedBack()
            }
        }
        binding.daysRecyclerView.apply {
            adapter = daysAdapter
            // With no animator, resubmitting the list on each tap or month change does not play
            // change animations.
            itemAnimator = null
        }
        binding.iconCalendarPreviousMonth.setOnClickListener {
            // The bounds keep the counter in 1..maxForwardMonthsNumber; with a month count of 3,
            // next works twice from the first month.
            if (currentMonthSelectedNumber > 1) {
                performPreviousMonthAction()
            }
        }
        binding.iconCalendarNextMonth.setOnClickListener {
            if (currentMonthSelectedNumber < maxForwardMonthsNumber) {
                performNextMonthAction()
            }
        }
        setPreviousMonthIcon()
        setNextMonthIcon()

        // Relies on setSelectedDays having run first in onViewCreated, so the count shows the
        // preselected days.
        if (selectedDates.isNotEmpty()) {
            binding.buttonSelect.text =
                getString(R.string.select_days_button_text, viewModel.selectedDays.size.toString())
        }
    }

    private fun performNextMonthAction() {
        currentMonthSelectedNumber++
        currentDate = DateUtils.addOneMonth(currentDate)
        setMonthAndYearText(currentDate)
        setPreviousMonthIcon()
        setNextMonthIcon()
        // dropLast(3) removes the last three characters, turning a yyyy-MM-dd value into yyyy-MM
        // for the request.
        viewModel.getCalendarMonthLiteDetails(unitId, currentDate.dropLast(3))
    }

    private fun performPreviousMonthAction() {
        currentMonthSelectedNumber--
        currentDate = DateUtils.minusOneMonth(currentDate)
        setMonthAndYearText(currentDate)
        setPreviousMonthIcon()
        setNextMonthIcon()
        viewModel.getCalendarMonthLiteDetails(unitId, currentDate.dropLast(3))
    }

    /**
     * Called only after a selection change; with nothing selected the listener is removed and the
     * button disabled, so an empty list is never sent back.
     */
    private fun setButtonChanges() {
        binding.buttonSelect.apply {
            if (viewModel.isAnyDaySelected) {
                setOnClickListener {
                    onSelectListener(viewModel.selectedDays)
                    dismiss()
                }
                isEnabled = true
                text = getString(
                    R.string.select_days_button_text,
                    viewModel.selectedDays.size.toString()
                )
            } else {
                setOnClickListener(null)
                isEnabled = false
                text = getString(R.string.select)
            }
        }
    }

    private fun setCalendarLoading(date: String) {
        // Shows the view model's placeholder list for the month until real days arrive.
        daysAdapter.submitList(viewModel.getCalendarLoadingList(date))
    }

    private fun setMonthAndYearText(date: String) {
        val monthAndYear = getMonthAndYear(date)
        binding.textMonth.text = monthAndYear.first
        // The year is an Int, so it is turned into text here.
        binding.textYear.text = "${monthAndYear.second}"
    }

    private fun setNextMonthIcon() {
        // Uses the same bound as the next-arrow click check, so the icon matches whether a tap
        // will act.
        if (currentMonthSelectedNumber < maxForwardMonthsNumber) {
            binding.iconCalendarNextMonth.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.next_month_active_icon
                    )
                }
            )
        } else {
            binding.iconCalendarNextMonth.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.next_month_deactive_icon
                    )
                }
            )
        }
    }

    private fun setPreviousMonthIcon() {
        // The first month is the lower bound, so the previous arrow is inactive only there.
        if (currentMonthSelectedNumber == 1) {
            binding.iconCalendarPreviousMonth.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.previous_month_deactive_icon
                    )
                }
            )
        } else {
            binding.iconCalendarPreviousMonth.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.previous_month_active_icon
                    )
                }
            )
        }
    }

    private fun getMonthAndYear(dateString: String): Pair<String, Int> {
        // Parsing reads only the leading year and month, so a full date string parses too; the
        // English locale keeps the numeric parse independent of the device.
        val inputFormat = SimpleDateFormat("yyyy-MM", Locale.ENGLISH)
        val date = inputFormat.parse(dateString)
        val calendar = Calendar.getInstance()

        date?.let {
            calendar.time = date
        }

        // The month name is formatted in the device locale while the year stays numeric.
        val monthName = SimpleDateFormat("MMMM", Locale.getDefault()).format(calendar.time)
        val year = calendar.get(Calendar.YEAR)

        return Pair(monthName, year)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system restores closes: its listeners are the destroyed screen's (after a
        // rotation) or unset (after process death). The new add screen opens a sheet of its own;
        // on an edit, the nights button does.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            BottomSheetAddEditSelectedDaysDiscountBinding.inflate(
                inflater,
                container,
                false
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a saved bundle, or without the key, the counter keeps its current value.
        currentMonthSelectedNumber =
            savedInstanceState?.getInt(MONTH_NUMBER_KEY, currentMonthSelectedNumber)
                ?: currentMonthSelectedNumber
        // The sheet cannot be closed by back or an outside tap; only the close icon or the select
        // button dismiss it.
        dialog?.setCancelable(false)

        // Loads the initial dates into the view model before initView reads its selection size.
        viewModel.setSelectedDays(selectedDates.toMutableList())

        initView()
        setMonthAndYearText(currentDate)
        setCalendarLoading(currentDate)
        // Loading placeholders are shown first; the observer set up next replaces them with the
        // response.
        viewModel.getCalendarMonthLiteDetails(unitId, currentDate.dropLast(3))
        setupCalendarMonthDetailsObserver()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(MONTH_NUMBER_KEY, currentMonthSelectedNumber)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // Looks up the Material bottom sheet container when the dialog is shown; the container
            // is only present at that point.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
            bottomSheet?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                // Opens fully expanded instead of at the peek height, so the whole month is
                // visible.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun setupCalendarMonthDetailsObserver() {
        viewModel.unitCalendarMonthLiteDetails.observe(viewLifecycleOwner) { calendarMonthDetails ->
            when (val data =
                calendarMonthDetails.getContentIfNotHandled()) {
                is UnitMonthCalendarLiteDetailsState.ErrorState -> {
                    // The grid keeps whatever it showed, which may still be the loading
                    // placeholders.
                    context?.showErrorMessage(getString(R.string.generalErrorMessage))
                }
                is UnitMonthCalendarLiteDetailsState.LoadingState -> {
                    if (data.isLoading) setCalendarLoading(currentDate)
                }
                is UnitMonthCalendarLiteDetailsState.SuccessState -> {
                    // The response sets how far forward the user may move, so the next arrow icon
                    // is refreshed right after.
                    maxForwardMonthsNumber = data.response.numberOfMonths
                    setNextMonthIcon()
                    daysAdapter.setMinPrice(data.response.minPrice)
                    daysAdapter.submitList(data.response.days)
                }
                is UnitMonthCalendarLiteDetailsState.ChangeDaysSelectionState -> {
                    // A selection change replaces the day list and updates the button count and
                    // enabled state.
                    daysAdapter.submitList(data.response)
                    setButtonChanges()
                }
                null -> {}
            }
        }
    }

    override fun onDaySelectionError(errorType: SelectErrorType) {
        // Shows the message resource carried by the error type.
        Toast.makeText(context, getString(errorType.errorMsg), Toast.LENGTH_SHORT).show()
    }

    override fun onDayUnitCalendarClick(model: DayUnitCalendarUiModel) {
        viewModel.changeSelectSate(model.date)
        // Sends the opposite of the tapped day's current flag, so each tap toggles that day.
        viewModel.updateDaysSelectionState(model.date, !model.isSelected)
    }
}
