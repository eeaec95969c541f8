/*
 * Binds the three child views of layout chat_room_label to typed final fields under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind finds each child by
 * id or throws a NullPointerException naming the first absent one.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

public final class ChatRoomLabelBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind. The layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class under this id is accepted and no type cast can fail.
   */
  @NonNull
  public final View borderEnd;

  @NonNull
  public final View borderStar;

  @NonNull
  public final TextView labelTv;

  private ChatRoomLabelBinding(@NonNull ConstraintLayout rootView, @NonNull View borderEnd,
      @NonNull View borderStar, @NonNull TextView labelTv) {
    this.rootView = rootView;
    this.borderEnd = borderEnd;
    this.borderStar = borderStar;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false so that bind receives the layout root. An attaching call
   * needs a non-null parent.
   */
  @NonNull
  public static ChatRoomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with border_end present but border_star absent, the message names border_star, and
   * label_tv is not searched.
   */
  @NonNull
  public static ChatRoomLabelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.border_end;
      View borderEnd = ViewBindings.findChildViewById(rootView, id);
      if (borderEnd == null) {
        break missingId;
      }

      id = R.id.border_star;
      View borderStar = ViewBindings.findChildViewById(rootView, id);
      if (borderStar == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      // All three lookups succeeded. Only the root cast can still throw here.
      return new ChatRoomLabelBinding((ConstraintLayout) rootView, borderEnd, borderStar, labelTv);
    }
    // getResourceName converts the failing id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
