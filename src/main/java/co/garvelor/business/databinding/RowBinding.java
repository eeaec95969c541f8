/*
 * Binds the row layout, whose root is a FrameLayout holding a MyTextView for the day and an
 * ImageView for the today background, into a holder with one final field per view. Both inflate
 * overloads inflate the layout and end in bind, which looks up day and then todayBackground. If
 * either is absent, bind throws and names the first one it could not find.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class RowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyTextView day;

  @NonNull
  public final ImageView todayBackground;

  private RowBinding(@NonNull FrameLayout rootView, @NonNull MyTextView day,
      @NonNull ImageView todayBackground) {
    this.rootView = rootView;
    this.day = day;
    this.todayBackground = todayBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Keeps attachToRoot false so the parent only supplies LayoutParams; the view is added below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // day is looked up before todayBackground, so it is the one named when both are missing.
      id = R.id.day;
      MyTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.todayBackground;
      ImageView todayBackground = ViewBindings.findChildViewById(rootView, id);
      if (todayBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new RowBinding((FrameLayout) rootView, day, todayBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
