/*
 * Shows promo-code coupons as list rows on top of GeneralAdapter. onCreateViewHolder inflates an
 * ItemPromoCodeBinding for each row. onBind fills the row's title, discount, usage and expiry from
 * a Referral.CouponItem and routes its send button to the SendPromoCodeListener.
 */
package co.garvelor.business.ui.activities.chat.presentation.adapter.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import co.garvelor.business.databinding.ItemPromoCodeBinding
import co.garvelor.business.ui.activities.Referral
import co.garvelor.business.ui.activities.chat.presentation.adapter.GeneralAdapter
import co.garvelor.business.ui.activities.chat.presentation.dialog.promocode.SendPromoCodeListener

class CouponAdapter(
    mList: ArrayList<Referral.CouponItem>,
    val onCouponSelected: SendPromoCodeListener
) : GeneralAdapter<Referral.CouponItem, ItemPromoCodeBinding>(mList) {
    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        model: Referral.CouponItem?
    ) {
        holder.binding.textViewPromoTitle.text = model?.text
        holder.binding.textViewDiscountValue.text = model?.value
        // Usage reads as used over maximum, so usedTimes 3 and max 10 give "3/10"; a null model or
        // field prints as the word null.
        holder.binding.textViewUsageValue.text = String.format("%s/%s", model?.usedTimes, model?.max)
        holder.binding.textViewExpiryValue.text = model?.endDate
        // The click listener is reset on every bind, so a recycled row sends its current coupon;
        // with a null model a tap does nothing.
        holder.binding.buttonSend.setOnClickListener { model?.let { onCouponSelected.onPromoCodeSelected(it) } }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = ItemPromoCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder(binding, arrayListOf(binding.root))
    }
}
