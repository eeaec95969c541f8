/*
 * Binds the notification_header_row layout, whose LinearLayout root holds a plain View and a
 * MyTextView. inflate creates the tree and hands the root to bind, which looks up both children by
 * id and throws a NullPointerException naming the first one missing.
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

public final class NotificationHeaderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View backGroundColoredView;

  @NonNull
  public final MyTextView noteTv;

  private NotificationHeaderRowBinding(@NonNull LinearLayout rootView,
      @NonNull View backGroundColoredView, @NonNull MyTextView noteTv) {
    this.rootView = rootView;
    this.backGroundColoredView = backGroundColoredView;
    this.noteTv = noteTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned rather than parent. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.notification_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationHeaderRowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // backGroundColoredView is resolved first, so if both views are absent the error names it, not
    // noteTv.
    missingId: {
      id = R.id.backGroundColoredView;
      View backGroundColoredView = ViewBindings.findChildViewById(rootView, id);
      if (backGroundColoredView == null) {
        break missingId;
      }

      id = R.id.noteTv;
      MyTextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the layout root must be a LinearLayout for the
      // cast.
      return new NotificationHeaderRowBinding((LinearLayout) rootView, backGroundColoredView,
          noteTv);
    }
    // id holds the id of the lookup that returned null, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
