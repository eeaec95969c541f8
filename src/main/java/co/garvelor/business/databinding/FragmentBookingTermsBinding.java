/*
 * Gives typed access to the booking terms screen. inflate builds the view tree from
 * R.layout.fragment_booking_terms and passes its root to bind. bind finds seven required children
 * by id and stores them in public final fields. It either returns a fully populated instance or
 * throws, so holders of a binding can use every field without null checks. The constructor is
 * private, so bind is the only way to get an instance.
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

public final class FragmentBookingTermsBinding implements ViewBinding {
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
  public final MyTextView textViewCheckinTitle;

  @NonNull
  public final MyTextView textViewInsurance;

  @NonNull
  public final MyTextView textViewTerms;

  /**
   * Only reached from bind, after every argument has been checked for null.
   */
  private FragmentBookingTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstSeparator, @NonNull ImageView imageViewAddNow,
      @NonNull MyTextView textViewAddNow,
      @NonNull LinearLayoutCompat textViewCheckinTimeContainer,
      @NonNull MyTextView textViewCheckinTitle, @NonNull MyTextView textViewInsurance,
      @NonNull MyTextView textViewTerms) {
    this.rootView = rootView;
    this.firstSeparator = firstSeparator;
    this.imageViewAddNow = imageViewAddNow;
    this.textViewAddNow = textViewAddNow;
    this.textViewCheckinTimeContainer = textViewCheckinTimeContainer;
    this.textViewCheckinTitle = textViewCheckinTitle;
    this.textViewInsurance = textViewInsurance;
    this.textViewTerms = textViewTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. parent then only supplies layout params
    // for the root, and inflate returns the root itself rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_booking_terms, parent, false);
    // Callers asking to attach must pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingTermsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path, with id left on the lookup that failed.
    // Lookups run in a fixed order and stop at the first miss, so if imageViewAddNow and
    // textViewTerms are both absent, only imageViewAddNow is named.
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

      id = R.id.textViewCheckinTitle;
      MyTextView textViewCheckinTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckinTitle == null) {
        break missingId;
      }

      id = R.id.textViewInsurance;
      MyTextView textViewInsurance = ViewBindings.findChildViewById(rootView, id);
      if (textViewInsurance == null) {
        break missingId;
      }

      id = R.id.textViewTerms;
      MyTextView textViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewTerms == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout. Any other view throws ClassCastException here,
      // after all children were found.
      return new FragmentBookingTermsBinding((ConstraintLayout) rootView, firstSeparator,
          imageViewAddNow, textViewAddNow, textViewCheckinTimeContainer, textViewCheckinTitle,
          textViewInsurance, textViewTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
