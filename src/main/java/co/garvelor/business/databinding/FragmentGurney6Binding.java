/*
 * Wraps the fragment_gurney6 layout, whose FrameLayout root must contain footer_layout,
 * frame_layout, a GifImageView with ID gif and to_protection_details_before_save_editing. Callers
 * obtain an instance through inflate or bind; the constructor is private and runs only after bind
 * has found all four views.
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

import pl.droidsonroids.gif.GifImageView;

public final class FragmentGurney6Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final GifImageView gif;

  @NonNull
  public final MyTextView toProtectionDetailsBeforeSaveEditing;

  private FragmentGurney6Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout footerLayout, @NonNull FrameLayout frameLayout,
      @NonNull GifImageView gif, @NonNull MyTextView toProtectionDetailsBeforeSaveEditing) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.gif = gif;
    this.toProtectionDetailsBeforeSaveEditing = toProtectionDetailsBeforeSaveEditing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a container: nothing is attached and no parent-derived layout
   * params are applied.
   */
  @NonNull
  public static FragmentGurney6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGurney6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gurney6, parent, false);
    // attachToParent true calls addView on parent directly, so it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGurney6Binding bind(@NonNull View rootView) {
    // Each step overwrites id before searching, so whichever lookup breaks out leaves its own ID
    // here for the message below.
    int id;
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

      // The found view is assigned to a GifImageView variable, so a view with this ID of another
      // class fails with ClassCastException rather than the missing-view error.
      id = R.id.gif;
      GifImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.to_protection_details_before_save_editing;
      MyTextView toProtectionDetailsBeforeSaveEditing = ViewBindings.findChildViewById(rootView, id);
      if (toProtectionDetailsBeforeSaveEditing == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout; the cast fails with ClassCastException otherwise.
      return new FragmentGurney6Binding((FrameLayout) rootView, footerLayout, frameLayout, gif,
          toProtectionDetailsBeforeSaveEditing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
