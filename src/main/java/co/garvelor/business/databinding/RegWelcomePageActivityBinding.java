/*
 * Binds the four child views of reg_welcome_page_activity, two ImageView and two MyTextView
 * fields, together with the LinearLayout root. inflate creates the tree and calls bind. bind
 * returns a binding only after all four ids resolve, and otherwise throws naming the first one
 * missing.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class RegWelcomePageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageForGone;

  @NonNull
  public final ImageView imageForGone1;

  @NonNull
  public final MyTextView login;

  @NonNull
  public final MyTextView register;

  /**
   * Reached only from bind, after all four lookups succeeded.
   */
  private RegWelcomePageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageForGone, @NonNull ImageView imageForGone1,
      @NonNull MyTextView login, @NonNull MyTextView register) {
    this.rootView = rootView;
    this.imageForGone = imageForGone;
    this.imageForGone1 = imageForGone1;
    this.login = login;
    this.register = register;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegWelcomePageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegWelcomePageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.reg_welcome_page_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegWelcomePageActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If imageForGone is found but imageForGone1 is not, id still
    // holds imageForGone1 at the break and the error names it.
    missingId: {
      id = R.id.imageForGone;
      ImageView imageForGone = ViewBindings.findChildViewById(rootView, id);
      if (imageForGone == null) {
        break missingId;
      }

      id = R.id.imageForGone1;
      ImageView imageForGone1 = ViewBindings.findChildViewById(rootView, id);
      if (imageForGone1 == null) {
        break missingId;
      }

      id = R.id.login;
      MyTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.register;
      MyTextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or a ClassCastException is thrown.
      return new RegWelcomePageActivityBinding((LinearLayout) rootView, imageForGone,
          imageForGone1, login, register);
    }
    // The readable resource name goes into a NullPointerException instead of a null being
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
