/*
 * Asks the user to confirm a price update and reports the answer as a Boolean to a callback held
 * in the companion object. newInstance stores that callback before creating the sheet, so every
 * instance shares it and each call replaces it. Either button reports its answer and closes the
 * sheet. Closing the dialog any other way reports false through its dismiss listener.
 */
package co.garvelor.business.features.calendar.months.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.garvelor.business.R
import co.garvelor.business.databinding.BottomSheetAddUnitPricesAlarmBinding

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AddUnitPricesAlarmBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetAddUnitPricesAlarmBinding

    companion object {

        /**
         * Lives in the companion, so it outlives any one sheet but stays unset in a fresh process
         * until newInstance runs.
         */
        private lateinit var onConfirmUpdatePricesListener: (Boolean) -> Unit

        fun newInstance(onConfirmUpdatePricesListener: (Boolean) -> Unit): AddUnitPricesAlarmBottomSheet {
            Companion.onConfirmUpdatePricesListener = onConfirmUpdatePricesListener
            return AddUnitPricesAlarmBottomSheet()
        }

        private fun notifyConfirmUpdatePrices(confirmed: Boolean) {
            // The check keeps a sheet created without newInstance, such as one restored after
            // process death, from throwing on the unset lateinit.
            if (::onConfirmUpdatePricesListener.isInitialized) onConfirmUpdatePricesListener(confirmed)
        }
    }
    /**
     * Needs binding, so it runs from onViewCreated after onCreateView has inflated the layout.
     */
    private fun initView(){
        Glide.with(requireContext()).load(R.raw.alarm_gif).into(binding.imageGif)
        binding.buttonConfirm.setOnClickListener {
            notifyConfirmUpdatePrices(true)
            dismiss()
        }
        binding.buttonDismiss.setOnClickListener {
            notifyConfirmUpdatePrices(false)
            dismiss()
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system restores closes: the new screen shows its own alarm when its settings
        // load, and a second one left over it would navigate from the wrong screen.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetAddUnitPricesAlarmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Set once the dialog exists and fires on every close, so a swipe, back press or outside
        // tap also reports false.
        dialog?.setOnDismissListener {
            notifyConfirmUpdatePrices(false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Clear the sheet container's background so the layout's own background shows
        dialog.setOnShowListener {
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }
}
