/*
 * Binds the activity_list_of_account_statements layout, whose root is a ConstraintLayout, to four
 * typed children: a loading animation, a text view, a RecyclerView and a FrameLayout. The inflate
 * overloads build the view tree and hand its root to bind, and bind can also wrap an existing
 * view. Lookups run in a fixed order, and the first child not found aborts with a
 * NullPointerException naming its resource, so every public field is non-null once an instance
 * exists.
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
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityListOfAccountStatementsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView loadingStatement;

    @NonNull
    public final MyTextView noCommentTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout topFrameLayout;

    private ActivityListOfAccountStatementsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView loadingStatement, @NonNull MyTextView noCommentTv,
            @NonNull RecyclerView recyclerView, @NonNull FrameLayout topFrameLayout) {
        this.rootView = rootView;
        this.loadingStatement = loadingStatement;
        this.noCommentTv = noCommentTv;
        this.recyclerView = recyclerView;
        this.topFrameLayout = topFrameLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListOfAccountStatementsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListOfAccountStatementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; parent only supplies layout params. The explicit
        // addView below does the attaching, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_list_of_account_statements, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListOfAccountStatementsBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id holding the resource just searched. For example, it is
        // R.id.no_comment_tv when only the text view is missing, and the code after the block
        // reports that id.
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

            id = R.id.topFrameLayout;
            FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (topFrameLayout == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after all four lookups succeed, so a wrong
            // root type surfaces as ClassCastException at this point rather than earlier.
            return new ActivityListOfAccountStatementsBinding((ConstraintLayout) rootView,
                    loadingStatement, noCommentTv, recyclerView, topFrameLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
