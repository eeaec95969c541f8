/*
 * Binds the tree inflated from R.layout.activity_protection_images and exposes thirteen child
 * views as typed final fields. It covers the same controls as the edit-photos binding plus a
 * progressV view and a different action text view. Callers either inflate through this class or
 * hand an existing tree to bind. bind resolves every child by id, throws on the first one absent,
 * and is the only route to the private constructor, so every field of an instance is non-null.
 * getRoot returns the LinearLayout that holds the whole tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;
import co.garvelor.business.ui.customViews.CustomEditText;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityProtectionImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addImageLayout;

  @NonNull
  public final NestedScrollView allLayout;

  /**
   * Bound from the layout id capture_iv, whose spelling differs from this field's name.
   */
  @NonNull
  public final ImageView captureIv;

  @NonNull
  public final RoundRectCornerImageView filledIv;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView invImagesRv;

  @NonNull
  public final CustomEditText linkEt;

  @NonNull
  public final RecyclerView linksRV;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RecyclerView lossImagesRv;

  /**
   * A plain View, so any view class placed under progressV in the layout satisfies the lookup.
   */
  @NonNull
  public final View progressV;

  @NonNull
  public final MyTextView toProtectionDetailsBeforeUploading;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Private. Instances come only from bind, after each argument has passed its null check.
   */
  private ActivityProtectionImagesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addImageLayout, @NonNull NestedScrollView allLayout,
      @NonNull ImageView captureIv, @NonNull RoundRectCornerImageView filledIv,
      @NonNull LinearLayout footerLayout, @NonNull RecyclerView invImagesRv,
      @NonNull CustomEditText linkEt, @NonNull RecyclerView linksRV,
      @NonNull LottieAnimationView loading, @NonNull RecyclerView lossImagesRv,
      @NonNull View progressV, @NonNull MyTextView toProtectionDetailsBeforeUploading,
      @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.addImageLayout = addImageLayout;
    this.allLayout = allLayout;
    this.captureIv = captureIv;
    this.filledIv = filledIv;
    this.footerLayout = footerLayout;
    this.invImagesRv = invImagesRv;
    this.linkEt = linkEt;
    this.linksRV = linksRV;
    this.loading = loading;
    this.lossImagesRv = lossImagesRv;
    this.progressV = progressV;
    this.toProtectionDetailsBeforeUploading = toProtectionDetailsBeforeUploading;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add the returned root
   * itself.
   */
  @NonNull
  public static ActivityProtectionImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectionImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root by hand below means this method
    // always returns the layout root, even when the caller asked for attaching.
    View root = inflater.inflate(R.layout.activity_protection_images, parent, false);
    // If attachToParent is true while parent is null, the call on parent throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the thirteen ids one at a time and leaves at the first null. A tree missing both linkEt
   * and topFrameLayout is reported only for linkEt, because linkEt is checked earlier.
   */
  @NonNull
  public static ActivityProtectionImagesBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in `id` for the error below.
    int id;
    missingId: {
      id = R.id.addImageLayout;
      LinearLayout addImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addImageLayout == null) {
        break missingId;
      }

      id = R.id.allLayout;
      NestedScrollView allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.capture_iv;
      ImageView captureIv = ViewBindings.findChildViewById(rootView, id);
      if (captureIv == null) {
        break missingId;
      }

      id = R.id.filledIv;
      RoundRectCornerImageView filledIv = ViewBindings.findChildViewById(rootView, id);
      if (filledIv == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.invImagesRv;
      RecyclerView invImagesRv = ViewBindings.findChildViewById(rootView, id);
      if (invImagesRv == null) {
        break missingId;
      }

      id = R.id.linkEt;
      CustomEditText linkEt = ViewBindings.findChildViewById(rootView, id);
      if (linkEt == null) {
        break missingId;
      }

      id = R.id.linksRV;
      RecyclerView linksRV = ViewBindings.findChildViewById(rootView, id);
      if (linksRV == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lossImagesRv;
      RecyclerView lossImagesRv = ViewBindings.findChildViewById(rootView, id);
      if (lossImagesRv == null) {
        break missingId;
      }

      id = R.id.progressV;
      View progressV = ViewBindings.findChildViewById(rootView, id);
      if (progressV == null) {
        break missingId;
      }

      id = R.id.toProtectionDetailsBeforeUploading;
      MyTextView toProtectionDetailsBeforeUploading = ViewBindings.findChildViewById(rootView, id);
      if (toProtectionDetailsBeforeUploading == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root of the passed tree is not a LinearLayout, even
      // when every child view was found.
      return new ActivityProtectionImagesBinding((LinearLayout) rootView, addImageLayout, allLayout,
          captureIv, filledIv, footerLayout, invImagesRv, linkEt, linksRV, loading, lossImagesRv,
          progressV, toProtectionDetailsBeforeUploading, topFrameLayout);
    }
    // The id left in `id` is converted to its resource name, so the message identifies which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
