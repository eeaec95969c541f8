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

    private lateinit var binding: BottomSheetSkipDeactivationAvailabilityBinding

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
            Glide.with(requireContext())
                .load(R.mipmap.ic_gif1)
                .into(imageGif)

            // The callback runs first, then the sheet closes. The dismiss button closes without
            // calling it.
            buttonConfirm.setOnClickListener {
                onConfirmSwipeListener()
                dismiss()
            }

            buttonDismiss.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getTheme(): Int = R.style.RoundedCornersBottomSheetDialog

    companion object {

        /**
         * Shared by every instance of the sheet and set only by newInstance. If newInstance has
         * not been called, tapping confirm throws because this lateinit is still uninitialized.
         */
        private lateinit var onConfirmSwipeListener: () -> Unit

        fun newInstance(
            onConfirmSwipeListener: () -> Unit
        ): ConfirmSkipDeactivationBottomSheet {
            this.onConfirmSwipeListener = onConfirmSwipeListener
            return ConfirmSkipDeactivationBottomSheet()
        }
    }
}
