/*
 * Shows a bottom sheet with the bank details of one StcMobile record and, on confirmation, asks
 * AddEditAccountViewModel to delete it. onCreateView fills the details, wires the buttons and
 * starts collecting the view model's delete state. That state drives a loading overlay and, on
 * success or error, reports the outcome through the caller's listener before the sheet closes.
 * onStart sizes the sheet once its dialog exists. Results reach the caller only through
 * setOnDismissListener, so nothing is reported if no listener is set.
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
import co.garvelor.business.databinding.BottomSheetDeleteBankBinding
import co.garvelor.business.extensions.getHeightAfterLayout
import co.garvelor.business.features.paymentMethod.domain.model.StcMobile
import co.garvelor.business.features.paymentMethod.presentation.state.DeleteMobileUiState
import co.garvelor.business.features.paymentMethod.presentation.viewmodels.AddEditAccountViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeleteAccountBottomSheet(mobileObjectModel: StcMobile? = null) : Hilt_DeleteAccountBottomSheet() {
    private val viewModel: AddEditAccountViewModel by viewModels()
    private lateinit var binding: BottomSheetDeleteBankBinding

    private var viewHeight = 0
    /**
     * The arguments are the message or error text, then two flags that are both true on success
     * and both false on error, then the record, then a flag this class always passes as false.
     */
    private var dismissListener: ((String, Boolean, Boolean, StcMobile?, Boolean) -> Unit)? = null
    private var mobileObject: StcMobile? = mobileObjectModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDeleteBankBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.drawable.background_bottom_sheet)

        loadData()
        handleListeners()
        observeViewModel()

        return binding.root
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED, and it restarts each
            // time the fragment returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.deleteUiState.collect { state ->
                    when (state) {
                        is DeleteMobileUiState.Success -> {
                            hideLoadingMain()
                            // The listener runs before dismiss, while the sheet still exists.
                            dismissListener?.invoke(
                                state.message, true,
                                true,
                                mobileObject, false
                            )
                            dismiss()
                        }

                        is DeleteMobileUiState.Error -> {
                            hideLoadingMain()
                            dismissListener?.invoke(
                                state.error, false,
                                false,
                                mobileObject, false
                            )
                            dismiss()
                        }

                        is DeleteMobileUiState.Loading -> {
                            showLoadingMain()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.let {
            val bottomSheet = it.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.setBackgroundResource(R.drawable.background_bottom_sheet)
            bottomSheet?.let { sheet ->
                val layoutParams = sheet.layoutParams
                // Peek height follows the content height once it has been laid out
                binding.container.getHeightAfterLayout { viewHeight ->
                    this@DeleteAccountBottomSheet.viewHeight = viewHeight
                    // Peek height is the measured content height plus a fixed 250 pixels, so 600
                    // px of content gives an 850 px peek.
                    it.behavior.peekHeight = this@DeleteAccountBottomSheet.viewHeight + 250
                }
                // WRAP_CONTENT is applied at once, while the peek height waits for the layout
                // callback.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                sheet.layoutParams = layoutParams
            }
        }
    }

    private fun loadData() {

        // With a null record, these three views get null text and show nothing.
        binding.ibanNumberAfterSuccess.text = mobileObject?.accountIban
        binding.bankNameAfterSuccess.text = mobileObject?.bankName
        binding.NameOfBankAccountOwnerAfterSuccess.text = mobileObject?.accountName

    }

    private fun handleListeners() {
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
        // The delete outcome comes back asynchronously through deleteUiState, not as a return
        // value of these calls.
        binding.deleteBankAccount.setOnClickListener {
            // With a null record, toString on the null id yields the text "null".
            viewModel.setAccountId(mobileObject?.id.toString())
            viewModel.deleteIbanOrStcPay()

        }
    }

    private fun showLoadingMain() {
        // The overlay is shown on Loading and hidden again before a success or error is reported.
        binding.loadingMainPage.visibility = View.VISIBLE
    }

    private fun hideLoadingMain() {
        binding.loadingMainPage.visibility = View.GONE
    }

    /**
     * Only one listener is held, and each call replaces the previous one.
     */
    fun setOnDismissListener(listener: (String, Boolean, Boolean, StcMobile?, Boolean) -> Unit) {
        dismissListener = listener
    }
}
