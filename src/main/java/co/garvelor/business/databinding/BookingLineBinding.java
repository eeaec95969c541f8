/*
 * Wraps the booking_line layout, a LinearLayout root with one required MyTextView, labelTv.
 * inflate creates the root and optionally adds it to a parent, and bind checks for labelTv before
 * constructing the object.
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

public final class BookingLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyTextView labelTv;

    /**
     * Private, so labelTv is known non-null whenever an instance exists.
     */
    private BookingLineBinding(@NonNull LinearLayout rootView, @NonNull MyTextView labelTv) {
        this.rootView = rootView;
        this.labelTv = labelTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookingLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookingLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is always the line's own LinearLayout.
        View root = inflater.inflate(co.garvelor.business.R.layout.booking_line, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookingLineBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // There is only one lookup, so the only name the error message can report is labelTv.
        missingId: {
            id = co.garvelor.business.R.id.labelTv;
            MyTextView labelTv = ViewBindings.findChildViewById(rootView, id);
            if (labelTv == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after labelTv was
            // found.
            return new BookingLineBinding((LinearLayout) rootView, labelTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
