/*
 * Wraps the activity_instructions_list layout, a LinearLayout root, and exposes typed references
 * to its views so callers don't look them up again. Both inflate overloads inflate the layout and
 * pass the resulting view to bind, and bind can also wrap a view the caller already has. bind
 * finds each required child by id and throws a NullPointerException naming the first one it cannot
 * find, so a binding only exists when every view is present.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.MyNestedScroll;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityInstructionsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final RecyclerView instructionsRV;

    @NonNull
    public final LottieAnimationView loading;

    @NonNull
    public final MyNestedScroll nestedScroll;

    @NonNull
    public final MyTextView noReports;

    /**
     * Holds the same object as rootView_, reachable as a public field instead of through getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout topFrameLayout;

    private ActivityInstructionsListBinding(@NonNull LinearLayout rootView_,
            @NonNull RecyclerView instructionsRV, @NonNull LottieAnimationView loading,
            @NonNull MyNestedScroll nestedScroll, @NonNull MyTextView noReports,
            @NonNull LinearLayout rootView, @NonNull FrameLayout topFrameLayout) {
        this.rootView_ = rootView_;
        this.instructionsRV = instructionsRV;
        this.loading = loading;
        this.nestedScroll = nestedScroll;
        this.noReports = noReports;
        this.rootView = rootView;
        this.topFrameLayout = topFrameLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityInstructionsListBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root's layout_* attributes are not resolved against a
        // container and nothing is attached. The caller adds getRoot() where it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInstructionsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout params. Attachment
        // happens on the next lines, which means attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_instructions_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInstructionsListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view that was not
        // found, skipping the return and reaching the throw below.
        missingId: {
            id = R.id.instructionsRV;
            RecyclerView instructionsRV = ViewBindings.findChildViewById(rootView, id);
            if (instructionsRV == null) {
                break missingId;
            }

            id = R.id.loading;
            LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.nestedScroll;
            MyNestedScroll nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.noReports;
            MyTextView noReports = ViewBindings.findChildViewById(rootView, id);
            if (noReports == null) {
                break missingId;
            }

            // This cast runs before the topFrameLayout lookup. A root that is not a LinearLayout
            // therefore raises ClassCastException before that child is checked.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.topFrameLayout;
            FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (topFrameLayout == null) {
                break missingId;
            }

            return new ActivityInstructionsListBinding(rootView_, instructionsRV, loading,
                    nestedScroll, noReports, rootView_, topFrameLayout);
        }
        // getResourceName returns the full name, for example ending in ":id/loading" when the
        // animation view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
