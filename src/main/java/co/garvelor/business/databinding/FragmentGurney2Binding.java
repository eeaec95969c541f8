/*
 * Gives typed access to R.layout.fragment_gurney_2, a FrameLayout root holding a footer
 * LinearLayout, a nested FrameLayout, an ImageView named gif and a MyTextView. It follows the same
 * inflate and bind flow as the other bindings but has no video player. bind requires four children
 * and throws on the first one absent.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class FragmentGurney2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final MyTextView toProtectionDetailsBeforeSaveEditing;

  private FragmentGurney2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout footerLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView gif, @NonNull MyTextView toProtectionDetailsBeforeSaveEditing) {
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

  @NonNull
  public static FragmentGurney2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the root are dropped, and the caller must
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGurney2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gurney_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGurney2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so on a break it holds the failed id. If gif is absent,
    // the message names gif, and toProtectionDetailsBeforeSaveEditing is never searched for.
    missingId: {
      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gif;
      // Declared as ImageView, so a view with this id of another class throws ClassCastException
      // here instead of reaching the error path.
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.toProtectionDetailsBeforeSaveEditing;
      MyTextView toProtectionDetailsBeforeSaveEditing = ViewBindings.findChildViewById(rootView, id);
      if (toProtectionDetailsBeforeSaveEditing == null) {
        break missingId;
      }

      return new FragmentGurney2Binding((FrameLayout) rootView, footerLayout, frameLayout, gif,
          toProtectionDetailsBeforeSaveEditing);
    }
    // getResourceName turns the int id back into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
