/*
 * Binds one before_and_after_item row, a LinearLayout root holding four MyTextView fields and the
 * staticFirstRow layout, into a single object with typed fields. inflate creates the row
 * unattached and hands it to bind. bind looks up each of the five children by ID, stops at the
 * first that is absent and throws with its resource name. Unlike the sheet bindings, the root is
 * kept only as the private rootView and is not also exposed as a public field.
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

public final class BeforeAndAfterItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyTextView amountAfter;

    @NonNull
    public final MyTextView amountBefore;

    @NonNull
    public final MyTextView discountWeeklyOrMonthly;

    /**
     * A LinearLayout inside the root, not a text view, unlike the other four public fields.
     */
    @NonNull
    public final LinearLayout staticFirstRow;

    @NonNull
    public final MyTextView unitName;

    /**
     * Private, so every instance comes from bind with all five children already found.
     */
    private BeforeAndAfterItemBinding(@NonNull LinearLayout rootView,
            @NonNull MyTextView amountAfter, @NonNull MyTextView amountBefore,
            @NonNull MyTextView discountWeeklyOrMonthly, @NonNull LinearLayout staticFirstRow,
            @NonNull MyTextView unitName) {
        this.rootView = rootView;
        this.amountAfter = amountAfter;
        this.amountBefore = amountBefore;
        this.discountWeeklyOrMonthly = discountWeeklyOrMonthly;
        this.staticFirstRow = staticFirstRow;
        this.unitName = unitName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BeforeAndAfterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes have no parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeforeAndAfterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the returned view is the row's own LinearLayout.
        View root = inflater.inflate(co.garvelor.business.R.layout.before_and_after_item, parent, false);
        // parent must be non-null when this is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BeforeAndAfterItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Lookups run in the order below and stop at the first failure. Example: if amountAfter
        // and amountBefore are found but discountWeeklyOrMonthly is not, control leaves with id
        // equal to R.id.discountWeeklyOrMonthly, and the message names that entry.
        missingId: {
            id = co.garvelor.business.R.id.amountAfter;
            MyTextView amountAfter = ViewBindings.findChildViewById(rootView, id);
            if (amountAfter == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.amountBefore;
            MyTextView amountBefore = ViewBindings.findChildViewById(rootView, id);
            if (amountBefore == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.discountWeeklyOrMonthly;
            MyTextView discountWeeklyOrMonthly = ViewBindings.findChildViewById(rootView, id);
            if (discountWeeklyOrMonthly == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.staticFirstRow;
            LinearLayout staticFirstRow = ViewBindings.findChildViewById(rootView, id);
            if (staticFirstRow == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.unitName;
            MyTextView unitName = ViewBindings.findChildViewById(rootView, id);
            if (unitName == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all five lookups succeed, so a root of
            // another type throws ClassCastException at this point.
            return new BeforeAndAfterItemBinding((LinearLayout) rootView, amountAfter, amountBefore,
                    discountWeeklyOrMonthly, staticFirstRow, unitName);
        }
        // getResourceName turns the numeric ID into a readable name, and throws
        // Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
