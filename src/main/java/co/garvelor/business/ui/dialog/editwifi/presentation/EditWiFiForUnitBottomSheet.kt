/*
 * Shows a bottom sheet that loads a unit's stored Wi-Fi name and password into two fields, lets
 * the user edit them and saves them through the view model. The unit id comes from the fragment
 * arguments and is read before initView asks the view model for the current details. Select stays
 * enabled only while both fields hold text. Tapping it shows a spinner, sends the values and
 * observes the save result, which hides the spinner and dismisses the sheet on success. On
 * dismissal the caller's listener receives isUpdated.
 */
package co.garvelor.business.ui.dialog.editwifi.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.databinding.BottomSheetEditWifiForUnitBinding
import co.garvelor.business.extensions.disable
import co.garvelor.business.extensions.enable
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.ui.dialog.addwifi.data.AddWifiForUnitRepositoryImplementation
import co.garvelor.business.ui.dialog.editwifi.data.GetWifiForUnitRepositoryImplementation
import co.garvelor.business.ui.dialog.editwifi.presentation.viewmodel.EditWiFiForUnitViewModel
import co.garvelor.business.ui.dialog.editwifi.presentation.viewmodel.EditWiFiForUnitViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EditWiFiForUnitBottomSheet : BottomSheetDialogFragment(), TextWatcher {
    private lateinit var binding: BottomSheetEditWifiForUnitBinding
    private lateinit var viewModel: EditWiFiForUnitViewModel
    private lateinit var unitId: String
    private lateinit var editWiFiForUnitViewModelFactory: EditWiFiForUnitViewModelFactory

    /**
     * Value handed to the dismiss listener: Select sets it true, and each save result then
     * overwrites it.
     */
    private var isUpdated = false

    /**
     * Held by this instance only, so it never outlives the sheet it was given to.
     * It is absent when the sheet is recreated by the system, and then nothing is reported.
     */
    private var onDismissListener: ((isUpdated: Boolean) -> Unit)? = null

    companion object {

        /**
         * Stores the unit id under the "unitId" key, which extractDataFromExtras reads back.
         */
        fun newInstance(
            unitId: String,
            onDismissListener: (isUpdated: Boolean) -> Unit
        ): EditWiFiForUnitBottomSheet {
            val args = Bundle()
            args.putString("unitId", unitId)

            val fragment = EditWiFiForUnitBottomSheet()
            fragment.onDismissListener = onDismissListener
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetEditWifiForUnitBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reports true once Select has been tapped, until a failed save clears it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke(isUpdated)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val factory = EditWiFiForUnitViewModelFactory(
            AddWifiForUnitRepositoryImplementation(ConnectAsync(requireContext())),
            GetWifiForUnitRepositoryImplementation(ConnectAsync(requireContext()))
        )
        // ViewModelProvider returns the instance already stored for this fragment if there is one,
        // so the factory only runs on first creation.
        viewModel =
            ViewModelProvider(this, factory = factory)[EditWiFiForUnitViewModel::class.java]
        // Order matters: unitId is lateinit and must be set before initView reads it, so a
        // fragment without arguments would throw there.
        extractDataFromExtras()
        initView()
        initViewModel()
    }

    private fun extractDataFromExtras() {
        arguments?.let {
            // A missing key gives an empty id rather than leaving unitId unset.
            unitId = it.getString("unitId") ?: ""
        }
    }

    private fun initViewModel() {
        context?.let {
            editWiFiForUnitViewModelFactory = EditWiFiForUnitViewModelFactory(
                AddWifiForUnitRepositoryImplementation(ConnectAsync(it)),
                GetWifiForUnitRepositoryImplementation(ConnectAsync(it))
            )

            // The provider hands back the same stored view model, so the observers attached in
            // initView still watch it.
            viewModel =
                ViewModelProvider(this, factory = editWiFiForUnitViewModelFactory)[EditWiFiForUnitViewModel::class.java]
        }
    }

    private fun initView() {
        // The load starts before the observer is attached, but LiveData delivers its latest value
        // on observe, so an early result still arrives.
        viewModel.getWifiForUnit(unitId)

        viewModel.wifiLiveData.observe(viewLifecycleOwner, ::onWifiDetailsLoaded)
        binding.buttonSelect.setOnClickListener(::onSelectClicked)

        binding.closeIV.setOnClickListener(::onCloseClicked)
        // Both fields share this fragment as watcher, so any edit re-runs checkSelectButton.
        binding.editTextWifiName.addTextChangedListener(this)
        binding.editTextWifiPassword.addTextChangedListener(this)
    }

    private fun onSelectClicked(view: View) {
        isUpdated = true
        showMainLoading()

        viewModel.addWifiForUnit(
            unitId,
            binding.editTextWifiName.text.toString(),
            binding.editTextWifiPassword.text.toString()
        )

        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        viewModel.wifiAddedLiveData.observe(viewLifecycleOwner, ::onWifiAddedChanged)
    }


    private fun onCloseClicked(view: View) {
        dismiss()
    }


    private fun onWifiDetailsLoaded(wifiPropObj: PropertyObj) {
        // Only the two known keys fill fields; other properties are ignored. For example, a name
        // of "Home" and an empty password leave Select disabled.
        wifiPropObj.properties.forEach {
            when (it.key) {
                "wifi_network_name" -> {
                    binding.editTextWifiName.setText(it.value)
                }

                "wifi_network_password" -> {
                    binding.editTextWifiPassword.setText(it.value)
                }
            }
            checkSelectButton()
        }
        checkSelectButton()
    }

    private fun onWifiAddedChanged(isAdded: Boolean) {
        hideMainLoading()
        // A false result clears the flag and keeps the sheet open, with the fields intact for
        // another try.
        isUpdated = isAdded
        if (isAdded) {
            this.dismiss()
        }
    }

    private fun showMainLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    private fun hideMainLoading() {
        binding.loading.visibility = View.GONE
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        checkSelectButton()
    }

    override fun afterTextChanged(p0: Editable?) {

    }

    private fun checkSelectButton() {
        // Both fields must be non-empty. For example, "Office" with an empty password falls
        // through to disable.
        if (binding.editTextWifiName.text.toString().isNotEmpty()) {
            if (binding.editTextWifiPassword.text.toString().isNotEmpty()) {
                binding.buttonSelect.enable()
                return
            }
        }
        binding.buttonSelect.disable()
    }

}
