/*
 * Collects a Wi-Fi name and password for one unit in a bottom sheet and submits them through
 * AddWiFiForUnitViewModel, whose repository is built on ConnectAsync with the fragment's context.
 * onViewCreated reads the unit id from the arguments, wires the views, then builds the view model.
 * A tap on the select button shows the loading view, starts the request and observes
 * wifiAddedLiveData, which hides loading and dismisses only on success. On any dismissal the
 * listener receives isUpdated.
 */
package co.garvelor.business.ui.dialog.addwifi.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import co.garvelor.business.databinding.BottomSheetAddWifiForUnitBinding
import co.garvelor.business.extensions.disable
import co.garvelor.business.extensions.enable
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.ui.dialog.addwifi.data.AddWifiForUnitRepositoryImplementation
import co.garvelor.business.ui.dialog.addwifi.presentation.viewmodel.AddWiFiForUnitViewModel
import co.garvelor.business.ui.dialog.addwifi.presentation.viewmodel.AddWiFiForUnitViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AddWiFiForUnitBottomSheet : BottomSheetDialogFragment(), TextWatcher {

    private lateinit var binding: BottomSheetAddWifiForUnitBinding
    private lateinit var viewModel: AddWiFiForUnitViewModel
    private lateinit var addWiFiForUnitViewModelFactory: AddWiFiForUnitViewModelFactory
    /**
     * Passed to the dismiss listener; set on tap rather than on success, and cleared by a failed
     * attempt.
     */
    private var isUpdated = false
    private lateinit var unitId: String
    /**
     * Set per instance by newInstance; it is not restored after recreation, so onDismiss checks it
     * first.
     */
    private lateinit var onDismissListener: (isUpdated: Boolean) -> Unit

    companion object {
        /**
         * The unit id travels in the arguments Bundle under "unitId", while the listener is held
         * only on this instance.
         */
        fun newInstance(
            unitId: String,
            onDismissListener: (isUpdated: Boolean) -> Unit,
        ): AddWiFiForUnitBottomSheet {
            val args = Bundle()
            args.putString("unitId", unitId)
            return AddWiFiForUnitBottomSheet().apply {
                arguments = args
                this.onDismissListener = onDismissListener
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetAddWifiForUnitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click handler reads unitId and viewModel only when tapped, so initView can run
        // before initViewModel assigns the view model.
        extractDataFromExtras()
        initView()
        initViewModel()
    }

    private fun initViewModel() {
        // ViewModelProvider keyed on this fragment returns the same view model across
        // configuration changes, so the factory's repository is used only when no view model
        // exists yet.
        context?.let {
            addWiFiForUnitViewModelFactory =
                AddWiFiForUnitViewModelFactory(AddWifiForUnitRepositoryImplementation(ConnectAsync(it)))
            viewModel =
                ViewModelProvider(this, addWiFiForUnitViewModelFactory).get(AddWiFiForUnitViewModel::class.java)
        }
    }

    private fun initView() {
        binding.buttonSelect.setOnClickListener {
            isUpdated = true
            showMainLoading()
            viewModel.addWifiForUnit(
                unitId,
                binding.editTextWifiName.text.toString(),
                binding.editTextWifiPassword.text.toString()
            )
            // The observer is bound to viewLifecycleOwner, so it stops once the view is destroyed;
            // a false result hides loading and leaves the sheet open for another try.
            viewModel.wifiAddedLiveData.observe(viewLifecycleOwner, Observer { isSuccess ->
                hideMainLoading()
                isUpdated = isSuccess
                if (isSuccess) {
                    dismiss()
                }
            })
        }
        binding.closeIV.setOnClickListener {
            dismiss()
        }

        binding.editTextWifiName.addTextChangedListener(this)
        binding.editTextWifiPassword.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Runs on every keystroke in either field, since this fragment is the TextWatcher for both.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        checkSelectButton()
    }

    /**
     * Enables the button only when both fields are non-empty; for example, name "Office" with an
     * empty password disables it, and a field holding only spaces still counts as non-empty.
     */
    private fun checkSelectButton() {
        if (binding.editTextWifiName.text.toString().isNotEmpty()) {
            if (binding.editTextWifiPassword.text.toString().isNotEmpty()) {
                binding.buttonSelect.enable()
            } else {
                binding.buttonSelect.disable()
            }
        } else {
            binding.buttonSelect.disable()
        }
    }

    private fun extractDataFromExtras() {
        arguments?.let {
            // A missing key gives an empty id rather than leaving unitId unassigned; newInstance
            // always sets the key.
            unitId = it.getString("unitId") ?: ""
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The close icon and a successful result both reach here through dismiss; closing while a
        // request is still pending reports true.
        if (::onDismissListener.isInitialized) {
            onDismissListener.invoke(isUpdated)
        }
    }

    private fun hideMainLoading() {
        binding.loading.visibility = View.GONE
    }

    private fun showMainLoading() {
        binding.loading.visibility = View.VISIBLE
    }

}
