/*
 * Shows a confirmation sheet for switching between the "bank" and "stc" payment methods, and picks
 * its icons from the method string given at construction. Icons are set before any click listener
 * is attached, and an unknown method dismisses the sheet during that setup. Only the confirm
 * button, bound as deleteBankAccount, calls the callback, with an empty string, true, false, a
 * null account and true. Cancel and the close icon only dismiss. onStart gives the sheet container
 * the gradient background and a peek height equal to the laid-out content height plus 100.
 */
package co.garvelor.business.features.paymentMethod.presentation.bottomsheets

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import co.garvelor.business.R
import co.garvelor.business.databinding.BottomSheetSwitchAccountConfirmBinding
import co.garvelor.business.extensions.getHeightAfterLayout
import co.garvelor.business.features.paymentMethod.domain.model.StcMobile
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SwitchPaymentMethodBottomSheet(payMethod: String? = null) :
    BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetSwitchAccountConfirmBinding

    /**
     * Stays null until setOnDismissListener is called; until then, confirming dismisses the sheet
     * without reporting anything.
     */
    private var dismissListener: ((String?, Boolean?,Boolean,StcMobile?,Boolean) -> Unit)? = null

    private var viewHeight: Int = 0

    private val paymentMethod: String? = payMethod


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            BottomSheetSwitchAccountConfirmBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.drawable.gradient_bottom)

        adjustSwitchIcons()

        handleListeners()

        return binding.root
    }

    /**
     * Matches are exact and case-sensitive, so "Bank" or null falls through to the last branch.
     */
    private fun adjustSwitchIcons() {
        if (paymentMethod == "bank") {
            binding.activeIcon.setImageResource(R.drawable.payment)
            binding.disableIcon.setImageResource(R.drawable.vodafone_logo)

        } else if (paymentMethod == "stc") {
            binding.activeIcon.setImageResource(R.drawable.stc_logo)
            binding.disableIcon.setImageResource(R.drawable.payment_disable)

        } else {
            // Reached for null or for any string other than "bank" or "stc", while the view is
            // still being created in onCreateView.
            dismiss()
        }
    }

    private fun handleListeners() {


        binding.deleteBankAccount.setOnClickListener {

            // The account slot is always null here, unlike EditAccountBottomSheet, which passes
            // its stored account.
            dismissListener?.invoke("", true,false,null,true)
            dismiss()
        }
        binding.cancel.setOnClickListener {
            dismiss()

        }
        binding.icClose.setOnClickListener {
            dismiss()


        }


    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    fun setOnDismissListener(listener: (String?, Boolean?,Boolean,StcMobile?,Boolean) -> Unit) {
        this.dismissListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog

        val background: View? = dialog?.findViewById(R.id.design_bottom_sheet)
        background?.setBackgroundResource(R.drawable.gradient_bottom)

        if (background != null) {
            val layoutParams = background.layoutParams
            // Peek height follows the measured content height once laid out
            binding.container.getHeightAfterLayout { height ->
                viewHeight = height
                // Content measured at 320 gives a peek height of 420.
                dialog?.behavior?.peekHeight = viewHeight + 100
            }
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            background.layoutParams = layoutParams
        }
    }
}
