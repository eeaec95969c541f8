/*
 * Binds dashboard transfer rows on GeneralAdapter, showing the code, due date, amount with a
 * currency suffix and a status label. The status label is coloured from the transfer's color
 * string, with a background built by Globals. The date view in each row is always hidden.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.dataModel.dashboard.Transfer
import co.garvelor.business.databinding.DashboardLastTransfersItemBinding
import co.garvelor.business.helper.Globals
import java.util.ArrayList

class LastTransfersAdapter (
    arrayList: ArrayList<Transfer>?,
    context: Context?
): GeneralAdapter<Transfer, DashboardLastTransfersItemBinding>(arrayList){
    private val globals = Globals(context)
    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        model: Transfer
    ) {
        // A null code becomes empty; codes longer than 8 characters keep their first 8 behind a
        // leading ellipsis, e.g. "ABCDEFGHIJ" becomes "...ABCDEFGH".
        var reservationId = model.code ?: ""
        if (reservationId != null) {
            if (reservationId.length > 8) {

                val firstThreeDigits = reservationId.substring(0, 8)
                reservationId = "..."+firstThreeDigits

            }
        }
        holder.binding?.reservationIdTv?.text =  reservationId
        // The due date goes into the user-name view with every occurrence of that one character
        // removed.
        holder.binding?.userNameTv?.text = model.dueDate?.replace("ع","")
        holder.binding?.priceTv?.text = "${model.amount} ر.س"
        holder.binding?.reservationDateTv?.visibility = View.GONE
        holder.binding?.statusTv?.text = model.statusText

        // Color.parseColor throws if model.color is not a colour string it accepts.
        holder.binding?.statusTv?.setTextColor(Color.parseColor(model.color))
        // The badge background uses the same colour string and the value 5 passed through
        // getScreenDpi.
        val shape = globals.shapeColorStringTransparent33(model.color , globals.getScreenDpi(5))

        holder.binding?.statusTv?.background = shape
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val binding: DashboardLastTransfersItemBinding = DashboardLastTransfersItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return  CustomViewHolder(binding,null)
    }
}
