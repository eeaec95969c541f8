/*
 * Shows KeyValueOnly items in a focusable popup where each tap toggles the item in a selection
 * list. The caller supplies that list, and the same list is also given to
 * MyPopupDialogMultiAdapter. The popup stays open after a tap. Each toggle redraws every row, and
 * the listener receives the updated selection together with viewName.
 */
package co.garvelor.business.ui.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import co.garvelor.business.dataModel.KeyValueOnly
import co.garvelor.business.databinding.MyPopupDialogBinding
import co.garvelor.business.ui.adapters.MyPopupDialogMultiAdapter

class MyPopupDialogMultiSelect(
    activity: Activity,
    var list: ArrayList<KeyValueOnly>,
    viewName: String,
    private var selectedUnitsID: ArrayList<KeyValueOnly>
) :
    PopupWindow(
        null,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true
    ) {
    var binding: MyPopupDialogBinding =
        MyPopupDialogBinding.inflate(activity.layoutInflater)

    init {
        contentView = binding.root

        val adapter = MyPopupDialogMultiAdapter(list, selectedUnitsID)
        binding.weeklyReportsRV.adapter = adapter
        adapter.setOnAdapterClick { view, position ->
            onMultiItemClicked(
                selectedUnitsID,
                list,
                adapter,
                viewName,
                view,
                position
            )
        }
    }

    // Toggles the clicked item in the selection, then reports the new selection.
    private fun onMultiItemClicked(
        selectedUnitsID: ArrayList<KeyValueOnly>,
        list: ArrayList<KeyValueOnly>,
        adapter: MyPopupDialogMultiAdapter,
        viewName: String,
        view: View?,
        position: Int
    ) {
        // index is read only when allSelected is true, so its starting value of 0 never removes
        // anything by itself.
        var index = 0
        var allSelected = false
        // Items match by key, not identity. Example: with selection keys [3, 7], tapping key 7
        // sets index 1 and removes it, leaving [3]; tapping key 5 appends it, giving [3, 5].
        for (element in selectedUnitsID) {
            if (element.key == list[position].key) {
                allSelected = true
                index = selectedUnitsID.indexOf(element)
                break
            }
        }
        if (!allSelected) {
            selectedUnitsID.add(list[position])
            // notifyDataSetChanged redraws all rows so the adapter, which was given
            // selectedUnitsID, shows the changed marks.
            adapter.notifyDataSetChanged()

        } else {
            selectedUnitsID.removeAt(index)
            adapter.notifyDataSetChanged()
        }
        // The list passed on is the same one mutated above. A null view keeps the toggle but skips
        // the listener.
        onAdapterClick?.onAdapterClicked(view ?: return, position, viewName, selectedUnitsID)
    }


    private var onAdapterClick: OnAdapterClick? = null
    fun setOnAdapterClick(onAdapterClick: OnAdapterClick?) {
        this.onAdapterClick = onAdapterClick
    }

    interface OnAdapterClick {
        fun onAdapterClicked(
            view: View,
            position: Int,
            viewName: String,
            selectedUnitsID: ArrayList<KeyValueOnly>
        )
    }

}
