/*
 * Binds the grid_view_item_album_select layout. inflate builds the tree, and bind checks for the
 * image and name views, then returns a binding holding them or throws naming the first one
 * missing.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

@SuppressWarnings("ALL")
public final class GridViewItemAlbumSelectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Taken from the root itself, so it is the same object as rootView.
     */
    @NonNull
    public final FrameLayout frameLayoutAlbumSelect;

    @NonNull
    public final ImageView imageViewAlbumImage;

    @NonNull
    public final TextView textViewAlbumName;

    private GridViewItemAlbumSelectBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout frameLayoutAlbumSelect, @NonNull ImageView imageViewAlbumImage,
            @NonNull TextView textViewAlbumName) {
        this.rootView = rootView;
        this.frameLayoutAlbumSelect = frameLayoutAlbumSelect;
        this.imageViewAlbumImage = imageViewAlbumImage;
        this.textViewAlbumName = textViewAlbumName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridViewItemAlbumSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridViewItemAlbumSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters, since attachToRoot is false. The view is added
        // below only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.grid_view_item_album_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridViewItemAlbumSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a FrameLayout fails with
            // ClassCastException before any missing-ID check runs.
            FrameLayout frameLayoutAlbumSelect = (FrameLayout) rootView;

            id = R.id.imageViewAlbumImage;
            // The lookup searches only below rootView; null means no descendant has this ID.
            ImageView imageViewAlbumImage = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAlbumImage == null) {
                break missingId;
            }

            id = R.id.textViewAlbumName;
            TextView textViewAlbumName = ViewBindings.findChildViewById(rootView, id);
            if (textViewAlbumName == null) {
                break missingId;
            }

            return new GridViewItemAlbumSelectBinding((FrameLayout) rootView,
                    frameLayoutAlbumSelect, imageViewAlbumImage, textViewAlbumName);
        }
        // id still holds the last ID tried. For example, if textViewAlbumName is missing, the
        // message ends with its resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
