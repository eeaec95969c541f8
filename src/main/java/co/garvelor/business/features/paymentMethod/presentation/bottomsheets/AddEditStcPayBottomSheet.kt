/*
 * A bottom sheet for entering or editing a mobile number that checks the number as it is typed and
 * saves it through AddEditAccountViewModel. onCreateView inflates the layout, wires the text
 * watcher, save and close buttons, and starts collecting the view model's state, while onStart
 * sizes the sheet. Each edit passes through afterTextChanged, which sets isMobileNumber, and that
 * flag enables the save button. Saving goes straight to saveStcMobile, or, when the current method
 * is "bank", first through a SwitchPaymentMethodBottomSheet whose dismiss callback starts the
 * save. A Success or Error state from the view model is reported to dismissListener and closes the
 * sheet.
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

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import co.garvelor.business.R
import co.garvelor.business.databinding.BottomSheetAddEditStcPayBinding
import co.garvelor.business.extensions.getHeightAfterLayout
import co.garvelor.business.extensions.setTextColorResource
import co.garvelor.business.features.paymentMethod.domain.model.StcMobile
import co.garvelor.business.features.paymentMethod.presentation.state.AddEditAccountUiState
import co.garvelor.business.features.paymentMethod.presentation.viewmodels.AddEditAccountViewModel
import co.garvelor.business.ui.customViews.CustomEditText

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * currentPaymentMethod decides whether saving needs the switch confirmation first, and
 * mobileObject, when given, prefills the field and receives the saved mobile and id.
 */
@AndroidEntryPoint
class AddEditStcPayBottomSheet(
    currentPaymentMethod: String = "",
    var mobileObject: StcMobile? = null
) : Hilt_AddEditStcPayBottomSheet(), CustomEditText.CustomWatcher {

    private lateinit var binding: BottomSheetAddEditStcPayBinding

    /**
     * Arguments are message, success, showError, payObject and singleAddOrEdit. This sheet passes
     * ("", true, true, null, false) on success and (error message, false, true, null, false) on
     * error.
     */
    var dismissListener: ((String, Boolean, Boolean, StcMobile?, Boolean) -> Unit)? = null

    /**
     * True only when the number, with any leading zero removed, has exactly 9 digits and starts
     * with 5.
     */
    private var isMobileNumber = false
    /**
     * Initialised to "" in newRegisterOnStc so the save path and checkButtonEnable can read it
     * before any typing.
     */
    private lateinit var mobileNumber: String
    private var viewHeight = 0
    /**
     * Kept in step with the arrow rotation: 0 degrees when shown, 180 when hidden.
     */
    private var instructionsShown: Boolean = true
    private val currentPayMethod: String = currentPaymentMethod

    private val viewModel: AddEditAccountViewModel by viewModels()

    /**
     * Does nothing unless the dialog is a BottomSheetDialog containing design_bottom_sheet.
     */
    private fun adjustBottomSheetheight() {
        val bottomSheetDialog = dialog as? BottomSheetDialog
        if (bottomSheetDialog != null) {
            val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheetInternal?.setBackgroundResource(R.drawable.bg_top_round_corners)
            if (bottomSheetInternal != null) {
                val layoutParams = bottomSheetInternal.layoutParams
                with (binding) {
                    // Runs once the container is laid out, so the peek height is set after the
                    // wrap_content height below. A 600 px container gives a peek height of 950 px.
                    container.getHeightAfterLayout { height ->
                        viewHeight = height
                        bottomSheetDialog.behavior.peekHeight = viewHeight + 350
                    }
                }
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                bottomSheetInternal.layoutParams = layoutParams
            }
        }
    }

    private fun newRegisterOnStc() {
        binding.mobileNumber.setCustomWatcher(this)
        binding.mobileNumber.setText("")
        mobileNumber = ""
        instructionsShown = true
        binding.instructions.visibility = View.VISIBLE
        binding.arrow.animate().rotation(0f)

        // The click has three paths: switch confirmation, direct save, or a fresh validation pass.
        binding.saveStcMobile.setOnClickListener {
            if (currentPayMethod == "bank") {
                val savePaymentMethodBottomSheet = SwitchPaymentMethodBottomSheet(currentPayMethod)
                // The save runs only if the switch sheet reports both fetchApi and success, and
                // its payObject replaces mobileObject either way.
                savePaymentMethodBottomSheet.setOnDismissListener { _, success, _, payObject, fetchApi ->
                    mobileObject = payObject
                    if (fetchApi && success == true) saveStcMobile()
                }
                savePaymentMethodBottomSheet.show(requireActivity().supportFragmentManager, savePaymentMethodBottomSheet.tag)
            } else if (isMobileNumber) saveStcMobile()
            else afterTextChanged(binding.mobileNumber.text.toString())
        }

        // Drops the first three characters of a stored number longer than three, so a 12-character
        // value leaves 9 digits in the field.
        mobileObject?.mobile?.takeIf { it.length > 3 }?.substring(3)?.let {
            binding.mobileNumber.setText(Editable.Factory.getInstance().newEditable(it))
        }
    }

    private fun handleListeners() {
        binding.apply {
            icClose.setOnClickListener {
                dismiss()
            }
            arrow.setOnClickListener {
                instructions()
            }
        }
    }

    /**
     * Collection restarts each time the lifecycle reaches STARTED and stops below it. States other
     * than Loading, Success and Error are ignored.
     */
    private fun observeViewModel() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is AddEditAccountUiState.Loading -> {
                            showLoadingMain()
                        }

                        is AddEditAccountUiState.Success -> {
                            hideLoadingMain()
                            mobileObject?.mobile = uiState.mobile.toString()
                            mobileObject?.id = uiState.mobile.id
                            dismissListener?.invoke("", true, true, null, false)
                            dismiss()
                        }

                        is AddEditAccountUiState.Error -> {
                            hideLoadingMain()
                            dismissListener?.invoke(uiState.message, false, true, null, false)
                            dismiss()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun saveStcMobile() {
        // Expects a non-empty mobileNumber, since substring(0, 1) needs at least one character.
        val firstDigit = mobileNumber.substring(0, 1)
        when {
            firstDigit.equals("0") -> {
                // Removes one leading zero: "0512345678" becomes "512345678".
                mobileNumber = mobileNumber.replaceFirst("0".toRegex(), "")
            }
        }
        // The number is handed to the view model before it is asked to save.
        viewModel.setMobileNumber(mobileNumber)
        viewModel.saveStcPay()
    }

    internal fun showLoadingMain() {
        binding.loadingMainPage.visibility = View.VISIBLE
    }

    internal fun hideLoadingMain() {
        binding.loadingMainPage.visibility = View.GONE
    }

    /**
     * Strips one leading zero and writes the result back with the cursor at the end. Typing
     * "0512345678" leaves "512345678", which has 9 digits and starts with 5, so it is valid.
     */
    override fun afterTextChanged(s: String) {
        var number = s
        if (number.isNotEmpty()) {
            if (number.substring(0, 1) == "0") {
                number = number.substring(1, number.length)
                binding.mobileNumber.setText(number)
                binding.mobileNumber.setSelection(number.length)
            }
        }
        mobileNumber = number

        isMobileNumber = (mobileNumber.length == 9 && mobileNumber.substring(0, 1) == "5")

        checkButtonEnable()
    }

    /**
     * A valid number enables the button with the basic tint. An empty field shows how_to_use in
     * the info colour. A partial number shows max_number_info in the accent colour with the button
     * disabled.
     */
    private fun checkButtonEnable() {
        if (isMobileNumber) {
            binding.saveStcMobile.isEnabled = true
            binding.saveStcMobile.backgroundTintList = context?.resources?.let { ColorStateList.valueOf(it.getColor(R.color.basic)) }
            binding.usageMaxNumber.setTextColorResource(requireContext(), R.color.font_info)
            binding.usageMaxNumber.text = getString(R.string.how_to_use)
        } else {
            binding.usageMaxNumber.text = getString(R.string.max_number_info)
            binding.saveStcMobile.isEnabled = false
            binding.saveStcMobile.backgroundTintList = context?.resources?.let { ColorStateList.valueOf(it.getColor(R.color.hint)) }
            if (mobileNumber.isEmpty()) {
                binding.usageMaxNumber.text = getString(R.string.how_to_use)
                binding.usageMaxNumber.setTextColorResource(requireContext(), R.color.font_info)
            } else {
                binding.usageMaxNumber.setTextColorResource(requireContext(), R.color.accent_colour)
            }
        }
    }


    fun instructions() {
        if (instructionsShown) {
            binding.instructions.visibility = View.GONE
            instructionsShown = false
            binding.arrow.animate().rotation(180f)
        } else {
            binding.instructions.visibility = View.VISIBLE
            instructionsShown = true
            binding.arrow.animate().rotation(0f)
        }
        // Hiding or showing the instructions changes the content height, so the sheet is resized.
        adjustBottomSheetheight()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is inflated first because every helper called below uses it.
        binding = BottomSheetAddEditStcPayBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.drawable.bg_top_round_corners)
        newRegisterOnStc()
        handleListeners()
        observeViewModel()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onStart() {
        super.onStart()
        // Sizing happens here because the dialog and its design_bottom_sheet view exist by
        // onStart.
        adjustBottomSheetheight()
    }

    fun setOnDismissListener(listener: (message: String, success: Boolean, showError: Boolean, payObject: StcMobile?, singleAddOrEdit: Boolean) -> Unit) {
        this.dismissListener = listener
    }
}
