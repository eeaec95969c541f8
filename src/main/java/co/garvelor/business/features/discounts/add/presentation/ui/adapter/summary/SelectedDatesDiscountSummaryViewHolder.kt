/*
 * Fills one discount summary row in a list: the title goes into the date text, an optional middle
 * text appears struck through as the earlier price, and the last text fills the later price.
 */
package co.garvelor.business.features.discounts.add.presentation.ui.adapter.summary

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.databinding.ItemSelectedNightsDiscountDetailsBinding
import co.garvelor.business.features.discounts.add.presentation.model.DiscountSummaryUiModel

class SelectedDatesDiscountSummaryViewHolder(val binding: ItemSelectedNightsDiscountDetailsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(model: DiscountSummaryUiModel) {
        with(binding) {
            textDate.text = model.title

            model.midText?.let {
                // The strikethrough span covers the whole text, from index 0 to its length.
                textPriceBefore.text = SpannableStringBuilder(it).apply {
                    setSpan(
                        StrikethroughSpan(), 0, this.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }.let { SpannedString(it) }
                textPriceBefore.isVisible = true
            } ?: run {
                // With no middle text, the view is hidden so a recycled holder does not keep
                // showing the previous row's price.
                textPriceBefore.isVisible = false
            }

            textPriceAfter.text = model.lastText
        }
    }
}
