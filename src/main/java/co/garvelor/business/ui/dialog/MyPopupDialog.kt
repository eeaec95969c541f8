/*
 * Shows a list of KeyValue items in a focusable popup sized to its content. Tapping a row closes
 * the popup and passes the row's view and position, plus the viewName given at construction, to
 * the listener set with setOnAdapterClick. Because of viewName, one listener can tell several
 * popups apart.
 */
package co.garvelor.business.ui.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import co.garvelor.business.dataModel.KeyValue
import co.garvelor.business.databinding.MyPopupDialogBinding
import co.garvelor.business.databinding.MyPopupDialogItemBinding
import co.garvelor.business.ui.adapters.GeneralAdapter
import co.garvelor.business.ui.adapters.MyPopupDialogAdapter

class MyPopupDialog(activity: Activity, var list: ArrayList<KeyValue>, viewName: String) :
    PopupWindow(null, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {
    var binding: MyPopupDialogBinding =
        MyPopupDialogBinding.inflate(activity.layoutInflater)

    init {
        contentView = binding.root

        val adapter: GeneralAdapter<KeyValue, MyPopupDialogItemBinding> = MyPopupDialogAdapter(list)
        binding.weeklyReportsRV.adapter = adapter
        adapter.setOnAdapterClick { view, position -> onItemClicked(viewName, view, position) }
    }

    private fun onItemClicked(viewName: String, view: View?, position: Int) {
        // Dismisses before reporting, so a null view or a missing listener still closes the popup
        // but reports nothing.
        dismiss()
        onAdapterClick?.onAdapterClicked(view ?: return, position, viewName)
    }


    private var onAdapterClick: OnAdapterClick? = null
    fun setOnAdapterClick(onAdapterClick: OnAdapterClick?) {
        this.onAdapterClick = onAdapterClick
    }

    interface OnAdapterClick {
        fun onAdapterClicked(view: View, position: Int, viewName: String)
    }

}
