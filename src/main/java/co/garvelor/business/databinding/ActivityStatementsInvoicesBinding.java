/*
 * Gives typed access to the views of the activity_statements_invoices layout, whose root must be a
 * ConstraintLayout. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind can also be called directly on a tree that already exists. bind finds five
 * required descendants by id, casts the root, and stores them all in final fields. If any
 * descendant is missing, bind throws a NullPointerException naming that view's resource, so a
 * half-filled binding is never returned.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The constructor is private, so instances come only from bind, and each child field holds a view
 * that bind has already checked is not null.
 */
public final class ActivityStatementsInvoicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LottieAnimationView loadingStatement;

  @NonNull
  public final MyTextView noStatementTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout topFrameLayout;

  private ActivityStatementsInvoicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull LottieAnimationView loadingStatement,
      @NonNull MyTextView noStatementTv, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.loadingStatement = loadingStatement;
    this.noStatementTv = noStatementTv;
    this.recyclerView = recyclerView;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatementsInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementsInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added below, so parent can still supply
    // layout params while attachToParent alone decides attachment; when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_statements_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementsInvoicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the constructor with id still set to the id that failed. Lookups
    // run in field order, so if both body_layout and recyclerView are missing, body_layout is the
    // one reported.
    missingId: {
      id = R.id.body_layout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.loading_statement;
      LottieAnimationView loadingStatement = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatement == null) {
        break missingId;
      }

      id = R.id.no_statement_tv;
      MyTextView noStatementTv = ViewBindings.findChildViewById(rootView, id);
      if (noStatementTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the given root is not a ConstraintLayout, even
      // when all five children were found.
      return new ActivityStatementsInvoicesBinding((ConstraintLayout) rootView, bodyLayout,
          loadingStatement, noStatementTv, recyclerView, topFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
