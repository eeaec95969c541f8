/*
 * Binds the layout loading_dialog_bu, a LinearLayout with a CircularProgressBar and two MyTextView
 * titles, to final public fields. Both inflate overloads lead into bind, which resolves
 * circularProgressBar, main_title and second_title in that order. It constructs the binding only
 * after all three are non-null. A missing child ends the lookups early, so IDs after it are never
 * checked.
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

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class LoadingDialogBuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final MyTextView mainTitle;

  @NonNull
  public final MyTextView secondTitle;

  private LoadingDialogBuBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull MyTextView mainTitle,
      @NonNull MyTextView secondTitle) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.mainTitle = mainTitle;
    this.secondTitle = secondTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_dialog_bu, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBuBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The ID is stored before each lookup so the failure path can name exactly the view that was
      // not found.
      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.main_title;
      MyTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.second_title;
      MyTextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      // Unchecked cast to LinearLayout; a root of another class throws ClassCastException.
      return new LoadingDialogBuBinding((LinearLayout) rootView, circularProgressBar, mainTitle,
          secondTitle);
    }
    // If main_title is missing, the lookups stop at the second check and the message names
    // main_title even when second_title is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
