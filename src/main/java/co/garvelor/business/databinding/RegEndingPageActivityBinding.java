/*
 * Binds the reg_ending_page_activity layout, whose root is a LinearLayout, to typed fields for its
 * four child views. inflate creates the view tree from resources and forwards its root to bind.
 * bind finds each child by id in declaration order and builds the instance only when none is
 * missing; otherwise it throws with the missing id's name.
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

import com.airbnb.lottie.LottieAnimationView;

public final class RegEndingPageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * lotti1 and lotti2 share a type but have separate ids, and bind requires both.
   */
  @NonNull
  public final LottieAnimationView lotti1;

  @NonNull
  public final LottieAnimationView lotti2;

  @NonNull
  public final MyTextView toProtectionDetailsBeforeSaveEditing;

  private RegEndingPageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LottieAnimationView lotti1,
      @NonNull LottieAnimationView lotti2,
      @NonNull MyTextView toProtectionDetailsBeforeSaveEditing) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.lotti1 = lotti1;
    this.lotti2 = lotti2;
    this.toProtectionDetailsBeforeSaveEditing = toProtectionDetailsBeforeSaveEditing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegEndingPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching requires a non-null parent; with a null parent and attachToParent false the root is
   * returned unattached and without container layout params.
   */
  @NonNull
  public static RegEndingPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reg_ending_page_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegEndingPageActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup leaves id at the id just searched and exits the block; for example, if
    // lotti2 is absent, toProtectionDetailsBeforeSaveEditing is never looked up and the message
    // names lotti2.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.lotti1;
      LottieAnimationView lotti1 = ViewBindings.findChildViewById(rootView, id);
      if (lotti1 == null) {
        break missingId;
      }

      id = R.id.lotti2;
      LottieAnimationView lotti2 = ViewBindings.findChildViewById(rootView, id);
      if (lotti2 == null) {
        break missingId;
      }

      id = R.id.toProtectionDetailsBeforeSaveEditing;
      MyTextView toProtectionDetailsBeforeSaveEditing = ViewBindings.findChildViewById(rootView, id);
      if (toProtectionDetailsBeforeSaveEditing == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four children are found.
      return new RegEndingPageActivityBinding((LinearLayout) rootView, frameLayout, lotti1, lotti2,
          toProtectionDetailsBeforeSaveEditing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind has no null result, so the inflate methods that call it likewise either return a full
    // binding or throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
