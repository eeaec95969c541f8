/*
 * Gives typed access to the block_user_new_down_sheet layout: a close icon, two title text views,
 * positiveButton and negativeButton, which are MyTextView rather than Button, and two views typed
 * only as View, centerView and startingView. inflate builds the LinearLayout root unattached, may
 * add it to a parent, and calls bind. bind looks up all seven children in a fixed order and either
 * returns a complete instance or throws, naming the first missing ID.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class BlockUserNewDownSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so any widget-specific method needs a cast by the caller.
     */
    @NonNull
    public final View centerView;

    @NonNull
    public final ImageView close;

    /**
     * A MyTextView, not a Button; click handling has to be set on it by the caller.
     */
    @NonNull
    public final MyTextView negativeButton;

    @NonNull
    public final MyTextView popupTitle;

    @NonNull
    public final MyTextView popupTitleTv;

    @NonNull
    public final MyTextView positiveButton;

    @NonNull
    public final View startingView;

    /**
     * Reached only through bind, once all seven lookups have succeeded.
     */
    private BlockUserNewDownSheetBinding(@NonNull LinearLayout rootView,
            @NonNull View centerView, @NonNull ImageView close, @NonNull MyTextView negativeButton,
            @NonNull MyTextView popupTitle, @NonNull MyTextView popupTitleTv,
            @NonNull MyTextView positiveButton, @NonNull View startingView) {
        this.rootView = rootView;
        this.centerView = centerView;
        this.close = close;
        this.negativeButton = negativeButton;
        this.popupTitle = popupTitle;
        this.popupTitleTv = popupTitleTv;
        this.positiveButton = positiveButton;
        this.startingView = startingView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockUserNewDownSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockUserNewDownSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the sheet's LinearLayout root, not the parent, is what
        // bind receives.
        View root = inflater.inflate(co.garvelor.business.R.layout.block_user_new_down_sheet, parent, false);
        // parent must be non-null when this is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockUserNewDownSheetBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Success returns from inside the block, so the throw after it runs only after a break.
        // Example: with centerView and close present but negative_button absent, id ends as
        // R.id.negative_button.
        missingId: {
            id = co.garvelor.business.R.id.centerView;
            View centerView = ViewBindings.findChildViewById(rootView, id);
            if (centerView == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // Resource names here are snake_case while the fields are camelCase, so search by the
            // resource name when renaming a view in the layout.
            id = co.garvelor.business.R.id.negative_button;
            MyTextView negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            // popup_title and popup_title_tv are separate IDs, and each must be present on its
            // own.
            id = co.garvelor.business.R.id.popup_title;
            MyTextView popupTitle = ViewBindings.findChildViewById(rootView, id);
            if (popupTitle == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.popup_title_tv;
            MyTextView popupTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (popupTitleTv == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.positive_button;
            MyTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.startingView;
            View startingView = ViewBindings.findChildViewById(rootView, id);
            if (startingView == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after every lookup succeeds; a root of another
            // type throws ClassCastException here.
            return new BlockUserNewDownSheetBinding((LinearLayout) rootView, centerView, close,
                    negativeButton, popupTitle, popupTitleTv, positiveButton, startingView);
        }
        // getResourceName throws Resources.NotFoundException if the ID is not known to the root's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
