/*
 * Holds typed references to the views of the activity_view_chalet_new layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up 17 child views by id in a fixed
 * order and passes them to the private constructor. Every public field is therefore assigned once
 * with a non-null view. A missing id stops bind at the first failure with a NullPointerException
 * naming that id. The binding keeps no state beyond these references, and each bind call produces
 * a new instance.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.CustomMapView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Built only through bind, as the constructor is private. Callers use the public final fields in
 * place of repeated findViewById calls.
 */
public final class ActivityViewChaletNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView arabicAddress;

  @NonNull
  public final MyTextView areaName;

  @NonNull
  public final MyTextView chaletName;

  @NonNull
  public final MyTextView chaletTitle;

  @NonNull
  public final MyTextView chaletType;

  @NonNull
  public final MyTextView cityName;

  @NonNull
  public final MyTextView direction;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup. The name is
   * used exactly as it appears in the layout id.
   */
  @NonNull
  public final View editAddressDivder;

  @NonNull
  public final LinearLayout editAddressLayout;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final NestedScrollView layout;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  /**
   * Typed as CustomMapView. The lookup fails with ClassCastException if the view with this id is
   * of another class.
   */
  @NonNull
  public final CustomMapView mapView;

  @NonNull
  public final ImageView markerIv;

  @NonNull
  public final MyTextView statusAfterEdit;

  @NonNull
  public final MyTextView statusName;

  @NonNull
  public final FrameLayout topFrameLayout;

  private ActivityViewChaletNewBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView arabicAddress, @NonNull MyTextView areaName,
      @NonNull MyTextView chaletName, @NonNull MyTextView chaletTitle,
      @NonNull MyTextView chaletType, @NonNull MyTextView cityName, @NonNull MyTextView direction,
      @NonNull View editAddressDivder, @NonNull LinearLayout editAddressLayout,
      @NonNull AppCompatImageView imgClose, @NonNull NestedScrollView layout,
      @NonNull LottieAnimationView loadingMainPage, @NonNull CustomMapView mapView,
      @NonNull ImageView markerIv, @NonNull MyTextView statusAfterEdit,
      @NonNull MyTextView statusName, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.arabicAddress = arabicAddress;
    this.areaName = areaName;
    this.chaletName = chaletName;
    this.chaletTitle = chaletTitle;
    this.chaletType = chaletType;
    this.cityName = cityName;
    this.direction = direction;
    this.editAddressDivder = editAddressDivder;
    this.editAddressLayout = editAddressLayout;
    this.imgClose = imgClose;
    this.layout = layout;
    this.loadingMainPage = loadingMainPage;
    this.mapView = mapView;
    this.markerIv = markerIv;
    this.statusAfterEdit = statusAfterEdit;
    this.statusName = statusName;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewChaletNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewChaletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, because true would make it return
    // the parent rather than the layout's root. The parent, when given, only shapes the generated
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_view_chalet_new, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups search only below the returned root, so having been added to a parent does not
    // change the result.
    return bind(root);
  }

  @NonNull
  public static ActivityViewChaletNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block can be left early only by a break, and on the normal path it returns. The
    // statements after it therefore run only with id set to the lookup that failed.
    missingId: {
      // The order of these lookups decides which id is reported. If both areaName and statusName
      // are missing, the break happens at areaName, and statusName is never searched.
      id = R.id.arabicAddress;
      MyTextView arabicAddress = ViewBindings.findChildViewById(rootView, id);
      if (arabicAddress == null) {
        break missingId;
      }

      id = R.id.areaName;
      MyTextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.chaletName;
      MyTextView chaletName = ViewBindings.findChildViewById(rootView, id);
      if (chaletName == null) {
        break missingId;
      }

      id = R.id.chaletTitle;
      MyTextView chaletTitle = ViewBindings.findChildViewById(rootView, id);
      if (chaletTitle == null) {
        break missingId;
      }

      id = R.id.chaletType;
      MyTextView chaletType = ViewBindings.findChildViewById(rootView, id);
      if (chaletType == null) {
        break missingId;
      }

      id = R.id.cityName;
      MyTextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.direction;
      MyTextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.editAddressDivder;
      // The result is inferred as View here, so no cast can fail at this lookup. Only a null
      // result breaks out.
      View editAddressDivder = ViewBindings.findChildViewById(rootView, id);
      if (editAddressDivder == null) {
        break missingId;
      }

      id = R.id.editAddressLayout;
      LinearLayout editAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (editAddressLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout;
      // The generic return type is taken from this variable. A view with this id that is not a
      // NestedScrollView throws ClassCastException instead of being reported as missing.
      NestedScrollView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.mapView;
      CustomMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.markerIv;
      ImageView markerIv = ViewBindings.findChildViewById(rootView, id);
      if (markerIv == null) {
        break missingId;
      }

      id = R.id.statusAfterEdit;
      MyTextView statusAfterEdit = ViewBindings.findChildViewById(rootView, id);
      if (statusAfterEdit == null) {
        break missingId;
      }

      id = R.id.statusName;
      MyTextView statusName = ViewBindings.findChildViewById(rootView, id);
      if (statusName == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed. The cast then requires the root passed to bind
      // to be a LinearLayout.
      return new ActivityViewChaletNewBinding((LinearLayout) rootView, arabicAddress, areaName,
          chaletName, chaletTitle, chaletType, cityName, direction, editAddressDivder,
          editAddressLayout, imgClose, layout, loadingMainPage, mapView, markerIv, statusAfterEdit,
          statusName, topFrameLayout);
    }
    // The resource name has the form package:type/name. A missing markerIv, for example, yields
    // "Missing required view with ID: co.garvelor.business:id/markerIv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
