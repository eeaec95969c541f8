/*
 * Binds the views of layout view_unit_wifi_empty to typed final fields, using the same five ids
 * and types as ViewUnitGateEmptyBinding but a different layout resource. inflate builds the layout
 * and passes its root to bind; bind returns a new binding only when every view is found and
 * otherwise throws naming the first one missing.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class ViewUnitWifiEmptyBinding implements ViewBinding {
  /**
   * Returned by getRoot; the ConstraintLayout type comes from the cast in bind, which fails with
   * ClassCastException for a root of another class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final ImageView imageViewAddNow;

  @NonNull
  public final MyTextView textViewAddNow;

  @NonNull
  public final MyTextView textViewEnterUnitDescription;

  @NonNull
  public final MyTextView textViewEnterUnitTitle;

  /**
   * Private, reached only from bind; three parameters are MyTextView, so their order must match
   * the call in bind exactly.
   */
  private ViewUnitWifiEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstSeparator, @NonNull ImageView imageViewAddNow,
      @NonNull MyTextView textViewAddNow, @NonNull MyTextView textViewEnterUnitDescription,
      @NonNull MyTextView textViewEnterUnitTitle) {
    this.rootView = rootView;
    this.firstSeparator = firstSeparator;
    this.imageViewAddNow = imageViewAddNow;
    this.textViewAddNow = textViewAddNow;
    this.textViewEnterUnitDescription = textViewEnterUnitDescription;
    this.textViewEnterUnitTitle = textViewEnterUnitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnitWifiEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, leaving a detached root for the caller to add via
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnitWifiEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_unit_wifi_empty, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnitWifiEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the listed order and stop at the first null, so if both textViewAddNow and
    // textViewEnterUnitTitle are absent only textViewAddNow is named.
    missingId: {
      id = R.id.firstSeparator;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.imageViewAddNow;
      ImageView imageViewAddNow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddNow == null) {
        break missingId;
      }

      id = R.id.textViewAddNow;
      MyTextView textViewAddNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddNow == null) {
        break missingId;
      }

      id = R.id.textViewEnterUnitDescription;
      MyTextView textViewEnterUnitDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterUnitDescription == null) {
        break missingId;
      }

      id = R.id.textViewEnterUnitTitle;
      // Last lookup: only when it succeeds is the return reached, so a returned binding has no
      // null field.
      MyTextView textViewEnterUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterUnitTitle == null) {
        break missingId;
      }

      return new ViewUnitWifiEmptyBinding((ConstraintLayout) rootView, firstSeparator,
          imageViewAddNow, textViewAddNow, textViewEnterUnitDescription, textViewEnterUnitTitle);
    }
    // Yields a name like "co.garvelor.business:id/textViewEnterUnitTitle" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
