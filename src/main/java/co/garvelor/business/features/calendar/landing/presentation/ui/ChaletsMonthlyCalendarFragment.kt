/*
 * Shows a list of chalet units, each with a monthly calendar, driven by a view model's state flow.
 * onViewCreated postpones the enter transition, wires the RecyclerView and the online switch, then
 * collects state while the view is STARTED. renderState toggles the loader and the filter
 * controls, and submits either the filtered or the original chalet list. onResume asks for chalets
 * on every resume, keeping the last online filter and skipping the loader when a success state
 * already exists. Tapping a unit opens its month calendar with a shared-element transition keyed
 * by unit ID.
 */
package co.garvelor.business.features.calendar.landing.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.FragmentNavigatorExtras
import co.garvelor.business.R
import co.garvelor.business.databinding.FragmentChaletsMonthlyCalendarBinding
import co.garvelor.business.design.components.utils.showGarvelorLoader
import co.garvelor.business.features.calendar.landing.presentation.model.ChaletsMonthlyCalendarState
import co.garvelor.business.features.calendar.landing.presentation.model.UnitMonthlyCalendarUiModel
import co.garvelor.business.features.calendar.landing.presentation.ui.adapter.ChaletMonthlyCalendarActions
import co.garvelor.business.features.calendar.landing.presentation.ui.adapter.chalets.ChaletsMonthlyCalendarAdapter
import co.garvelor.business.features.calendar.landing.presentation.viewmodel.ChaletsMonthlyCalendarViewViewModel
import co.garvelor.business.features.calendar.months.presentation.model.UnitMonthCalendarStarterModel
import co.garvelor.business.features.discounts.home.presentation.ui.adapter.BottomMarginItemDecoration
import co.garvelor.business.shared.presentation.util.navigation.navigateSafely
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChaletsMonthlyCalendarFragment : Hilt_ChaletsMonthlyCalendarFragment(), ChaletMonthlyCalendarActions {

    private var _binding: FragmentChaletsMonthlyCalendarBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView, since _binding is
     * null there.
     */
    private val binding get() = _binding!!
    internal val viewModel: ChaletsMonthlyCalendarViewViewModel by viewModels()
    /**
     * Created once per fragment instance, so it outlives each view; that is why onDestroyView
     * detaches it.
     */
    private val chaletsAdapter = ChaletsMonthlyCalendarAdapter(this)

    private fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return,
            // re-rendering the current state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.chaletsState.collect { state ->
                    renderState(state)
                }
            }
        }
    }

    /**
     * LoadingState only shows the loader, leaving the previous list and switch visibility as they
     * were.
     */
    internal fun renderState(state: ChaletsMonthlyCalendarState) {
        when (state) {
            is ChaletsMonthlyCalendarState.ErrorState -> {
                binding.loader.hideLoadingView()
                binding.textOnlineTitle.isVisible = false
                binding.switchOnlineUnits.isVisible = false
                // The safe call skips the message when the fragment has no context.
                context?.showErrorMessage(getString(R.string.error_state))
            }

            is ChaletsMonthlyCalendarState.LoadingState -> {
                binding.loader.showGarvelorLoader(true)
            }
            is ChaletsMonthlyCalendarState.SuccessState -> {
                binding.loader.hideLoadingView()
                binding.textOnlineTitle.isVisible = true
                binding.switchOnlineUnits.isVisible = true
                // With isOnlineFilter true the adapter gets filteredList.chalet, otherwise
                // originalList.chalet.
                chaletsAdapter.submitList(
                    if (state.isOnlineFilter) {
                        state.filteredList.chalet
                    } else {
                        state.originalList.chalet
                    }
                )
            }
        }
    }

    private fun setupViews() {
        binding.chaletsMonthlyViewsRecyclerView.apply {
            //postpone transitions until the items are ready
            viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                // Runs before a frame is drawn and removes itself, so it fires once and releases
                // the transition postponed in onViewCreated. If the binding is already cleared, it
                // removes itself through the fragment's root view instead. Returning true lets
                // drawing continue.
                override fun onPreDraw(): Boolean {
                    val currentBinding = _binding
                    if (currentBinding != null) {
                        currentBinding.chaletsMonthlyViewsRecyclerView.viewTreeObserver.removeOnPreDrawListener(
                            this
                        )
                        startPostponedEnterTransition()
                    } else {
                        view?.viewTreeObserver?.removeOnPreDrawListener(this)
                    }
                    return true
                }
            })
            adapter = chaletsAdapter
            addItemDecoration(BottomMarginItemDecoration(100f, 0f))
            // No item animator, so list updates are not animated.
            itemAnimator = null
        }
        // The switch only informs the view model; the UI changes when the resulting state is
        // rendered.
        binding.switchOnlineUnits.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isOnlineFilterEnabled(isChecked)
        }
    }

    override fun onChaletUnitClick(model: UnitMonthlyCalendarUiModel, root: ConstraintLayout) {
        // Uses the first day's date as the starting month, so model.days must not be empty.
        val navigationAction = ChaletsMonthlyCalendarFragmentDirections.actionChaletsMonthlyViewFragmentToUnitMonthCalendarFragment(
            UnitMonthCalendarStarterModel(
                model.days[0].date,
                model.unitID,
            )
        )
        // The transition name is built from the unit ID, e.g. unitID 7 gives
        // shared_calendar_recycler_view_7.
        val extras = FragmentNavigatorExtras(root to "shared_calendar_recycler_view_${model.unitID}")
        navigateSafely(navigationAction, extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChaletsMonthlyCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val lastChaletsState = viewModel.chaletsState.value
        if (lastChaletsState is ChaletsMonthlyCalendarState.SuccessState) {
            // A list is already shown, so it refreshes quietly and keeps the user's filter.
            viewModel.getChalets(showLoading = false, isOnlineFilterEnabled = lastChaletsState.isOnlineFilter)
        } else {
            // Any other state reloads with the default loading behaviour and the filter off.
            viewModel.getChalets(isOnlineFilterEnabled = false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postponeEnterTransition()
        setupViews()
        observeUiState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter drops the link between the long-lived adapter and the destroyed
        // RecyclerView.
        binding.chaletsMonthlyViewsRecyclerView.adapter = null
        _binding = null
    }
}
