/*
 * Gives typed access to the views of the account_statement_row layout: a LinearLayout root and
 * seven MyTextView children. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up every child by id in a fixed order and, only when all are found, hands them to the
 * private constructor, so a returned binding never holds a null reference. If any child is absent,
 * bind throws a NullPointerException naming the first missing id and returns no partial binding.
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

@SuppressWarnings("ALL")
public final class AccountStatementRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView complainNoTv;

  @NonNull
  public final MyTextView poolDescriptionTV;

  @NonNull
  public final MyTextView reasonOfRegection;

  @NonNull
  public final MyTextView requestDateAndTime;

  @NonNull
  public final MyTextView txt1;

  @NonNull
  public final MyTextView txt2;

  @NonNull
  public final MyTextView txt3;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each public field is set once
   * and is never null.
   */
  private AccountStatementRowBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView complainNoTv, @NonNull MyTextView poolDescriptionTV,
      @NonNull MyTextView reasonOfRegection, @NonNull MyTextView requestDateAndTime,
      @NonNull MyTextView txt1, @NonNull MyTextView txt2, @NonNull MyTextView txt3) {
    this.rootView = rootView;
    this.complainNoTv = complainNoTv;
    this.poolDescriptionTV = poolDescriptionTV;
    this.reasonOfRegection = reasonOfRegection;
    this.requestDateAndTime = requestDateAndTime;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container until the caller adds it to
   * one.
   */
  @NonNull
  public static AccountStatementRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountStatementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent build the root's layout params
    // while attaching stays a separate step below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.account_statement_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountStatementRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so the first missing child decides the reported id; if
      // complain_no_tv is found but poolDescriptionT_V is not, id still holds the second id when
      // the block is left.
      id = R.id.complain_no_tv;
      MyTextView complainNoTv = ViewBindings.findChildViewById(rootView, id);
      if (complainNoTv == null) {
        break missingId;
      }

      id = R.id.poolDescriptionT_V;
      MyTextView poolDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (poolDescriptionTV == null) {
        break missingId;
      }

      id = R.id.reason_of_regection;
      MyTextView reasonOfRegection = ViewBindings.findChildViewById(rootView, id);
      if (reasonOfRegection == null) {
        break missingId;
      }

      id = R.id.request_date_and_time;
      MyTextView requestDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (requestDateAndTime == null) {
        break missingId;
      }

      id = R.id.txt1;
      MyTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      MyTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      MyTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than the missing-view message.
      return new AccountStatementRowBinding((LinearLayout) rootView, complainNoTv, poolDescriptionTV,
          reasonOfRegection, requestDateAndTime, txt1, txt2, txt3);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the layout's id name, such as reason_of_regection, rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
