/*
 * Binds dashboard_new_finance_layout to its image view and one text field. inflate creates the
 * tree and calls bind, which finds new_finance and then new_finance_balance. bind builds the
 * binding only if both exist and otherwise throws, naming the missing view.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class DashboardNewFinanceLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot; bind requires a LinearLayout here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView newFinance;

  @NonNull
  public final MyTextView newFinanceBalance;

  private DashboardNewFinanceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView newFinance, @NonNull MyTextView newFinanceBalance) {
    this.rootView = rootView;
    this.newFinance = newFinance;
    this.newFinanceBalance = newFinanceBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardNewFinanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardNewFinanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root, which bind must
    // receive. Any parent still shapes the layout params.
    View root = inflater.inflate(R.layout.dashboard_new_finance_layout, parent, false);
    if (attachToParent) {
      // Callers that pass true must also supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardNewFinanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the throw, with id still naming
    // the lookup that failed.
    missingId: {
      id = R.id.new_finance;
      AppCompatImageView newFinance = ViewBindings.findChildViewById(rootView, id);
      if (newFinance == null) {
        break missingId;
      }

      // If this lookup fails, id is R.id.new_finance_balance, because new_finance was already
      // found.
      id = R.id.new_finance_balance;
      MyTextView newFinanceBalance = ViewBindings.findChildViewById(rootView, id);
      if (newFinanceBalance == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new DashboardNewFinanceLayoutBinding((LinearLayout) rootView, newFinance,
          newFinanceBalance);
    }
    // The numeric ID becomes a resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
