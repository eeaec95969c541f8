/*
 * Holds typed references to the twelve views of the current_pool_item_reg_new layout under a
 * FrameLayout root. The inflate overloads create the tree and hand it to bind. bind resolves each
 * ID in a fixed order, stops at the first absent one and reports it through a
 * NullPointerException, and otherwise passes all views to the private constructor. The IDs
 * delete_pool_tv, pool_empty_tv and pool_type_tv are also read by CurrentPoolRowBinding, but here
 * delete_pool_tv is a LinearLayout rather than an ImageView, so each binding class must bind only
 * its own layout.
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

public final class CurrentPoolItemRegNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout deletePoolTv;

  @NonNull
  public final MyTextView poolDepthTv0;

  @NonNull
  public final MyTextView poolDepthTv1;

  @NonNull
  public final MyTextView poolDepthTv2;

  @NonNull
  public final MyTextView poolDepthTvTitle;

  @NonNull
  public final MyTextView poolDepthTvx;

  @NonNull
  public final MyTextView poolDimenTv1;

  @NonNull
  public final MyTextView poolDimenTv2;

  @NonNull
  public final MyTextView poolDimenTvTitle;

  @NonNull
  public final MyTextView poolEmptyTv;

  @NonNull
  public final MyTextView poolTypeTv;

  @NonNull
  public final MyTextView x;

  private CurrentPoolItemRegNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout deletePoolTv, @NonNull MyTextView poolDepthTv0,
      @NonNull MyTextView poolDepthTv1, @NonNull MyTextView poolDepthTv2,
      @NonNull MyTextView poolDepthTvTitle, @NonNull MyTextView poolDepthTvx,
      @NonNull MyTextView poolDimenTv1, @NonNull MyTextView poolDimenTv2,
      @NonNull MyTextView poolDimenTvTitle, @NonNull MyTextView poolEmptyTv,
      @NonNull MyTextView poolTypeTv, @NonNull MyTextView x) {
    this.rootView = rootView;
    this.deletePoolTv = deletePoolTv;
    this.poolDepthTv0 = poolDepthTv0;
    this.poolDepthTv1 = poolDepthTv1;
    this.poolDepthTv2 = poolDepthTv2;
    this.poolDepthTvTitle = poolDepthTvTitle;
    this.poolDepthTvx = poolDepthTvx;
    this.poolDimenTv1 = poolDimenTv1;
    this.poolDimenTv2 = poolDimenTv2;
    this.poolDimenTvTitle = poolDimenTvTitle;
    this.poolEmptyTv = poolEmptyTv;
    this.poolTypeTv = poolTypeTv;
    this.x = x;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentPoolItemRegNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attaching; the root is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentPoolItemRegNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent only for layout params; attaching happens afterwards, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.current_pool_item_reg_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentPoolItemRegNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.delete_pool_tv;
      // Read as LinearLayout, while CurrentPoolRowBinding reads the same ID as ImageView; passing
      // that row's root here fails with ClassCastException rather than the missing-view error.
      LinearLayout deletePoolTv = ViewBindings.findChildViewById(rootView, id);
      if (deletePoolTv == null) {
        break missingId;
      }

      id = R.id.pool_depth_tv_0;
      MyTextView poolDepthTv0 = ViewBindings.findChildViewById(rootView, id);
      if (poolDepthTv0 == null) {
        break missingId;
      }

      id = R.id.pool_depth_tv_1;
      MyTextView poolDepthTv1 = ViewBindings.findChildViewById(rootView, id);
      if (poolDepthTv1 == null) {
        break missingId;
      }

      id = R.id.pool_depth_tv_2;
      MyTextView poolDepthTv2 = ViewBindings.findChildViewById(rootView, id);
      if (poolDepthTv2 == null) {
        break missingId;
      }

      id = R.id.pool_depth_tv_title;
      MyTextView poolDepthTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (poolDepthTvTitle == null) {
        break missingId;
      }

      id = R.id.pool_depth_tv_x;
      MyTextView poolDepthTvx = ViewBindings.findChildViewById(rootView, id);
      if (poolDepthTvx == null) {
        break missingId;
      }

      id = R.id.pool_dimen_tv_1;
      MyTextView poolDimenTv1 = ViewBindings.findChildViewById(rootView, id);
      if (poolDimenTv1 == null) {
        break missingId;
      }

      id = R.id.pool_dimen_tv_2;
      MyTextView poolDimenTv2 = ViewBindings.findChildViewById(rootView, id);
      if (poolDimenTv2 == null) {
        break missingId;
      }

      id = R.id.pool_dimen_tv_title;
      MyTextView poolDimenTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (poolDimenTvTitle == null) {
        break missingId;
      }

      id = R.id.pool_empty_tv;
      MyTextView poolEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (poolEmptyTv == null) {
        break missingId;
      }

      id = R.id.pool_type_tv;
      MyTextView poolTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (poolTypeTv == null) {
        break missingId;
      }

      id = R.id.x;
      MyTextView x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new CurrentPoolItemRegNewBinding((FrameLayout) rootView, deletePoolTv, poolDepthTv0,
          poolDepthTv1, poolDepthTv2, poolDepthTvTitle, poolDepthTvx, poolDimenTv1, poolDimenTv2,
          poolDimenTvTitle, poolEmptyTv, poolTypeTv, x);
    }
    // id holds the last ID tried, which is the missing one, because every break comes right after
    // a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
