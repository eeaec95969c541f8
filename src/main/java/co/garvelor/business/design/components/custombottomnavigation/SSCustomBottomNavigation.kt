/*
 * Lays out a horizontal row of cells pinned to the bottom of the frame and keeps at most one of
 * them selected. Each call to add builds a cell for a model, gives it an equal share of the width
 * and wires its tap to select it and then call the current listener. setSelectedIndex looks a cell
 * up by its model id and goes through the same select step, just without the listener call.
 */
package co.garvelor.business.design.components.custombottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * A bottom bar of equal cells, one per [Model] added. Tapping a cell selects it and tells the
 * click listener; [setSelectedIndex] selects a cell without telling it.
 */
class SSCustomBottomNavigation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val row = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }
    /**
     * Cells in the order they were added; select walks this list, so a cell takes part in
     * selection only once it is added here.
     */
    private val cells = ArrayList<CustomBottomNavigationIcon>()
    /**
     * Starts as a no-op, so taps before a listener is set only change the selection.
     */
    private var onClickMenu: (Model) -> Unit = {}

    init {
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    fun add(model: Model) {
        val cell = CustomBottomNavigationIcon(context, model)
        cell.setOnClickListener {
            select(cell)
            onClickMenu(model)
        }
        cells.add(cell)
        // Width 0 with weight 1 splits the row evenly: with four cells, each gets a quarter of the
        // row's width.
        row.addView(cell, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setOnClickMenuListener(listener: (Model) -> Unit) {
        onClickMenu = listener
    }

    fun setSelectedIndex(id: Int) {
        // Takes the first cell whose model id matches, so with duplicate ids only the first can be
        // selected; an unknown id leaves the selection unchanged.
        cells.firstOrNull { it.model.id == id }?.let { select(it) }
    }

    private fun select(cell: CustomBottomNavigationIcon) {
        // Compares by identity, so the given cell is set selected and every other cell is cleared
        // in the same pass.
        cells.forEach { it.isSelected = it === cell }
    }
}
