/*
 * Binds a dialog layout made of a FrameLayout root and one RecyclerView. inflate builds the tree
 * from R.layout.my_popup_dialog and passes it to bind. bind finds the list and builds an instance,
 * or throws with the list's resource name if it is absent.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

public final class MyPopupDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView weeklyReportsRV;

  private MyPopupDialogBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout rootView,
      @NonNull RecyclerView weeklyReportsRV) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.weeklyReportsRV = weeklyReportsRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_popup_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPopupDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Cast first, so a root of another type fails with ClassCastException before the list lookup
      // runs.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.weekly_reports_RV;
      RecyclerView weeklyReportsRV = ViewBindings.findChildViewById(rootView, id);
      if (weeklyReportsRV == null) {
        break missingId;
      }

      // The cast root is passed twice: once as the value getRoot returns and once as the public
      // rootView field.
      return new MyPopupDialogBinding((FrameLayout) rootView, rootFrame, weeklyReportsRV);
    }
    // Turns the list's id into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
