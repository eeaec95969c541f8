/*
 * Binds the statement_row layout, a LinearLayout root holding three text views and four plain View
 * lines and separators. bind resolves the seven children by id in a fixed order and throws on the
 * first missing one. The root itself is also published as parentLayout, so getRoot and
 * parentLayout return the same object.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

@SuppressWarnings("all")
public final class StatementRowBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; parentLayout holds the same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView balanceTv;

  @NonNull
  public final View bottomLineV;

  @NonNull
  public final MyTextView invoiceDesTv;

  /**
   * Not a child view: bind fills it with the root cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final MyTextView processTv;

  @NonNull
  public final View separateV1;

  @NonNull
  public final View separateV2;

  @NonNull
  public final View topLineV;

  private StatementRowBinding(@NonNull LinearLayout rootView, @NonNull MyTextView balanceTv,
      @NonNull View bottomLineV, @NonNull MyTextView invoiceDesTv,
      @NonNull LinearLayout parentLayout, @NonNull MyTextView processTv,
      @NonNull View separateV1, @NonNull View separateV2, @NonNull View topLineV) {
    this.rootView = rootView;
    this.balanceTv = balanceTv;
    this.bottomLineV = bottomLineV;
    this.invoiceDesTv = invoiceDesTv;
    this.parentLayout = parentLayout;
    this.processTv = processTv;
    this.separateV1 = separateV1;
    this.separateV2 = separateV2;
    this.topLineV = topLineV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params still apply; attaching, when asked
    // for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.statement_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementRowBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run balance_tv, bottomLine_v, invoice_des_tv, process_tv, separate_v1, separate_v2,
    // then topLine_v; with only separate_v2 and topLine_v absent, the block exits once id is
    // R.id.separate_v2 and that name is reported.
    missingId: {
      id = R.id.balance_tv;
      MyTextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.bottomLine_v;
      View bottomLineV = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineV == null) {
        break missingId;
      }

      id = R.id.invoice_des_tv;
      MyTextView invoiceDesTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDesTv == null) {
        break missingId;
      }

      // The root cast sits between lookups and does not touch id, so a root that is not a
      // LinearLayout throws ClassCastException after the first three lookups rather than reporting
      // a missing view.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.process_tv;
      MyTextView processTv = ViewBindings.findChildViewById(rootView, id);
      if (processTv == null) {
        break missingId;
      }

      id = R.id.separate_v1;
      View separateV1 = ViewBindings.findChildViewById(rootView, id);
      if (separateV1 == null) {
        break missingId;
      }

      id = R.id.separate_v2;
      View separateV2 = ViewBindings.findChildViewById(rootView, id);
      if (separateV2 == null) {
        break missingId;
      }

      id = R.id.topLine_v;
      View topLineV = ViewBindings.findChildViewById(rootView, id);
      if (topLineV == null) {
        break missingId;
      }

      return new StatementRowBinding((LinearLayout) rootView, balanceTv, bottomLineV, invoiceDesTv,
          parentLayout, processTv, separateV1, separateV2, topLineV);
    }
    // The missing view is reported as a NullPointerException whose message carries its name in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
