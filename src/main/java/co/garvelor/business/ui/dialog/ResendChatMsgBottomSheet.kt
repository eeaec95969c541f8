/*
 * Offers resend and delete actions for a chat message in a bottom-sheet fragment. The caller
 * registers the two callbacks through the setters before showing it. Once the view exists,
 * initView wires the close, delete and resend views. Each action button first runs its callback,
 * if one is registered, and then dismisses the sheet.
 */
package co.garvelor.business.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.R
import co.garvelor.business.databinding.ResendChatMsgBottomSheetBinding
import co.garvelor.core.android.util.viewbinding.inflate
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ResendChatMsgBottomSheet : BottomSheetDialogFragment() {


    /**
     * view binding which will generate one for you automatically
     */
    private val binding by inflate(ResendChatMsgBottomSheetBinding::inflate)

    /**
     * Both listeners are held only in memory. When one is not set, its button just dismisses the
     * sheet.
     */
    private var onResendMsgListener: (() -> Unit)? = null
    private var onDeleteMsgListener: (() -> Unit)? = null

    private fun initView() {
        binding.run {

            ivClose.setOnClickListener {
                dismiss()
            }

            tvDelete.setOnClickListener {
                onDeleteMsgListener?.invoke()
                dismiss()
            }

            tvResend.setOnClickListener {
                onResendMsgListener?.invoke()
                dismiss()
            }
        }

    }

    /**
     * help us to handle resend msg of this chat
     */
    fun setOnResendListener(listener: () -> Unit) {
        this.onResendMsgListener = listener
    }

    /**
     * help us to handle delete msg of this chat
     */
    fun setOnDeleteListener(listener: () -> Unit) {
        this.onDeleteMsgListener = listener
    }


    override fun getTheme(): Int = R.style.BottomSheetStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root comes from the binding delegate, so the passed inflater and container go
        // unused.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
