/*
 * Binds one key/value row of a price summary list. It shows the value with a currency suffix and
 * styles the row according to whether the caller marks it as the last item. The last row is bold
 * with both texts in gr_black, while other rows use medium weight and gr_black_0dot9 for the
 * value.
 */
package co.garvelor.business.features.pricing.multiple.presentation.ui

import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.databinding.ItemMultipleDayPriceSummaryBinding
import co.garvelor.business.features.pricing.multiple.presentation.model.PriceDetailsMultipleDaysUiModel

class MultipleDaysPriceSummaryViewHolder(val binding: ItemMultipleDayPriceSummaryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(model: PriceDetailsMultipleDaysUiModel, isLastItem: Boolean) {
        binding.textSummaryKey.text = model.key
        // Value followed by the riyal currency suffix
        binding.textSummaryValue.text = "${model.value} \u0631.\u0633"

        // Both branches set the font and colors on both views, so a recycled holder never keeps
        // the styling of a row it showed before.
        if (isLastItem) {
            binding.textSummaryKey.setFontBold()
            binding.textSummaryValue.setFontBold()
            binding.textSummaryKey.setTextColor(binding.textSummaryKey.context.getColor(R.color.gr_black))
            binding.textSummaryValue.setTextColor(binding.textSummaryValue.context.getColor(R.color.gr_black))
        } else {
            binding.textSummaryKey.setFontMedium()
            binding.textSummaryValue.setFontMedium()
            binding.textSummaryKey.setTextColor(binding.textSummaryKey.context.getColor(R.color.gr_black))
            // Only the value color differs from the last-row branch, because the key is gr_black
            // in both.
            binding.textSummaryValue.setTextColor(binding.textSummaryValue.context.getColor(R.color.gr_black_0dot9))
        }
    }

}
