/*
 * Binds the activity_list_of_transfers layout, a ConstraintLayout root, to six typed children.
 * These include a search edit text and its surrounding FrameLayout, alongside the loading
 * animation, empty-state text, RecyclerView and top FrameLayout. The inflate overloads inflate the
 * layout and pass the root to bind, and bind can also wrap an existing view. bind checks the six
 * ids in a fixed order and throws a NullPointerException naming the first missing one, so
 * construction either yields all six views or fails.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityListOfTransfersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView loadingStatement;

    @NonNull
    public final MyTextView noCommentTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MyEditText searchEt;

    @NonNull
    public final FrameLayout searchFrame;

    @NonNull
    public final FrameLayout topFrameLayout;

    private ActivityListOfTransfersBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView loadingStatement, @NonNull MyTextView noCommentTv,
            @NonNull RecyclerView recyclerView, @NonNull MyEditText searchEt,
            @NonNull FrameLayout searchFrame, @NonNull FrameLayout topFrameLayout) {
        this.rootView = rootView;
        this.loadingStatement = loadingStatement;
        this.noCommentTv = noCommentTv;
        this.recyclerView = recyclerView;
        this.searchEt = searchEt;
        this.searchFrame = searchFrame;
        this.topFrameLayout = topFrameLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListOfTransfersBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the root keeps no container-specific layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListOfTransfersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; parent only provides layout params. The attach
        // step is done by hand on the next lines, which require a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_list_of_transfers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListOfTransfersBinding bind(@NonNull View rootView) {
        int id;
        // The block ends either in the return at its bottom or in a break. A break leaves id on
        // the last id tried, which the throw after the block reports.
        missingId: {
            id = R.id.loading_statement;
            LottieAnimationView loadingStatement = ViewBindings.findChildViewById(rootView, id);
            if (loadingStatement == null) {
                break missingId;
            }

            id = R.id.no_comment_tv;
            MyTextView noCommentTv = ViewBindings.findChildViewById(rootView, id);
            if (noCommentTv == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The search views are checked after the list. If both recycler_view and search_et are
            // missing, the message names recycler_view because that lookup breaks first.
            id = R.id.search_et;
            MyEditText searchEt = ViewBindings.findChildViewById(rootView, id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.search_frame;
            FrameLayout searchFrame = ViewBindings.findChildViewById(rootView, id);
            if (searchFrame == null) {
                break missingId;
            }

            id = R.id.topFrameLayout;
            FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (topFrameLayout == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Swapping the two FrameLayouts
            // would still compile but store each in the other's field.
            return new ActivityListOfTransfersBinding((ConstraintLayout) rootView, loadingStatement,
                    noCommentTv, recyclerView, searchEt, searchFrame, topFrameLayout);
        }
        // The full resource name lets the message identify which of the six ids was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
