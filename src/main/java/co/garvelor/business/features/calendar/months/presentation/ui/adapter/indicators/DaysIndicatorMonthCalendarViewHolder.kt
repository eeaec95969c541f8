/*
 * Binds a day indicator item in a RecyclerView, switching between a shimmer placeholder and the
 * content view based on the model's isLoading flag. Both branches set the visibility of both
 * views, so a recycled holder never shows the two at once.
 */
package co.garvelor.business.features.calendar.months.presentation.ui.adapter.indicators

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.databinding.ItemUnitDaysIndicatorLayoutBinding
import co.garvelor.business.features.calendar.months.presentation.model.DayIndicatorUiModel

class DaysIndicatorMonthCalendarViewHolder(
    val binding: ItemUnitDaysIndicatorLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: DayIndicatorUiModel) {
        if (model.isLoading) {
            showLoading(binding)
        } else {
            hideLoading(binding, model)
        }
    }

    private fun showLoading(binding: ItemUnitDaysIndicatorLayoutBinding) {
        binding.itemLoading.root.visibility = View.VISIBLE
        binding.itemLoading.root.startShimmer()
        binding.itemContent.root.visibility = View.GONE
    }

    private fun hideLoading(
        binding: ItemUnitDaysIndicatorLayoutBinding,
        model: DayIndicatorUiModel
    ) {
        // The shimmer is stopped before the placeholder is hidden so the animation does not keep
        // running on a gone view. The title text becomes null when type or its title is missing.
        binding.itemLoading.root.stopShimmer()
        binding.itemLoading.root.visibility = View.GONE
        binding.itemContent.root.visibility = View.VISIBLE
        binding.itemContent.availUnitTagText.text =
            model.type?.title?.let { binding.itemContent.availUnitTagText.context.getString(it) }
        // The icon is cleared when iconRes is missing, so a recycled holder with no type does not
        // keep the previous image.
        model.type?.iconRes?.let { binding.itemContent.availUnitTagImage.setImageResource(it) }
            ?: binding.itemContent.availUnitTagImage.setImageDrawable(null)
    }
}
