/*
 * Lists the priced units of one chalet, lets the user switch chalets through a bottom sheet, opens
 * the pricing and discounts screen for a tapped unit, and copies unit codes. After the view is
 * created, the fragment asks the view model for chalets and observes its state LiveData; a success
 * state picks a chalet, styles the picker and submits that chalet's units to the adapter.
 * setSelectedChalet writes minPrice, currentDate and chaletId, and onUnitClicked later reads the
 * first two. A chaletId already set before the view is created changes both the request argument
 * and which chalet gets selected.
 */
package co.garvelor.business.features.pricing.chaletsunits.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import co.garvelor.business.R as GatherBusiness
import co.garvelor.business.databinding.FragmentUnitsChaletsPricingBinding
import co.garvelor.business.design.components.utils.showGarvelorLoader
import co.garvelor.business.extensions.setTextColorResource
import co.garvelor.business.features.pricing.chaletsunits.presentation.model.ChaletUnitPricingUiModel
import co.garvelor.business.features.pricing.chaletsunits.presentation.model.ChaletsUnitsPricingUiModel
import co.garvelor.business.features.pricing.chaletsunits.presentation.model.ChaletsUnitsState
import co.garvelor.business.features.pricing.chaletsunits.presentation.ui.adapter.units.ChaletUnitsPricingActions
import co.garvelor.business.features.pricing.chaletsunits.presentation.ui.adapter.units.ChaletUnitsPricingAdapter
import co.garvelor.business.features.pricing.chaletsunits.presentation.viewmodel.UnitsChaletsPricingViewModel
import co.garvelor.business.features.pricingdiscounts.model.PricingDiscountsStarterModel
import co.garvelor.business.shared.presentation.util.navigation.navigateSafe
import co.garvelor.business.utils.ClipboardUtils
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import dagger.hilt.android.AndroidEntryPoint

// Marks that no chalet has been selected yet.
private const val CHALET_DEFAULT_VALUE = -1L
@AndroidEntryPoint
class UnitsChaletsPricingFragment : Hilt_UnitsChaletsPricingFragment(), ChaletUnitsPricingActions {

    private var _binding: FragmentUnitsChaletsPricingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: UnitsChaletsPricingViewModel by viewModels()
    /**
     * Both hold values from the currently selected chalet and are copied into the starter model on
     * a unit click. Until a chalet is selected they stay 0 and empty.
     */
    public var minPrice = 0
     var currentDate = ""

    /**
     * Overwritten on every selection. Because the field outlives the view, a recreated view asks
     * with false and reselects the last chalet.
     */
    var chaletId: Long = CHALET_DEFAULT_VALUE

    /**
     * Created once per fragment instance, with the fragment as the handler for unit taps and code
     * copies.
     */
    private val unitsAdapter = ChaletUnitsPricingAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentUnitsChaletsPricingBinding.inflate(inflater, container, false);
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep the destroyed view hierarchy
        // alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerUnits.adapter = unitsAdapter
        // With no animator, swapping to another chalet's units replaces the rows without item
        // animations.
        binding.recyclerUnits.itemAnimator = null
        binding.closeIV.setOnClickListener { activity?.finish() }

        // Calls with false when a chalet is already known; otherwise it uses the view model's
        // default argument.
        if (chaletId != CHALET_DEFAULT_VALUE) {
            viewModel.getChaletsUnits(false)
        } else {
            viewModel.getChaletsUnits()
        }
        observeUiState()
    }

    private fun observeUiState() {
        // Bound to viewLifecycleOwner, so updates stop at onDestroyView and never reach a null
        // binding.
        viewModel.chaletsUnitsState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {

                is ChaletsUnitsState.LoadingState -> {
                    binding.loader.showGarvelorLoader(true)
                }

                is ChaletsUnitsState.SuccessState -> {
                    binding.loader.showGarvelorLoader(false)
                    binding.nestedScrollview.isVisible = true
                    if (chaletId != CHALET_DEFAULT_VALUE) {
                        // Keeps the known chalet if it is still present; otherwise it falls back
                        // to the first one. For example, a saved id 7 with a response of ids [3,
                        // 5] selects chalet 3.
                        val chaletUI =
                            uiState.response.find { chalet -> chalet.id == chaletId } ?: uiState.response [0]
                        setSelectedChalet(chaletUI)
                    } else if (uiState.response.isEmpty()) {
                        context?.showErrorMessage(getString(GatherBusiness.string.generic_error_occurred))
                    } else {
                        setSelectedChalet(uiState.response[0])
                    }
                    // With exactly one chalet there is nothing to switch to, so the picker is
                    // greyed out and disabled. Two or more chalets restore the black styling and
                    // enable it.
                    if (uiState.response.size == 1){
                        binding. textSelectChaletTitle.setTextColorResource(requireContext() ,  GatherBusiness.color. grey_text_4)
                        binding.imageArrow.imageTintList = ContextCompat.getColorStateList(requireContext(), GatherBusiness.color.grey_text_4)
                        binding.textSelectChaletValue.isEnabled = false
                    } else {
                        binding. textSelectChaletTitle.setTextColorResource(requireContext() ,  GatherBusiness.color. black_1)
                        binding.imageArrow.imageTintList = ContextCompat.getColorStateList(requireContext(), GatherBusiness.color.black_1)
                        binding.textSelectChaletValue.isEnabled = true
                    }
                    // Reassigned on each success, so the bottom sheet always receives the latest
                    // response list. A pick there goes through onChaletSelected back into
                    // setSelectedChalet.
                    binding.textSelectChaletValue.setOnClickListener {
                        SelectChaletBottomSheet.newInstance(
                            uiState.response,
                            ::onChaletSelected
                        )
                            .show(requireActivity().supportFragmentManager, "SelectChaletBottomSheet")
                    }

                }

                is ChaletsUnitsState.ErrorState -> {
                    // The scroll view is not made visible here, so an error on the first load
                    // leaves only the message showing.
                    binding.loader.showGarvelorLoader(false)
                    context?.showErrorMessage(getString(GatherBusiness.string.generic_error_occurred))
                }

            }
        }
    }

    private fun onChaletSelected(newSelectedChalet: ChaletsUnitsPricingUiModel) {
        setSelectedChalet(newSelectedChalet)
    }

    /**
     * The fields are set before the list is submitted, so a unit tap always reads the price and
     * date of the chalet whose units are shown.
     */
    private fun setSelectedChalet(newSelectedChalet: ChaletsUnitsPricingUiModel) {
        minPrice = newSelectedChalet.minPrice
        currentDate = newSelectedChalet.currentDate
        binding.textSelectChaletValue.text = newSelectedChalet.title
        chaletId = newSelectedChalet.id
        unitsAdapter.submitList(newSelectedChalet.units)
    }

    /**
     * Merges the tapped unit's own fields with minPrice and currentDate from the selected chalet.
     */
    override fun onUnitClicked(model: ChaletUnitPricingUiModel) {
        navigateSafe(
            UnitsChaletsPricingFragmentDirections.actionUnitsChaletsPricingFragmentToPricingDiscountsContainerFragment(
                PricingDiscountsStarterModel(
                    unitId = model.id,
                    unitImage = model.image,
                    unitTitle = model.title,
                    chaletTitle = model.chaletTitle,
                    isPriceApplied = model.isPriceApplied,
                    minPrice = minPrice,
                    currentDate = currentDate

                )
            )
        )
    }

    override fun onUnitCopyCodeClicked(code: String) {
        // When the fragment is detached, context is null and nothing is copied.
        context?.let {
            ClipboardUtils.copyToClipboard(
                key = "UnitCode",
                text = code,
                msg = getString(GatherBusiness.string.copy_code_success),
                context = it,
                view = binding.root
            )
        }
    }
}
