// Stand-in for DragDropSwipeRecyclerView (com.ernestoyaquello.dragdropswiperecyclerview, not served here): a
// RecyclerView whose items are dragged by their handle view to a new place and swiped away (up or down in a grid
// with vertical swiping). The item layout comes from the layout attribute "item_layout".
package com.ernestoyaquello.dragdropswiperecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Orientation and column count are only stored in this stub. The library derives drag and swipe
 * directions from the orientation, but here drags may go any way and swipes only up or down.
 */
public class DragDropSwipeRecyclerView extends RecyclerView {
    public enum ListOrientation { GRID_LIST_WITH_VERTICAL_SWIPING }

    private ListOrientation orientation = ListOrientation.GRID_LIST_WITH_VERTICAL_SWIPING;
    private int numOfColumnsPerRowInGridList = 1;
    int itemLayoutId;
    final ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
            int all = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(all, ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, ViewHolder from, ViewHolder to) {
            adapter().moveItem(from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(ViewHolder viewHolder, int direction) {
            adapter().removeItem(viewHolder.getBindingAdapterPosition());
        }

        @Override
        public void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            adapter().dropItem(viewHolder.getBindingAdapterPosition());
        }
    });

    public DragDropSwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("item_layout".equals(attrs.getAttributeName(i))) itemLayoutId = attrs.getAttributeResourceValue(i, 0);
        }
        touchHelper.attachToRecyclerView(this);
    }

    private DragDropSwipeAdapter<?, ?> adapter() {
        return (DragDropSwipeAdapter<?, ?>) getAdapter();
    }

    public ListOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(ListOrientation orientation) {
        this.orientation = orientation;
    }

    public int getNumOfColumnsPerRowInGridList() {
        return numOfColumnsPerRowInGridList;
    }

    public void setNumOfColumnsPerRowInGridList(int columns) {
        numOfColumnsPerRowInGridList = columns;
    }
}
