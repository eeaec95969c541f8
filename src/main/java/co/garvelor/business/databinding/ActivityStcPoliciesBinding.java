/*
 * Binds the activity_stc_policies layout, whose root is a LinearLayout, to six typed view fields.
 * inflate creates the tree from the layout resource and hands it to bind. bind looks up each
 * required child by id in declaration order and builds the object only when all six are present.
 * The cast root is kept for getRoot. When a child is absent, the resource name of its id goes into
 * the NullPointerException message, so the error text shows which view the layout lacks.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class ActivityStcPoliciesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView assureButton;

  @NonNull
  public final MyTextView blueHint;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final MyTextView errAgreement;

  @NonNull
  public final RoundRectCornerImageView setsIv;

  @NonNull
  public final LinearLayout setsLayout;

  private ActivityStcPoliciesBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView assureButton, @NonNull MyTextView blueHint, @NonNull FrameLayout close,
      @NonNull MyTextView errAgreement, @NonNull RoundRectCornerImageView setsIv,
      @NonNull LinearLayout setsLayout) {
    this.rootView = rootView;
    this.assureButton = assureButton;
    this.blueHint = blueHint;
    this.close = close;
    this.errAgreement = errAgreement;
    this.setsIv = setsIv;
    this.setsLayout = setsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStcPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of the three-argument inflate: there is no parent, so the result is unattached
    // and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStcPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, and only when attachToParent
    // is set. Passing true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_stc_policies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStcPoliciesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if err_agreement is absent, the assureButton, blue_hint and close lookups succeed,
    // id is then set to R.id.err_agreement, and the break reaches the throw with that id. setsIv
    // and setsLayout are never searched.
    missingId: {
      id = R.id.assureButton;
      MyTextView assureButton = ViewBindings.findChildViewById(rootView, id);
      if (assureButton == null) {
        break missingId;
      }

      id = R.id.blue_hint;
      MyTextView blueHint = ViewBindings.findChildViewById(rootView, id);
      if (blueHint == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.err_agreement;
      MyTextView errAgreement = ViewBindings.findChildViewById(rootView, id);
      if (errAgreement == null) {
        break missingId;
      }

      id = R.id.setsIv;
      RoundRectCornerImageView setsIv = ViewBindings.findChildViewById(rootView, id);
      if (setsIv == null) {
        break missingId;
      }

      id = R.id.setsLayout;
      LinearLayout setsLayout = ViewBindings.findChildViewById(rootView, id);
      if (setsLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast throws a ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new ActivityStcPoliciesBinding((LinearLayout) rootView, assureButton, blueHint, close,
          errAgreement, setsIv, setsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
