/*
 * Binds the activity_notifications layout. inflate builds the tree and passes its root to bind,
 * which looks up five required children by id. bind then either builds the binding, holding those
 * children and the LinearLayout root, or throws naming the first absent id. The references are
 * captured once, from that one inflated tree.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout. mainLayout is a separate descendant LinearLayout, because
   * the lookup searches only below the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView headerRv;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout topFrameLayout;

  private ActivityNotificationsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView headerRv,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout mainLayout,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.headerRv = headerRv;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView does the attaching, so the inflated view,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order header_rv, loading, main_layout, recycler_view, top_frame_layout. If
    // loading and recycler_view are both absent, the error names loading.
    missingId: {
      id = R.id.header_rv;
      RecyclerView headerRv = ViewBindings.findChildViewById(rootView, id);
      if (headerRv == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityNotificationsBinding((LinearLayout) rootView, headerRv, loading,
          mainLayout, recyclerView, topFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
