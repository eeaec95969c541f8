/*
 * Shows a bottom sheet with a trash image and three buttons, and reports a confirmed delete to a
 * single callback. The binding is inflated in onCreateView and wired in onViewCreated, so the
 * click handlers exist only once the view is built. The delete button runs the callback registered
 * through setOnSuccessDeleteListener and then closes the sheet. The close icon and dismiss button
 * only close it.
 */
package co.garvelor.business.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.R
import co.garvelor.business.databinding.BottomSheetDeleteChatMsgBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DeleteChatMsgBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetDeleteChatMsgBinding
    /**
     * Null until setOnSuccessDeleteListener is called; a delete tap with no listener only closes
     * the sheet.
     */
    private var onSuccessDeleteListener: (() -> Unit)? = null


    private fun initView() {
        binding.closeIV.setOnClickListener { closeSheet(it) }
        Glide.with(requireContext()).load(R.drawable.trash).into(binding.imageGif)
        binding.buttonDelete.setOnClickListener { deleteSheet(it) }
        binding.buttonDismiss.setOnClickListener { dismissSheet(it) }
    }

    override fun getTheme(): Int {
        return R.style.RoundBottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetDeleteChatMsgBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun closeSheet(@Suppress("UNUSED_PARAMETER") view: View) = dismiss()

    private fun deleteSheet(@Suppress("UNUSED_PARAMETER") view: View) {
        // The callback runs before dismiss, so the caller learns of the confirmation ahead of the
        // sheet closing.
        onSuccessDeleteListener?.invoke()
        dismiss()
    }

    private fun dismissSheet(@Suppress("UNUSED_PARAMETER") view: View) = dismiss()

    /**
     * Kept in a plain field, so a fragment the system recreates starts without a listener until
     * this is called again.
     */
    fun setOnSuccessDeleteListener(listener: () -> Unit) {
        this.onSuccessDeleteListener = listener
    }
}
