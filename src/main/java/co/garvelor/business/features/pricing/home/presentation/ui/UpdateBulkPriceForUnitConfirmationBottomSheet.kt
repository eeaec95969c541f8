package co.garvelor.business.features.pricing.home.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.R
import co.garvelor.business.databinding.BottomSheetConfirmationUpdateBulkPriceForUnitBinding
import co.garvelor.business.features.pricingdiscounts.model.PriceDropSuccessMessageModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateBulkPriceForUnitConfirmationBottomSheet : Hilt_UpdateBulkPriceForUnitConfirmationBottomSheet() {
    private lateinit var binding: BottomSheetConfirmationUpdateBulkPriceForUnitBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding =
            BottomSheetConfirmationUpdateBulkPriceForUnitBinding.inflate(
                inflater,
                container,
                false,
            )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the sheet; only the confirm, cancel and close
        // buttons dismiss it.
        dialog?.setCancelable(false)
        initView()
    }

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog

    /**
     * Initializes the view by setting up UI elements and click listeners.
     * It sets the hint text and attaches click listeners to the view elements.
     */
    private fun initView() {
        // Set hint text
        binding.infoboxText.setText(messageModel?.hint)
        // Set click listeners
        binding.confirmPriceDrop.setOnClickListener {
            // The result is reported before dismissing: confirm passes true, cancel passes false.
            onUpdateListener(true)
            dismiss()
        }
        binding.cancel.setOnClickListener {
            onUpdateListener(false)
            dismiss()
        }
        // Closing reports nothing, so the caller receives neither true nor false.
        binding.closeIV.setOnClickListener {
            dismiss()
        }
    }

    /**
     * These are held in the companion rather than in fragment arguments, so all instances share
     * them and the latest newInstance call wins.
     */
    companion object {
        private lateinit var onUpdateListener: (Boolean) -> Unit
        private var messageModel: PriceDropSuccessMessageModel? = null

        /**
         * Factory function to create a new instance of the UpdateBulkPriceForUnitConfirmationBottomSheet.
         * @param messageModel The model containing messages and hints related to the price drop.
         * @param onUpdateListener Callback to be invoked with the result of the confirmation.
         * @return A new instance of UpdateBulkPriceForUnitConfirmationBottomSheet.
         */
        fun newInstance(
            messageModel: PriceDropSuccessMessageModel,
            onUpdateListener: (Boolean) -> Unit,
        ): UpdateBulkPriceForUnitConfirmationBottomSheet {
            this.onUpdateListener = onUpdateListener
            this.messageModel = messageModel
            return UpdateBulkPriceForUnitConfirmationBottomSheet()
        }
    }
}
