/*
 * Wraps the grid_view_item_image_select layout with typed access to an image view and a second
 * child view named viewAlpha. inflate creates the tree and delegates to bind, which requires both
 * children and throws if either is absent.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

@SuppressWarnings("ALL")
public final class GridViewItemImageSelectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageViewImageSelect;

    /**
     * Declared as plain View, so a view of any type carrying this ID satisfies the lookup.
     */
    @NonNull
    public final View viewAlpha;

    private GridViewItemImageSelectBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imageViewImageSelect, @NonNull View viewAlpha) {
        this.rootView = rootView;
        this.imageViewImageSelect = imageViewImageSelect;
        this.viewAlpha = viewAlpha;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridViewItemImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridViewItemImageSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; the parent only supplies layout parameters, and a non-null
        // parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.grid_view_item_image_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridViewItemImageSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run image first, then viewAlpha, so if both are missing the error reports
            // the image ID.
            id = R.id.imageViewImageSelect;
            ImageView imageViewImageSelect = ViewBindings.findChildViewById(rootView, id);
            if (imageViewImageSelect == null) {
                break missingId;
            }

            id = R.id.viewAlpha;
            View viewAlpha = ViewBindings.findChildViewById(rootView, id);
            if (viewAlpha == null) {
                break missingId;
            }

            // The root is not found by ID. The cast here throws ClassCastException if it is not a
            // FrameLayout, but only after both lookups have succeeded.
            return new GridViewItemImageSelectBinding((FrameLayout) rootView, imageViewImageSelect, viewAlpha);
        }
        // Builds the message from the resource name of the ID that failed, in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
