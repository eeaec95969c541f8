/*
 * Shows a bottom sheet that lists chalets and passes the tapped one to a callback from the caller.
 * newInstance stores the list and callback in companion fields that every instance shares.
 * onViewCreated then fills the adapter from that list. The adapter reports a tap through
 * ChaletsPricingActions back to this fragment, which runs the callback and closes the sheet.
 * newInstance must run before the sheet's view is created.
 */
package co.garvelor.business.features.pricing.chaletsunits.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.databinding.BottomSheetSelectChaletBinding
import co.garvelor.business.features.pricing.chaletsunits.presentation.model.ChaletsUnitsPricingUiModel
import co.garvelor.business.features.pricing.chaletsunits.presentation.ui.adapter.chalets.ChaletsPricingActions
import co.garvelor.business.features.pricing.chaletsunits.presentation.ui.adapter.chalets.ChaletsPricingAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectChaletBottomSheet : BottomSheetDialogFragment(), ChaletsPricingActions {

    private lateinit var binding: BottomSheetSelectChaletBinding

    /**
     * Built with this fragment as its ChaletsPricingActions, so row taps arrive in
     * onChaletClicked.
     */
    private val chaletsAdapter =  ChaletsPricingAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system restores (after a rotation) closes: its listener is the destroyed
        // screen's, and the new screen's selector opens a sheet of its own.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BottomSheetSelectChaletBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Reads the companion list; if newInstance was never called, accessing the lateinit field
        // throws UninitializedPropertyAccessException.
        chaletsAdapter.submitList(chaletsList)
    }

    private fun initView() {
        binding.closeIV.setOnClickListener {
            dismiss()
        }
        binding.recyclerChalets.adapter = chaletsAdapter
        // With no item animator, changes to the list redraw rows without animation.
        binding.recyclerChalets.itemAnimator = null
    }


    override fun onChaletClicked(model: ChaletsUnitsPricingUiModel) {
        // The callback runs before dismiss, so the caller gets the model before the sheet closes.
        onConfirmSelectListener(model)
        dismiss()
    }

    companion object {

        /**
         * Both fields live in the companion, so a later newInstance call replaces the list and
         * callback for every instance, including a sheet already showing.
         */
        private lateinit var chaletsList: List<ChaletsUnitsPricingUiModel>
        private lateinit var onConfirmSelectListener: (model: ChaletsUnitsPricingUiModel) -> Unit

        fun newInstance(
            chaletsList: List<ChaletsUnitsPricingUiModel>,
            onConfirmSelectListener: (model: ChaletsUnitsPricingUiModel) -> Unit
        ): SelectChaletBottomSheet {
            SelectChaletBottomSheet.onConfirmSelectListener =
                onConfirmSelectListener
            SelectChaletBottomSheet.chaletsList = chaletsList
            return SelectChaletBottomSheet()
        }

    }

    override fun getTheme(): Int {
        // Bottom sheet dialog style resource
        return 2132083087
    }

}
