/*
 * Shows the calendar options and hands the tapped choice to a listener as a CalendarOptionType.
 * newInstance stores the current view type in a companion field, and initView reads it to label
 * the sheet. The listener is an instance field set afterwards through setOnOptionSelectListener.
 * Each option tap invokes the listener if one is set and then dismisses, while the close icon only
 * dismisses.
 */
package co.garvelor.business.features.calendar.months.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.garvelor.business.R
import co.garvelor.business.databinding.BottomSheetOptionsCalendarMonthsBinding
import co.garvelor.business.features.calendar.months.presentation.model.CalendarOptionType
import co.garvelor.business.features.calendar.months.presentation.model.CalendarViewTypeUiModel

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OptionsCalendarMonthsBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetOptionsCalendarMonthsBinding

    /**
     * Nullable instance field, so a sheet rebuilt by the system has no listener and its option
     * taps only dismiss.
     */
    private var onOptionSelectListener: ((CalendarOptionType) -> Unit)? = null

    companion object {
        /**
         * Shared by all instances: it is MONTH until newInstance sets it and always holds the
         * value from the latest call.
         */
        private var calendarViewTypeUiModel: CalendarViewTypeUiModel = CalendarViewTypeUiModel.MONTH

        fun newInstance(
            calendarViewType: CalendarViewTypeUiModel
        ): OptionsCalendarMonthsBottomSheet {
            calendarViewTypeUiModel = calendarViewType
            return OptionsCalendarMonthsBottomSheet()
        }
    }

    //region #=============# Initialization #=============#

    private fun initView() {
        // The label follows the type passed to the latest newInstance call, not a value kept per
        // sheet.
        when (calendarViewTypeUiModel) {
            CalendarViewTypeUiModel.MONTH -> binding.textCalendarViewType.text = getString(R.string.calendar_view_type_monthly)
            CalendarViewTypeUiModel.YEAR -> binding.textCalendarViewType.text = getString(R.string.calendar_view_type_yearly)
        }

        binding.closeIV.setOnClickListener { dismiss() }
        binding.pricingOption.setOnClickListener {
            // The listener runs before dismiss, and with no listener set the tap just closes the
            // sheet.
            onOptionSelectListener?.invoke(CalendarOptionType.PRICING_DISCOUNTS)
            dismiss()
        }
        binding.yearlyViewOption.setOnClickListener {
            onOptionSelectListener?.invoke(CalendarOptionType.YEARLY_CALENDAR_VIEW)
            dismiss()
        }
        binding.syncOption.setOnClickListener {
            onOptionSelectListener?.invoke(CalendarOptionType.CALENDAR_SYNC)
            dismiss()
        }
    }

    //endregion

    //region #=============# Lifecycle Methods #=============#

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            BottomSheetOptionsCalendarMonthsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    //endregion

    fun setOnOptionSelectListener(listener: (CalendarOptionType) -> Unit) {
        // Must be called on each new instance, because the fragment does not save the listener
        // when the system recreates it.
        onOptionSelectListener = listener
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }
}
