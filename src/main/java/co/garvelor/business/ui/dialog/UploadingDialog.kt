/*
 * Shows a non-cancelable dialog with a message and an always-indeterminate progress bar. The
 * message can be changed through setTitle before or after the dialog is shown.
 */
package co.garvelor.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import co.garvelor.business.databinding.UploadingDialogBinding
import co.garvelor.business.extensions.context.getScreenDpi

class UploadingDialog(context: Context,
                      private var txt: String) : Dialog(context) {

    /**
     * Set only in onCreate, which runs when the dialog is first shown.
     */
    private lateinit var binding: UploadingDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UploadingDialogBinding.inflate(layoutInflater)

        setContentView(binding.root)
        val screenWidth = context.getScreenDpi(240)
        // Width comes from getScreenDpi(240); height follows the content.
        window?.setLayout(screenWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        // txt may already hold a value given to setTitle before showing, so it is applied here.
        binding.text.text = txt
        binding.progressBar.isIndeterminate = true
    }

    fun setTitle(title: String) {
        // Stored first so that onCreate shows it if the view is not built yet. Before onCreate,
        // reading the lateinit binding throws, and that exception is swallowed.
        txt = title
        try {
            binding.text.text = txt
        } catch (e: Exception) {
            // binding.text is not initialized yet
        }
    }
}
