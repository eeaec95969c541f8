/*
 * Shows a bottom sheet that lists share-pin-code entries loaded through a view model, and reports
 * the chosen entry and action back to the host activity when the sheet closes. onStart builds the
 * connection, repository, factory and view model, requests the data, shows the loader and observes
 * the LiveData. Each emission hides the loader, rebinds the RecyclerView and sizes the sheet.
 * onAttach stores the host as the dismiss listener, item clicks record state and sharePinCodeData,
 * and onDismiss forwards both only if an action was recorded.
 */
package co.garvelor.business.ui.activities.sharepincode.presentation.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.sharepincode.SharePinCode
import co.garvelor.business.dataModel.sharepincode.SharePinCodeModel
import co.garvelor.business.databinding.BottomSheetSharePinCodeBinding
import co.garvelor.business.extensions.getHeightAfterLayout
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.ui.activities.ReservationDetails
import co.garvelor.business.ui.activities.sharepincode.data.SharePinCodeRepositoryImplementation
import co.garvelor.business.ui.activities.sharepincode.presentation.adapter.ItemClickListener
import co.garvelor.business.ui.activities.sharepincode.presentation.adapter.SharePinCodeAdapter
import co.garvelor.business.ui.activities.sharepincode.presentation.viewmodel.SharePinCodeViewModel
import co.garvelor.business.ui.activities.sharepincode.presentation.viewmodel.SharePinCodeViewModelFactory
import co.garvelor.business.utils.GenericUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SharePinCodeBottomSheet : BottomSheetDialogFragment(), ItemClickListener {
    private var listener: OnBottomSheetDismissListener? = null
    private lateinit var viewModel: SharePinCodeViewModel
    private var viewHeight : Int = 0
    private lateinit var binding: BottomSheetSharePinCodeBinding
    /**
     * An empty string means no item action has been chosen, so onDismiss skips the callback; this
     * guard also keeps the lateinit sharePinCodeData from being read before it is set.
     */
    private var state: String = ""
    /**
     * Set only in onItemClick, together with state, so it is initialised whenever state is
     * non-empty.
     */
    private lateinit var sharePinCodeData: SharePinCode
    private fun hideLoadingMain() {
        binding.loadingMainPage.visibility = View.GONE
    }
    private fun showLoadingMain() {
        binding.loadingMainPage.visibility = View.VISIBLE
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onStart() {
        super.onStart()
        val connect = ConnectAsync(requireContext())
        val repository = SharePinCodeRepositoryImplementation(connect)
        val factory = SharePinCodeViewModelFactory(repository)
        // The view model is scoped to this fragment, so the provider returns the same instance on
        // later onStart calls.
        viewModel = ViewModelProvider(this, factory)[SharePinCodeViewModel::class.java]
        viewModel.getSharePinCode()
        showLoadingMain()
        viewModel.sharePinCodeListLiveData.observe(this) { model ->
            updateSharePinCodeList(model)
        }
    }


    private fun updateSharePinCodeList(model: SharePinCodeModel?) {
        hideLoadingMain()

        // A null model produces a null adapter, which empties the list; otherwise the adapter is
        // built from the LiveData's current value, which is the value just emitted.
        val adapter = if (model != null) {
            viewModel.sharePinCodeListLiveData.value?.let { modelOfChat ->
                SharePinCodeAdapter(modelOfChat.sharePinCode, this, viewModel, requireContext())
            }
        } else null

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.sharePinRV.apply {
            this.adapter = adapter
            this.layoutManager = layoutManager
        }
        GenericUtils.addItemDecoration(binding.sharePinRV, 48)
        binding.closeIV.setOnClickListener { dismiss() }
        // With exactly one entry, the peek height follows the measured list height; otherwise the
        // sheet's peek height is the full window height, so it opens at full size.
        if (viewModel.sharePinCodeListLiveData.value != null && viewModel.sharePinCodeListLiveData.value?.sharePinCode?.size == 1) {
            val bottomSheetDialog = dialog as? BottomSheetDialog
            bottomSheetDialog?.findViewById<View>(R.id.parentDesign)?.let {
                it.setBackgroundResource(R.drawable.bottom_sheet_rounded_background)
                val layoutParams = it.layoutParams
                // once the list has been laid out and its height is known, update peekHeight
                binding.sharePinRV.getHeightAfterLayout { height ->
                    onViewHeightChanged(bottomSheetDialog, height)
                }
                // Applied immediately, while the height callback above runs later, after layout.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = layoutParams
            }
        } else {
            val bottomSheetDialog = dialog as? BottomSheetDialog
            bottomSheetDialog?.let { sheetDialog ->
                val parentView = sheetDialog.findViewById<View>(R.id.parentDesign)
                sheetDialog.behavior.peekHeight = requireActivity().window.decorView.height
                parentView?.let {
                    it.setBackgroundResource(R.drawable.bottom_sheet_rounded_background)
                    val layoutParams = it.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    it.layoutParams = layoutParams
                }
            }
        }
    }
    /**
     * Fails fast with ClassCastException when the host context does not implement
     * OnBottomSheetDismissListener, so listener is non-null after attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context !is OnBottomSheetDismissListener){
            throw ClassCastException("$context must implement OnBottomSheetDismissListener")
        }
        listener = context
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSharePinCodeBinding.inflate(inflater, container, false)
        // The rounded background is set here on the root and again on parentDesign once data
        // arrives.
        binding.root.setBackgroundResource(R.drawable.bottom_sheet_rounded_background)

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if(state.isNotEmpty()){
            listener?.onDismiss(state, sharePinCodeData)
        }
    }
    /**
     * Adds a fixed 250 px margin to the measured height: a list 400 px tall gives a peekHeight of
     * 650.
     */
    private fun onViewHeightChanged(bottomSheetDialog: BottomSheetDialog, newHeight: Int) {
        viewHeight = newHeight
        val behavior = bottomSheetDialog.behavior
        behavior.peekHeight = viewHeight + 250
    }
    /**
     * Every action name, including unknown ones, is stored before dispatch, so any later dismissal
     * reports the most recent click.
     */
    override fun onItemClick(sharePinCode: SharePinCode, actionName: String) {
        state = actionName
        sharePinCodeData = sharePinCode
        // "send" and "edit" close the sheet so that onDismiss passes the action to the host, while
        // "open_reservation_detail" leaves it open but still reports that action if the sheet is
        // dismissed later.
        when (actionName) {
            "send" -> {
                dismiss()
            }

            "edit" -> {
                dismiss()
            }

            "open_reservation_detail" -> {
                val intent = Intent(requireContext(), ReservationDetails::class.java)
                // The entry's id is passed to ReservationDetails under the "reservationId" extra.
                intent.putExtra("reservationId", sharePinCode.id)
                startActivity(intent)
            }
        }
    }
}
