/*
 * Shows a reservation's guest, unit, check-in time and current PIN in a bottom sheet, and lets the
 * user send a new PIN for that unit. The reservation is kept in the fragment arguments and read
 * back on each access. onStart fills the views, wires the save button to the view model and
 * observes its result, and onStop removes the text watcher and layout listener that onStart adds.
 * A global layout listener guesses whether the keyboard is open and switches the sheet between a
 * tall peek height and a content-sized one.
 */
package co.garvelor.business.ui.activities.sharepincode.presentation.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import co.garvelor.business.R
import co.garvelor.business.dataModel.sharepincode.SharePinCode
import co.garvelor.business.databinding.BottomSheetEditPinCodeBinding
import co.garvelor.business.extensions.disable
import co.garvelor.business.extensions.enable
import co.garvelor.business.extensions.getHeightAfterLayout
import co.garvelor.business.extensions.gone
import co.garvelor.business.extensions.loadImage
import co.garvelor.business.extensions.setArabicCharBottomMargin
import co.garvelor.business.extensions.showKeyboardOnView
import co.garvelor.business.extensions.visible
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.ui.activities.ActivityUtils
import co.garvelor.business.ui.activities.sharepincode.data.SharePinCodeRepositoryImplementation
import co.garvelor.business.ui.activities.sharepincode.presentation.viewmodel.SharePinCodeViewModel
import co.garvelor.business.ui.activities.sharepincode.presentation.viewmodel.SharePinCodeViewModelFactory
import co.garvelor.business.utils.DateUtils
import co.garvelor.business.utils.GenericUtils
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EditPinCodeBottomSheet(sharePinCodeData: SharePinCode? = null) : BottomSheetDialogFragment(),
    TextWatcher {

    // The reservation goes in the sheet's arguments, so a sheet the system makes again (a
    // rotation) still has it.
    init { sharePinCodeData?.let { arguments = Bundle().apply { putSerializable("pinCodeData", it) } } }
    /**
     * requireArguments throws IllegalStateException when the sheet was built without a
     * reservation, so every read here assumes data was passed to the constructor.
     */
    private val pinCodeData: SharePinCode get() = requireArguments().getSerializable("pinCodeData") as SharePinCode

    private lateinit var binding: BottomSheetEditPinCodeBinding
    private lateinit var viewModel: SharePinCodeViewModel

    /**
     * Set in onAttach from the host context, which must implement the interface.
     */
    private var listener: OnBottomSheetDismissListener? = null

    /**
     * Holds the exact instance onStart registers so that onStop can remove it.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * The save button is disabled while ActivityUtils.textLength reports zero for the PIN field,
     * and enabled otherwise.
     */
    private fun checkButtonState() {
        binding.buttonSelect.apply {
            if (ActivityUtils.textLength(binding.pinCodeET) == 0) {
                disable()
            }else{
                enable()
            }
        }
    }
    /**
     * Holds the last measured height in pixels, written from the makeBottomSheetHalf callback and
     * from getViewHeight.
     */
    var viewHeight = 0
    /**
     * Stays empty unless a save succeeds, when it becomes "editDone". onDismiss passes it to the
     * host.
     */
    private var state = ""
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnBottomSheetDismissListener) {
            listener = context
        } else {
            throw ClassCastException("$context must implement OnBottomSheetDismissListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetEditPinCodeBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.drawable.background_share_pin_sheet)
        return binding.root
    }

    /**
     * The host is called on every dismissal, whether from the close icon, a successful save or the
     * system, with whatever state holds at that moment.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss(state,pinCodeData)
    }

    /**
     * Undoes the two registrations made in onStart, so each start/stop cycle leaves at most one of
     * each attached.
     */
    override fun onStop() {
        super.onStop()
        binding.pinCodeET.removeTextChangedListener(this)
        keyboardLayoutListener?.let { binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        keyboardLayoutListener = null
    }




    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onStart() {
        super.onStart()

        // For the same fragment, ViewModelProvider returns the existing view model on later
        // onStart calls, so the factory is only used when none is stored yet.
        viewModel = ViewModelProvider(
            this,
            SharePinCodeViewModelFactory(
                SharePinCodeRepositoryImplementation(ConnectAsync(requireContext()))
            )
        )[SharePinCodeViewModel::class.java]

        // Called before the layout listener exists, so the sheet first opens sized to its content.
        makeBottomSheetHalf()

        binding.sharePinUserDetail.text = viewModel.setUserDetails(requireContext(), pinCodeData)
        binding.sharePinUnitDetail.text = viewModel.setUnitDetails(pinCodeData)
        binding.sharePinCheckIn.text = requireContext().getString(
            R.string.checkInStr,
            pinCodeData.checkInTime?.let { with(DateUtils) { it.convert24To12Hour() } }
        )
        GenericUtils.autoAdjustFontSize(binding.pinCodeET)

        binding.pinCodeET.setText(pinCodeData.pinCode)


        pinCodeData.unit?.image?.let {
            binding.reservationImg.loadImage(
                true,
                requireContext(), it
            )
        }

        pinCodeData.user?.name?.let { binding.reservationAvatar.setArabicCharBottomMargin(it.take(1).trim()) }
        // The avatar shows the trimmed first character of the guest's name, or nothing when there
        // is no name.
        binding.reservationAvatar.text = pinCodeData.user?.name?.take(1)?.trim()?.toString()

        // The info box shows only when a PIN exists and autoSendPinCode is anything other than
        // "0", including null.
        binding.infoBox.gone()
        if (pinCodeData.pinCode.isNullOrEmpty())
            binding.pinCodeContainer.gone()
        else {
            binding.pinCodeContainer.visible()

            if (pinCodeData.autoSendPinCode != "0") {
                binding.infoBox.text = getString(R.string.autoSendPinNote)
                binding.infoBox.visible()
            }
        }

        // Opening the keyboard here makes the layout listener below switch the sheet to full
        // height.
        binding.pinCodeET.requestFocus()
        binding.pinCodeET.showKeyboardOnView(requireContext())

        binding.buttonSelect.setOnClickListener {
            // The loading overlay stays visible until the observer below receives the result.
            showLoadingMain()
            viewModel.updatePinCode(pinCodeData.unit?.id.toString(),binding.pinCodeET.text.toString())
        }

        binding.closeIV.setOnClickListener{
            dismiss()
        }

        // onStart can run many times, and the guard keeps it from adding a second observer. The
        // observer is tied to this fragment's lifecycle.
        if (!viewModel.updatePinLiveData.hasObservers()) viewModel.updatePinLiveData.observe(this) { updatePinLiveDataDone ->
            hideLoadingMain()
            if(updatePinLiveDataDone){
                // State is set before dismiss() so that onDismiss reports the successful edit.
                state = "editDone"
                dismiss()
                context?.showSuccessMessage(getString(R.string.news_update_success))
            }else{
                context?.showErrorMessage(getString(R.string.general_error_message))
            }
        }

        binding.pinCodeET.addTextChangedListener(this)
        checkButtonState()
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            binding.root.getWindowVisibleDisplayFrame(r)
            // For example, a 2400 px root view with a visible frame of 1500 px gives 900. With
            // density 2.75 the threshold is 550 px, so the keyboard counts as open.
            val heightDiff = binding.root.rootView.height - (r.bottom - r.top)
            val keypadHeight = 200.dpToPx()
            if (heightDiff > keypadHeight) {
                // Keyboard is open
                binding.buttonSelect.post {
                    binding.buttonSelect.requestFocus()
                }
                makeBottomSheetFull()
            } else {
                // Keyboard is closed
                makeBottomSheetHalf()
            }
        }
        keyboardLayoutListener = layoutListener
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * For example, a decor view 2400 px tall gives a peek height of 2050 px. Nothing happens if
     * the dialog is not a BottomSheetDialog.
     */
    private fun makeBottomSheetFull() {
        val dialog = dialog as? BottomSheetDialog ?: return
        val bottomSheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(R.drawable.background_share_pin_sheet)
        if (bottomSheet != null) {
            val layoutParams = bottomSheet.layoutParams
            val screenHeight = requireActivity().window.decorView.height
            dialog.behavior.peekHeight = screenHeight - 350
            // Set only when it changes: setting the params asks for another layout pass.
            if (layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
            }
        }
    }
    /**
     * The peek height is set only once getHeightAfterLayout reports the container's height. For
     * example, 500 px gives a peek of 840 px. The MATCH_PARENT change below happens right away.
     */
    private fun makeBottomSheetHalf() {
        val dialog = dialog as? BottomSheetDialog ?: return
        val bottomSheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(R.drawable.background_share_pin_sheet)
        if (bottomSheet != null) {
            val layoutParams = bottomSheet.layoutParams
            binding.pinCOntainer.getHeightAfterLayout { height ->
                viewHeight = height
                dialog.behavior.peekHeight = viewHeight + 340
            }
            if (layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
            }
        }
    }
    /**
     * The listener removes itself on its first layout pass, so viewHeight is set once per call.
     */
    private fun getViewHeight(view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                viewHeight = view.height
            }
        })
    }

    /**
     * Truncates toward zero. For example, 200 dp at density 2.75 gives 550 px.
     */
    private fun Int.dpToPx(): Int =
        (this * resources.displayMetrics.density).toInt()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Rechecks the button on every edit and moves focus to it, the same focus change the layout
     * listener makes when the keyboard opens.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        checkButtonState()
        binding.buttonSelect.requestFocus()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * The overlay is shown by the save click and hidden by the result observer, whether the save
     * succeeded or failed.
     */
    private fun hideLoadingMain() {
        binding.loadingMainPage.visibility = View.GONE
    }
    private fun showLoadingMain() {
        binding.loadingMainPage.visibility = View.VISIBLE
    }
}
