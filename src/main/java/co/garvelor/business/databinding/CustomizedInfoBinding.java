/*
 * Binds the layout customized_info to an object holding non-null references to its LinearLayout
 * root and three MyTextView children. The inflate methods end in bind, which returns a binding
 * only when all three are found by ID.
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

public final class CustomizedInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView closeTv;

  @NonNull
  public final MyTextView messageBody;

  @NonNull
  public final MyTextView title;

  private CustomizedInfoBinding(@NonNull LinearLayout rootView, @NonNull MyTextView closeTv,
      @NonNull MyTextView messageBody, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.messageBody = messageBody;
    this.title = title;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that inflate returns this root; attaching, when asked for,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.customized_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizedInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to the missing view's ID; with both message_body and title missing,
    // message_body is reported since lookups follow alphabetical ID order.
    missingId: {
      id = R.id.close_tv;
      MyTextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.message_body;
      MyTextView messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CustomizedInfoBinding((LinearLayout) rootView, closeTv, messageBody, title);
    }
    // Converts the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
