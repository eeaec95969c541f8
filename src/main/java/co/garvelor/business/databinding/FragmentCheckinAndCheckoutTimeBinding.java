/*
 * Gives typed access to the check-in and check-out time layout. inflate builds
 * R.layout.fragment_checkin_and_checkout_time and passes its root to bind, which finds seven
 * required children by id and wraps them with the root. Its fields match the booking terms
 * binding, minus the insurance and terms texts, plus textViewCheckinTimeValue and
 * textViewCheckoutTimeValue. All fields are final and set once, so the binding stays tied to the
 * one view tree it was built from.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class FragmentCheckinAndCheckoutTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final ImageView imageViewAddNow;

  @NonNull
  public final MyTextView textViewAddNow;

  @NonNull
  public final LinearLayoutCompat textViewCheckinTimeContainer;

  @NonNull
  public final MyTextView textViewCheckinTimeValue;

  @NonNull
  public final MyTextView textViewCheckinTitle;

  @NonNull
  public final MyTextView textViewCheckoutTimeValue;

  /**
   * Private; bind is its only caller and has already rejected null for every argument.
   */
  private FragmentCheckinAndCheckoutTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstSeparator, @NonNull ImageView imageViewAddNow,
      @NonNull MyTextView textViewAddNow,
      @NonNull LinearLayoutCompat textViewCheckinTimeContainer,
      @NonNull MyTextView textViewCheckinTimeValue, @NonNull MyTextView textViewCheckinTitle,
      @NonNull MyTextView textViewCheckoutTimeValue) {
    this.rootView = rootView;
    this.firstSeparator = firstSeparator;
    this.imageViewAddNow = imageViewAddNow;
    this.textViewAddNow = textViewAddNow;
    this.textViewCheckinTimeContainer = textViewCheckinTimeContainer;
    this.textViewCheckinTimeValue = textViewCheckinTimeValue;
    this.textViewCheckinTitle = textViewCheckinTitle;
    this.textViewCheckoutTimeValue = textViewCheckoutTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckinAndCheckoutTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckinAndCheckoutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params for
    // that parent. The inflater still returns the root itself, which bind requires.
    View root = inflater.inflate(R.layout.fragment_checkin_and_checkout_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckinAndCheckoutTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declared order, and the first null breaks out with id unchanged, so one view
    // is named at most. If textViewCheckinTimeValue is missing, textViewCheckinTitle and
    // textViewCheckoutTimeValue are never looked up.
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

      id = R.id.textViewCheckinTimeContainer;
      LinearLayoutCompat textViewCheckinTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckinTimeContainer == null) {
        break missingId;
      }

      id = R.id.textViewCheckinTimeValue;
      // A view with this id that is not a MyTextView fails with ClassCastException at this
      // assignment, since the generic lookup is cast on return.
      MyTextView textViewCheckinTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckinTimeValue == null) {
        break missingId;
      }

      id = R.id.textViewCheckinTitle;
      MyTextView textViewCheckinTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckinTitle == null) {
        break missingId;
      }

      id = R.id.textViewCheckoutTimeValue;
      MyTextView textViewCheckoutTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckoutTimeValue == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout; binding a different view
      // fails here.
      return new FragmentCheckinAndCheckoutTimeBinding((ConstraintLayout) rootView, firstSeparator,
          imageViewAddNow, textViewAddNow, textViewCheckinTimeContainer, textViewCheckinTimeValue,
          textViewCheckinTitle, textViewCheckoutTimeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced. Callers
    // that want to catch a missing-view failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
