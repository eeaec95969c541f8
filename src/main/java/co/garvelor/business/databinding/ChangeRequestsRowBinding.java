/*
 * Gives typed access to the views of one change-request row: a LinearLayout root holding seven
 * MyTextView children. inflate builds the view tree and passes its root to bind. bind is the only
 * caller of the private constructor, so once an instance exists every public field refers to a
 * child that was actually found.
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

public final class ChangeRequestsRowBinding implements ViewBinding {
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
   * Reached only from bind after every lookup has succeeded, so none of these arguments is null.
   */
  private ChangeRequestsRowBinding(@NonNull LinearLayout rootView, @NonNull MyTextView complainNoTv,
      @NonNull MyTextView poolDescriptionTV, @NonNull MyTextView reasonOfRegection,
      @NonNull MyTextView requestDateAndTime, @NonNull MyTextView txt1, @NonNull MyTextView txt2,
      @NonNull MyTextView txt3) {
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

  @NonNull
  public static ChangeRequestsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeRequestsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater create layout params suited
    // to that parent without adding the view, so attaching is done by hand below. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.change_requests_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeRequestsRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // For example, if complainNo_tv and the next four views are present but txt2 is absent, id
      // equals R.id.txt2 and the exception names that resource.
      id = R.id.complainNo_tv;
      MyTextView complainNoTv = ViewBindings.findChildViewById(rootView, id);
      if (complainNoTv == null) {
        break missingId;
      }

      id = R.id.pool_description_TV;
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

      // Every child was found, but the cast still requires the root to be a LinearLayout; any
      // other root type throws ClassCastException here.
      return new ChangeRequestsRowBinding((LinearLayout) rootView, complainNoTv, poolDescriptionTV,
          reasonOfRegection, requestDateAndTime, txt1, txt2, txt3);
    }
    // Reached only through a break. The readable resource name, rather than the raw integer, goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
