/*
 * Shows a bottom sheet for adding or editing a bank account from an account name, an IBAN and a
 * bank picked by the bank code inside the IBAN. onCreateView builds a key/value list from the
 * banks, wires the watchers, pre-fills the fields when an existing record was passed (which
 * switches to the edit flow), then starts observing the view model. Each IBAN edit re-runs the
 * bank lookup, the format check and the save-button gate. Saving may first open another sheet and
 * only pushes the fields to the view model once that sheet reports success. The view model's
 * Success or Error state is reported through the dismiss listener, and then the sheet closes.
 */
package co.garvelor.business.features.paymentMethod.presentation.bottomsheets

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.garvelor.business.R
import co.garvelor.business.dataModel.KeyValue
import co.garvelor.business.databinding.BottomSheetAddEditBankBinding
import co.garvelor.business.extensions.getHeightAfterLayout
import co.garvelor.business.extensions.gone
import co.garvelor.business.extensions.visible
import co.garvelor.business.features.paymentMethod.domain.model.Bank
import co.garvelor.business.features.paymentMethod.domain.model.StcMobile
import co.garvelor.business.features.paymentMethod.presentation.state.AddEditAccountUiState
import co.garvelor.business.features.paymentMethod.presentation.viewmodels.AddEditAccountViewModel
import co.garvelor.business.helper.IBANTextWatcher
import co.garvelor.business.helper.SaudiIBANValidator
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddEditAccountBottomSheet(
    banksObjectModel: List<Bank>? = null,
    mobileObjectModel: StcMobile? = null,
    currentPaymentMethod: String = ""
) : Hilt_AddEditAccountBottomSheet() {

    private var banksObject: List<Bank>? = banksObjectModel
    private var mobileObject: StcMobile? = mobileObjectModel
    private val paymentMethod: String = currentPaymentMethod

    private lateinit var binding: BottomSheetAddEditBankBinding
    private val viewModel: AddEditAccountViewModel by viewModels()
    private var arrayListBanks: ArrayList<KeyValue>? = null
    private var currentUnit: KeyValue? = null
    /**
     * Arguments are message, success flag, failure flag, mobile record and a final flag; this
     * class passes ("", true, false, null, false) on success and (message, false, true, null,
     * false) on error.
     */
    private var dismissListener: ((String, isSuccess: Boolean, isFailure: Boolean, StcMobile?, Boolean) -> Unit)? = null
    /**
     * Set to true only in loadData, when a record was supplied.
     */
    private var isEditFlow: Boolean = false
    private var viewHeight: Int = 0
    /**
     * Written by checkErrorTextIBAN and read by checkSaveButton, so the IBAN watcher must run
     * before the button state is meaningful.
     */
    private var isValidIBAN: Boolean = false

    // region saveBankAccountLogic
    private fun saveBankAccountLogic() {
        // The "stc" method always goes through SwitchPaymentMethodBottomSheet, even in the edit
        // flow; the save runs only if that sheet reports success == true and its last flag is
        // true.
        if (paymentMethod == "stc") {
            val sheet = SwitchPaymentMethodBottomSheet(paymentMethod)
            sheet.setOnDismissListener { msg, success, failed, mobile, type ->
                mobileObject = mobile
                if (type && success == true) { addAccountApi() }
            }
            sheet.show(requireActivity().supportFragmentManager, sheet.tag)
        } else {
            // In the edit flow the current record is handed to EditAccountBottomSheet, and the
            // save waits for the same success condition; a new account saves at once.
            if (isEditFlow) {
                val sheet = EditAccountBottomSheet(mobileObject)
                sheet.setOnDismissListener { msg, success, failed, mobile, type ->
                    mobileObject = mobile
                    if (type && success == true) { addAccountApi() }
                }
                sheet.show(requireActivity().supportFragmentManager, sheet.tag)
            } else {
                addAccountApi()
            }
        }
    }

    /**
     * Precondition: currentUnit is set, which checkSaveButton requires before enabling the button;
     * the outcome arrives later through uiState in observeViewModel.
     */
    private fun addAccountApi() {
        viewModel.onAccountNameChanged(binding.accountNameForBankET.text.toString())
        viewModel.onIbanChanged(binding.ibanNumberET.text.toString())
        viewModel.setSelectedBank(currentUnit!!.key)
        viewModel.saveAccount()
    }
    // endregion

    // region IBAN Validation
    private fun checkBankCode(): Boolean {
        // The elvis operator binds before >=, so null text counts as length 0; at least 6
        // characters are needed to read positions 4 and 5.
        if (binding.ibanNumberET.text?.length ?: 0 >= 6) {
            // Characters 4..5 of the IBAN hold the bank code
            val subString = binding.ibanNumberET.text?.subSequence(4, 6)?.toString()
            val bank = banksObject?.firstOrNull { it.code == subString }

            if (bank != null) {
                binding.spinnerUnits.setText(bank.name)
                // The bank id is matched against KeyValue keys, and the entry found becomes
                // currentUnit, whose key is what addAccountApi sends. Each call also rewrites the
                // spinner text.
                val index = arrayListBanks?.indexOfFirst { it.key == bank.id.toString() } ?: -1
                currentUnit = arrayListBanks?.get(index)
                return true
            }
        }
        return false
    }

    /**
     * The error label starts out visible and is hidden only when the text has at least 20
     * characters, the validator returns a formatted value and the bank code matched.
     */
    private fun checkErrorTextIBAN(isBankCodeMatch: Boolean) {
        binding.errorIbanTV.visible()
        isValidIBAN = false

        val raw = binding.ibanNumberET.text.toString().uppercase()

        if (raw.length >= 20) {
            val (formatted, error) = SaudiIBANValidator.validate(raw)

            if (formatted != null && isBankCodeMatch) {
                isValidIBAN = true
                binding.errorIbanTV.gone()
            } else {
                isValidIBAN = false
                binding.errorIbanTV.visible()
                // A non-empty validator error shows invalid_iban. Any other failure, such as a
                // valid format whose bank code is not in the list, shows iban_incorrect_format.
                if (error?.isNotEmpty() == true)
                    binding.errorIbanTV.setText(getString(R.string.invalid_iban))
                else
                    binding.errorIbanTV.setText(getString(R.string.iban_incorrect_format))
            }
        } else {
            // Under 20 characters the label stays visible with whatever text it last had.
            binding.errorIbanTV.visible()
        }
    }

    /**
     * Because && short-circuits, checkBankCode runs only when both fields are non-empty and
     * currentUnit is already set; when it does run, it refreshes the spinner and currentUnit.
     */
    private fun checkSaveButton() {
        if (binding.accountNameForBankET.length() > 0 &&
            binding.ibanNumberET.length() > 0
            && currentUnit != null
            && checkBankCode()
            && isValidIBAN
        ) {
            enableSaveButton()
        } else {
            disableSaveButton()
        }
    }
    // endregion

    // region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetAddEditBankBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.drawable.bottom_sheet_rounded_background)

        // handleBanks must run before loadData, because loadData looks up the edited bank's
        // position in arrayListBanks.
        handleBanks()
        handleListeners()
        loadData()
        observeViewModel()

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onStart() {
        super.onStart()
        // The sheet is stretched to full height at once, while the peek height is set only after
        // the container has been laid out: a container of 900 px gives a peek of 1150 px.
        val dialog = dialog as? BottomSheetDialog
        dialog?.let { sheetDialog ->
            val view = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            view?.setBackgroundResource(R.drawable.bottom_sheet_rounded_background)

            view?.let { sheet ->
                val behavior = sheet.layoutParams
                binding.container.getHeightAfterLayout {
                    viewHeight = it
                    val bh = sheetDialog.behavior
                    bh.peekHeight = viewHeight + 250
                }
                behavior.height = ViewGroup.LayoutParams.MATCH_PARENT
                sheet.layoutParams = behavior
            }
        }
    }
    // endregion

    // region Setup
    private fun disableSaveButton() {
        binding.saveBankTransfer.isEnabled = false
        binding.saveBankTransfer.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.text_hint))
    }

    private fun enableSaveButton() {
        binding.saveBankTransfer.isEnabled = true
        binding.saveBankTransfer.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.primary_600_a))
    }

    /**
     * Key is the bank id as text and value is the bank name; loadData matches on the name and
     * checkBankCode on the id.
     */
    private fun handleBanks() {
        arrayListBanks = ArrayList()
        banksObject?.forEach {
            arrayListBanks?.add(KeyValue(it.id.toString(), it.name))
        }
    }

    private fun handleListeners() {
        // The button starts disabled, so nothing can be saved until a watcher has validated the
        // input.
        disableSaveButton()
        binding.ibanNumberET.addTextChangedListener(IBANTextWatcher(binding.ibanNumberET) {
            checkErrorTextIBAN(checkBankCode())
            checkSaveButton()
        })
        // An empty name disables the button directly and skips the full check.
        binding.accountNameForBankET.setCustomWatcher {
            if (binding.accountNameForBankET.length() > 0)
                checkSaveButton()
            else disableSaveButton()
        }
        binding.saveBankTransfer.setOnClickListener { saveBankAccountLogic() }
        binding.closeIcon.setOnClickListener { dismiss() }
    }

    private fun loadData() {
        if (mobileObject != null) {
            var position: Int = -1
            binding.accountNameForBankET.text = mobileObject?.accountName?.toEditable()
            // The stored IBAN is kept without its country prefix, so "SA" is added back before it
            // is shown.
            val iban = "SA" + mobileObject?.accountIban
            binding.spinnerUnits.setText(mobileObject?.bankName)
            // If the stored bank name is not in the list, position stays -1 and currentUnit stays
            // null until checkBankCode finds the bank by code.
            position = arrayListBanks?.indexOfFirst { it.value == mobileObject?.bankName } ?: -1
            binding.ibanNumberET.setText(iban.toEditable())
            isEditFlow = true
            binding.addEditBankHeading.text = getString(R.string.edit_bank_account)
            if (position != -1) {
                currentUnit = arrayListBanks?.get(position)
            }
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection runs only while the sheet is at least STARTED and restarts on every
            // return to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        is AddEditAccountUiState.Loading -> showLoadingMain()
                        is AddEditAccountUiState.Success -> {
                            hideLoadingMain()
                            // The saved values are copied into whichever object mobileObject
                            // refers to, so anyone holding that same instance sees them; the
                            // listener itself receives null for the record.
                            mobileObject?.bankName = state.mobile.bankName
                            mobileObject?.accountName = state.mobile.accountName
                            mobileObject?.accountIban = state.mobile.accountIban
                            mobileObject?.id = state.mobile.id
                            dismissListener?.invoke("", true, false, null, false)
                            dismiss()
                        }
                        is AddEditAccountUiState.Error -> {
                            hideLoadingMain()
                            dismissListener?.invoke(state.message, false, true, null, false)
                            dismiss()
                        }
                        else -> {}
                    }
                }
            }
        }
    }
    // endregion

    // region Utility
    private fun showLoadingMain() {
        binding.loadingMainPage.visibility = View.VISIBLE
    }

    private fun hideLoadingMain() {
        binding.loadingMainPage.visibility = View.GONE
    }

    private fun String.toEditable(): Editable =
        Editable.Factory.getInstance().newEditable(this)

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnDismissListener(listener: (String, isSuccess: Boolean, isFailure: Boolean, StcMobile?, Boolean) -> Unit) {
        dismissListener = listener
    }
    // endregion
}
