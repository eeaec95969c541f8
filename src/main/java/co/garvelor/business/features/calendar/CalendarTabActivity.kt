/*
 * Hosts the calendar navigation graph and a bottom sheet that shows details for the calendar days
 * the user has selected. The start destination comes from an intent extra, and the bottom bar
 * stays visible only on the landing and more destinations. The view model's selectedDays events
 * store the chosen days in lastSelectedDays, along with the unit title, and move the sheet between
 * hidden, collapsed and half-expanded. Expanding the sheet requests night details, and the
 * selectedDaysDetails events then fill the season, availability, price, final price, summary and
 * sync sections. Edits, availability changes and outside reservations all reload the month through
 * the view model's cached unit id and date, and click listeners read lastSelectedDays at click
 * time.
 */
package co.garvelor.business.features.calendar

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import co.garvelor.business.R
import co.garvelor.business.databinding.ActivityCalendarTabBinding
import co.garvelor.business.design.components.custombottomnavigation.toDP
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel
import co.garvelor.business.features.calendar.months.presentation.states.CalendarSelectedNightsDetailsState
import co.garvelor.business.features.calendar.months.presentation.states.UnitMonthlyDaysSelectionCalendarState
import co.garvelor.business.features.calendar.months.presentation.viewmodel.UnitMonthCalendarViewModel
import co.garvelor.business.features.calendar.starter.CalendarActivityStarterType
import co.garvelor.business.features.pricing.multiple.presentation.model.EditUnitPriceStarterModel
import co.garvelor.business.features.pricing.multiple.presentation.model.FinalPriceMultipleDaysUiModel
import co.garvelor.business.features.pricing.multiple.presentation.model.IcalUiModel
import co.garvelor.business.features.pricing.multiple.presentation.model.MultipleDaysAvailabilityStateUiModel
import co.garvelor.business.features.pricing.multiple.presentation.model.MultipleDaysPricingUiModel
import co.garvelor.business.features.pricing.multiple.presentation.model.PriceDetailsMultipleDaysUiModel
import co.garvelor.business.features.pricing.multiple.presentation.model.SeasonMultipleDaysUiModel
import co.garvelor.business.features.pricing.multiple.presentation.ui.EditPriceForUnitBottomSheet
import co.garvelor.business.features.pricing.multiple.presentation.ui.MultipleDaysPriceSummaryAdapter
import co.garvelor.business.ui.activities.AddBookingActivity
import co.garvelor.business.ui.bottombar.BottomBarFragment
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.properties.Delegates

/**
 * Hilt injects this activity. The view model below is obtained through the activity's
 * ViewModelProvider, so it outlives configuration changes.
 */
@AndroidEntryPoint
class CalendarTabActivity : Hilt_CalendarTabActivity() {

    /**
     * Assigned in onCreate before any helper touches a view. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCalendarTabBinding
    private val viewModel: UnitMonthCalendarViewModel by viewModels()
    /**
     * Initialised in setupBottomSheet, which onCreate calls before the observers that write its
     * state are registered.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Holds the days from the latest SetBottomSheetSelectedDays event. It is cleared and refilled
     * in place, so listeners set up earlier still see the current days when clicked.
     */
    private val lastSelectedDays = mutableListOf<DayUnitCalendarUiModel>()
    /**
     * The notNull delegate throws IllegalStateException if this is read before the first selection
     * event assigns it.
     */
    private var unitTitle by Delegates.notNull<String>()
    /**
     * One adapter instance is reused for every details load. Each success only submits a new list
     * to it.
     */
    private val priceSummaryAdapter = MultipleDaysPriceSummaryAdapter()


    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started, as registerForActivityResult requires.
     */
    private val outSideReservation =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { response ->
            when (response.resultCode) {
                // Only this result code is handled. Any other code, including a cancelled result,
                // leaves the sheet and the month unchanged.
                ADD_OUTSIDE_GARVELOR_RESERVATION -> {
                    // Hides the sheet first, then reloads the month for the cached unit and date,
                    // so the new reservation shows on the calendar.
                    viewModel.hideBottomSheet()
                    viewModel.getCalendarMonthDetails(viewModel.cachedUnitId,viewModel.cachedCurrentDate,false)
                }
            }
        }

    /**
     * Not private, so code holding this activity can launch reservation details through it and get
     * the same month reload.
     */
    val reservationDetailsUpdates =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { response ->
            when (response.resultCode) {
                RESERVATION_DETAILS -> {
                    viewModel.getCalendarMonthDetails(viewModel.cachedUnitId,viewModel.cachedCurrentDate,false)
                }
            }
        }
    /**
     * Wraps the base context in a copy of its configuration with the locale set to Arabic.
     * Resources and layout direction then follow Arabic whatever the device locale is, and the
     * original configuration object is not modified.
     */
    override fun attachBaseContext(newBase: Context) {

        val locale = Locale("ar")
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        val context = newBase.createConfigurationContext(config)

        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCalendarTabBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The graph must be set before the destination listener below is added.
        setupFragmentStarter()
        setupBottomSheet()
        setBottomSheetClicks()
        setSelectedDaysObserver()
        setSelectedDaysDetailsObserver()


        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.appContentFragmentContainer.id) as NavHostFragment
        val navController = navHostFragment.navController

        // Navigation calls a newly added listener at once with the current destination, so the
        // start destination already sets the bar's visibility. Only landingFragment and
        // moreFragment show the bar, and every other destination hides it.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            when (destination.id) {
                R.id.landingFragment -> {
                    binding.fragmentBottomBar.visibility = View.VISIBLE

                }
                R.id.moreFragment -> {
                    binding.fragmentBottomBar.visibility = View.VISIBLE

                }
                else -> {
                    binding.fragmentBottomBar.visibility = View.GONE
                }
            }
        }
    }

    private fun setSelectedDaysObserver() {
        // Only a non-null result from getContentIfNotHandled is acted on. Other emissions are
        // skipped.
        viewModel.selectedDays.observe(this) { response ->
            response.getContentIfNotHandled()?.let { selectedDaysEvent ->
                with(binding.singleMultiSelectionLayout) {
                    when (selectedDaysEvent) {
                        is UnitMonthlyDaysSelectionCalendarState.SetBottomSheetSelectedDays -> {
                            // The sheet view is made visible before its behaviour state is
                            // changed, so a sheet that starts hidden can appear.
                            unitSelectedDaysBottomSheet.visibility = View.VISIBLE
                            textSelectedDates.text = selectedDaysEvent.title
                            lastSelectedDays.clear()
                            lastSelectedDays.addAll(selectedDaysEvent.selectedDates)
                            unitTitle = selectedDaysEvent.unitTitle
                            // Expanded events open the sheet at half height and fetch details
                            // straight away. Otherwise the sheet only collapses to its peek
                            // height, and details are fetched later when the callback in
                            // setupBottomSheet sees STATE_EXPANDED.
                            if (selectedDaysEvent.isExpanded) {
                                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                                viewModel.getSelectedNightsDetails(
                                    viewModel.cachedUnitId,
                                    lastSelectedDays
                                )
                            } else {
                                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            }
                        }
                        is UnitMonthlyDaysSelectionCalendarState.ShowBottomSheet -> {
                            // ShowBottomSheet only collapses the sheet and keeps the current days,
                            // title and details.
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                        is UnitMonthlyDaysSelectionCalendarState.HideBottomSheet -> {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                }
            }
        }
    }

    private fun setSelectedDaysDetailsObserver() {
        // Loading swaps the content for a shimmer. Success and error both end by hiding the
        // loader.
        viewModel.selectedDaysDetails.observe(this) { response ->
            response.getContentIfNotHandled()?.let { selectedDetailsEvent ->
                with(binding.singleMultiSelectionLayout) {
                    when (selectedDetailsEvent) {
                        is CalendarSelectedNightsDetailsState.LoadingState -> {
                            showSelectedDaysLoader()
                        }
                        is CalendarSelectedNightsDetailsState.SuccessState -> {
                            // The loader is hidden before the sections are filled, so the content
                            // view becomes visible again.
                            hideLoader()


                            setSeasonData(selectedDetailsEvent.response.season)
                            setAvailabilityState(selectedDetailsEvent.response.availabilityState)
                            setOutSideReservation(selectedDetailsEvent.response.isOutsideReservationEnabled)
                            setPrice(selectedDetailsEvent.response)
                            setFinalPrice(selectedDetailsEvent.response.finalPrice)
                            setPriceSummary(selectedDetailsEvent.response.priceDetails)
                            setSyncedWidget(selectedDetailsEvent.response.syncedModel)
                            // After an availability change, the month is reloaded so the calendar
                            // cells match the new state. The message is chosen from the returned
                            // state, and only AVAILABLE and BUSY show one.
                            if (selectedDetailsEvent.isAvailabilityUpdated) {
                                viewModel.getCalendarMonthDetails(
                                    viewModel.cachedUnitId,
                                    viewModel.cachedCurrentDate,
                                    false
                                )
                                when (selectedDetailsEvent.response.availabilityState) {
                                    MultipleDaysAvailabilityStateUiModel.AVAILABLE -> {
                                        showSuccessMessage(getString(R.string.available_updated))
                                    }
                                    MultipleDaysAvailabilityStateUiModel.BUSY -> {
                                        showSuccessMessage(getString(R.string.busy_updated))
                                    }
                                }
                            }

                        }
                        is CalendarSelectedNightsDetailsState.ErrorState -> {
                            // On error the content view is shown again with whatever it held from
                            // the last success, together with a generic error message.
                            hideLoader()
                            showErrorMessage(getString(R.string.txt_something_went_wrong))
                        }
                    }
                }
            }
        }
    }

    private fun setupFragmentStarter() {
        val navHostFragment = supportFragmentManager.findFragmentById(binding.appContentFragmentContainer.id) as NavHostFragment
        val navController = navHostFragment.navController
        // A missing extra falls back to LANDING. A string that names no
        // CalendarActivityStarterType makes valueOf throw IllegalArgumentException.
        val calendarType = CalendarActivityStarterType.valueOf(intent.getStringExtra(CALENDAR_STARTER_TYPE_KEY) ?: CalendarActivityStarterType.LANDING.name)
        val calendarActivityStarterGraph = navController.navInflater.inflate(R.navigation.calendar_app_content_graph)

        calendarActivityStarterGraph.setStartDestination(
            when (calendarType) {
                CalendarActivityStarterType.LANDING -> R.id.landingFragment
                // UNITS_CHALETS starts at the nested graph id, so that graph's own start
                // destination opens.
                CalendarActivityStarterType.UNITS_CHALETS -> R.id.callender_graph
            }
        )

        // Assigning the graph replaces any graph the container already had and navigates to the
        // chosen start destination.
        navController.graph = calendarActivityStarterGraph
    }

    private fun setupBottomSheet() {
        with(binding.singleMultiSelectionLayout) {
            // Initialize bottom sheet behavior
            bottomSheetBehavior = BottomSheetBehavior.from(unitSelectedDaysBottomSheet)
            // The sheet stays hidden until the first selection event.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            bottomSheetBehavior.isDraggable = true
            bottomSheetBehavior.isHideable = true
            // In half-expanded state the sheet takes 65% of its parent's height, for example 1300
            // px of a 2000 px parent.
            bottomSheetBehavior.halfExpandedRatio = 0.65F
            // BOTTOM_SHEET_PEEK_HEIGHT is passed through toDP, and the collapsed sheet shows that
            // much.
            bottomSheetBehavior.peekHeight = this@CalendarTabActivity.toDP(BOTTOM_SHEET_PEEK_HEIGHT)
            // Deferred with post so the view has layout params before its height is set. The full
            // height is 98% of the display height, for example 1960 px on a 2000 px screen.
            unitSelectedDaysBottomSheet.post {
                val layoutParams = unitSelectedDaysBottomSheet.layoutParams
                val displayMetrics = resources.displayMetrics
                val screenHeight = displayMetrics.heightPixels // Total screen height

                layoutParams.height = (screenHeight * 0.98).toInt()
                unitSelectedDaysBottomSheet.layoutParams = layoutParams
            }
            bottomSheetBehavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only a full expansion triggers a fetch, so moving from half-expanded to
                    // expanded requests the details again. Collapsing or hiding requests nothing.
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            viewModel.getSelectedNightsDetails(
                                viewModel.cachedUnitId,
                                lastSelectedDays
                            )
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })


        }
    }

    /**
     * Reverses showSelectedDaysLoader by stopping the shimmer, hiding it and showing the content.
     */
    private fun hideLoader(){
        with(binding.singleMultiSelectionLayout){
            bottomSheetLoading.root.visibility = View.GONE
            bottomSheetLoading.root.stopShimmer()
            bottomSheetContent.visibility = View.VISIBLE
        }
    }
    private fun setFinalPrice(finalPrice: FinalPriceMultipleDaysUiModel?){
        with(binding.singleMultiSelectionLayout){
            // With both values set, equal values use the single-night text, for example 300 and
            // 300, while different values use the range text, for example 250 to 400. If only min
            // is set, the single-night text is used. If min is null, the text is hidden even when
            // max is set.
            if (finalPrice?.min != null && finalPrice.max != null) {
                if (finalPrice.min == finalPrice.max) {
                    textDiscount.text = getString(R.string.afterDiscountPriceNight,finalPrice.min)
                } else {
                    textDiscount.text = getString(R.string.finalPrice,finalPrice.min,finalPrice.max)
                }
                textDiscount.visibility = View.VISIBLE
            }  else if (finalPrice?.min != null){
                textDiscount.text = getString(R.string.afterDiscountPriceNight,finalPrice.min)
                textDiscount.visibility = View.VISIBLE
            } else {
                textDiscount.visibility = View.GONE
            }
            // The listener is replaced on every success. It copies the selected dates at click
            // time, not when the details loaded.
            textDiscount.setOnClickListener {
                val dates = ArrayList(lastSelectedDays.map { it.date })
                viewModel.navigateToViewSelectedDiscounts(dates)
            }
        }

    }
    private fun setBottomSheetClicks() {
        with(binding.singleMultiSelectionLayout) {
            bottomSheetTopClick.setOnClickListener {
                // Tapping the header expands the sheet only from the collapsed state. From any
                // other state, half-expanded included, it collapses the sheet.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
            imageBottomSheetClose.setOnClickListener {
                // Close first steps an expanded sheet down to collapsed. From any other state it
                // clears the selection and asks the view model to hide the sheet.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    viewModel.unSelectAllDays()
                    viewModel.hideBottomSheet()
                }
            }
        }
    }

    private fun showSelectedDaysLoader(){
        with(binding.singleMultiSelectionLayout){
            bottomSheetLoading.root.visibility = View.VISIBLE
            bottomSheetLoading.root.startShimmer()
            bottomSheetContent.visibility = View.GONE
        }
    }

    /**
     * The edit dialog gets a snapshot of the unit, the minimum price, the selected dates and the
     * current price models, built when the icon is clicked.
     */
    private fun setPrice(response: MultipleDaysPricingUiModel) {
        with(binding.singleMultiSelectionLayout) {
            imageEditPrice.setOnClickListener {
                EditPriceForUnitBottomSheet.newInstance(
                    EditUnitPriceStarterModel(
                        unitID = viewModel.cachedUnitId,
                        minPrice = response.minPrice,
                        selectedDates = ArrayList(lastSelectedDays.map { it.date }),
                        priceMultipleDaysUiModel = response.price,
                        finalPriceMultipleDaysUiModel = response.finalPrice
                    )
                ) { isSaveClicked ->
                    if (isSaveClicked) {
                        // After a save, the month is reloaded and the details are fetched again,
                        // this time passing true as the third argument.
                        viewModel.getCalendarMonthDetails(viewModel.cachedUnitId,viewModel.cachedCurrentDate,false)
                        viewModel.getSelectedNightsDetails(viewModel.cachedUnitId,lastSelectedDays,true)
                    }
                }.show(supportFragmentManager,
                    "EditPriceForUnitBottomSheet")
            }
            // A null max shows min alone. A max equal to min also shows min alone. Otherwise a
            // range such as "200 - 350" is shown.
            if (response.price.max != null){
                if (response.price.max == response.price.min) {
                    textPriceValue.text = response.price.min
                } else {
                    textPriceValue.text = "${response.price.min} - ${response.price.max}"
                }
            } else {
                textPriceValue.text = response.price.min
            }
        }
    }

    private fun setPriceSummary(priceDetails: List<PriceDetailsMultipleDaysUiModel>) {
        with(binding.singleMultiSelectionLayout){
            // The plural subtitle is used only when more than one day is selected. Zero days or
            // one day gets the singular text.
            if (lastSelectedDays.size > 1) {
                textProfitSubtitle.text = getString(R.string.this_is_expected_profit_for_your_selected_dates)
            } else {
                textProfitSubtitle.text = getString(R.string.this_is_expected_profit_for_your_selected_date)
            }
            recyclerViewPriceDetails.adapter = priceSummaryAdapter
            // With no item animator, list updates apply without change animations.
            recyclerViewPriceDetails.itemAnimator = null
            priceSummaryAdapter.submitList(priceDetails)
        }
    }

    private fun setSyncedWidget(syncedModel: IcalUiModel?){
        with(binding.singleMultiSelectionLayout){
            // The widget is shown only when both the model and its message are non-null.
            if (syncedModel != null && syncedModel.message != null) {
                layoutSyncedWidget.visibility = View.VISIBLE
                textSynced.text = syncedModel.message
            } else {
                layoutSyncedWidget.visibility = View.GONE
            }
        }
    }

    private fun setAvailabilityState(availabilityState: MultipleDaysAvailabilityStateUiModel) {
        with(binding.singleMultiSelectionLayout) {
            // The state model supplies resource ids for the title, description, button text and
            // icon.
            textAvailabilityTitle.text = getString(availabilityState.title)
            textAvailabilitySubtitle.text = getString(availabilityState.description)
            btnChangeAvailability.text = getString(availabilityState.buttonText)
            iconAvailabilityState.setImageResource(availabilityState.icon)
            // Only the cached unit id is passed here. The selected days are not handed over by
            // this call.
            btnChangeAvailability.setOnClickListener {
                viewModel.changeAvailabilityState(viewModel.cachedUnitId)
            }
        }
    }

    private fun setSeasonData(season: SeasonMultipleDaysUiModel?) {
        with(binding.singleMultiSelectionLayout) {
            // A null season hides the whole section.
            if (season != null) {
                seasonSection.visibility = View.VISIBLE
                textSeasonTitle.text = season.title
                textSeasonSubtitle.text = season.description
                imageHighDemand.visibility = if (season.icon) View.VISIBLE else View.GONE
                if (season.image != null) {
                    Glide.with(this@CalendarTabActivity).load(season.image).into(imageEvent)
                    imageEvent.visibility = View.VISIBLE
                } else {
                    imageEvent.visibility = View.GONE
                }
                val gradient = GradientDrawable()
                gradient.shape = GradientDrawable.RECTANGLE
                // Color.parseColor throws IllegalArgumentException for any of the three colour
                // strings it cannot parse. With RIGHT_LEFT, color sits on the right edge and
                // secondaryColor on the left.
                val gradientColors = intArrayOf(Color.parseColor(season.color),Color.parseColor(season.secondaryColor))
                gradient.orientation = GradientDrawable.Orientation.RIGHT_LEFT
                gradient.colors = gradientColors
                gradient.gradientType = GradientDrawable.LINEAR_GRADIENT
                gradient.cornerRadius = this@CalendarTabActivity.toDP(8).toFloat()
                // The 1 dp stroke is converted to pixels, for example 2 px at density 2.0, and
                // truncated to an int.
                gradient.setStroke(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics).toInt(),
                    Color.parseColor(season.borderColor)
                )
                seasonSection.background = gradient
            } else {
                seasonSection.visibility = View.GONE
            }
        }
    }

    private fun setOutSideReservation(enabled: Boolean) {
        with(binding.singleMultiSelectionLayout) {
            // The divider and the button are shown or hidden together, following the enabled flag.
            border2.visibility = if (enabled) View.VISIBLE else View.GONE
            buttonExternalReservation.visibility = if (enabled) View.VISIBLE else View.GONE
            buttonExternalReservation.setOnClickListener {
                    val intent = Intent(
                        this@CalendarTabActivity, AddBookingActivity::class.java
                    )
                    intent.putExtra("unitId", viewModel.cachedUnitId.toString())
                    intent.putExtra("unitName", unitTitle)
                    // The check-in date and the price come from the first selected day, so at
                    // least one day must be selected. On an empty list, first() throws
                    // NoSuchElementException.
                    intent.putExtra("checkIn", lastSelectedDays.first().date)
                    intent.putExtra("price", lastSelectedDays.first().price)
                    intent.putExtra("fromNewCalendar", true)
                    // The result comes back through outSideReservation, which reloads the month.
                    outSideReservation.launch(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The bar is rebuilt on every resume, including returns from launched activities.
        setBottomTabBar()
    }

    private fun setBottomTabBar() {
        // Create a new instance of BottomBarFragment
        val arguments = Bundle()
        // The fragment receives this activity's class name under the "Activity" key.
        arguments.putString(
            "Activity",
            CalendarTabActivity::class.java.name
        )
        val bottomBarFragment = BottomBarFragment()
        bottomBarFragment.arguments = arguments

        // Start a fragment transaction to replace the container with the BottomBarFragment
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        // Remove animations
        fragmentTransaction.setCustomAnimations(0, 0)

        // Replace the fragment container with the BottomBarFragment
        fragmentTransaction.replace(R.id.fragmentBottomBar, bottomBarFragment)
        // commit schedules the transaction rather than running it immediately.
        fragmentTransaction.commit()
    }

    companion object {
        /**
         * Callers put a CalendarActivityStarterType name under this key. setupFragmentStarter
         * reads it.
         */
        const val CALENDAR_STARTER_TYPE_KEY = "calendar_starter_type"
    }
}
