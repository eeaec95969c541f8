/*
 * Binds the small tree inflated from R.layout.activity_protection_intro and exposes four child
 * views as non-null fields: a footer, a Lottie loading view, a noTicketsLayout container and a top
 * frame. Inflation and binding follow a single path that ends in bind, which throws on the first
 * missing id. bind is also the only way to obtain an instance.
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

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityProtectionIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout noTicketsLayout;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Only bind calls this constructor, and it does so after all four lookups have succeeded.
   */
  private ActivityProtectionIntroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footerLayout, @NonNull LottieAnimationView loading,
      @NonNull LinearLayout noTicketsLayout, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.loading = loading;
    this.noTicketsLayout = noTicketsLayout;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtectionIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectionIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here and done by hand below, so the layout root is returned; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_protection_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up footerLayout, loading, noTicketsLayout and topFrameLayout in that order. Only the
   * first one absent is named in the exception.
   */
  @NonNull
  public static ActivityProtectionIntroBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in `id` for the error below.
    int id;
    missingId: {
      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.noTicketsLayout;
      LinearLayout noTicketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noTicketsLayout == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // Requires the passed root to be a LinearLayout; any other root class fails this cast.
      return new ActivityProtectionIntroBinding((LinearLayout) rootView, footerLayout, loading,
          noTicketsLayout, topFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
