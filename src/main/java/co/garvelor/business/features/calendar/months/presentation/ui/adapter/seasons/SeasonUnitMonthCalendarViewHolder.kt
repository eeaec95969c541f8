/*
 * Binds a season item in a RecyclerView, showing a shimmer placeholder while loading and otherwise
 * the season card. For the card, bind sizes the item from the season count and builds a rounded,
 * bordered background from the model's color strings. It dims seasons with no active dates and
 * forwards taps on active ones to the SeasonsUnitCalendarActions passed in. Layout params are
 * replaced on every bind, so a recycled holder takes the width for the current count.
 */
package co.garvelor.business.features.calendar.months.presentation.ui.adapter.seasons

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.databinding.ItemSeasonMonthCalendarLayoutBinding
import co.garvelor.business.design.components.custombottomnavigation.toDP
import co.garvelor.business.features.calendar.months.presentation.model.SeasonUiMonthCalendarModel

class SeasonUnitMonthCalendarViewHolder(
    val binding: ItemSeasonMonthCalendarLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * size is the number of seasons in the list, not a pixel value, and it picks the width branch
     * below.
     */
    fun bind(
        model: SeasonUiMonthCalendarModel,
        size: Int,
        actions: SeasonsUnitCalendarActions
    ) {
        if (model.isLoading) {
            showLoading(binding)
        } else {
            hideLoading(binding, model, size, actions)
        }
    }

    private fun showLoading(binding: ItemSeasonMonthCalendarLayoutBinding) {
        binding.seasonLoading.root.visibility = View.VISIBLE
        binding.seasonLoading.root.startShimmer()
        binding.seasonContent.root.visibility = View.GONE
    }

    private fun hideLoading(
        binding: ItemSeasonMonthCalendarLayoutBinding,
        model: SeasonUiMonthCalendarModel,
        size: Int,
        actions: SeasonsUnitCalendarActions
    ) {
        binding.seasonLoading.root.stopShimmer()
        binding.seasonLoading.root.visibility = View.GONE
        binding.seasonContent.root.visibility = View.VISIBLE

        // The listener is set on each bind and captures this model, so it replaces the one left by
        // the previous item. A season with no active dates ignores taps.
        binding.seasonContent.root.setOnClickListener {
            if (model.activeDates.isNotEmpty()) {
                actions.onSeasonUnitCalendarClick(model)
            }
        }

        when (size) {
            // Set the item width manually depending on the number of seasons
            1 -> binding.root.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            2 -> {
                // This is half the full display width, less the padding, floored at the default
                // width. For example, with 1080 px and toDP(12) giving 36, the result is (1080 -
                // 36) / 2 = 522. If toDP(155) gave 465, 522 is kept, while a narrower screen falls
                // back to 465.
                val desiredWidth =
                    (Resources.getSystem().displayMetrics.widthPixels - binding.seasonContent.root.context.toDP(
                        RECYCLER_VIEW_HORIZONTAL_PADDING
                    )) / 2
                if (desiredWidth < binding.seasonContent.root.context.toDP(SEASON_UNIT_DEFAULT_WIDTH)) {
                    binding.root.layoutParams = FrameLayout.LayoutParams(
                        binding.seasonContent.root.context.toDP(SEASON_UNIT_DEFAULT_WIDTH),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                } else {
                    binding.root.layoutParams = FrameLayout.LayoutParams(
                        desiredWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            else ->
                binding.root.layoutParams = FrameLayout.LayoutParams(
                    binding.seasonContent.root.context.toDP(SEASON_UNIT_DEFAULT_WIDTH),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }

        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // Color.parseColor throws IllegalArgumentException if backgroundColor or borderColor
            // is not a valid color string.
            setColor(Color.parseColor(model.backgroundColor))
            cornerRadius = binding.seasonContent.root.context.toDP(8).toFloat()
            setStroke(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1f,
                    binding.seasonContent.root.context.resources.displayMetrics
                ).toInt(), Color.parseColor(model.borderColor)
            )
        }
        binding.seasonContent.root.background = drawable

        // Dimming to 0.6 marks the same seasons whose taps are ignored above. Alpha is reset to 1
        // otherwise because holders are reused.
        if (model.activeDates.isEmpty()) binding.seasonContent.root.alpha =
            0.6f else binding.seasonContent.root.alpha = 1f

        binding.seasonContent.textSeasonTitle.text = model.title

        binding.seasonContent.textSeasonDetails.text = model.subTitle
    }
}
