/*
 * Shows a bottom sheet where a unit's extra instructions are loaded, edited and submitted, and
 * reports on dismissal whether a submission went through. newInstance stores the unit id in the
 * arguments and keeps the dismiss callback on the instance. onViewCreated builds the view model,
 * reads the id and then wires the views. The loaded properties fill the text field, and each text
 * change decides whether Select is enabled. Select sends the text and watches the save result,
 * which it writes into isUpdated, the flag onDismiss hands to the callback.
 */
package co.garvelor.business.ui.dialog.additionalinstructions.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.databinding.BottomSheetAdditionalInstructionsForUnitBinding
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.ui.dialog.additionalinstructions.data.AddInstructionsForUnitRepositoryImplementation
import co.garvelor.business.ui.dialog.additionalinstructions.data.GetInstructionsForUnitRepositoryImplementation
import co.garvelor.business.ui.dialog.additionalinstructions.presentation.viewmodel.AddInstructionsForUnitViewModel
import co.garvelor.business.ui.dialog.additionalinstructions.presentation.viewmodel.AddinstructionsForUnitViewModelFactory

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AdditionalInstructionsForUnitBottomSheet : BottomSheetDialogFragment() , TextWatcher{

	private lateinit var viewModel: AddInstructionsForUnitViewModel
	private lateinit var addInstructionsForUnitViewModelFactory: AddinstructionsForUnitViewModelFactory
	private lateinit var unitId: String
	private lateinit var binding: BottomSheetAdditionalInstructionsForUnitBinding
	/**
	 * Written by handleSelectClick and onInstructionsAdded, read only in onDismiss.
	 */
	private var isUpdated: Boolean = false
	// Invoked with whether instructions were submitted when the sheet is dismissed
	private var onDismissListener: ((isUpdated: Boolean) -> Unit)? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// The binding must exist before onViewCreated, since every later step reaches views
		// through it.
		binding = BottomSheetAdditionalInstructionsForUnitBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// Passes true once Select has been pressed, until a save result of false arrives. Passes
		// false if the sheet is closed without pressing Select.
		onDismissListener?.invoke(isUpdated)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val async = ConnectAsync(requireContext())
		val repository =
						AddInstructionsForUnitRepositoryImplementation(async)
		val getInstructionsForUnitRepository =
						GetInstructionsForUnitRepositoryImplementation(ConnectAsync(requireContext()))
		val factory =
						AddinstructionsForUnitViewModelFactory(repository, getInstructionsForUnitRepository)
		viewModel =
						ViewModelProvider(this, factory).get(
										AddInstructionsForUnitViewModel::class.java)
		// Must run before initView, which passes the lateinit unitId to the view model; without
		// arguments unitId stays uninitialized and that call throws.
		extractDataFromExtras()
		initView()
		initViewModel()
	}

	private fun checkSelectButtonStatus() {
		// Any character counts, so a single space enables Select, while clearing the field
		// disables it.
		binding.buttonSelect.isEnabled = binding.editTextInstructions.text.toString().isNotEmpty()
	}

	private fun extractDataFromExtras() {
		arguments?.let {
			// A bundle without the key falls back to an empty id.
			unitId = it.getString(UNIT_ID) ?: ""
		}
	}

	private fun initView() {
		viewModel.getInstructionsForUnit(unitId)
		viewModel.instructionsListLiveData.observe(viewLifecycleOwner) {
			onPropertiesLoaded(it!!)
		}
		binding.buttonSelect.setOnClickListener {
			handleSelectClick(it)
		}
		binding.closeIV.setOnClickListener {
			handleCloseClick(it)
		}
		binding.editTextInstructions.addTextChangedListener(this)
	}

	/**
	 * For properties containing key "extra_instructions" with value "Ring twice", the field shows
	 * "Ring twice" and Select becomes enabled; without that key the field keeps its text and the
	 * button follows it.
	 */
	private fun onPropertiesLoaded(propertyObj: PropertyObj) {
		for (i in propertyObj.properties) {
			if (i.key == "extra_instructions") {
				binding.editTextInstructions.setText(i.value)
			}
			checkSelectButtonStatus()
		}
		checkSelectButtonStatus()
	}

	fun handleSelectClick(view: View) {
		// Set before the result arrives, so closing the sheet meanwhile still reports true.
		isUpdated = true
		viewModel.addInstructionsForUnit(unitId, binding.editTextInstructions.text.toString())
		viewModel.instructionsLiveData.observe(viewLifecycleOwner) {
			onInstructionsAdded(it)
		}
	}

	private fun onInstructionsAdded(it: Boolean) {
		// A false result is kept and leaves the sheet open for another try.
		isUpdated = it
		if (it) {
			dismiss()
		}
	}

	/**
	 * Closes without sending anything, so onDismiss reports whatever isUpdated holds.
	 */
	fun handleCloseClick(view: View) {
		dismiss()
	}

	private fun initViewModel() {
		// Runs only while the fragment has a context; a provider keyed on this fragment and class
		// returns the view model already stored for it.
		context?.let {
			val repository = AddInstructionsForUnitRepositoryImplementation(ConnectAsync(it))
			val getInstructionsForUnitRepository = GetInstructionsForUnitRepositoryImplementation(ConnectAsync(it))
			addInstructionsForUnitViewModelFactory = AddinstructionsForUnitViewModelFactory(repository,getInstructionsForUnitRepository)
			viewModel = ViewModelProvider(
							this,
							addInstructionsForUnitViewModelFactory
			).get(AddInstructionsForUnitViewModel::class.java)
		}
	}

	companion object {

		/**
		 * Bundle key shared by newInstance and extractDataFromExtras.
		 */
		private const val UNIT_ID = "unitId"



		fun newInstance(
						unitId: String,
						onDismissListener: ((isUpdated: Boolean) -> Unit)
		): AdditionalInstructionsForUnitBottomSheet {
			val args = Bundle()
			args.putString(UNIT_ID, unitId)
			// Stored on the created instance, so each sheet keeps its own listener.
			val fragment = AdditionalInstructionsForUnitBottomSheet()
			fragment.onDismissListener = onDismissListener
			fragment.arguments = args
			return fragment
		}
	}

	override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
	}

	override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
				// Runs on every edit, including the setText done when instructions load.
				checkSelectButtonStatus()
	}

	override fun afterTextChanged(p0: Editable?) {
	}
}
