/*
 * Binds a row layout with a LinearLayout root and exposes seven MyTextView children as final
 * fields, so callers need not repeat view lookups. The inflate overloads inflate the layout,
 * attach it to a parent if asked, and pass the root to bind. bind finds each child by id in a
 * fixed order and only then calls the private constructor. Because an instance can only come from
 * bind, every public field is non-null once it exists, and a missing view becomes a
 * NullPointerException that names its resource id.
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

public final class ReceipientRowBinding implements ViewBinding {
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
   * Private, so bind is the only caller, and bind has already null-checked every argument.
   */
  private ReceipientRowBinding(@NonNull LinearLayout rootView, @NonNull MyTextView complainNoTv,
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
  public static ReceipientRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes get no parent to resolve against, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceipientRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. A given parent still supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(2131559137, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceipientRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this block. The success path returns from inside it, so the
    // code after the block runs only when a lookup fails.
    missingId: {
      id = R.id.complain_no_tv;
      // findChildViewById searches the views under rootView, not rootView itself.
      MyTextView complainNoTv = ViewBindings.findChildViewById(rootView, id);
      if (complainNoTv == null) {
        break missingId;
      }

      // Example: if complain_no_tv is found but this lookup fails, id still holds
      // R.id.pool_description_TV when the break lands, so that name is reported and the later
      // lookups are skipped.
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

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ReceipientRowBinding((LinearLayout) rootView, complainNoTv, poolDescriptionTV,
          reasonOfRegection, requestDateAndTime, txt1, txt2, txt3);
    }
    // Turns the id left by the first failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
