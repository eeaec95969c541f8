/*
 * Bottom sheet that asks the user to confirm deleting one unit discount and then reports the
 * result. newInstance stores the discount id and the confirm callback in companion fields, and the
 * delete button later reads them from there. Tapping delete passes the id to the view model, whose
 * deleteDiscount LiveData sends single-use state events. Those events toggle the loader, show a
 * network error message, or on success run the callback and close the sheet. Cancelling is turned
 * off, so the sheet closes only through its two close controls or after a successful delete.
 */
package co.garvelor.business.features.discounts.delete.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import co.garvelor.business.R
import co.garvelor.business.databinding.BottomSheetDeleteUnitDiscountBinding
import co.garvelor.business.design.components.utils.showGarvelorLoader
import co.garvelor.business.features.discounts.delete.presentation.model.DeleteUnitDiscountState
import co.garvelor.business.features.discounts.delete.presentation.viewmodel.DeleteUnitDiscountViewModel
import co.garvelor.business.utils.SingleEvent
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

@AndroidEntryPoint
class DeleteUnitDiscountBottomSheet : Hilt_DeleteUnitDiscountBottomSheet() {

    private lateinit var binding: BottomSheetDeleteUnitDiscountBinding

    val viewModel: DeleteUnitDiscountViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDeleteUnitDiscountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside taps and the back button no longer close the sheet, so a delete in progress
        // cannot be left without its result being handled.
        dialog?.setCancelable(false)
        initView()
        setupDeleteDiscountObserver()
    }

    private fun initView() {
        Glide.with(requireContext())
            .load(R.raw.unit_discount_trash).into(binding.imageGif)

        binding.buttonDelete.setOnClickListener {
            // The id comes from the companion, so newInstance must run before this tap; the
            // notNull delegate throws if it was never set.
            viewModel.deleteDiscount(discountId)
        }

        binding.buttonDismiss.setOnClickListener {
           dismiss()
        }

        binding.closeIV.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Let the sheet's own rounded background show through
        dialog.setOnShowListener {
            dialog.findViewById<View>(R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }

    private fun setupDeleteDiscountObserver() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // handler never touches binding after that point.
        viewModel.deleteDiscount.observe(viewLifecycleOwner, ::handleDeleteDiscountEvent)
    }

    private fun handleDeleteDiscountEvent(event: SingleEvent<DeleteUnitDiscountState>) {
        // A null result, which the content getter can return, reaches the null branch and changes
        // nothing.
        when (val data = event.getContentIfNotHandled()) {
            is DeleteUnitDiscountState.LoadingState -> {
                binding.loader.showGarvelorLoader(data.isLoading)
            }

            is DeleteUnitDiscountState.SuccessState -> {
                // The caller's callback runs first, while the sheet is still attached, and only
                // then does the sheet dismiss itself.
                onConfirmDeleteListener()
                dismiss()
            }

            is DeleteUnitDiscountState.ErrorState -> {
                context?.let { it.showErrorMessage(getString(R.string.network_error)) }
            }

            null -> Unit
        }
    }

    companion object {
        /**
         * These fields are shared by every instance of the sheet, and each newInstance call
         * overwrites them, so the sheet always uses the latest call's values.
         */
        private var discountId by Delegates.notNull<Int>()
        private lateinit var onConfirmDeleteListener: () -> Unit
        fun newInstance(
            discountId: Int,
            onConfirmDeleteListener: () -> Unit
        ): DeleteUnitDiscountBottomSheet {
            this.onConfirmDeleteListener = onConfirmDeleteListener
            this.discountId = discountId
            return DeleteUnitDiscountBottomSheet()
        }
    }
}
