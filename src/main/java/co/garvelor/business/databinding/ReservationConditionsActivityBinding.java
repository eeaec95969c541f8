/*
 * Binds the reservation_conditions_activity layout, a RelativeLayout root with sixteen required
 * children of mixed types. inflate builds the tree and passes its root to bind, which looks the
 * children up by id in a fixed order and throws, naming the first one absent. The bottom_bar child
 * is not stored as a plain view: bind hands it to BottomBarNewSettingsBinding.bind and keeps that
 * nested binding, so its views are reached through bottomBar. Callers read the public fields and
 * use getRoot to obtain the top-level view.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;
import co.garvelor.business.ui.customViews.CustomEditText;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Instances come only from bind, so every field, the nested binding included, was set from a view
 * found at bind time.
 */
public final class ReservationConditionsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object rather than a view, built from the view found under id bottom_bar.
   */
  @NonNull
  public final BottomBarNewSettingsBinding bottomBar;

  @NonNull
  public final MyTextView downPaymentTypeTv;

  @NonNull
  public final LinearLayout exist;

  @NonNull
  public final RoundRectCornerImageView existRadioButton;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final MyTextView insuranceErr;

  @NonNull
  public final CustomEditText insuranceEt;

  @NonNull
  public final LinearLayout insuranceLayout;

  @NonNull
  public final NestedScrollView layout;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final LinearLayout notExist;

  @NonNull
  public final RoundRectCornerImageView notExistRadioButton;

  @NonNull
  public final LinearLayout setsLayout;

  @NonNull
  public final MyEditText termsEt;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Parameter order follows bind's lookup order after the root; several parameters share a type,
   * such as exist and notExist or the two RoundRectCornerImageView views, so a swap would compile
   * and bind the wrong view.
   */
  private ReservationConditionsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBarNewSettingsBinding bottomBar, @NonNull MyTextView downPaymentTypeTv,
      @NonNull LinearLayout exist, @NonNull RoundRectCornerImageView existRadioButton,
      @NonNull AppCompatImageView imgClose, @NonNull MyTextView insuranceErr,
      @NonNull CustomEditText insuranceEt, @NonNull LinearLayout insuranceLayout,
      @NonNull NestedScrollView layout, @NonNull LottieAnimationView loadingMainPage,
      @NonNull LinearLayout notExist, @NonNull RoundRectCornerImageView notExistRadioButton,
      @NonNull LinearLayout setsLayout, @NonNull MyEditText termsEt, @NonNull MyTextView title,
      @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.downPaymentTypeTv = downPaymentTypeTv;
    this.exist = exist;
    this.existRadioButton = existRadioButton;
    this.imgClose = imgClose;
    this.insuranceErr = insuranceErr;
    this.insuranceEt = insuranceEt;
    this.insuranceLayout = insuranceLayout;
    this.layout = layout;
    this.loadingMainPage = loadingMainPage;
    this.notExist = notExist;
    this.notExistRadioButton = notExistRadioButton;
    this.setsLayout = setsLayout;
    this.termsEt = termsEt;
    this.title = title;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationConditionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationConditionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this screen's own RelativeLayout, not the parent; it is
    // attached by hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.reservation_conditions_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationConditionsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      // Looked up as a plain View and checked for null before the nested bind, so a missing
      // bottom_bar gets this method's message with the bottom_bar id.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup, so if it throws, the remaining fifteen ids
      // are never checked for that call.
      BottomBarNewSettingsBinding binding_bottomBar = BottomBarNewSettingsBinding.bind(bottomBar);

      id = R.id.down_payment_type_tv;
      MyTextView downPaymentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentTypeTv == null) {
        break missingId;
      }

      id = R.id.exist;
      LinearLayout exist = ViewBindings.findChildViewById(rootView, id);
      if (exist == null) {
        break missingId;
      }

      id = R.id.exist_radio_button;
      RoundRectCornerImageView existRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (existRadioButton == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.insurance_err;
      MyTextView insuranceErr = ViewBindings.findChildViewById(rootView, id);
      if (insuranceErr == null) {
        break missingId;
      }

      id = R.id.insurance_et;
      CustomEditText insuranceEt = ViewBindings.findChildViewById(rootView, id);
      if (insuranceEt == null) {
        break missingId;
      }

      id = R.id.insurance_layout;
      LinearLayout insuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLayout == null) {
        break missingId;
      }

      // findChildViewById returns its result typed as the local variable, so a view of another
      // class under id layout would throw ClassCastException on this assignment rather than yield
      // null.
      id = R.id.layout;
      NestedScrollView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading_main_page;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.not_exist;
      LinearLayout notExist = ViewBindings.findChildViewById(rootView, id);
      if (notExist == null) {
        break missingId;
      }

      id = R.id.not_exist_radio_button;
      RoundRectCornerImageView notExistRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (notExistRadioButton == null) {
        break missingId;
      }

      id = R.id.sets_layout;
      LinearLayout setsLayout = ViewBindings.findChildViewById(rootView, id);
      if (setsLayout == null) {
        break missingId;
      }

      id = R.id.terms_et;
      MyEditText termsEt = ViewBindings.findChildViewById(rootView, id);
      if (termsEt == null) {
        break missingId;
      }

      // title is checked after terms_et and before top_frame_layout; with several ids absent, only
      // the earliest in this sequence appears in the message.
      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen children were found and the nested binding was built; the
      // root cast requires a RelativeLayout.
      return new ReservationConditionsActivityBinding((RelativeLayout) rootView, binding_bottomBar,
          downPaymentTypeTv, exist, existRadioButton, imgClose, insuranceErr, insuranceEt,
          insuranceLayout, layout, loadingMainPage, notExist, notExistRadioButton, setsLayout,
          termsEt, title, topFrameLayout);
    }
    // getResourceName maps the last id set into a package:id/entry string, such as one ending in
    // id/top_frame_layout when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
