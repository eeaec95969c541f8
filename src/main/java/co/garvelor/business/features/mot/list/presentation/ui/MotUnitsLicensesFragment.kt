/*
 * Shows a unit license list that is split into valid and invalid groups and is driven by the view
 * model's license state. Loading starts in onCreate, before any view exists. The observer
 * registered in onViewCreated then toggles the loader, reveals the scroll content, shows or hides
 * the two-tab header and feeds the adapter the list that matches the current selection. Tab clicks
 * and chalet expand taps only call into the view model, and the screen is restyled only when the
 * observer receives a later state. Row actions come back from the adapter through the
 * MOTUnitLicenseActions overrides at the bottom, which navigate or delegate.
 */
package co.garvelor.business.features.mot.list.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import co.garvelor.business.R
import co.garvelor.business.databinding.FragmentMotUnitsLicensesBinding
import co.garvelor.business.design.components.utils.showGarvelorLoader
import co.garvelor.business.extensions.setTextColorResource
import co.garvelor.business.features.mot.details.presentation.model.MOTLicenseType
import co.garvelor.business.features.mot.details.presentation.model.MotUnitLicenseDetailsStarterModel
import co.garvelor.business.features.mot.list.presentation.model.GetMOTLicensesState
import co.garvelor.business.features.mot.list.presentation.model.MOTChaletUiModel
import co.garvelor.business.features.mot.list.presentation.model.MOTUnitUiModel
import co.garvelor.business.features.mot.list.presentation.model.SelectedLicenseTypeModel
import co.garvelor.business.features.mot.list.presentation.ui.adapter.MOTUnitLicenseActions
import co.garvelor.business.features.mot.list.presentation.ui.adapter.chalets.ChaletsLicensesMOTAdapter
import co.garvelor.business.features.mot.list.presentation.viewmodel.MotUnitsLicensesViewModel
import co.garvelor.business.shared.presentation.util.navigation.navigateSafe
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.core.android.util.viewbinding.inflate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MotUnitsLicensesFragment : Hilt_MotUnitsLicensesFragment(), MOTUnitLicenseActions {

    private val binding by inflate(FragmentMotUnitsLicensesBinding::inflate)

    private val viewModel: MotUnitsLicensesViewModel by viewModels()

    /**
     * Built once per fragment instance with this fragment as its action receiver, so row taps
     * arrive at addUpdateLicense, openLicenseDetails and changeChaletExpandState.
     */
    private val unitsAdapter: ChaletsLicensesMOTAdapter = ChaletsLicensesMOTAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate rather than onViewCreated, so recreating only the view does not
        // trigger another load.
        viewModel.getLicenses()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The recycler and click listeners are wired before observing, so a state delivered
        // straight away finds unitsAdapter already attached.
        setGetLicensesObserver()
    }

    private fun initView() {
        binding.apply {
            closeIV.setOnClickListener {
                // Closes the whole host activity instead of popping this fragment.
                activity?.finish()
            }
            blogSection.setOnClickListener {
                navigateSafe(MotUnitsLicensesFragmentDirections.actionMotUnitsLicensesFragmentToMotWebBlogFragment())
            }
            textLicensesNotVerified.setOnClickListener {
                // changePagerSelection takes no target, so this check stops a tap on the tab that
                // is already selected from calling it.
                if (viewModel.selectedLicenseTypeModel != SelectedLicenseTypeModel.INVALID)
                    viewModel.changePagerSelection()
            }
            textLicensesVerified.setOnClickListener {
                if (viewModel.selectedLicenseTypeModel != SelectedLicenseTypeModel.VALID)
                    viewModel.changePagerSelection()
            }
            licensesRecyclerview.apply {
                adapter = unitsAdapter
                // Without an item animator, list updates such as a chalet expanding or collapsing
                // are applied without the default change animation.
                itemAnimator = null
            }

        }
    }

    private fun setGetLicensesObserver() {
        viewModel.getLicenses.observe(viewLifecycleOwner) { state ->
            binding.apply {
                when (state) {
                    is GetMOTLicensesState.LoadingState -> {
                        // The content stays hidden even when loading is false, so after
                        // LoadingState(false) only a later SuccessState makes the list visible
                        // again.
                        loader.showGarvelorLoader(state.loading)
                        nestedScrollview.isVisible = false
                    }

                    is GetMOTLicensesState.SuccessState -> {
                        nestedScrollview.isVisible = true
                        setPagerDataVisibility(state.isHaveTwoLicenseTypes)
                        if (state.isHaveTwoLicenseTypes) {
                            // Tab styling is skipped when only one license type exists, because
                            // the whole header was hidden just above.
                            setPagerDataSelection(state.selectedLicenseTypeModel)
                        }
                        // The list follows the view model's selection at delivery time, while the
                        // tab styling uses the value carried in the state. Any value other than
                        // VALID shows inValidLicenses.
                        setLicenseList(if (viewModel.selectedLicenseTypeModel == SelectedLicenseTypeModel.VALID) state.validLicenses else state.inValidLicenses)
                    }

                    is GetMOTLicensesState.ErrorState -> {
                        // Only a generic retry message is shown, and loader and content visibility
                        // stay as the last state left them. If there is no context, nothing is
                        // shown.
                        context?.let {
                            it.showErrorMessage(getString(R.string.error_please_try_again))
                        }
                    }
                }
            }
        }
    }

    private fun setLicenseList(licenses: List<MOTChaletUiModel>) {
        unitsAdapter.submitList(licenses)
    }

    /**
     * One flag drives all five header views together: both tab labels, the divider and both
     * selection indicators.
     */
    private fun setPagerDataVisibility(isHaveTwoLicenseTypes: Boolean) {
        binding.apply {
            if (isHaveTwoLicenseTypes) {
                textLicensesVerified.isVisible = true
                textLicensesNotVerified.isVisible = true
                viewDivider.isVisible = true
                viewSelectedIndexVerified.isVisible = true
                // Both indicators are turned on here, and setPagerDataSelection then hides the one
                // for the inactive tab.
                viewSelectedIndexUnVerified.isVisible = true
            } else {
                textLicensesVerified.isVisible = false
                textLicensesNotVerified.isVisible = false
                viewDivider.isVisible = false
                viewSelectedIndexVerified.isVisible = false
                viewSelectedIndexUnVerified.isVisible = false
            }
        }
    }

    /**
     * The active tab gets text_primary and its indicator, and the other tab gets
     * placeHolderTextColor. Every value other than VALID is styled as the not-verified tab.
     */
    private fun setPagerDataSelection(selectedLicenseTypeModel: SelectedLicenseTypeModel) {

        binding.apply {
            if (selectedLicenseTypeModel == SelectedLicenseTypeModel.VALID) {
                context?.let { textLicensesVerified.setTextColorResource(it, R.color.text_primary) }
                context?.let {
                    textLicensesNotVerified.setTextColorResource(
                        it,
                        R.color.placeHolderTextColor
                    )
                }
                viewSelectedIndexVerified.isVisible = true
                viewSelectedIndexUnVerified.isVisible = false

            } else {
                context?.let {
                    textLicensesNotVerified.setTextColorResource(
                        it,
                        R.color.text_primary
                    )
                }
                context?.let {
                    textLicensesVerified.setTextColorResource(
                        it,
                        R.color.placeHolderTextColor
                    )
                }
                viewSelectedIndexVerified.isVisible = false
                viewSelectedIndexUnVerified.isVisible = true
            }
        }

    }

    /**
     * Only the unit id is passed to the verification screen.
     */
    override fun addUpdateLicense(unitId: Long) {
        navigateSafe(
            MotUnitsLicensesFragmentDirections.actionMotUnitsLicensesFragmentToVerifyMotLicenseFragment(
                unitId
            )
        )
    }

    override fun openLicenseDetails(model: MOTUnitUiModel) {
        // Copies the unit's display fields into the starter model, and a null MOT end date is
        // passed as an empty string.
        MotUnitLicenseDetailsStarterModel(
            unitId = model.id,
            title = model.title,
            address = model.address,
            image = model.image,
            code = model.code,
            endDate = model.mot.endDate.orEmpty(),
            type = when {
                // Alula takes precedence over company. For example, isAlula true with isCompany
                // true gives ALULA, and isCompany false or null gives INDIVIDUAL.
                model.isAlula -> MOTLicenseType.ALULA
                model.mot.isCompany == true -> MOTLicenseType.COMPANY
                else -> MOTLicenseType.INDIVIDUAL
            }
        ).also {
            navigateSafe(
                MotUnitsLicensesFragmentDirections.actionMotUnitsLicensesFragmentToMotUnitLicenseDetailsFragment(it)
            )
        }
    }

    override fun changeChaletExpandState(id: Long) {
        // Expand state is kept in the view model, so the row changes only once a new list state is
        // observed.
        viewModel.changeChaletExpandState(id)
    }
}
