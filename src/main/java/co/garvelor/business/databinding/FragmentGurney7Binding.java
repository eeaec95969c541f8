/*
 * Binds the fragment_gurney7 layout: a FrameLayout root holding footer_layout, frame_layout, a
 * LottieAnimationView under ID lotti and to_protection_details_before_save_editing. inflate
 * produces the view tree and passes it to bind, which resolves the four views in declaration
 * order. bind constructs the binding only if none is missing, and otherwise throws a
 * NullPointerException naming the missing ID.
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

public final class FragmentGurney7Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LottieAnimationView lotti;

  @NonNull
  public final MyTextView toProtectionDetailsBeforeSaveEditing;

  private FragmentGurney7Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout footerLayout, @NonNull FrameLayout frameLayout,
      @NonNull LottieAnimationView lotti, @NonNull MyTextView toProtectionDetailsBeforeSaveEditing) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.lotti = lotti;
    this.toProtectionDetailsBeforeSaveEditing = toProtectionDetailsBeforeSaveEditing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGurney7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach false, so layout params come from the parent while
   * attachment stays under the caller's flag. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static FragmentGurney7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gurney7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGurney7Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block past the return, so falling through to
    // the code after it always means a view was missing.
    missingId: {
      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // If a view with ID lotti exists but is not a LottieAnimationView, the assignment throws
      // ClassCastException instead of reaching the missing-ID message.
      id = R.id.lotti;
      LottieAnimationView lotti = ViewBindings.findChildViewById(rootView, id);
      if (lotti == null) {
        break missingId;
      }

      id = R.id.to_protection_details_before_save_editing;
      MyTextView toProtectionDetailsBeforeSaveEditing = ViewBindings.findChildViewById(rootView, id);
      if (toProtectionDetailsBeforeSaveEditing == null) {
        break missingId;
      }

      return new FragmentGurney7Binding((FrameLayout) rootView, footerLayout, frameLayout, lotti,
          toProtectionDetailsBeforeSaveEditing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
