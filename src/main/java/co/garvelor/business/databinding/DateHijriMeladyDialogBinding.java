/*
 * Gives typed access to the date_hijri_melady_dialog layout, whose root must be a FrameLayout
 * holding two MyDatePicker views and six MyTextViews. inflate builds the tree and hands its root
 * to bind. bind looks up eight ids in a fixed order and returns a binding only when all are
 * present. The first absent id ends the lookups and is reported by resource name in a
 * NullPointerException.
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
import co.garvelor.business.ui.picker.MyDatePicker;

public final class DateHijriMeladyDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyTextView cancel;

  @NonNull
  public final MyTextView dateTextGregorian;

  @NonNull
  public final MyTextView dateTextIslamic;

  /**
   * greDatePicker and islamicDatePicker share the type MyDatePicker, and only the ids
   * gre_date_picker and islamic_date_picker keep them apart. Swapping those ids in the layout
   * would swap which field gets which view without any error from bind.
   */
  @NonNull
  public final MyDatePicker greDatePicker;

  @NonNull
  public final MyTextView greTab;

  @NonNull
  public final MyDatePicker islamicDatePicker;

  @NonNull
  public final MyTextView islamicTab;

  @NonNull
  public final MyTextView ok;

  /**
   * Private, so an instance exists only after bind has found all eight views.
   */
  private DateHijriMeladyDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MyTextView cancel, @NonNull MyTextView dateTextGregorian,
      @NonNull MyTextView dateTextIslamic, @NonNull MyDatePicker greDatePicker,
      @NonNull MyTextView greTab, @NonNull MyDatePicker islamicDatePicker,
      @NonNull MyTextView islamicTab, @NonNull MyTextView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dateTextGregorian = dateTextGregorian;
    this.dateTextIslamic = dateTextIslamic;
    this.greDatePicker = greDatePicker;
    this.greTab = greTab;
    this.islamicDatePicker = islamicDatePicker;
    this.islamicTab = islamicTab;
    this.ok = ok;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateHijriMeladyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateHijriMeladyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; attaching happens
    // just below when requested.
    View root = inflater.inflate(R.layout.date_hijri_melady_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateHijriMeladyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, if gre_tab is absent, cancel,
    // dateTextGregorian, dateTextIslamic and gre_date_picker are found, the fifth lookup breaks
    // out, and the last three ids are never looked up.
    missingId: {
      id = R.id.cancel;
      MyTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dateTextGregorian;
      MyTextView dateTextGregorian = ViewBindings.findChildViewById(rootView, id);
      if (dateTextGregorian == null) {
        break missingId;
      }

      id = R.id.dateTextIslamic;
      MyTextView dateTextIslamic = ViewBindings.findChildViewById(rootView, id);
      if (dateTextIslamic == null) {
        break missingId;
      }

      id = R.id.gre_date_picker;
      // The found view must be a MyDatePicker, or this assignment throws ClassCastException.
      MyDatePicker greDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (greDatePicker == null) {
        break missingId;
      }

      id = R.id.gre_tab;
      MyTextView greTab = ViewBindings.findChildViewById(rootView, id);
      if (greTab == null) {
        break missingId;
      }

      id = R.id.islamic_date_picker;
      MyDatePicker islamicDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (islamicDatePicker == null) {
        break missingId;
      }

      id = R.id.islamic_tab;
      MyTextView islamicTab = ViewBindings.findChildViewById(rootView, id);
      if (islamicTab == null) {
        break missingId;
      }

      id = R.id.ok;
      MyTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DateHijriMeladyDialogBinding((FrameLayout) rootView, cancel, dateTextGregorian,
          dateTextIslamic, greDatePicker, greTab, islamicDatePicker, islamicTab, ok);
    }
    // Only reached by a break, so id is the id of the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
