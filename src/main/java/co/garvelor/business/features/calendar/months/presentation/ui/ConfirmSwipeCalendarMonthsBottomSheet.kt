/*
 * Asks the user to confirm a swipe in the months calendar and runs a no-argument callback only
 * when they confirm. newInstance writes the callback and an optional subtitle into companion
 * fields, which all instances share and each call replaces. Cancelling only closes the sheet and
 * reports nothing.
 */
package co.garvelor.business.features.calendar.months.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.garvelor.business.R
import co.garvelor.business.databinding.BottomSheetConfirmSwipeCalendarMonthsBinding

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ConfirmSwipeCalendarMonthsBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetConfirmSwipeCalendarMonthsBinding

    companion object {

        private lateinit var onConfirmSwipeListener: () -> Unit
        /**
         * Shared across instances, so a later newInstance call without a subtitle sets it back to
         * empty.
         */
        private var subtitle: String = ""

        fun newInstance(
            subtitle: String = "",
            onConfirmSwipeListener: () -> Unit
        ): ConfirmSwipeCalendarMonthsBottomSheet {
            Companion.onConfirmSwipeListener = onConfirmSwipeListener
            Companion.subtitle = subtitle
            return ConfirmSwipeCalendarMonthsBottomSheet()
        }
    }

    //region #=============# Initialization #=============#

    private fun initView() {
        Glide.with(requireContext()).load(R.raw.discard_changes_gif).into(binding.imageGif)
        // An empty subtitle keeps the text already set in the layout.
        if (subtitle.isNotEmpty())
            binding.textSubtitle.text = subtitle
        // The callback runs before dismiss, while this sheet is still attached.
        binding.buttonConfirm.setOnClickListener {
            onConfirmSwipeListener()
            dismiss()
        }
        // Closes without calling the callback, so the caller learns nothing of a cancel.
        binding.buttonDismiss.setOnClickListener {
            dismiss()
        }

    }

    //endregion

    //region #=============# Lifecycle Methods #=============#

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system restores closes: its listener is the destroyed screen's (after a
        // rotation) or unset (after process death). The new screen asks again when the user acts.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            BottomSheetConfirmSwipeCalendarMonthsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Supplies the style the dialog is built with, in place of the default bottom sheet theme.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    //endregion
}
