/*
 * Lets the user mark days of a unit's calendar as unavailable, or skip that step, and sends the
 * choice through DeactivateUnitAvailabilityViewModel. The activity keeps the shown month as a
 * "yyyy-MM-dd" string and passes its "yyyy-MM" part to the view model whenever the month changes.
 * The view model answers through two LiveData streams: one with month details and day selection
 * for the calendar grid and the action button, and one with the result of the deactivation
 * request. Month paging is limited by two counters, and the forward limit is raised only after a
 * month has loaded.
 */
package co.garvelor.business.features.publishexperience.busy.presentation.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import co.garvelor.business.R
import co.garvelor.business.databinding.ActivityDeactivateUnitAvailabilityBinding
import co.garvelor.business.design.components.utils.showGarvelorLoader
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel
import co.garvelor.business.features.discounts.add.presentation.model.UnitMonthCalendarLiteDetailsState
import co.garvelor.business.features.publishexperience.busy.presentation.model.DeactivateUnitAvailabilityState
import co.garvelor.business.features.publishexperience.busy.presentation.ui.adapter.SelectBusyDaysUnitCalendarLiteActions
import co.garvelor.business.features.publishexperience.busy.presentation.ui.adapter.SelectBusyDaysUnitCalendarLiteAdapter
import co.garvelor.business.features.publishexperience.busy.presentation.viewmodel.DeactivateUnitAvailabilityViewModel
import co.garvelor.business.utils.DateUtils
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.properties.Delegates

/**
 * Acts as the click handler for the day adapter, so each tapped day comes back through
 * onDayUnitCalendarClick.
 */
@AndroidEntryPoint
class DeactivateUnitAvailabilityActivity : Hilt_DeactivateUnitAvailabilityActivity(), SelectBusyDaysUnitCalendarLiteActions {

    companion object {
        const val UNIT_ID_KEY = "unit_id"
    }

    private lateinit var binding: ActivityDeactivateUnitAvailabilityBinding

    private lateinit var currentDate: String

    val viewModel: DeactivateUnitAvailabilityViewModel by viewModels()

    /**
     * Delegates.notNull throws if read before onCreate assigns it.
     */
    private var unitId by Delegates.notNull<Long>()

    private val daysAdapter = SelectBusyDaysUnitCalendarLiteAdapter(this)

    /**
     * Position of the shown month, starting at 1 for the month the screen opens on; paging keeps
     * it between 1 and maxForwardMonthsNumber.
     */
    private var currentMonthSelectedNumber = 1
    //  allow user to deactivate only the next two months
    private var maxForwardMonthsNumber = 1

    /**
     * Wraps the base context in a copy of its configuration with an Arabic locale, so resources
     * for this screen resolve with that locale.
     */
    override fun attachBaseContext(newBase: Context) {
        val newLocale = Locale("ar")
        val configuration: Configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(newLocale)
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeactivateUnitAvailabilityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The id is read as an Int extra and widened to Long; a missing extra gives 0.
        unitId = intent.getIntExtra(UNIT_ID_KEY, 0).toLong()

        // Locale.ENGLISH keeps ASCII digits in the date string, which the view model receives and
        // DateUtils pages through.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        currentDate = sdf.format(Calendar.getInstance().time)

        // Placeholder items are submitted before the request, so the grid shows loading cells
        // until a result arrives.
        initView()
        setMonthAndYearText(currentDate)
        setCalendarLoading(currentDate)
        // dropLast(3) removes the trailing "-dd", so the request carries only "yyyy-MM".
        viewModel.getCalendarMonthLiteDetails(
            unitId = unitId,
            currentDate = currentDate.dropLast(3)
        )

        setupCalendarMonthDetailsObserver()
        setupDeactivatingObserver()

        // A skip confirmation that the system recreated with this screen confirms through this
        // screen again.
        (supportFragmentManager.findFragmentByTag("ConfirmSkipDeactivationBottomSheet")
                as? ConfirmSkipDeactivationBottomSheet)?.setOnConfirmSwipeListener { onSkipConfirmed() }
    }

    override fun onDayUnitCalendarClick(model: DayUnitCalendarUiModel) {
        // Both calls receive the tapped date; the second passes the inverted isSelected, so a tap
        // toggles the day.
        viewModel.changeSelectSate(model.date)
        viewModel.updateDaysSelectionState(model.date, !model.isSelected)
    }

    private fun initView() {
        binding.closeIV.setOnClickListener { onCloseClick(it) }
        binding.buttonSkipDeactivate.setOnClickListener { showSkipConfirmation(it) }

        binding.daysRecyclerView.adapter = daysAdapter
        // Prevents the blinking effect on the recycler view when the items change
        binding.daysRecyclerView.itemAnimator = null

        binding.iconCalendarPreviousMonth.setOnClickListener { onPreviousMonthClick(it) }
        binding.iconCalendarNextMonth.setOnClickListener { onNextMonthClick(it) }
        // Both arrows start from counter 1 with a limit of 1, so both show as disabled until the
        // first successful load raises the limit.
        setPreviousMonthIcon()
        setNextMonthIcon()
    }

    /**
     * Called only when the counter is below the limit. The icons are refreshed after the counter
     * changes, so they match the new position.
     */
    private fun performNextMonthAction() {
        currentMonthSelectedNumber += 1
        currentDate = DateUtils.addOneMonth(currentDate)
        setMonthAndYearText(currentDate)
        setPreviousMonthIcon()
        setNextMonthIcon()
        viewModel.getCalendarMonthLiteDetails(
            unitId = unitId,
            currentDate = currentDate.dropLast(3)
        )
    }

    private fun performPreviousMonthAction() {
        currentMonthSelectedNumber -= 1
        currentDate = DateUtils.minusOneMonth(currentDate)
        setMonthAndYearText(currentDate)
        setPreviousMonthIcon()
        setNextMonthIcon()
        viewModel.getCalendarMonthLiteDetails(
            unitId = unitId,
            currentDate = currentDate.dropLast(3)
        )
    }

    /**
     * With nothing selected the listener is removed as well as the button disabled, so no
     * deactivation request can be sent.
     */
    private fun setButtonChanges() {
        val actionButton = binding.buttonSelect
        if (viewModel.isAnyDaySelected) {
            actionButton.setOnClickListener { onDeactivateClick(it) }
            actionButton.isEnabled = true
        } else {
            actionButton.setOnClickListener(null)
            actionButton.isEnabled = false
        }
    }

    private fun setCalendarLoading(date: String) {
        val loadingItemsList = viewModel.getCalendarLoadingList(date)
        daysAdapter.submitList(loadingItemsList)
    }

    //  take date has following format --> yyyy-MM
    private fun getMonthAndYear(dateString: String): Pair<String, Int> {
        // The caller passes the full "yyyy-MM-dd" string. DateFormat.parse(String) reads only what
        // the pattern needs and ignores the trailing "-dd".
        val sdf = SimpleDateFormat("yyyy-MM", Locale.ENGLISH)
        val date = sdf.parse(dateString)

        val calendar = Calendar.getInstance()
        // If the parse gives null, the calendar keeps the current time, so the current month and
        // year are shown.
        date?.let {
            calendar.time = it
        }

        // MMMM gives the full month name in the default locale.
        val monthFormat = SimpleDateFormat("MMMM", Locale.getDefault())
        val month = monthFormat.format(calendar.time)
        val year = calendar.get(Calendar.YEAR)

        return Pair(month, year)
    }

    private fun setMonthAndYearText(date: String) {
        val (month, year) = getMonthAndYear(date)

        binding.textMonth.text = month
        binding.textYear.text = year.toString()
    }

    private fun setNextMonthIcon() {
        // Example: after a successful load the limit is 2. At counter 1 the arrow is active; after
        // one step forward the counter is 2 and the arrow shows as disabled.
        if (currentMonthSelectedNumber < maxForwardMonthsNumber) {
            binding.iconCalendarNextMonth.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_icon))
        } else {
            binding.iconCalendarNextMonth.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_disabled_icon))
        }
    }

    private fun setPreviousMonthIcon() {
        if (currentMonthSelectedNumber == 1) {
            binding.iconCalendarPreviousMonth.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_chevron_right_disabled_icon))
        } else {
            binding.iconCalendarPreviousMonth.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_chevron_right_icon))
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onNextMonthClick(view: View) {
        // The same bound as the icon check, so a tap on a disabled-looking arrow does nothing.
        if (currentMonthSelectedNumber < maxForwardMonthsNumber) {
            performNextMonthAction()
        }
    }

    private fun onPreviousMonthClick(view: View) {
        if (currentMonthSelectedNumber > 1) {
            performPreviousMonthAction()
        }
    }

    private fun setupCalendarMonthDetailsObserver() {
        viewModel.unitCalendarMonthLiteDetails.observe(this) { event ->
            event.getContentIfNotHandled()?.let { handleCalendarMonthDetailsState(it) }
        }
    }

    private fun handleCalendarMonthDetailsState(state: UnitMonthCalendarLiteDetailsState) {
        when (state) {
            is UnitMonthCalendarLiteDetailsState.SuccessState -> {
                // The forward limit rises from 1 to 2 only on a successful load, so paging ahead
                // is blocked while the first month is loading or has failed.
                maxForwardMonthsNumber = 2
                setNextMonthIcon()
                daysAdapter.submitList(state.response.days)
            }

            is UnitMonthCalendarLiteDetailsState.LoadingState -> {
                // The placeholders are rebuilt for currentDate, which has already moved to the
                // requested month when paging.
                if (state.isLoading)
                    setCalendarLoading(currentDate)
            }

            is UnitMonthCalendarLiteDetailsState.ChangeDaysSelectionState -> {
                daysAdapter.submitList(state.response)
                // The button state is recomputed only after a selection change, because that is
                // when isAnyDaySelected can change.
                setButtonChanges()
            }

            is UnitMonthCalendarLiteDetailsState.ErrorState -> {
                // On error the grid keeps whatever list it last received.
                showErrorMessage(getString(R.string.generic_error_message))
            }
        }
    }

    private fun setupDeactivatingObserver() {
        viewModel.deactivateLiveData.observe(this) { event ->
            event.getContentIfNotHandled()?.let { handleDeactivationState(it) }
        }
    }

    private fun handleDeactivationState(state: DeactivateUnitAvailabilityState) {
        when (state) {
            is DeactivateUnitAvailabilityState.LoadingState -> {
                binding.loader.showGarvelorLoader(true)
            }

            is DeactivateUnitAvailabilityState.SuccessState -> {
                binding.loader.showGarvelorLoader(false)
                // The loader is hidden before finish() so it is not left showing while the
                // activity closes.
                finish()
            }

            is DeactivateUnitAvailabilityState.ErrorState -> {
                binding.loader.showGarvelorLoader(false)
                // The screen stays open so the user can retry.
                showErrorMessage(getString(R.string.generic_error_message))
            }

        }
    }

    private fun onDeactivateClick(view: View) {
        // Only the unit id is sent; the selected days were reported to the view model earlier
        // through onDayUnitCalendarClick.
        viewModel.deActivateAvailability(unitId)
    }

    private fun showSkipConfirmation(view: View) {
        val modelBottomSheet =
            ConfirmSkipDeactivationBottomSheet.newInstance(
                onConfirmSwipeListener = { onSkipConfirmed() }
            )
        // This tag must match the one onCreate uses to find the sheet again after the activity is
        // recreated, or the recreated sheet loses its listener.
        modelBottomSheet.show(
            supportFragmentManager,
            "ConfirmSkipDeactivationBottomSheet"
        )
    }

    private fun onSkipConfirmed() {
        // Unlike deactivation, the skip request's result is not observed on this screen.
        viewModel.skipDeactivation(unitId)
    }

}
