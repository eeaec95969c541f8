/*
 * Binds a toast-style message layout whose FrameLayout root holds a body text and a close text.
 * inflate builds the tree from R.layout.my_new_toast_message_connected_again and hands it to bind.
 * bind finds both texts and wraps them with the root, throwing if either is absent. The root is
 * reachable both from getRoot and from the rootLinearLayout field.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class MyNewToastMessageConnectedAgainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyTextView body;

  @NonNull
  public final MyTextView close;

  /**
   * Despite the name this is the root FrameLayout itself, the same instance as rootView, not a
   * nested child.
   */
  @NonNull
  public final FrameLayout rootLinearLayout;

  private MyNewToastMessageConnectedAgainBinding(@NonNull FrameLayout rootView,
      @NonNull MyTextView body, @NonNull MyTextView close, @NonNull FrameLayout rootLinearLayout) {
    this.rootView = rootView;
    this.body = body;
    this.close = close;
    this.rootLinearLayout = rootLinearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNewToastMessageConnectedAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNewToastMessageConnectedAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.my_new_toast_message_connected_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNewToastMessageConnectedAgainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it holding the missing view's id; body is
    // checked first, so if both are missing, body is the one reported.
    missingId: {
      id = R.id.body;
      MyTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.close;
      MyTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The cast comes only after both children are found, so a non-FrameLayout root surfaces as
      // ClassCastException rather than as a missing-id error.
      FrameLayout rootLinearLayout = (FrameLayout) rootView;

      return new MyNewToastMessageConnectedAgainBinding((FrameLayout) rootView, body, close,
          rootLinearLayout);
    }
    // Converts the id left by the failed lookup into a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
