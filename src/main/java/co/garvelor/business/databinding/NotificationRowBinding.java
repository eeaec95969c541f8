/*
 * Binds the notification_row layout: it holds typed references to the root LinearLayout and the
 * five child views a notification row needs. Both inflate overloads end in bind, and callers can
 * also pass an existing row view straight to bind. bind looks up each child by id in a fixed order
 * and gives up at the first one it cannot find, so any instance it returns has every field filled.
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

public final class NotificationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View backGroundColoredView;

  @NonNull
  public final MyTextView date;

  @NonNull
  public final MyTextView isNew;

  @NonNull
  public final MyTextView message;

  @NonNull
  public final MyTextView unitTv;

  private NotificationRowBinding(@NonNull LinearLayout rootView, @NonNull View backGroundColoredView,
      @NonNull MyTextView date, @NonNull MyTextView isNew, @NonNull MyTextView message,
      @NonNull MyTextView unitTv) {
    this.rootView = rootView;
    this.backGroundColoredView = backGroundColoredView;
    this.date = date;
    this.isNew = isNew;
    this.message = message;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself, which bind needs, rather than
    // parent. Parent is still passed so the row gets layout params from it. When attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.notification_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports the view that was absent. For example,
    // if backGroundColoredView is found but date is not, the block exits with id equal to
    // R.id.date. Only the first of several missing views is ever named.
    missingId: {
      id = R.id.backGroundColoredView;
      View backGroundColoredView = ViewBindings.findChildViewById(rootView, id);
      if (backGroundColoredView == null) {
        break missingId;
      }

      id = R.id.date;
      MyTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.isNew;
      MyTextView isNew = ViewBindings.findChildViewById(rootView, id);
      if (isNew == null) {
        break missingId;
      }

      id = R.id.message;
      MyTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.unitTv;
      MyTextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      return new NotificationRowBinding((LinearLayout) rootView, backGroundColoredView, date,
          isNew, message, unitTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
