// Stand-in for DragDropSwipeRecyclerView's drag listener (com.ernestoyaquello.dragdropswiperecyclerview, not served
// here).
package com.ernestoyaquello.dragdropswiperecyclerview.listener;

public interface OnItemDragListener<T> {
    void onItemDragged(int previousPosition, int newPosition, T item);

    void onItemDropped(int initialPosition, int finalPosition, T item);
}
