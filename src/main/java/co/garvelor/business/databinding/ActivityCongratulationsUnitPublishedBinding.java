/*
 * Gives typed, null-checked access to the four views of the
 * activity_congratulations_unit_published layout under a LinearLayout root. inflate builds the
 * tree and passes its root to bind, which finds each view by id in a fixed order and builds the
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class ActivityCongratulationsUnitPublishedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LottieAnimationView lotti1;

  @NonNull
  public final LottieAnimationView lotti2;

  @NonNull
  public final MyTextView toProtectionDetailsBeforeSaveEditing;

  private ActivityCongratulationsUnitPublishedBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCongratulationsUnitPublishedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCongratulationsUnitPublishedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout's root, which bind
    // casts to LinearLayout, while still letting parent shape its LayoutParams; a true
    // attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_congratulations_unit_published, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCongratulationsUnitPublishedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks to the throw with id holding the failed view, so only the first missing
    // one of the four is named.
    missingId: {
      id = R.id.frame_layout;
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

      id = R.id.to_protection_details_before_save_editing;
      MyTextView toProtectionDetailsBeforeSaveEditing = ViewBindings.findChildViewById(rootView, id);
      if (toProtectionDetailsBeforeSaveEditing == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityCongratulationsUnitPublishedBinding((LinearLayout) rootView, frameLayout,
          lotti1, lotti2, toProtectionDetailsBeforeSaveEditing);
    }
    // getResourceName makes the error name the resource rather than show a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
