/*
 * Shows upload progress in a centered, non-cancelable dialog, with a percentage label and a
 * progress bar. The caller pushes values through updateProgress and must close the dialog itself.
 */
package co.garvelor.business.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import co.garvelor.business.databinding.UploadFilesDialogBinding

class UploadFileDialog(context: Context) : Dialog(context) {

    /**
     * Inflated at construction, so updateProgress can be called before the dialog is shown.
     */
    private val binding: UploadFilesDialogBinding =  UploadFilesDialogBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches do not close the dialog.
        setCancelable(false)
    }

    @SuppressLint("SetTextI18n")
    fun updateProgress(percentage: Int) {
        val progress = "$percentage %"
        binding.progressTv.text = progress
        // At 0 or below and at 100 or above the bar runs indeterminately. For example, 0 gives "0
        // %" with an indeterminate bar, and 45 gives "45 %" with the bar filled to 45.
        if (percentage <= 0 || percentage >= 100) {
            binding.progressBar.isIndeterminate = true
        } else {
            binding.progressBar.isIndeterminate = false
        }
        // Use a ProgressBar to show real-time upload progress
        binding.progressBar.progress = percentage
    }
}
