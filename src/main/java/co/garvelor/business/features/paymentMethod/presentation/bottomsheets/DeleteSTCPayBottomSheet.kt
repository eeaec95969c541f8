/*
 * Shows a bottom sheet that asks the user to confirm deleting the mobile payment entry passed to
 * the constructor, showing its number and starting the delete through the view model when
 * confirmed. The fragment collects the view model's delete state while it is started. A loading
 * state shows a spinner. Success or error hides the spinner, passes the message to the registered
 * dismiss listener and closes the sheet. The listener has to be set before a result arrives,
 * because a result that comes in while no listener is set is not passed on.
 */
package co.garvelor.business.features.paymentMethod.presentation.bottomsheets

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.garvelor.business.R
import co.garvelor.business.databinding.BottomSheetDeleteStcPayBinding
import co.garvelor.business.extensions.getHeightAfterLayout
import co.garvelor.business.features.paymentMethod.domain.model.StcMobile
import co.garvelor.business.features.paymentMethod.presentation.state.DeleteMobileUiState
import co.garvelor.business.features.paymentMethod.presentation.viewmodels.AddEditAccountViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeleteSTCPayBottomSheet (private var mobileObject: StcMobile? = null): Hilt_DeleteSTCPayBottomSheet() {

    private lateinit var binding : BottomSheetDeleteStcPayBinding
    private val viewModel: AddEditAccountViewModel by viewModels()
    /**
     * Success passes true, true and false for the three booleans, and error passes false, false
     * and false, along with the message and the mobile.
     */
    private var dismissListener: ((String, Boolean, Boolean, StcMobile?, Boolean) -> Unit)? = null
    private var viewHeight = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDeleteStcPayBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.drawable.transparent_dialog_layout_bg)

        // These calls all use `binding`, so they must run after it is inflated.
        loadData()
        handleListeners()
        observeViewModel()
        return binding.root
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection stops when the fragment falls below STARTED and starts again each time it
            // returns to STARTED, so no state is handled while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.deleteUiState.collect {state->
                    if (state is DeleteMobileUiState.Loading){
                        showLoadingMain()
                    }else if (state is DeleteMobileUiState.Success){
                        hideLoadingMain()
                        dismissListener?.invoke(state.message, true, true, mobileObject, false)
                        dismiss()
                    }else if (state is DeleteMobileUiState.Error){
                        hideLoadingMain()
                        dismissListener?.invoke(state.error, false, false, mobileObject, false)
                        dismiss()
                    }
                }
            }
        }
    }

    private fun loadData() {
        binding.mobileNumber.text= mobileObject?.mobile
    }

    private fun showLoadingMain() {
        binding.loadingMainPage.visibility = View.VISIBLE
    }

    private fun hideLoadingMain() {
        binding.loadingMainPage.visibility = View.GONE
    }

    private fun handleListeners(){
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.deleteBankAccount.setOnClickListener {
            // With no mobile, `?.id` is null and `toString()` gives the text "null" as the id.
            viewModel.setAccountId(mobileObject?.id.toString())
            viewModel.deleteIbanOrStcPay()
        }
    }

    fun setOnDismissListener(listener: (String, Boolean, Boolean, StcMobile?, Boolean) -> Unit) {
        dismissListener = listener
    }

    /**
     * Only calls the superclass, so `dismissListener` is not called for close or cancel taps.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(R.drawable.transparent_dialog_layout_bg)

            bottomSheet?.let {
                val layoutParams = it.layoutParams
                val container = binding.container
                // The callback runs after layout, so the peek height is the measured container
                // height plus 250 pixels. For example, a height of 600 gives a peek height of 850.
                container.getHeightAfterLayout { height ->
                    viewHeight = height
                    bottomSheetDialog.behavior.peekHeight = viewHeight+250
                }
                // This runs at once in `onStart`, before the callback above, so the sheet wraps
                // its content right away and the peek height is set later.
                layoutParams.height =  ViewGroup.LayoutParams.WRAP_CONTENT
                it.layoutParams = layoutParams
            }
        }
    }

}
