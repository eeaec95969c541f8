package co.garvelor.business.features.discounts.home.presentation.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves lastItemBottomMargin dp below the last item, so it can scroll clear of what floats over
 * the list's bottom, and itemBottomMargin dp below every other item.
 */
class BottomMarginItemDecoration(
    private val lastItemBottomMargin: Float,
    private val itemBottomMargin: Float
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val density = view.resources.displayMetrics.density
        val last = position == state.itemCount - 1
        outRect.bottom = ((if (last) lastItemBottomMargin else itemBottomMargin) * density).toInt()
    }
}
