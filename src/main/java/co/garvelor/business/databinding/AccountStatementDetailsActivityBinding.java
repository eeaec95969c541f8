/*
 * View binding for the account_statement_details_activity layout. inflate inflates the layout
 * without attaching it, optionally adds it to a parent, and passes the result to bind. bind looks
 * up fourteen required views by id in a fixed order and, only if every one is found, returns an
 * object holding typed references to them with the root cast to ConstraintLayout. The first
 * missing view ends binding with a NullPointerException that carries its resource name.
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

public final class AccountStatementDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LottieAnimationView loadingStatement;

  @NonNull
  public final MyTextView noCommentTv;

  @NonNull
  public final MyTextView period;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout staticFirstRow;

  /**
   * Typed as a plain View, so code using it gets no widget-specific methods.
   */
  @NonNull
  public final View staticFirstRowView;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final MyTextView totalAmount;

  @NonNull
  public final MyTextView totalAtBeginingOfPeriod;

  @NonNull
  public final MyTextView totalAtEndOfPeriod;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private AccountStatementDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout footer, @NonNull LinearLayout layout,
      @NonNull LinearLayout linearLayout6, @NonNull LottieAnimationView loadingStatement,
      @NonNull MyTextView noCommentTv, @NonNull MyTextView period,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout staticFirstRow,
      @NonNull View staticFirstRowView, @NonNull MyTextView title,
      @NonNull FrameLayout topFrameLayout, @NonNull MyTextView totalAmount,
      @NonNull MyTextView totalAtBeginingOfPeriod, @NonNull MyTextView totalAtEndOfPeriod) {
    this.rootView = rootView;
    this.footer = footer;
    this.layout = layout;
    this.linearLayout6 = linearLayout6;
    this.loadingStatement = loadingStatement;
    this.noCommentTv = noCommentTv;
    this.period = period;
    this.recyclerView = recyclerView;
    this.staticFirstRow = staticFirstRow;
    this.staticFirstRowView = staticFirstRowView;
    this.title = title;
    this.topFrameLayout = topFrameLayout;
    this.totalAmount = totalAmount;
    this.totalAtBeginingOfPeriod = totalAtBeginingOfPeriod;
    this.totalAtEndOfPeriod = totalAtEndOfPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatementDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountStatementDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater take layout params from parent; the
    // manual addView below then attaches it when asked. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.account_statement_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view still throws even though the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static AccountStatementDetailsActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The lookups run in alphabetical order of the id names, not layout order, and id is set
    // before each one, so after a break it holds the first missing id in that order.
    missingId: {
      id = R.id.footer;
      // Searches the views below rootView for the id, not rootView itself.
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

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

      // If both period and title were missing, the error would name period, since it is looked up
      // first.
      id = R.id.period;
      MyTextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.static_first_row;
      LinearLayout staticFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (staticFirstRow == null) {
        break missingId;
      }

      id = R.id.static_first_row_view;
      View staticFirstRowView = ViewBindings.findChildViewById(rootView, id);
      if (staticFirstRowView == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.total_amount;
      MyTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_at_begining_of_period;
      MyTextView totalAtBeginingOfPeriod = ViewBindings.findChildViewById(rootView, id);
      if (totalAtBeginingOfPeriod == null) {
        break missingId;
      }

      id = R.id.total_at_end_of_period;
      MyTextView totalAtEndOfPeriod = ViewBindings.findChildViewById(rootView, id);
      if (totalAtEndOfPeriod == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new AccountStatementDetailsActivityBinding((ConstraintLayout) rootView, footer, layout,
          linearLayout6, loadingStatement, noCommentTv, period, recyclerView, staticFirstRow,
          staticFirstRowView, title, topFrameLayout, totalAmount, totalAtBeginingOfPeriod,
          totalAtEndOfPeriod);
    }
    // getResourceName returns the "package:id/name" form, e.g. one ending in ":id/footer" when the
    // footer is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
