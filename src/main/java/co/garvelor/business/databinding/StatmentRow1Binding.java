/*
 * Binds the statment_row_1 layout: a LinearLayout root holding ten MyTextView fields, one
 * ImageView and a nested LinearLayout named expandedLayout. inflate creates the hierarchy,
 * optionally attaches it, and passes it to bind. bind looks up all twelve children by ID in the
 * order the fields are declared and builds the binding only if every one exists. Callers can
 * therefore read any public field without null checks, as long as the layout and this class keep
 * the same IDs and view types.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class StatmentRow1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView cashTv;

  @NonNull
  public final MyTextView commissionTv;

  @NonNull
  public final MyTextView downPaymentsTv;

  /**
   * Found by ID like the text views, so it is a descendant of the root, not the root itself. It
   * must be a LinearLayout in the layout, or the assignment from the generic lookup throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout expandedLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MyTextView invoice;

  @NonNull
  public final MyTextView resNoTv;

  @NonNull
  public final MyTextView salesTv;

  @NonNull
  public final MyTextView statement;

  @NonNull
  public final MyTextView taxHintTv;

  @NonNull
  public final MyTextView taxTv;

  @NonNull
  public final MyTextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private StatmentRow1Binding(@NonNull LinearLayout rootView, @NonNull MyTextView cashTv,
      @NonNull MyTextView commissionTv, @NonNull MyTextView downPaymentsTv,
      @NonNull LinearLayout expandedLayout, @NonNull ImageView img, @NonNull MyTextView invoice,
      @NonNull MyTextView resNoTv, @NonNull MyTextView salesTv, @NonNull MyTextView statement,
      @NonNull MyTextView taxHintTv, @NonNull MyTextView taxTv, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.cashTv = cashTv;
    this.commissionTv = commissionTv;
    this.downPaymentsTv = downPaymentsTv;
    this.expandedLayout = expandedLayout;
    this.img = img;
    this.invoice = invoice;
    this.resNoTv = resNoTv;
    this.salesTv = salesTv;
    this.statement = statement;
    this.taxHintTv = taxHintTv;
    this.taxTv = taxTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatmentRow1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatmentRow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root. Attachment, if
    // asked for, is done by addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.statment_row_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatmentRow1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores the ID it is about to look up, so when a break leaves the block, id still
    // names the missing view. For example, if taxHintTv is absent, the nine earlier lookups
    // succeed, taxTv and title are never searched, and id holds R.id.taxHintTv.
    missingId: {
      id = R.id.cashTv;
      MyTextView cashTv = ViewBindings.findChildViewById(rootView, id);
      if (cashTv == null) {
        break missingId;
      }

      id = R.id.commissionTv;
      MyTextView commissionTv = ViewBindings.findChildViewById(rootView, id);
      if (commissionTv == null) {
        break missingId;
      }

      id = R.id.downPaymentsTv;
      MyTextView downPaymentsTv = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentsTv == null) {
        break missingId;
      }

      id = R.id.expandedLayout;
      LinearLayout expandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.invoice;
      MyTextView invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.resNoTv;
      MyTextView resNoTv = ViewBindings.findChildViewById(rootView, id);
      if (resNoTv == null) {
        break missingId;
      }

      id = R.id.salesTv;
      MyTextView salesTv = ViewBindings.findChildViewById(rootView, id);
      if (salesTv == null) {
        break missingId;
      }

      id = R.id.statement;
      MyTextView statement = ViewBindings.findChildViewById(rootView, id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.taxHintTv;
      MyTextView taxHintTv = ViewBindings.findChildViewById(rootView, id);
      if (taxHintTv == null) {
        break missingId;
      }

      id = R.id.taxTv;
      MyTextView taxTv = ViewBindings.findChildViewById(rootView, id);
      if (taxTv == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout.
      return new StatmentRow1Binding((LinearLayout) rootView, cashTv, commissionTv, downPaymentsTv,
          expandedLayout, img, invoice, resNoTv, salesTv, statement, taxHintTv, taxTv, title);
    }
    // The name comes in package:type/entry form, e.g. "co.garvelor.business:id/taxTv".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and out of both inflate overloads with the named ID
    // in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
