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
     * Both values live in the companion rather than in fragment arguments, so every instance
     * shares them and the last newInstance call wins.
     */
    companion object {
        private lateinit var discountDetailsList: List<DiscountSummaryUiModel>
        private lateinit var priceRange: String
        fun newInstance(
            priceRange: String,
            listDiscounts: List<DiscountSummaryUiModel>
        ): ShowDiscountDetailsBottomSheet {
            // newInstance must run before the view is created, because reading an unset lateinit
            // here throws.
            discountDetailsList = listDiscounts
            this.priceRange = priceRange
            return ShowDiscountDetailsBottomSheet()
        }
    }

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
            // With no item animator, the submitted list appears without change animations.
            this.itemAnimator = null
        }


        binding.textPriceRange.text = priceRange

        discountDetailsAdapter.submitList(discountDetailsList)
    }

    override fun getTheme(): Int = R.style.GarvelorRoundBottomSheetDialog

}
