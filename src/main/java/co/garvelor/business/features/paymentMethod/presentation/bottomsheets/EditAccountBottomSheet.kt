/*
 * Shows a confirmation sheet for the mobile account given at construction and reports the user's
 * choice through one callback. Only the delete button calls the callback, with an empty string,
 * true, false, the stored account and true, and then dismisses. Cancel and the close icon only
 * dismiss. In onStart the sheet container gets the gradient background, wraps its content, and
 * takes its peek height from the laid-out content height.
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
import co.garvelor.business.databinding.BottomSheetEditBankConfirmBinding
import co.garvelor.business.extensions.getHeightAfterLayout
import co.garvelor.business.features.paymentMethod.domain.model.StcMobile
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EditAccountBottomSheet(mobileObjectModel: StcMobile? = null) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetEditBankConfirmBinding

    /**
     * Null until setOnDismissListener is called; while it is null, delete still dismisses the
     * sheet but reports nothing.
     */
    private var dismissListener: ((String?, Boolean?,Boolean,StcMobile?,Boolean) -> Unit)? = null

    private var viewHeight: Int = 0

    private var mobileObject: StcMobile? = mobileObjectModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetEditBankConfirmBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.drawable.gradient_bottom)

        // Must run after binding is assigned above, because every listener is attached to a view
        // from it.
        handleListeners()

        return binding.root
    }

    private fun handleListeners() {


        binding.deleteBankAccount.setOnClickListener {

            // The account passed is whatever the constructor received, so it can be null.
            dismissListener?.invoke("", true,false,mobileObject,true)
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
                // A fixed 100 is added to the measured height, so content measuring 400 gives a
                // peek height of 500.
                dialog?.behavior?.peekHeight = viewHeight + 100
            }
            // Makes the sheet container wrap its content; the params are assigned back on the next
            // line so the change takes effect.
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            background.layoutParams = layoutParams
        }
    }
}
