/*
 * Keeps typed references to every view of the view_unit_wifi_filled layout, a ConstraintLayout
 * with a separator, an add-now icon and label, and six text views. Both inflate methods build the
 * view tree from the layout resource and pass its root to bind. bind looks up each required child
 * by ID and either returns a binding with every field filled or throws. Callers then read the
 * public final fields directly instead of searching the tree themselves, and no field is null in a
 * constructed instance.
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

public final class ViewUnitWifiFilledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final ImageView imageViewAddNow;

  @NonNull
  public final MyTextView textViewAddNow;

  @NonNull
  public final MyTextView textViewEnterUnitTitle;

  @NonNull
  public final MyTextView textViewGateLevelTitle;

  @NonNull
  public final MyTextView textViewUnitNumberTitle;

  @NonNull
  public final MyTextView textViewWifiName;

  @NonNull
  public final MyTextView textViewWifiPassword;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ViewUnitWifiFilledBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstSeparator, @NonNull ImageView imageViewAddNow,
      @NonNull MyTextView textViewAddNow, @NonNull MyTextView textViewEnterUnitTitle,
      @NonNull MyTextView textViewGateLevelTitle, @NonNull MyTextView textViewUnitNumberTitle,
      @NonNull MyTextView textViewWifiName, @NonNull MyTextView textViewWifiPassword) {
    this.rootView = rootView;
    this.firstSeparator = firstSeparator;
    this.imageViewAddNow = imageViewAddNow;
    this.textViewAddNow = textViewAddNow;
    this.textViewEnterUnitTitle = textViewEnterUnitTitle;
    this.textViewGateLevelTitle = textViewGateLevelTitle;
    this.textViewUnitNumberTitle = textViewUnitNumberTitle;
    this.textViewWifiName = textViewWifiName;
    this.textViewWifiPassword = textViewWifiPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnitWifiFilledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnitWifiFilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching it, so a non-null parent still supplies layout
    // parameters, and it is added afterwards only when attachToParent is true. A true flag with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_unit_wifi_filled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnitWifiFilledBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a failed lookup that breaks out of the
    // block leaves id naming the missing view. For example, if text_view_add_now is absent, the
    // checks for first_separator and image_view_add_now pass, id stays at R.id.text_view_add_now,
    // and the remaining five lookups are skipped.
    missingId: {
      id = R.id.first_separator;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.image_view_add_now;
      ImageView imageViewAddNow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddNow == null) {
        break missingId;
      }

      id = R.id.text_view_add_now;
      MyTextView textViewAddNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddNow == null) {
        break missingId;
      }

      id = R.id.text_view_enter_unit_title;
      MyTextView textViewEnterUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterUnitTitle == null) {
        break missingId;
      }

      id = R.id.text_view_gate_level_title;
      MyTextView textViewGateLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGateLevelTitle == null) {
        break missingId;
      }

      id = R.id.text_view_unit_number_title;
      MyTextView textViewUnitNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitNumberTitle == null) {
        break missingId;
      }

      id = R.id.text_view_wifi_name;
      MyTextView textViewWifiName = ViewBindings.findChildViewById(rootView, id);
      if (textViewWifiName == null) {
        break missingId;
      }

      id = R.id.text_view_wifi_password;
      MyTextView textViewWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewWifiPassword == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout. A root of any other type
      // passed to bind throws ClassCastException here, after all eight lookups have succeeded.
      return new ViewUnitWifiFilledBinding((ConstraintLayout) rootView, firstSeparator,
          imageViewAddNow, textViewAddNow, textViewEnterUnitTitle, textViewGateLevelTitle,
          textViewUnitNumberTitle, textViewWifiName, textViewWifiPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
