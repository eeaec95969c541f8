/*
 * Binds each weekly transfer batch: its code, mobile number, execution date and amount, plus a
 * status label. The label's text colour comes from the batch's status colour, and its background
 * is a faint tint of that same colour.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.dataModel.ResModel
import co.garvelor.business.databinding.WeeklyTransferItemBinding
import co.garvelor.business.helper.Globals
import java.util.ArrayList

class WeeklyTransfersAdapter(
    var context: Context,
    arrayList: ArrayList<ResModel.TransferBatch>?
) :
    GeneralAdapter<ResModel.TransferBatch, WeeklyTransferItemBinding>(arrayList) {

    private val g = Globals(context)
    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        model: ResModel.TransferBatch
    ) {
        holder.binding.transferNumber.text = model.code
        holder.binding.accountToTransfer.text = model.mobile
        // Every "ع" character is removed from the execution date before display.
        holder.binding.dateOfExecution.text = model.executeDate.replace("ع", "")
        holder.binding.transferAmount.text = model.amount

        var status_color = model.status_color
        // Inserting "11" after the hash turns a colour such as "#FF0000" into "#11FF0000", the
        // same colour at alpha 0x11, for the background. status_color must be non-null, since !!
        // throws otherwise.
        holder.binding.transferStatus.background =
            g.shape12NotAllCorners(status_color!!.replace("#", "#11"))
        holder.binding.transferStatus.setTextColor(Color.parseColor(status_color))
        holder.binding.transferStatus.text = model.transferStatus

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val binding =
            co.garvelor.business.databinding.WeeklyTransferItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return CustomViewHolder(binding, arrayListOf<View>(binding.root))
    }

}
