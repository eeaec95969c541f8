/*
 * Exposes the before_and_after_discount_bs layout's close button, loading animation, scroll
 * container and weeklyReportsRV list as typed fields on a single object. inflate creates the tree
 * unattached, may add it to a parent, and hands the root to bind. bind checks the five required
 * children in order and throws, naming the first absent one. The root itself, cast to FrameLayout,
 * fills both rootView and designBottomSheet.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class BeforeAndAfterDiscountBsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout RmSheet;

    @NonNull
    public final ImageView close;

    /**
     * The same object as the root; bind never looks it up by ID.
     */
    @NonNull
    public final FrameLayout designBottomSheet;

    @NonNull
    public final LottieAnimationView loadingMainPage;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Only the list reference is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView weeklyReportsRV;

    /**
     * Reached only from bind, after all five lookups have succeeded.
     */
    private BeforeAndAfterDiscountBsBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout RmSheet, @NonNull ImageView close,
            @NonNull FrameLayout designBottomSheet, @NonNull LottieAnimationView loadingMainPage,
            @NonNull NestedScrollView scrollView, @NonNull RecyclerView weeklyReportsRV) {
        this.rootView = rootView;
        this.RmSheet = RmSheet;
        this.close = close;
        this.designBottomSheet = designBottomSheet;
        this.loadingMainPage = loadingMainPage;
        this.scrollView = scrollView;
        this.weeklyReportsRV = weeklyReportsRV;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BeforeAndAfterDiscountBsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeforeAndAfterDiscountBsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, so the returned root is the layout's
        // FrameLayout and not the parent.
        View root = inflater.inflate(co.garvelor.business.R.layout.before_and_after_discount_bs, parent, false);
        // Requires a non-null parent when true; with null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BeforeAndAfterDiscountBsBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // The throw after this block runs only on a break, because success returns from inside.
        // Example: if close is absent, id still holds R.id.close, and RmSheet's earlier success
        // does not matter.
        missingId: {
            id = co.garvelor.business.R.id.RmSheet;
            LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
            if (RmSheet == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // ClassCastException here if the root is not a FrameLayout; this comes after the
            // RmSheet and close lookups but before loadingMainPage's.
            FrameLayout designBottomSheet = (FrameLayout) rootView;

            id = co.garvelor.business.R.id.loadingMainPage;
            LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
            if (loadingMainPage == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.weeklyReportsRV;
            RecyclerView weeklyReportsRV = ViewBindings.findChildViewById(rootView, id);
            if (weeklyReportsRV == null) {
                break missingId;
            }

            return new BeforeAndAfterDiscountBsBinding((FrameLayout) rootView, RmSheet, close,
                    designBottomSheet, loadingMainPage, scrollView, weeklyReportsRV);
        }
        // Resolves the failing ID to its resource name for the message; an ID unknown to these
        // resources makes getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
