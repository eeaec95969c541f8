/*
 * Holds typed references to the six child views of the fragment_policy layout under its
 * ConstraintLayout root. The inflate overloads inflate the layout without attaching it, add it to
 * the parent if asked, and pass the root to bind. bind resolves each child by ID in a fixed order
 * and either constructs the binding or throws, naming the first absent ID. No instance can exist
 * with a null view field.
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

public final class FragmentPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final ImageView imageViewAddNow;

  @NonNull
  public final MyTextView textViewAddNow;

  /**
   * Declared as LinearLayoutCompat, so the view carrying this ID in the layout must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat textViewCheckinTimeContainer;

  @NonNull
  public final MyTextView textViewCheckinTitle;

  @NonNull
  public final MyTextView textViewPolicy;

  /**
   * Private, so it is reachable only from bind, after every argument has been checked for null.
   */
  private FragmentPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull View firstSeparator,
      @NonNull ImageView imageViewAddNow, @NonNull MyTextView textViewAddNow,
      @NonNull LinearLayoutCompat textViewCheckinTimeContainer,
      @NonNull MyTextView textViewCheckinTitle, @NonNull MyTextView textViewPolicy) {
    this.rootView = rootView;
    this.firstSeparator = firstSeparator;
    this.imageViewAddNow = imageViewAddNow;
    this.textViewAddNow = textViewAddNow;
    this.textViewCheckinTimeContainer = textViewCheckinTimeContainer;
    this.textViewCheckinTitle = textViewCheckinTitle;
    this.textViewPolicy = textViewPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into parent-specific
    // parameters. Callers that need them use the three-argument overload with the real container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root itself; attachment, if requested,
    // is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in field order, starting with firstSeparator, so when several IDs are absent the
    // earliest one in this sequence is the one reported.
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

      id = R.id.textViewPolicy;
      MyTextView textViewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPolicy == null) {
        break missingId;
      }

      return new FragmentPolicyBinding((ConstraintLayout) rootView, firstSeparator, imageViewAddNow,
          textViewAddNow, textViewCheckinTimeContainer, textViewCheckinTitle, textViewPolicy);
    }
    // id still holds the value set just before the failed lookup; getResourceName converts it into
    // a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
