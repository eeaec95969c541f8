/*
 * Shows a bottom sheet with a price range line and a list of discount summaries. `newInstance`
 * stores both values in the fragment arguments, and `onViewCreated` reads them back by the same
 * keys to fill the text view and the list adapter. `onCreateView` must inflate the binding before
 * `onViewCreated` uses it, which the fragment lifecycle ensures. The close icon dismisses the
 * sheet, and `getTheme` picks the rounded dialog style.
 */
package co.garvelor.business.features.discounts.add.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.R
import co.garvelor.business.databinding.BottomSheetShowDiscountDetailsBinding
import co.garvelor.business.features.discounts.add.presentation.model.DiscountSummaryUiModel
import co.garvelor.business.features.discounts.add.presentation.ui.adapter.summary.SelectedDatesDiscountSummaryAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShowDiscountDetailsBottomSheet : Hilt_ShowDiscountDetailsBottomSheet() {

    /**
     * Both values go in the sheet's arguments, so each sheet keeps its own, also when the system
     * makes the sheet again.
     */
    companion object {
        fun newInstance(
            priceRange: String,
            listDiscounts: List<DiscountSummaryUiModel>
        ): ShowDiscountDetailsBottomSheet {
            return ShowDiscountDetailsBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("priceRange", priceRange)
                    // These keys must match the ones read in `onViewCreated`. The list is copied
                    // into an `ArrayList` because `putParcelableArrayList` takes that type.
                    putParcelableArrayList("discountDetailsList", ArrayList(listDiscounts))
                }
            }
        }
    }

    /**
     * Assigned in `onCreateView`. Reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: BottomSheetShowDiscountDetailsBinding

    private val discountDetailsAdapter = SelectedDatesDiscountSummaryAdapter()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetShowDiscountDetailsBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeIV.setOnClickListener {
            dismiss()
        }

        binding.recyclerviewMultiSelectedNightsDetails.apply {
            adapter = discountDetailsAdapter
            // With no item animator, list updates appear at once without change animations.
            this.itemAnimator = null
        }


        binding.textPriceRange.text = requireArguments().getString("priceRange")

        // `requireArguments` throws if the sheet was created without arguments, for example not
        // through `newInstance`. If the list key is missing, `getParcelableArrayList` returns null
        // and `submitList(null)` shows an empty list.
        discountDetailsAdapter.submitList(requireArguments().getParcelableArrayList<DiscountSummaryUiModel>("discountDetailsList"))
    }

    override fun getTheme(): Int = R.style.GarvelorRoundBottomSheetDialog

}
