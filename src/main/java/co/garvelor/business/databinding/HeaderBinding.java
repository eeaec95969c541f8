/*
 * Binds the header layout, exposing an image view, a page title text view and the root
 * FrameLayout. inflate creates the tree and passes it to bind, which requires both children and
 * throws with the first missing ID.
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
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

@SuppressWarnings("ALL")
public final class HeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final MyTextView pageTitleTv;

    /**
     * Holds the root view itself, so it and rootView are the same object.
     */
    @NonNull
    public final FrameLayout topFrameLayout;

    private HeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
            @NonNull MyTextView pageTitleTv, @NonNull FrameLayout topFrameLayout) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.pageTitleTv = pageTitleTv;
        this.topFrameLayout = topFrameLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false yields correct layout parameters without
        // attaching. Attaching happens below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // backIv is looked up before pageTitleTv, so when both are missing the error names
            // backIv.
            id = R.id.backIv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.pageTitleTv;
            MyTextView pageTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (pageTitleTv == null) {
                break missingId;
            }

            // The root is cast only after both lookups pass, so a non-FrameLayout root shows up as
            // ClassCastException rather than as a missing ID.
            FrameLayout topFrameLayout = (FrameLayout) rootView;

            return new HeaderBinding((FrameLayout) rootView, backIv, pageTitleTv, topFrameLayout);
        }
        // For example, if pageTitleTv is absent, id still equals R.id.pageTitleTv and its resource
        // name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
