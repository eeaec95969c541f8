/*
 * Binds the tree inflated from R.layout.activity_protection_edit_photos and exposes twelve child
 * views, including an image capture control, a link text field and three RecyclerViews, as
 * non-null final fields. Each inflate overload funnels into bind, which finds every child by id
 * and throws on the first one missing. Only bind can build an instance, so a caller that holds a
 * binding is guaranteed a complete set of views. The binding holds nothing but these references
 * and the LinearLayout root returned by getRoot.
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

public final class ActivityProtectionEditPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addImageLayout;

  @NonNull
  public final NestedScrollView allLayout;

  /**
   * The Java name is camel case, but bind looks this view up under the layout id capture_iv.
   * Renaming that id in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final ImageView captureIv;

  @NonNull
  public final RoundRectCornerImageView filledIv;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView invImagesRv;

  /**
   * Typed as the app's CustomEditText, so the view declared under linkEt in the layout must be
   * that class or a subclass of it.
   */
  @NonNull
  public final CustomEditText linkEt;

  @NonNull
  public final RecyclerView linksRV;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RecyclerView lossImagesRv;

  @NonNull
  public final MyTextView toProtectionDetailsBeforeSaveEditing;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Reachable only from bind, which has already confirmed that every argument is non-null. Nothing
   * is copied; the fields point at the live views inside the tree.
   */
  private ActivityProtectionEditPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addImageLayout, @NonNull NestedScrollView allLayout,
      @NonNull ImageView captureIv, @NonNull RoundRectCornerImageView filledIv,
      @NonNull LinearLayout footerLayout, @NonNull RecyclerView invImagesRv,
      @NonNull CustomEditText linkEt, @NonNull RecyclerView linksRV,
      @NonNull LottieAnimationView loading, @NonNull RecyclerView lossImagesRv,
      @NonNull MyTextView toProtectionDetailsBeforeSaveEditing,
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
    this.toProtectionDetailsBeforeSaveEditing = toProtectionDetailsBeforeSaveEditing;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the root detached for the caller to
   * place.
   */
  @NonNull
  public static ActivityProtectionEditPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectionEditPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived from it. Attaching happens below,
    // which keeps the return value as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_protection_edit_photos, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twelve children in the order the fields are declared and reports only the first
   * absent id, even when several are missing.
   */
  @NonNull
  public static ActivityProtectionEditPhotosBinding bind(@NonNull View rootView) {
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

      id = R.id.toProtectionDetailsBeforeSaveEditing;
      MyTextView toProtectionDetailsBeforeSaveEditing = ViewBindings.findChildViewById(rootView, id);
      if (toProtectionDetailsBeforeSaveEditing == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // The cast requires the root of the passed tree to be a LinearLayout.
      return new ActivityProtectionEditPhotosBinding((LinearLayout) rootView, addImageLayout,
          allLayout, captureIv, filledIv, footerLayout, invImagesRv, linkEt, linksRV, loading,
          lossImagesRv, toProtectionDetailsBeforeSaveEditing, topFrameLayout);
    }
    // Converts the id back into its resource name, so the exception message names the absent view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
