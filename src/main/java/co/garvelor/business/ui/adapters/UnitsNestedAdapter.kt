/*
 * Binds each unit row: its title, a label around the unit code, and an online or offline status
 * whose text and colour depend on the status field. The image and status are shown only when
 * showDataOnline is true.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import co.garvelor.business.R
import co.garvelor.business.dataModel.chalet.Units
import co.garvelor.business.databinding.UnitItemBinding
import com.bumptech.glide.Glide
import java.util.ArrayList

class UnitsNestedAdapter(
  arrayList: ArrayList<Units>?,
  var context: Context,
  var showDataOnline: Boolean
) :
  GeneralAdapter<Units, UnitItemBinding>(arrayList) {
  override fun onBind(
    holder: CustomViewHolder,
    position: Int,
    model: Units
  ) {
    holder.binding.unitNameTv.text = model.title
    // For a code of A12, the label reads "كود الوحدة (A12)".
    holder.binding.unitIDTv.text = "كود الوحدة (" + model.code + ")"

    val onlineColor = context.resources.getColor(R.color.onlineColor)
    val offlineColor = context.resources.getColor(R.color.offlineColor)
    val onlineText = "معروض (أون لاين)"
    val offlineText = "غير معروض (أوف لاين)"
    // Only the exact string "1" counts as online. Any other status, null included, takes the
    // offline text and colour.
    if (model.status == "1") {
      holder.binding.unitStatusTv.setTextColor(onlineColor)
      holder.binding.unitStatusTv.text = onlineText
    } else {
      holder.binding.unitStatusTv.setTextColor(offlineColor)
      holder.binding.unitStatusTv.text = offlineText
    }

    // The image is requested even when showDataOnline is false; the view is then hidden below.
    Glide.with(context).load(model.image).into(holder.binding.unitImage)

    // Visibility is set both ways on every bind, so recycled rows follow the current flag.
    if (!showDataOnline) {
      holder.binding.unitImage.visibility = GONE
      holder.binding.unitStatusTv.visibility = GONE
    } else {
      holder.binding.unitImage.visibility = VISIBLE
      holder.binding.unitStatusTv.visibility = VISIBLE
    }

  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): CustomViewHolder {
    val binding =
      UnitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return CustomViewHolder(binding, arrayListOf<View>(binding.root))
  }

}
