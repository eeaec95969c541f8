/*
 * Shows a bottom sheet that loads a unit's check-in and check-out times into two text fields and
 * saves edits through CheckInCheckOutViewModel. newInstance puts the unit id in arguments and
 * keeps a dismiss callback on the instance. onViewCreated builds the view model, reads the id,
 * then wires observers and buttons. Loaded properties arrive through wifiLiveData and the save
 * result through wifiAddedLiveData, which sets isUpdated and dismisses on success; onDismiss hands
 * isUpdated to the callback.
 */
package co.garvelor.business.ui.dialog.checkintime.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import co.garvelor.business.databinding.BottomSheetAddEditCheckinCheckoutTimeBinding
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.ui.dialog.checkintime.data.GetCheckInCheckoutRepositoryImplementation
import co.garvelor.business.ui.dialog.checkintime.presentation.viewmodel.CheckInCheckOutViewModel
import co.garvelor.business.ui.dialog.checkintime.presentation.viewmodel.CheckInCheckOutViewModelFactory
import co.garvelor.business.utils.Constants
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CheckInCheckOutBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetAddEditCheckinCheckoutTimeBinding
    private lateinit var editCheckInCheckOutViewModelFactory: CheckInCheckOutViewModelFactory
    private lateinit var viewModel: CheckInCheckOutViewModel
    /**
     * Filled only by extractDataFromExtras and read by initView, so the arguments bundle from
     * newInstance must exist first.
     */
    private lateinit var unitId: String
    /**
     * Stays false unless Save is tapped; onDismiss reports this value to the caller.
     */
    private var isUpdated = false
    private var onDismissListener: ((Boolean) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reads the listener passed to newInstance for this instance; none after recreation.
        onDismissListener?.invoke(isUpdated)
    }

    companion object {
        fun newInstance(
            unitId: String,
            onDismissListener: (Boolean) -> Unit
        ): CheckInCheckOutBottomSheet {
            val args = Bundle().apply {
                putString("unitId", unitId)
            }
            // Stored on the instance rather than in arguments, so each sheet keeps its own.
            return CheckInCheckOutBottomSheet().apply {
                arguments = args
                this.onDismissListener = onDismissListener
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetAddEditCheckinCheckoutTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            CheckInCheckOutViewModelFactory(
                GetCheckInCheckoutRepositoryImplementation(
                    ConnectAsync(requireContext())
                )
            )
        ).get(CheckInCheckOutViewModel::class.java)

        // Order matters: unitId must be set before initView uses it to load and save.
        extractDataFromExtras()
        initView()
        initViewModel()
    }

    private fun initViewModel() {
        // Skipped when the fragment has no context; with the same owner and class the provider
        // returns the view model already made in onViewCreated.
        context?.let {
            val connectAsync = ConnectAsync(it)
            editCheckInCheckOutViewModelFactory = CheckInCheckOutViewModelFactory(
                GetCheckInCheckoutRepositoryImplementation(
                    connectAsync
                )
            )
            viewModel = ViewModelProvider(this, editCheckInCheckOutViewModelFactory).get(
                CheckInCheckOutViewModel::class.java
            )
        }
    }

    private fun initView() {
        viewModel.getCheckInCheckOut(unitId)
        viewModel.wifiLiveData.observe(viewLifecycleOwner) { propertyObj ->
            for (property in propertyObj?.properties.orEmpty()) {
                when (property.key) {
                    "check_in_time" -> binding.editTextCheckinTitle.setText(property.value)
                    "check_out_time" -> binding.editTextCheckoutTitle.setText(property.value)
                }
            }
        }
        binding.buttonSelect.setOnClickListener {
            // Set before the save result arrives, so dismissal reports true while the save runs;
            // a failed save clears it.
            isUpdated = true
            viewModel.addCheckInCheckOut(
                unitId,
                binding.editTextCheckinTitle.text.toString(),
                binding.editTextCheckoutTitle.text.toString()
            )
            // Dropping earlier observers keeps one per tap; a new observer also receives the last
            // stored value at once, so an earlier false result clears isUpdated before this save
            // answers.
            viewModel.wifiAddedLiveData.removeObservers(viewLifecycleOwner)
            viewModel.wifiAddedLiveData.observe(viewLifecycleOwner) { wifiAdded ->
                isUpdated = wifiAdded
                if (wifiAdded) {
                    // On success, posts a pair of false and a message string to the shared
                    // checkGoBackStatus before closing.
                    Constants.checkGoBackStatus.value =
                        Pair(false, "تم حفظ أوقات الدخول والمغادرة بنجاح")
                    dismiss()
                }
            }
        }
        binding.closeIV.setOnClickListener {
            dismiss()
        }
    }


    private fun extractDataFromExtras() {
        arguments?.let {
            // A missing key yields an empty unit id rather than leaving the field unset.
            unitId = it.getString("unitId") ?: ""

        }
    }
}
