// Stand-in for DragDropSwipeAdapter (com.ernestoyaquello.dragdropswiperecyclerview, not served here): keeps its own
// copy of the items, inflates the list's item layout, starts a drag when the item's handle view is touched, moves
// and removes items as they are dragged and swiped, and tells the drag listener.
package com.ernestoyaquello.dragdropswiperecyclerview;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Swiping only removes the item in this stub, while the library also reports each swipe to a swipe
 * listener, which this stub does not have.
 */
public abstract class DragDropSwipeAdapter<T, U extends DragDropSwipeAdapter.ViewHolder> extends RecyclerView.Adapter<U> {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private final List<T> dataSet;
    private OnItemDragListener<T> dragListener;
    private DragDropSwipeRecyclerView list;
    private int dragStart = RecyclerView.NO_POSITION;

    public DragDropSwipeAdapter(List<T> dataSet) {
        this.dataSet = new ArrayList<>(dataSet);
    }

    public List<T> getDataSet() {
        return dataSet;
    }

    public abstract U getViewHolder(View itemLayout);

    public abstract View getViewToTouchToStartDraggingItem(T item, U viewHolder, int position);

    public abstract void onBindViewHolder(T item, U viewHolder, int position);

    public void setInternalDragListener$drag_drop_swipe_recyclerview_release(OnItemDragListener<T> listener) {
        dragListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        list = (DragDropSwipeRecyclerView) recyclerView;
    }

    @Override
    public U onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(LayoutInflater.from(parent.getContext()).inflate(list.itemLayoutId, parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(U holder, int position) {
        T item = dataSet.get(position);
        onBindViewHolder(item, holder, position);
        View handle = getViewToTouchToStartDraggingItem(item, holder, position);
        if (handle != null) {
            handle.setOnTouchListener((view, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) list.touchHelper.startDrag(holder);
                return false;
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    void moveItem(int from, int to) {
        if (dragStart == RecyclerView.NO_POSITION) dragStart = from;
        dataSet.add(to, dataSet.remove(from));
        notifyItemMoved(from, to);
        if (dragListener != null) dragListener.onItemDragged(from, to, dataSet.get(to));
    }

    void dropItem(int position) {
        if (dragStart != RecyclerView.NO_POSITION && position != RecyclerView.NO_POSITION && dragListener != null) {
            dragListener.onItemDropped(dragStart, position, dataSet.get(position));
        }
        dragStart = RecyclerView.NO_POSITION;
    }

    public void removeItem(int position) {
        dataSet.remove(position);
        notifyItemRemoved(position);
    }
}
