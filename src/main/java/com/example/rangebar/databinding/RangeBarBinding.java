/*
 * Holds the views of the range_bar layout in typed fields so callers can reach them without
 * repeated lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up the five required children one at a time and builds the binding only when all of them
 * are present. Otherwise it throws, naming the first id it could not find.
 */
package com.example.rangebar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rangebar.R;

public final class RangeBarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText et;

    @NonNull
    public final View mainTrack;

    @NonNull
    public final View rangeView;

    @NonNull
    public final LinearLayout textLayout;

    @NonNull
    public final View thumb;

    private RangeBarBinding(@NonNull FrameLayout rootView,
                            @NonNull EditText et,
                            @NonNull View mainTrack,
                            @NonNull View rangeView,
                            @NonNull LinearLayout textLayout,
                            @NonNull View thumb) {
        this.rootView = rootView;
        this.et = et;
        this.mainTrack = mainTrack;
        this.rangeView = rangeView;
        this.textLayout = textLayout;
        this.thumb = thumb;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RangeBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RangeBarBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it. Attaching
        // happens in the next step, which calls addView only when attachToParent is true.
        View root = inflater.inflate(R.layout.range_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RangeBarBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so a failed lookup falls through with that id
        // still set. For example, if et is found but mainTrack is not, the message names
        // R.id.mainTrack's resource name.
        int id = R.id.et;
        EditText et = ViewBindings.findChildViewById(rootView, id);
        if (et != null) {
            id = R.id.mainTrack;
            View mainTrack = ViewBindings.findChildViewById(rootView, id);
            if (mainTrack != null) {
                id = R.id.rangeView;
                View rangeView = ViewBindings.findChildViewById(rootView, id);
                if (rangeView != null) {
                    id = R.id.textLayout;
                    LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
                    if (textLayout != null) {
                        id = R.id.thumb;
                        View thumb = ViewBindings.findChildViewById(rootView, id);
                        if (thumb != null) {
                            // The root must be a FrameLayout, or this cast throws
                            // ClassCastException even though every child was found.
                            return new RangeBarBinding((FrameLayout) rootView, et, mainTrack,
                                    rangeView, textLayout, thumb);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
