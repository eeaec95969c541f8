/*
 * Gives typed access to the views of the reg_map_activity layout, so callers look each one up once
 * instead of searching the tree repeatedly. A caller either inflates the layout through an inflate
 * overload, which passes the new tree to bind, or hands an already inflated tree to bind directly.
 * bind looks up seventeen required children by ID in a fixed order and builds the binding only if
 * every one is found. Every field is final and assigned once, in the private constructor that bind
 * calls.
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
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;
import co.garvelor.business.ui.customViews.CustomMapView;

public final class RegMapActivityBinding implements ViewBinding {
  /**
   * The root is private and read through getRoot, while the children are public fields read
   * directly; the root is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView addressTv;

  @NonNull
  public final ImageView closeMapSearchIv;

  @NonNull
  public final ImageView closeTypeIv;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView getLocationIv;

  @NonNull
  public final LinearLayout mapSearchLayout;

  @NonNull
  public final LinearLayout mapTypeLayout;

  @NonNull
  public final MyTextView mapTypeTv;

  @NonNull
  public final CustomMapView mapView;

  @NonNull
  public final RoundRectCornerImageView openMapSearch;

  @NonNull
  public final ImageView openTypeIv;

  @NonNull
  public final FrameLayout rootFrameLayout;

  @NonNull
  public final MyTextView satTypeTv;

  @NonNull
  public final MyTextView saveBtnTv;

  @NonNull
  public final MyEditText searchEt;

  @NonNull
  public final MyTextView toProtectionDetailsBeforeSaveEditing;

  /**
   * Private, so instances come only from bind, where each argument has already been checked for
   * null; the NonNull annotations themselves enforce nothing at run time.
   */
  private RegMapActivityBinding(@NonNull LinearLayout rootView, @NonNull MyTextView addressTv,
      @NonNull ImageView closeMapSearchIv, @NonNull ImageView closeTypeIv,
      @NonNull LinearLayout footerLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView getLocationIv, @NonNull LinearLayout mapSearchLayout,
      @NonNull LinearLayout mapTypeLayout, @NonNull MyTextView mapTypeTv,
      @NonNull CustomMapView mapView, @NonNull RoundRectCornerImageView openMapSearch,
      @NonNull ImageView openTypeIv, @NonNull FrameLayout rootFrameLayout,
      @NonNull MyTextView satTypeTv, @NonNull MyTextView saveBtnTv, @NonNull MyEditText searchEt,
      @NonNull MyTextView toProtectionDetailsBeforeSaveEditing) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.closeMapSearchIv = closeMapSearchIv;
    this.closeTypeIv = closeTypeIv;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.getLocationIv = getLocationIv;
    this.mapSearchLayout = mapSearchLayout;
    this.mapTypeLayout = mapTypeLayout;
    this.mapTypeTv = mapTypeTv;
    this.mapView = mapView;
    this.openMapSearch = openMapSearch;
    this.openTypeIv = openTypeIv;
    this.rootFrameLayout = rootFrameLayout;
    this.satTypeTv = satTypeTv;
    this.saveBtnTv = saveBtnTv;
    this.searchEt = searchEt;
    this.toProtectionDetailsBeforeSaveEditing = toProtectionDetailsBeforeSaveEditing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere,
    // so the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because LayoutInflater would then
    // return the parent rather than the inflated layout, and bind needs the layout's own root; a
    // non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.reg_map_activity, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null and throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegMapActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the message below reports.
    int id;
    // The first missing view breaks out of this block and later IDs are not looked up; for
    // example, if mapView is absent, id equals R.id.mapView and the nine views already found are
    // discarded.
    missingId: {
      id = R.id.addressTv;
      MyTextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.closeMapSearchIv;
      ImageView closeMapSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (closeMapSearchIv == null) {
        break missingId;
      }

      id = R.id.closeTypeIv;
      ImageView closeTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeTypeIv == null) {
        break missingId;
      }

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

      id = R.id.getLocationIv;
      ImageView getLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (getLocationIv == null) {
        break missingId;
      }

      id = R.id.mapSearchLayout;
      LinearLayout mapSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchLayout == null) {
        break missingId;
      }

      id = R.id.mapTypeLayout;
      LinearLayout mapTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeLayout == null) {
        break missingId;
      }

      id = R.id.mapTypeTv;
      MyTextView mapTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeTv == null) {
        break missingId;
      }

      id = R.id.mapView;
      CustomMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.openMapSearch;
      RoundRectCornerImageView openMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (openMapSearch == null) {
        break missingId;
      }

      id = R.id.openTypeIv;
      ImageView openTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (openTypeIv == null) {
        break missingId;
      }

      id = R.id.rootFrameLayout;
      FrameLayout rootFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootFrameLayout == null) {
        break missingId;
      }

      id = R.id.satTypeTv;
      MyTextView satTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (satTypeTv == null) {
        break missingId;
      }

      id = R.id.saveBtnTv;
      MyTextView saveBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnTv == null) {
        break missingId;
      }

      id = R.id.searchEt;
      MyEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.toProtectionDetailsBeforeSaveEditing;
      MyTextView toProtectionDetailsBeforeSaveEditing = ViewBindings.findChildViewById(rootView, id);
      if (toProtectionDetailsBeforeSaveEditing == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root of the bound tree is not a LinearLayout.
      return new RegMapActivityBinding((LinearLayout) rootView, addressTv, closeMapSearchIv,
          closeTypeIv, footerLayout, frameLayout, getLocationIv, mapSearchLayout, mapTypeLayout,
          mapTypeTv, mapView, openMapSearch, openTypeIv, rootFrameLayout, satTypeTv, saveBtnTv,
          searchEt, toProtectionDetailsBeforeSaveEditing);
    }
    // getResourceName turns the numeric ID back into its full resource name for the message, and
    // itself throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
