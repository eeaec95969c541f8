/*
 * Binds the activity_list_of_recipients layout to the same four child ids the account statements
 * screen uses: loading_statement, no_comment_tv, recycler_view and topFrameLayout. Only the
 * inflated layout resource differs. Callers obtain an instance from inflate, which inflates and
 * then calls bind, or from bind on a view they already hold. The constructor is private, so bind
 * is the only way an instance gets built, and bind only builds one after all four views are found.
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

public final class ActivityListOfRecipientsBinding implements ViewBinding {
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

    private ActivityListOfRecipientsBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivityListOfRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving attachment and the root's container layout params to
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListOfRecipientsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view. When attachToParent is true, the addView call below
        // does it, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_list_of_recipients, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListOfRecipientsBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any missing view jumps to the code after it, with id naming that view.
        // Success returns from inside the block instead.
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

            // The cast to ConstraintLayout runs only once every lookup has succeeded.
            return new ActivityListOfRecipientsBinding((ConstraintLayout) rootView, loadingStatement,
                    noCommentTv, recyclerView, topFrameLayout);
        }
        // Produces a message ending in the resource name, for example ":id/recycler_view" when the
        // list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
