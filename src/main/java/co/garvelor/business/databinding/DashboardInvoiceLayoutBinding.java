/*
 * Wraps the view tree of dashboard_invoice_layout and keeps typed references to seven of its child
 * views, so callers need no findViewById calls. Both inflate overloads build the tree and pass it
 * to bind. bind can also be called directly on a tree inflated elsewhere. It looks up each child
 * by ID in a fixed order and throws on the first one it cannot find. The fields are final and set
 * once, so a binding stays tied to the tree it was built from.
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

public final class DashboardInvoiceLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView daysRemaining;

  @NonNull
  public final MyTextView daysRemainingTitle;

  @NonNull
  public final LinearLayout layoutDays;

  @NonNull
  public final MyTextView nearestInvoiceBalance;

  @NonNull
  public final AppCompatImageView nearestInvoiceBalanceInfo;

  @NonNull
  public final MyTextView totalBalance;

  @NonNull
  public final AppCompatImageView totalInvoiceInfo;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private DashboardInvoiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView daysRemaining, @NonNull MyTextView daysRemainingTitle,
      @NonNull LinearLayout layoutDays, @NonNull MyTextView nearestInvoiceBalance,
      @NonNull AppCompatImageView nearestInvoiceBalanceInfo, @NonNull MyTextView totalBalance,
      @NonNull AppCompatImageView totalInvoiceInfo) {
    this.rootView = rootView;
    this.daysRemaining = daysRemaining;
    this.daysRemainingTitle = daysRemainingTitle;
    this.layoutDays = layoutDays;
    this.nearestInvoiceBalance = nearestInvoiceBalance;
    this.nearestInvoiceBalanceInfo = nearestInvoiceBalanceInfo;
    this.totalBalance = totalBalance;
    this.totalInvoiceInfo = totalInvoiceInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For a standalone tree: with no parent, no container supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static DashboardInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind needs. A given parent still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dashboard_invoice_layout, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a parent; the view is appended as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardInvoiceLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups stop at the first miss, so only one missing view is ever reported. If
      // days_remaining is found but days_remaining_title is not, the break leaves id at
      // R.id.days_remaining_title.
      id = R.id.days_remaining;
      MyTextView daysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (daysRemaining == null) {
        break missingId;
      }

      id = R.id.days_remaining_title;
      MyTextView daysRemainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (daysRemainingTitle == null) {
        break missingId;
      }

      id = R.id.layout_days;
      LinearLayout layoutDays = ViewBindings.findChildViewById(rootView, id);
      if (layoutDays == null) {
        break missingId;
      }

      id = R.id.nearest_invoice_balance;
      MyTextView nearestInvoiceBalance = ViewBindings.findChildViewById(rootView, id);
      if (nearestInvoiceBalance == null) {
        break missingId;
      }

      id = R.id.nearest_invoice_balance_info;
      AppCompatImageView nearestInvoiceBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (nearestInvoiceBalanceInfo == null) {
        break missingId;
      }

      id = R.id.total_balance;
      MyTextView totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      id = R.id.total_invoice_info;
      AppCompatImageView totalInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (totalInvoiceInfo == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new DashboardInvoiceLayoutBinding((LinearLayout) rootView, daysRemaining,
          daysRemainingTitle, layoutDays, nearestInvoiceBalance, nearestInvoiceBalanceInfo,
          totalBalance, totalInvoiceInfo);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
