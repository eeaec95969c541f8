/*
 * A bottom sheet that loads a unit's stored checkout instructions into a text field, lets the user
 * edit and save them, and reports on dismissal whether a save succeeded. onViewCreated builds the
 * view model, reads unitId from the arguments, and then calls initView, which requests the current
 * instructions and wires the buttons, before calling initViewModel. In the loaded properties, the
 * entry keyed "check_out_instructions" fills the field. Save stays enabled only while the field is
 * non-empty, and the sheet rechecks this through its own TextWatcher callbacks. Tapping Save sets
 * isUpdated, and the observed save result then overwrites it. onDismiss passes isUpdated to the
 * listener given to newInstance.
 */
package co.garvelor.business.ui.dialog.checkoutinstructions.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import co.garvelor.business.databinding.BottomSheetCheckoutInstructionsForUnitBinding
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.ui.dialog.checkoutinstructions.data.AddCheckoutInstructionsForUnitRepositoryImplementation
import co.garvelor.business.ui.dialog.checkoutinstructions.data.GetCheckoutInstructionsForUnitRepositoryImplementation
import co.garvelor.business.ui.dialog.checkoutinstructions.presentation.viewmodel.AddCheckoutInstructionsForUnitViewModel
import co.garvelor.business.ui.dialog.checkoutinstructions.presentation.viewmodel.AddCheckoutInstructionsForUnitViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CheckoutInstructionsForUnitBottomSheet : BottomSheetDialogFragment(), TextWatcher {

    private lateinit var binding: BottomSheetCheckoutInstructionsForUnitBinding
    /**
     * Reported to the dismiss listener. Set as soon as Save is tapped, before the save result
     * arrives, and cleared by a result of false.
     */
    private var isUpdated:Boolean=false
    /**
     * Set in extractDataFromExtras, which must run before initView reads it. An absent "unitId"
     * key yields an empty id, and absent arguments leave the property uninitialized.
     */
    private lateinit var unitId:String
    /**
     * Set only by newInstance. It receives isUpdated on every dismissal, including the close
     * button.
     */
    private var onDismissListener: ((Boolean) -> Unit)? = null
    private lateinit var viewModel : AddCheckoutInstructionsForUnitViewModel
    private lateinit var addCheckoutInstructionsForUnitViewModelFactory: AddCheckoutInstructionsForUnitViewModelFactory

     private fun checkSubmitButton()
    {
        // Example: an empty field disables Save, while "x" or even "   " enables it, since
        // whitespace counts as text.
        binding.buttonSelect.isEnabled = binding.editTextInstructions.text.toString().isNotEmpty()
    }
    private fun extractDataFromExtras()
    {
        arguments?.let {
            unitId = it.getString("unitId") ?: ""
        }
    }
    private fun initView()
    {
        viewModel.getInstructionsForUnit(unitId)
        // Every "check_out_instructions" entry overwrites the field, so the last one wins. Keys
        // other than that one leave the text unchanged.
        viewModel.instructionsListLiveData.observe(viewLifecycleOwner){
            it.properties.forEach{property->
                if(property.key=="check_out_instructions")
                {
                    binding.editTextInstructions.setText(property.value)
                }
                checkSubmitButton()
            }
            // This runs even for an empty properties list, so Save matches whatever the field
            // already holds.
            checkSubmitButton()
        }
        binding.buttonSelect.setOnClickListener {
            // Setting this before the request means a dismissal while the save is pending still
            // reports true.
            isUpdated=true
            viewModel.addInstructionsForUnit(unitId, binding.editTextInstructions.text.toString())
            // A false result resets isUpdated and keeps the sheet open. A true result dismisses
            // it, and onDismiss then reports true.
            viewModel.instructionsLiveData.observe(viewLifecycleOwner) {
                isUpdated = it
                if(it)
                    dismiss()
            }
        }
        binding.closeIV.setOnClickListener{
            dismiss()
        }
        binding.editTextInstructions.addTextChangedListener(this)
    }

    private fun initViewModel()
    {
        this.context?.let {
            addCheckoutInstructionsForUnitViewModelFactory = AddCheckoutInstructionsForUnitViewModelFactory(
                AddCheckoutInstructionsForUnitRepositoryImplementation(ConnectAsync(it)),
                GetCheckoutInstructionsForUnitRepositoryImplementation(ConnectAsync(it))
            )
            // ViewModelProvider returns the instance already stored for this fragment. The view
            // model created in onViewCreated is therefore kept, and this factory goes unused.
            viewModel=ViewModelProvider(this, addCheckoutInstructionsForUnitViewModelFactory)[AddCheckoutInstructionsForUnitViewModel::class.java]
        }
    }
    companion object {
        /**
         * The unitId goes into the arguments bundle, but the listener is held only on this
         * instance.
         */
        fun newInstance(unitId:String,onDismissListener: (Boolean) -> Unit): CheckoutInstructionsForUnitBottomSheet {
            val fragment = CheckoutInstructionsForUnitBottomSheet()
            val args = Bundle()
            args.putString("unitId", unitId)
            fragment.arguments = args
            fragment.onDismissListener = onDismissListener
            return fragment
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetCheckoutInstructionsForUnitBinding.inflate(inflater, container, false)
         return binding.getRoot()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal path reaches this call, with isUpdated as it stands at that moment.
        onDismissListener?.invoke(isUpdated)
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Each edit re-evaluates Save. The other two TextWatcher callbacks are empty.
        checkSubmitButton()
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val factory = AddCheckoutInstructionsForUnitViewModelFactory(
            AddCheckoutInstructionsForUnitRepositoryImplementation(ConnectAsync(requireContext())),
            GetCheckoutInstructionsForUnitRepositoryImplementation(ConnectAsync(requireContext()))
        )
        viewModel=ViewModelProvider(this, factory)[AddCheckoutInstructionsForUnitViewModel::class.java]

        // This must precede initView, which reads unitId and needs viewModel, already assigned
        // above.
        extractDataFromExtras()
        initView()
        initViewModel()
    }
}
