/*
 * Binds the activity_protection_damages layout to seven typed public fields under a LinearLayout
 * root. These are a NestedScrollView, a footer LinearLayout, a Lottie animation view, a plain
 * View, a RecyclerView, a MyTextView and a top FrameLayout. Both inflate methods hand the inflated
 * root to bind, and bind also works on a root inflated elsewhere. bind resolves the ids in
 * declaration order. The first id with no matching descendant ends binding with a
 * NullPointerException that names it, so every field of a returned instance is non-null.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityProtectionDamagesBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot. bind casts the root to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView allLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * Typed as plain View, so any view class under progressV binds without a cast failure.
   */
  @NonNull
  public final View progressV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyTextView toProtectionAmount;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Private so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityProtectionDamagesBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView allLayout, @NonNull LinearLayout footerLayout,
      @NonNull LottieAnimationView loading, @NonNull View progressV,
      @NonNull RecyclerView recyclerView, @NonNull MyTextView toProtectionAmount,
      @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.footerLayout = footerLayout;
    this.loading = loading;
    this.progressV = progressV;
    this.recyclerView = recyclerView;
    this.toProtectionAmount = toProtectionAmount;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtectionDamagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectionDamagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root and not the parent.
    // The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_protection_damages, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtectionDamagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup records its id first, so the break reports the earliest missing view. For
    // example, if footer_layout and recyclerView are both absent, only all_layout is found and the
    // error names footer_layout.
    missingId: {
      id = R.id.all_layout;
      NestedScrollView allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progressV;
      View progressV = ViewBindings.findChildViewById(rootView, id);
      if (progressV == null) {
        break missingId;
      }

      // The layout id here is camelCase (recyclerView), unlike the snake_case ids around it. The
      // R.id constant must match it exactly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toProtectionAmount;
      MyTextView toProtectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (toProtectionAmount == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. Throws ClassCastException if the root is not
      // a LinearLayout.
      return new ActivityProtectionDamagesBinding((LinearLayout) rootView, allLayout, footerLayout,
          loading, progressV, recyclerView, toProtectionAmount, topFrameLayout);
    }
    // Runs only after a break. It converts the failing id into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
