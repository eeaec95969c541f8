/*
 * Wraps the reg_entrance_redirection_activity layout, whose LinearLayout root must contain three
 * MyTextViews. The inflate overloads create the view tree and pass it to bind. bind finds each
 * child by id and either returns a fully populated binding or throws naming the first missing id.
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

public final class RegEntranceRedirectionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView login;

  @NonNull
  public final MyTextView register;

  @NonNull
  public final MyTextView toClientApp;

  /**
   * Private, so callers can only obtain instances through bind or the inflate overloads that call
   * it.
   */
  private RegEntranceRedirectionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView login, @NonNull MyTextView register, @NonNull MyTextView toClientApp) {
    this.rootView = rootView;
    this.login = login;
    this.register = register;
    this.toClientApp = toClientApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegEntranceRedirectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegEntranceRedirectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so the result is the layout's own root.
    // Attaching, when requested, is done by the next line instead.
    View root = inflater.inflate(R.layout.reg_entrance_redirection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegEntranceRedirectionActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of the labelled block skips the constructor call and lands on the error path
    // with id still set to the id that was just searched.
    missingId: {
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

      id = R.id.to_client_app;
      MyTextView toClientApp = ViewBindings.findChildViewById(rootView, id);
      if (toClientApp == null) {
        break missingId;
      }

      // If the three lookups succeed but the root is not a LinearLayout, the cast throws
      // ClassCastException.
      return new RegEntranceRedirectionActivityBinding((LinearLayout) rootView, login, register,
          toClientApp);
    }
    // Converts the id to its resource name so the NullPointerException message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
