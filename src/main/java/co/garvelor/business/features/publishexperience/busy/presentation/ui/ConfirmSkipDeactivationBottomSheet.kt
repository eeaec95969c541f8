/*
 * Shows a confirmation bottom sheet with an animated image and two buttons, and runs a
 * caller-supplied callback only when the user confirms. newInstance creates the sheet and stores
 * the callback on that instance, and setOnConfirmSwipeListener can replace it later. The view is
 * inflated in onCreateView and its listeners are wired in onViewCreated, so the binding is usable
 * only after inflation. Both buttons close the sheet through dismiss.
 */
package co.garvelor.business.features.publishexperience.busy.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.R
import co.garvelor.business.databinding.BottomSheetSkipDeactivationAvailabilityBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ConfirmSkipDeactivationBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: BottomSheetSkipDeactivationAvailabilityBinding

    /**
     * Set by newInstance on this instance. A sheet recreated by the system gets it again from its
     * host through setOnConfirmSwipeListener.
     */
    private lateinit var onConfirmSwipeListener: () -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetSkipDeactivationAvailabilityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        with(binding) {
            // Loads the mipmap resource into imageGif through Glide, using the fragment's context.
            Glide.with(requireContext())
                .load(R.mipmap.ic_gif1)
                .into(imageGif)

            // The callback, when set, runs first, then the sheet closes. The dismiss button closes
            // without calling it.
            buttonConfirm.setOnClickListener {
                if (::onConfirmSwipeListener.isInitialized) onConfirmSwipeListener()
                dismiss()
            }

            buttonDismiss.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Overwrites any callback passed to newInstance. The confirm button reads the field when it is
     * clicked, not when it is wired, so a later call still takes effect.
     */
    fun setOnConfirmSwipeListener(listener: () -> Unit) {
        onConfirmSwipeListener = listener
    }

    /**
     * Applies the rounded-corner style to the sheet's dialog.
     */
    override fun getTheme(): Int = R.style.RoundedCornersBottomSheetDialog

    companion object {

        fun newInstance(
            onConfirmSwipeListener: () -> Unit
        ): ConfirmSkipDeactivationBottomSheet {
            // Builds the sheet with the default constructor and sets the callback directly on the
            // new instance.
            return ConfirmSkipDeactivationBottomSheet().also {
                it.onConfirmSwipeListener = onConfirmSwipeListener
            }
        }
    }
}
