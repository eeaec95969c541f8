/*
 * Binds the home_page_row layout, a LinearLayout root holding a title, seven numbered image views
 * and two sets of seven numbered text views. inflate builds the tree and hands the root to bind.
 * bind finds all twenty-two children by ID and passes them, with the root, to the private
 * constructor. The first absent ID stops the lookups and ends in an exception naming it, so a
 * returned binding has every field set.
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

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

/**
 * The numbered views are separate fields rather than an array, so code that fills them by index
 * must map each number to its field by hand.
 */
@SuppressWarnings("ALL")
public final class HomePageRowBinding implements ViewBinding {
    /**
     * The same object as blockLayout, because bind uses the root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout blockLayout;

    /**
     * offer1 through offer7 are looked up in ascending order, so when several are missing the
     * lowest number is reported.
     */
    @NonNull
    public final ImageView offer1;

    @NonNull
    public final ImageView offer2;

    @NonNull
    public final ImageView offer3;

    @NonNull
    public final ImageView offer4;

    @NonNull
    public final ImageView offer5;

    @NonNull
    public final ImageView offer6;

    @NonNull
    public final ImageView offer7;

    @NonNull
    public final MyTextView sourceTv1;

    @NonNull
    public final MyTextView sourceTv2;

    @NonNull
    public final MyTextView sourceTv3;

    @NonNull
    public final MyTextView sourceTv4;

    @NonNull
    public final MyTextView sourceTv5;

    @NonNull
    public final MyTextView sourceTv6;

    @NonNull
    public final MyTextView sourceTv7;

    @NonNull
    public final MyTextView title;

    @NonNull
    public final MyTextView txt1;

    @NonNull
    public final MyTextView txt2;

    @NonNull
    public final MyTextView txt3;

    @NonNull
    public final MyTextView txt4;

    @NonNull
    public final MyTextView txt5;

    @NonNull
    public final MyTextView txt6;

    @NonNull
    public final MyTextView txt7;

    /**
     * Takes twenty-four references, most of them MyTextView. A swapped argument would compile and
     * silently attach text to the wrong field, so the call in bind must keep the parameter order.
     */
    private HomePageRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blockLayout,
            @NonNull ImageView offer1, @NonNull ImageView offer2, @NonNull ImageView offer3,
            @NonNull ImageView offer4, @NonNull ImageView offer5, @NonNull ImageView offer6,
            @NonNull ImageView offer7, @NonNull MyTextView sourceTv1,
            @NonNull MyTextView sourceTv2, @NonNull MyTextView sourceTv3,
            @NonNull MyTextView sourceTv4, @NonNull MyTextView sourceTv5,
            @NonNull MyTextView sourceTv6, @NonNull MyTextView sourceTv7,
            @NonNull MyTextView title, @NonNull MyTextView txt1, @NonNull MyTextView txt2,
            @NonNull MyTextView txt3, @NonNull MyTextView txt4, @NonNull MyTextView txt5,
            @NonNull MyTextView txt6, @NonNull MyTextView txt7) {
        this.rootView = rootView;
        this.blockLayout = blockLayout;
        this.offer1 = offer1;
        this.offer2 = offer2;
        this.offer3 = offer3;
        this.offer4 = offer4;
        this.offer5 = offer5;
        this.offer6 = offer6;
        this.offer7 = offer7;
        this.sourceTv1 = sourceTv1;
        this.sourceTv2 = sourceTv2;
        this.sourceTv3 = sourceTv3;
        this.sourceTv4 = sourceTv4;
        this.sourceTv5 = sourceTv5;
        this.sourceTv6 = sourceTv6;
        this.sourceTv7 = sourceTv7;
        this.title = title;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txt4 = txt4;
        this.txt5 = txt5;
        this.txt6 = txt6;
        this.txt7 = txt7;
    }

    /**
     * Returns the LinearLayout root to be placed in a container or returned from onCreateView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, any layout parameters on the root in XML stay unresolved until the view is
     * added to a container.
     */
    @NonNull
    public static HomePageRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePageRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the return is the new root. The parent only guides layout
        // parameter creation.
        View root = inflater.inflate(R.layout.home_page_row, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomePageRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any missing-ID check.
            LinearLayout blockLayout = (LinearLayout) rootView;

            // id is reassigned before every lookup so that, after a break, it names the view that
            // was not found.
            id = R.id.offer1;
            // findChildViewById searches only the descendants of rootView and returns null if none
            // has the ID.
            ImageView offer1 = ViewBindings.findChildViewById(rootView, id);
            if (offer1 == null) {
                break missingId;
            }

            id = R.id.offer2;
            ImageView offer2 = ViewBindings.findChildViewById(rootView, id);
            if (offer2 == null) {
                break missingId;
            }

            id = R.id.offer3;
            ImageView offer3 = ViewBindings.findChildViewById(rootView, id);
            if (offer3 == null) {
                break missingId;
            }

            id = R.id.offer4;
            ImageView offer4 = ViewBindings.findChildViewById(rootView, id);
            if (offer4 == null) {
                break missingId;
            }

            id = R.id.offer5;
            ImageView offer5 = ViewBindings.findChildViewById(rootView, id);
            if (offer5 == null) {
                break missingId;
            }

            id = R.id.offer6;
            ImageView offer6 = ViewBindings.findChildViewById(rootView, id);
            if (offer6 == null) {
                break missingId;
            }

            id = R.id.offer7;
            ImageView offer7 = ViewBindings.findChildViewById(rootView, id);
            if (offer7 == null) {
                break missingId;
            }

            // The sourceTv views are checked after all seven offer views, so a missing offer view
            // is reported before any missing source view.
            id = R.id.sourceTv1;
            MyTextView sourceTv1 = ViewBindings.findChildViewById(rootView, id);
            if (sourceTv1 == null) {
                break missingId;
            }

            id = R.id.sourceTv2;
            MyTextView sourceTv2 = ViewBindings.findChildViewById(rootView, id);
            if (sourceTv2 == null) {
                break missingId;
            }

            id = R.id.sourceTv3;
            MyTextView sourceTv3 = ViewBindings.findChildViewById(rootView, id);
            if (sourceTv3 == null) {
                break missingId;
            }

            id = R.id.sourceTv4;
            MyTextView sourceTv4 = ViewBindings.findChildViewById(rootView, id);
            if (sourceTv4 == null) {
                break missingId;
            }

            id = R.id.sourceTv5;
            MyTextView sourceTv5 = ViewBindings.findChildViewById(rootView, id);
            if (sourceTv5 == null) {
                break missingId;
            }

            id = R.id.sourceTv6;
            MyTextView sourceTv6 = ViewBindings.findChildViewById(rootView, id);
            if (sourceTv6 == null) {
                break missingId;
            }

            id = R.id.sourceTv7;
            MyTextView sourceTv7 = ViewBindings.findChildViewById(rootView, id);
            if (sourceTv7 == null) {
                break missingId;
            }

            // title is looked up between sourceTv7 and txt1, so if title and txt1 are both
            // missing, the error names title.
            id = R.id.title;
            MyTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txt1;
            MyTextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt2;
            MyTextView txt2 = ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }

            id = R.id.txt3;
            MyTextView txt3 = ViewBindings.findChildViewById(rootView, id);
            if (txt3 == null) {
                break missingId;
            }

            id = R.id.txt4;
            MyTextView txt4 = ViewBindings.findChildViewById(rootView, id);
            if (txt4 == null) {
                break missingId;
            }

            id = R.id.txt5;
            MyTextView txt5 = ViewBindings.findChildViewById(rootView, id);
            if (txt5 == null) {
                break missingId;
            }

            id = R.id.txt6;
            MyTextView txt6 = ViewBindings.findChildViewById(rootView, id);
            if (txt6 == null) {
                break missingId;
            }

            // The last check; passing it means all twenty-two lookups succeeded and the binding
            // can be built.
            id = R.id.txt7;
            MyTextView txt7 = ViewBindings.findChildViewById(rootView, id);
            if (txt7 == null) {
                break missingId;
            }

            // The root is cast again for the rootView field; the earlier cast already succeeded,
            // so this one cannot fail.
            return new HomePageRowBinding((LinearLayout) rootView, blockLayout, offer1, offer2,
                    offer3, offer4, offer5, offer6, offer7, sourceTv1, sourceTv2, sourceTv3, sourceTv4,
                    sourceTv5, sourceTv6, sourceTv7, title, txt1, txt2, txt3, txt4, txt5, txt6, txt7);
        }
        // Worked case: if only txt4 is missing, the lookups pass up to txt3, id equals R.id.txt4
        // at the break, and its resource name in package:type/entry form is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a binding with unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
