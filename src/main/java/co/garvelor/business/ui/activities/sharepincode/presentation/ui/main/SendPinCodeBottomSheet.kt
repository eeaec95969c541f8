package co.garvelor.business.ui.activities.sharepincode.presentation.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider

import co.garvelor.business.R
import co.garvelor.business.dataModel.sharepincode.SharePinCode
import co.garvelor.business.databinding.BottomSheetSendPinCodeBinding
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.ui.activities.sharepincode.data.SharePinCodeRepositoryImplementation
import co.garvelor.business.ui.activities.sharepincode.presentation.viewmodel.SharePinCodeViewModel
import co.garvelor.business.ui.activities.sharepincode.presentation.viewmodel.SharePinCodeViewModelFactory
import co.garvelor.common.presentation.util.snackbar.showErrorMessage

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that asks to send the PIN code and reports the result on dismiss.
 */
class SendPinCodeBottomSheet(pinCode: SharePinCode? = null) : BottomSheetDialogFragment() {
    // The reservation goes in the sheet's arguments, so a sheet the system makes again (a
    // rotation) still has it.
    init { pinCode?.let { arguments = Bundle().apply { putSerializable("pinCodeData", it) } } }
    private val pinCodeData: SharePinCode get() = requireArguments().getSerializable("pinCodeData") as SharePinCode
    private lateinit var binding: BottomSheetSendPinCodeBinding
    private var listener: OnBottomSheetDismissListener? = null
    private lateinit var viewModel: SharePinCodeViewModel
    /**
     * Stays empty unless a send succeeds, so the listener gets "" after close, cancel or swipe,
     * and "sendDone" only after a successful send.
     */
    private var state: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the listener, or attaching fails with
        // ClassCastException.
        if (context is OnBottomSheetDismissListener) {
            listener = context
        } else {
            throw ClassCastException("$context must implement OnBottomSheetDismissListener")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal path ends here, including the buttons, the close icon and a successful
        // send, so the host is always told the final state.
        listener?.onDismiss(state, pinCodeData)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            BottomSheetSendPinCodeBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.drawable.top_rounded_corners_bottom_sheet)

        return binding.root
    }

    private fun showLoadingMain() {
        binding.loadingMainPage.visibility = View.VISIBLE
    }

    private fun hideLoadingMain() {
        binding.loadingMainPage.visibility = View.GONE
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("ClickableViewAccessibility")
    override fun onStart() {
        super.onStart()

        val sharePinCodeRepository =
            SharePinCodeRepositoryImplementation(ConnectAsync(requireContext()))
        // The ViewModel is scoped to this fragment, so a later onStart gets the existing instance
        // and the new factory goes unused.
        viewModel = ViewModelProvider(
            this, SharePinCodeViewModelFactory(sharePinCodeRepository)
        )[SharePinCodeViewModel::class.java]


        // use request full screen

        // This code snippet is used to customize the appearance of a BottomSheetDialog by setting its height to the full screen
        // and adding a rounded corner background resource to the top of the dialog.
        // First, the BottomSheetDialog is cast from the dialog field of the current class.
        // Then, a View variable called bottomSheet is declared and assigned the view with the ID R.id.design_bottom_sheet in the dialog.
        // If bottomSheet is not null, it is set to have a background resource of R.drawable.top_rounded_corners_bottom_sheet.
        // Next, if bottomSheet is not null, its layout parameters are retrieved and the peek height of the bottom sheet behavior is set to half the height of the window minus 100 pixels.
        // Finally, the height parameter of the layout parameters is set to MATCH_PARENT, which makes the bottom sheet fill the entire screen.
        val dialog = dialog as? BottomSheetDialog
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)

        bottomSheet?.setBackgroundResource(R.drawable.top_rounded_corners_bottom_sheet)


        bottomSheet?.let {
            val layoutParams = it.layoutParams

            // With a 2000 px tall screen, the collapsed sheet peeks at 2000 / 2 - 100 = 900 px. The
            // screen's height, not the decor view's: a sheet made again with its activity (a
            // rotation) starts before the decor view is laid out, and would peek at 0.
            dialog?.behavior?.peekHeight =
                resources.displayMetrics.heightPixels / 2 - 100
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = layoutParams
        }


        binding.positiveButton.setOnClickListener {
            showLoadingMain()
            pinCodeData.id?.let { it1 -> viewModel.sendPinCode(it1) }
        }

        binding.negativeButton.setOnClickListener {
            dismiss()
        }

        binding.closeIV.setOnClickListener {
            dismiss()
        }

        if (!viewModel.sendPinCodeLiveData.hasObservers()) viewModel.sendPinCodeLiveData.observe(this) {
            hideLoadingMain()
            if (it) {
                // The state must be set before dismiss(), because onDismiss reads it and hands it
                // to the listener.
                state = "sendDone"
                dismiss()
            } else {
                context?.showErrorMessage(getString(R.string.error))
            }
        }

    }
}
