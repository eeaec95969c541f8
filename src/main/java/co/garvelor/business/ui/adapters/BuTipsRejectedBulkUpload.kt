/*
 * Shows a list of plain strings, one per row, each written into the row's text view through
 * setStringText. The context and the list are kept as public vars, and the list is also passed to
 * GeneralAdapter, which receives the rows' data.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import co.garvelor.business.databinding.RejectTipBuBulkUploadBinding
import co.garvelor.business.ui.activities.ActivityUtils.setStringText

@StabilityInferred(parameters = 0)
class BuTipsRejectedBulkUpload(
    var context: Context,
    var arrayList: java.util.ArrayList<String>
) : GeneralAdapter<String, RejectTipBuBulkUploadBinding>(arrayList) {
    /**
     * Inflates the row layout and passes its root as the only entry in the view list that
     * CustomViewHolder receives.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val binding =
            RejectTipBuBulkUploadBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val itemView: View = binding.root
        val allViews = java.util.ArrayList<View>()
        allViews.add(itemView)
        return CustomViewHolder(binding, allViews)
    }

    override fun onBind(holder: CustomViewHolder, position: Int, model: String) {
        setStringText(holder.binding.text, model)
    }
}
