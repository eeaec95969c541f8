/*
 * Generic base adapter for a single row type: subclasses inflate a ViewBinding, wrap it in
 * CustomViewHolder in onCreateViewHolder, and fill each row in onBind, which receives the holder,
 * the position and that list entry. Views handed to the holder forward taps, with the holder's
 * layout position, to the listener set by setOnAdapterClick.
 */
package co.garvelor.business.ui.adapters;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

@Deprecated
public abstract class GeneralAdapter<DataModel, BINGING_ROW extends ViewBinding> extends RecyclerView.Adapter<GeneralAdapter<DataModel, BINGING_ROW>.CustomViewHolder> {
    private final String TAG = "GeneralAdapter";
    private ArrayList<DataModel> arrayList;
    private OnAdapterClick onAdapterClick;
    public abstract void onBind(CustomViewHolder holder, int position, DataModel model);

    public GeneralAdapter(ArrayList<DataModel> arrayList) {
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public abstract CustomViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType);

    @Override
    public int getItemCount() {
        return arrayList != null ? arrayList.size() : 0;
    }

    public void setOnAdapterClick(OnAdapterClick onAdapterClick) {
        this.onAdapterClick = onAdapterClick;
        Log.v(TAG, "setOnAdapterClick");
    }
    /**
     * Swaps the backing list without any notify call, so the caller must notify the adapter for
     * the new data to show.
     */
    public void updateAdapter(ArrayList<DataModel> arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // A position past the current list leaves the holder unbound instead of throwing.
        if (position >= arrayList.size()) {
            return;
        }
        DataModel postData = arrayList.get(position);
        onBind(holder, position, postData);

    }

    /**
     * Only the views in viewsList get the click listener; with a null list no view in the row
     * forwards taps through this holder.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public BINGING_ROW binding;
        ArrayList<View> viewsList;
        public CustomViewHolder(BINGING_ROW b, ArrayList<View> viewsList) {
            super(b.getRoot());
            Log.v(TAG, "CustomViewHolder");

            binding = b;
            this.viewsList = viewsList;


            if (viewsList != null) {
                Log.v(TAG, "viewsList : " + viewsList.size());
                for (View v : viewsList) {
                    v.setOnClickListener(this);
                }
            }
        }



        @Override
        public void onClick(View v) {
            Log.v(TAG, "onClick");
            // Taps before a listener is set are ignored.
            if (onAdapterClick != null) {
                Log.v(TAG, "onAdapterClick != null");
                onAdapterClick.onAdapterClicked(v, getLayoutPosition());
            }
        }
    }

    public interface OnAdapterClick {

        void onAdapterClicked(View view, int position);
    }
}
