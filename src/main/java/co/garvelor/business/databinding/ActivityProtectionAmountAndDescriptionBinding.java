/*
 * Binds the eleven required views of the activity_protection_amount_and_description layout to
 * public final fields under a LinearLayout root. These include two CustomEditText fields, several
 * MyTextView labels, a Lottie animation view, a plain View and a LinearLayout footer. Both inflate
 * methods end in bind, and bind also accepts a root inflated elsewhere. bind resolves the ids one
 * by one in declaration order. If no descendant of the root carries one of them, binding stops
 * with a NullPointerException naming it, so a returned instance never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.CustomEditText;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityProtectionAmountAndDescriptionBinding implements ViewBinding {
  /**
   * Private, and handed out only by getRoot. bind casts the root to LinearLayout before it lands
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView allLayout;

  @NonNull
  public final CustomEditText amountEt;

  @NonNull
  public final MyTextView cancelInsurancePage;

  @NonNull
  public final MyTextView errUnitNameTv;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final MyTextView lossLength;

  /**
   * Typed as plain View, so whatever view class the layout uses for progressV binds without a cast
   * failure.
   */
  @NonNull
  public final View progressV;

  @NonNull
  public final MyTextView toProtectionImages;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final CustomEditText unitDescription;

  /**
   * Private so that only bind builds instances, after all eleven lookups have returned non-null
   * views.
   */
  private ActivityProtectionAmountAndDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView allLayout, @NonNull CustomEditText amountEt,
      @NonNull MyTextView cancelInsurancePage, @NonNull MyTextView errUnitNameTv,
      @NonNull LinearLayout footerLayout, @NonNull LottieAnimationView loading,
      @NonNull MyTextView lossLength, @NonNull View progressV,
      @NonNull MyTextView toProtectionImages, @NonNull FrameLayout topFrameLayout,
      @NonNull CustomEditText unitDescription) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.amountEt = amountEt;
    this.cancelInsurancePage = cancelInsurancePage;
    this.errUnitNameTv = errUnitNameTv;
    this.footerLayout = footerLayout;
    this.loading = loading;
    this.lossLength = lossLength;
    this.progressV = progressV;
    this.toProtectionImages = toProtectionImages;
    this.topFrameLayout = topFrameLayout;
    this.unitDescription = unitDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtectionAmountAndDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectionAmountAndDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and never
    // the parent. The parent, when present, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_protection_amount_and_description, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtectionAmountAndDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves the id of the first missing view in
    // it. For example, if lossLength and unit_description are both absent, the six lookups before
    // lossLength succeed and the error names lossLength; unit_description is never reached.
    missingId: {
      id = R.id.all_layout;
      NestedScrollView allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      // The layout mixes snake_case ids such as amount_et with camelCase ids such as
      // cancelInsurancePage. Each R.id constant must match the layout's id exactly, while the
      // field names are camelCase either way.
      id = R.id.amount_et;
      CustomEditText amountEt = ViewBindings.findChildViewById(rootView, id);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.cancelInsurancePage;
      MyTextView cancelInsurancePage = ViewBindings.findChildViewById(rootView, id);
      if (cancelInsurancePage == null) {
        break missingId;
      }

      id = R.id.err_unit_name_tv;
      MyTextView errUnitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (errUnitNameTv == null) {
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

      id = R.id.lossLength;
      MyTextView lossLength = ViewBindings.findChildViewById(rootView, id);
      if (lossLength == null) {
        break missingId;
      }

      id = R.id.progressV;
      View progressV = ViewBindings.findChildViewById(rootView, id);
      if (progressV == null) {
        break missingId;
      }

      id = R.id.toProtectionImages;
      MyTextView toProtectionImages = ViewBindings.findChildViewById(rootView, id);
      if (toProtectionImages == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.unit_description;
      CustomEditText unitDescription = ViewBindings.findChildViewById(rootView, id);
      if (unitDescription == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. Throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityProtectionAmountAndDescriptionBinding((LinearLayout) rootView, allLayout,
          amountEt, cancelInsurancePage, errUnitNameTv, footerLayout, loading, lossLength,
          progressV, toProtectionImages, topFrameLayout, unitDescription);
    }
    // Runs only after a break, and turns the failing id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
