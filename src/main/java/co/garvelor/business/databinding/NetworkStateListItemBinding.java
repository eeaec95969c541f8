/*
 * Binds a layout whose ConstraintLayout root holds two AppCompatTextView children,
 * loadingIndicator and retryBtn. Either inflate overload inflates R.layout.network_state_list_item
 * and passes the tree to bind. bind finds both children by id and builds an immutable instance. If
 * a child is missing, bind throws with that id's resource name, so a caller never gets a binding
 * with an absent view.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

public final class NetworkStateListItemBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it, and callers add or display this view rather than the
   * child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loadingIndicator;

  @NonNull
  public final AppCompatTextView retryBtn;

  private NetworkStateListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView loadingIndicator, @NonNull AppCompatTextView retryBtn) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkStateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkStateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root detached; parent only supplies layout params, and attaching follows only
    // when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.network_state_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkStateListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it naming the failed lookup;
    // loadingIndicator is tried first and wins when both are missing.
    missingId: {
      id = R.id.loadingIndicator;
      // The result of findChildViewById is assigned to AppCompatTextView, so a view of another
      // class under this id throws ClassCastException here.
      AppCompatTextView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      AppCompatTextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups, so a wrong root type shows up only
      // once the children are found.
      return new NetworkStateListItemBinding((ConstraintLayout) rootView, loadingIndicator,
          retryBtn);
    }
    // Builds the exception text from the resource name, for example one ending in id/retryBtn when
    // only retryBtn is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
