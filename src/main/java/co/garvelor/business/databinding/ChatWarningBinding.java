/*
 * Binds the chat_warning layout, whose root LinearLayout holds one required TextView: inflate
 * creates the tree, and bind checks for the text view and then builds the binding.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

public final class ChatWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view, because bind assigns it from the root rather than
   * from a lookup.
   */
  @NonNull
  public final LinearLayout warningLayout;

  @NonNull
  public final TextView warningTv;

  private ChatWarningBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout warningLayout,
      @NonNull TextView warningTv) {
    this.rootView = rootView;
    this.warningLayout = warningLayout;
    this.warningTv = warningTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with the parent only supplying layout params. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.chat_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatWarningBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException when the root is not a LinearLayout, and it runs before
    // any lookup.
    LinearLayout warningLayout = (LinearLayout) rootView;

    int id = R.id.warning_tv;
    TextView warningTv = ViewBindings.findChildViewById(rootView, id);
    // Only the text view can be missing, so its id is the one named in the exception.
    if (warningTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ChatWarningBinding((LinearLayout) rootView, warningLayout, warningTv);
  }
}
