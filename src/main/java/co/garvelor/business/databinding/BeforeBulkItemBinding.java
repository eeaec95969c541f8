/*
 * Holds the image and text of a before_bulk_item layout, whose root is a LinearLayout. inflate
 * creates that root, may add it to a parent, and passes it to bind, which checks that both
 * children exist before building the object.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class BeforeBulkItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundRectCornerImageView image;

    @NonNull
    public final MyTextView text;

    /**
     * Private, so every instance comes from bind with both children found.
     */
    private BeforeBulkItemBinding(@NonNull LinearLayout rootView,
            @NonNull RoundRectCornerImageView image, @NonNull MyTextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BeforeBulkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeforeBulkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned root is the item's LinearLayout rather than
        // the parent.
        View root = inflater.inflate(co.garvelor.business.R.layout.before_bulk_item, parent, false);
        // parent must not be null when this is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BeforeBulkItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // image is checked first, so if both children are absent, the message names image.
        missingId: {
            id = co.garvelor.business.R.id.image;
            RoundRectCornerImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.text;
            MyTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Casts only after both lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new BeforeBulkItemBinding((LinearLayout) rootView, image, text);
        }
        // The ID left in id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
