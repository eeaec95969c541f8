/*
 * Lets the user add or edit an iCal sync link for a unit. Edit mode is chosen when the navigation
 * argument carries syncDetails. Both text fields and the button talk to the view model, which
 * answers through one observed state stream. A button press only asks for link validation; the
 * observer then sends the add or edit request once a valid result comes back. Loading, success and
 * error states drive the loader and the button, and success returns a refresh result to the
 * previous screen.
 */
package co.garvelor.business.features.ical.add.presentation.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.garvelor.business.R
import co.garvelor.business.databinding.FragmentAddEditIcalUnitBinding
import co.garvelor.business.design.components.loader.GarvelorLoaderBackgroundType
import co.garvelor.business.design.components.utils.showGarvelorLoader
import co.garvelor.business.features.ical.add.presentation.model.AddEditUnitICalState
import co.garvelor.business.features.ical.add.presentation.model.AddUnitICalBodyUiModel
import co.garvelor.business.features.ical.add.presentation.model.EditUnitICalBodyUiModel
import co.garvelor.business.features.ical.add.presentation.viewmodel.AddEditIcalUnitViewModel
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.core.android.util.viewbinding.inflate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddEditIcalUnitFragment : Hilt_AddEditIcalUnitFragment() {

    /**
     * onCreateView returns this binding's root instead of inflating a layout itself.
     */
    private val binding by inflate(FragmentAddEditIcalUnitBinding::inflate)
    private val viewModel: AddEditIcalUnitViewModel by viewModels()
    /**
     * The model argument decides both the mode and which id the request uses.
     */
    private val args: AddEditIcalUnitFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        setupObservers()
    }

    private fun initView() {

        binding.headerBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // Prefilling happens before the watchers are attached, so these setText calls do not
        // trigger enableDisableButton.
        if (isEditMode()) {
            binding.editTextSycnTitle.setText(args.model.syncDetails?.syncTitle)
            binding.editTextSyncLink.setText(args.model.syncDetails?.syncLink)
            binding.textHeaderTitle.setText(getString(R.string.edit_sync_link))
            binding.buttonAddEdit.setText(getString(R.string.save))
        }

        // Each edit in either field sends both current texts to the view model, so the button
        // state always reflects the pair together.
        binding.editTextSycnTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                enableDisableButton()
            }
        })

        binding.editTextSyncLink.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                enableDisableButton()
            }
        })

        binding.buttonAddEdit.setOnClickListener {
            handleButtonClick()
        }
    }

    private fun enableDisableButton() {
        // The view model decides whether the button is enabled and replies with
        // EnableButtonStateEdit rather than a return value.
        viewModel.enableButton(
            binding.editTextSycnTitle.text.toString(),
            binding.editTextSyncLink.text.toString()
        )
    }

    /**
     * First checks whether the input is valid; if it is, the observer then edits or adds.
     */
    private fun handleButtonClick() {
        // Only the link is checked, not the title. The answer arrives as CheckingInputStateEdit,
        // which triggers the actual request.
        viewModel.isValidInput(binding.editTextSyncLink.text.toString())
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched after that.
        viewModel.addEditICalState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AddEditUnitICalState.EnableButtonStateEdit -> {
                    binding.buttonAddEdit.isEnabled = state.isEnabled
                }

                is AddEditUnitICalState.CheckingInputStateEdit -> {

                    // The field text is read again here, when the validation result arrives. Edit
                    // mode sends the existing icalId, and add mode sends the unitId.
                    if (state.isValid) {
                        if (isEditMode()) {
                            args.model.syncDetails?.let {
                                viewModel.editICal(
                                    EditUnitICalBodyUiModel(
                                        it.icalId,
                                        binding.editTextSyncLink.text.toString(),
                                        binding.editTextSycnTitle.text.toString()
                                    )
                                )
                            }
                        } else {
                            viewModel.addICal(
                                AddUnitICalBodyUiModel(
                                    args.model.unitId,
                                    binding.editTextSyncLink.text.toString(),
                                    binding.editTextSycnTitle.text.toString()
                                )
                            )
                        }
                    } else {
                        // Invalid links show a message and send nothing. The button stays enabled,
                        // so the user can correct the link and try again.
                        context?.showErrorMessage(getString(R.string.invalid_ical_link))
                    }
                }

                is AddEditUnitICalState.LoadingStateEdit -> {
                    binding.loader.apply {
                        setBackgroundType(GarvelorLoaderBackgroundType.BLURRED)
                        showGarvelorLoader(true)
                    }
                    // The button is disabled while the request runs, so repeated taps cannot send
                    // duplicate requests.
                    binding.buttonAddEdit.isEnabled = false
                }

                is AddEditUnitICalState.SuccessAddStateEdit -> {
                    context?.showSuccessMessage(getString(R.string.add_new_ical_successfully))
                    setSuccessResult()
                }

                is AddEditUnitICalState.SuccessEditStateEdit -> {
                    context?.showSuccessMessage(getString(R.string.edit_ical_message_success))
                    setSuccessResult()
                }

                is AddEditUnitICalState.ErrorStateEdit -> {
                    // The loader is hidden and the button re-enabled so the user can retry. When
                    // msg is null, a generic message is shown.
                    binding.loader.showGarvelorLoader(false)
                    binding.buttonAddEdit.isEnabled = true
                    context?.showErrorMessage(
                        state.msg ?:
                        getString(R.string.something_went_wrong_please_try_again_later)
                    )
                }
                else -> {}
            }
        }
    }

    private fun isEditMode(): Boolean {
        // For example, a model with syncDetails set to null gives add mode, with the default
        // header and button labels.
        return args.model.syncDetails != null
    }

    private fun setSuccessResult() {
        // The fragment navigates up first and posts the result afterwards. The listener registered
        // under ICAL_HOME_RESULT_REFRESH receives the bundle for both add and edit success.
        binding.loader.showGarvelorLoader(false)
        findNavController().navigateUp()
        val result = Bundle().apply {
            putBoolean(ADD_NEW_ICAL_SUCCESSFULLY, true)
        }
        setFragmentResult(ICAL_HOME_RESULT_REFRESH, result)
    }
}

/**
 * This key is set to true after an edit as well, not only after an add.
 */
const val ADD_NEW_ICAL_SUCCESSFULLY = "add_new_ical_successfully"
const val ICAL_HOME_RESULT_REFRESH = "ical_home_result_refresh"
