/*
 * Shows a bottom sheet that confirms deleting the iCal entry whose id was passed to newInstance.
 * Tapping delete reads that id from the arguments and hands it to the view model, whose deleteICal
 * LiveData then emits states. eventMapping turns those states into loader visibility, an error
 * toast, or success handling. On success the optional listener runs before the sheet dismisses
 * itself. The binding is inflated in onCreateView, so initView and setupObserver run only
 * afterwards, in onViewCreated.
 */
package co.garvelor.business.features.ical.delete.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import co.garvelor.business.R
import co.garvelor.business.databinding.BottomSheetDeleteIcalBinding
import co.garvelor.business.design.components.utils.showGarvelorLoader
import co.garvelor.business.features.ical.delete.presentation.model.DeleteUnitIcalState
import co.garvelor.business.features.ical.delete.presentation.viewmodel.DeleteUnitICalViewModel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteIcalBottomSheet : Hilt_DeleteIcalBottomSheet() {

    private lateinit var binding: BottomSheetDeleteIcalBinding
    val viewModel: DeleteUnitICalViewModel by viewModels()

    companion object {
        private const val ARG_ICAL_ID = "arg_ical_id"
        // The id travels in the arguments Bundle, so newInstance(42) later sends 42 to deleteICal.
        fun newInstance(id: Long) = DeleteIcalBottomSheet().apply {
            val args = Bundle()
            args.putLong(ARG_ICAL_ID, id)
            arguments = args
        }
    }

    override fun getTheme() = R.style.GarvelorOverlayBehaviourBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetDeleteIcalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupObserver()
    }

    private fun setupObserver() {
        // Observing with viewLifecycleOwner ties updates to the view's life. Only content that
        // getContentIfNotHandled returns as non-null is mapped.
        viewModel.deleteICal.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.eventMapping()
        }
    }

    private fun initView() {
        binding.closeIV.setOnClickListener { dismiss() }
        Glide.with(requireContext()).load(R.raw.delete_ical).into(binding.imageGif)
        binding.buttonDelete.setOnClickListener {
            // With no arguments the tap does nothing. A missing key makes getLong fall back to 0.
            arguments?.let {
                val id = it.getLong(ARG_ICAL_ID)
                viewModel.deleteICal(id)
            }
        }
        binding.buttonDismiss.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Held only in memory. Set it after newInstance and before a success can arrive.
     */
    private var onSuccessDeleteListener: (() -> Unit)? = null
    fun setOnSuccessDeleteListener(listener: () -> Unit) {
        this.onSuccessDeleteListener = listener
    }

    private fun DeleteUnitIcalState.eventMapping() {
        when (this) {
            is DeleteUnitIcalState.LoadingState -> setLoader(this.isLoading)
            is DeleteUnitIcalState.SuccessState -> {
                // The listener runs before dismiss, while the sheet is still attached.
                onSuccessDeleteListener?.invoke()
                dismiss()
            }

            is DeleteUnitIcalState.ErrorState -> Toast.makeText(context, getString(R.string.error_occured), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Only called from state mapping, after the binding exists.
     */
    private fun setLoader(isVisible: Boolean) {
        binding.loader.showGarvelorLoader(isVisible)
    }
}
