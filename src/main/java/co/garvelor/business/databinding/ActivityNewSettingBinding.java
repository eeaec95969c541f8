/*
 * Binds the views of the activity_new_setting layout to typed fields, so callers can reach each
 * one without repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind finds each required child by id and throws at the
 * first one that is absent; otherwise it passes them all to the private constructor. The resulting
 * object holds the root and 33 child references in final fields, all taken from one inflated tree.
 * getRoot returns that root so the caller can set it as content or attach it.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Instances are created only through bind, because the constructor is private. Every public field
 * is therefore non-null: bind returns only after each lookup has succeeded.
 */
public final class ActivityNewSettingBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. bind casts the incoming view to ConstraintLayout, so a layout
   * whose root has another type fails with ClassCastException, and only after all child lookups
   * have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child fields are declared in alphabetical order by name, the same order as the constructor
   * parameters and the lookups in bind.
   */
  @NonNull
  public final RecyclerView bankRv;

  @NonNull
  public final RecyclerView cancelPolicyRecyclerView;

  @NonNull
  public final MyTextView checkInHourTv;

  @NonNull
  public final MyTextView checkOutHourTv;

  @NonNull
  public final LinearLayout expand1;

  @NonNull
  public final LinearLayout expand2;

  @NonNull
  public final LinearLayout expand3;

  @NonNull
  public final LinearLayout expand4;

  @NonNull
  public final LinearLayout expand5;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView insuranceIv;

  @NonNull
  public final LinearLayout insuranceLayout;

  @NonNull
  public final MyEditText insuranceTv;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final LoadingRequest loadingSaveBtn;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final RecyclerView reservationManagerRv;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View rmUnderLineV;

  @NonNull
  public final MyTextView saveBtnTv;

  @NonNull
  public final RecyclerView settingsItems;

  @NonNull
  public final MyEditText termsOfReservations;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Only stores references and does no checking; bind has already confirmed that each argument is
   * non-null before calling here.
   */
  private ActivityNewSettingBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView bankRv,
      @NonNull RecyclerView cancelPolicyRecyclerView, @NonNull MyTextView checkInHourTv,
      @NonNull MyTextView checkOutHourTv, @NonNull LinearLayout expand1,
      @NonNull LinearLayout expand2, @NonNull LinearLayout expand3, @NonNull LinearLayout expand4,
      @NonNull LinearLayout expand5, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull AppCompatImageView imgClose, @NonNull ImageView insuranceIv,
      @NonNull LinearLayout insuranceLayout, @NonNull MyEditText insuranceTv,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull LinearLayout layout5,
      @NonNull LottieAnimationView loadingMainPage, @NonNull LoadingRequest loadingSaveBtn,
      @NonNull ScrollView mainScrollView, @NonNull RecyclerView reservationManagerRv,
      @NonNull View rmUnderLineV, @NonNull MyTextView saveBtnTv,
      @NonNull RecyclerView settingsItems, @NonNull MyEditText termsOfReservations,
      @NonNull MyTextView title, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.bankRv = bankRv;
    this.cancelPolicyRecyclerView = cancelPolicyRecyclerView;
    this.checkInHourTv = checkInHourTv;
    this.checkOutHourTv = checkOutHourTv;
    this.expand1 = expand1;
    this.expand2 = expand2;
    this.expand3 = expand3;
    this.expand4 = expand4;
    this.expand5 = expand5;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.imgClose = imgClose;
    this.insuranceIv = insuranceIv;
    this.insuranceLayout = insuranceLayout;
    this.insuranceTv = insuranceTv;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.loadingMainPage = loadingMainPage;
    this.loadingSaveBtn = loadingSaveBtn;
    this.mainScrollView = mainScrollView;
    this.reservationManagerRv = reservationManagerRv;
    this.rmUnderLineV = rmUnderLineV;
    this.saveBtnTv = saveBtnTv;
    this.settingsItems = settingsItems;
    this.termsOfReservations = termsOfReservations;
    this.title = title;
    this.topFrameLayout = topFrameLayout;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than ViewBinding's
   * View return so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not generated from a container and
   * the view is left unattached. Use the three-argument overload when the root's layout attributes
   * must apply within a parent.
   */
  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent is used
    // only to generate layout params, and attaching is done by hand below. As a result the
    // inflated view itself, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_new_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Also accepts a view that was inflated elsewhere, as long as its descendants hold every
   * required id. ViewBindings.findChildViewById searches the children of rootView, not rootView
   * itself.
   */
  @NonNull
  public static ActivityNewSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in alphabetical field order. For example, if both img3 and title are absent, the
    // block exits at R.id.img3 and the message names only that id; title is reported only once
    // img3 exists.
    missingId: {
      id = R.id.bank_rv;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view that has this id but an incompatible class raises ClassCastException instead of being
      // reported as missing.
      RecyclerView bankRv = ViewBindings.findChildViewById(rootView, id);
      if (bankRv == null) {
        break missingId;
      }

      id = R.id.cancel_policy_recyclerView;
      RecyclerView cancelPolicyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cancelPolicyRecyclerView == null) {
        break missingId;
      }

      id = R.id.check_in_hour_tv;
      MyTextView checkInHourTv = ViewBindings.findChildViewById(rootView, id);
      if (checkInHourTv == null) {
        break missingId;
      }

      id = R.id.check_out_hour_tv;
      MyTextView checkOutHourTv = ViewBindings.findChildViewById(rootView, id);
      if (checkOutHourTv == null) {
        break missingId;
      }

      id = R.id.expand1;
      LinearLayout expand1 = ViewBindings.findChildViewById(rootView, id);
      if (expand1 == null) {
        break missingId;
      }

      id = R.id.expand2;
      LinearLayout expand2 = ViewBindings.findChildViewById(rootView, id);
      if (expand2 == null) {
        break missingId;
      }

      id = R.id.expand3;
      LinearLayout expand3 = ViewBindings.findChildViewById(rootView, id);
      if (expand3 == null) {
        break missingId;
      }

      id = R.id.expand4;
      LinearLayout expand4 = ViewBindings.findChildViewById(rootView, id);
      if (expand4 == null) {
        break missingId;
      }

      id = R.id.expand5;
      LinearLayout expand5 = ViewBindings.findChildViewById(rootView, id);
      if (expand5 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      // Declared as AppCompatImageView rather than ImageView, so the view with this id must be of
      // that class or a subclass for the assignment to succeed.
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.insurance_iv;
      ImageView insuranceIv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceIv == null) {
        break missingId;
      }

      id = R.id.insurance_layout;
      LinearLayout insuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLayout == null) {
        break missingId;
      }

      id = R.id.insurance_tv;
      MyEditText insuranceTv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTv == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.loading_main_page;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.loading_save_btn;
      LoadingRequest loadingSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadingSaveBtn == null) {
        break missingId;
      }

      id = R.id.main_scroll_view;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.reservationManagerRv;
      RecyclerView reservationManagerRv = ViewBindings.findChildViewById(rootView, id);
      if (reservationManagerRv == null) {
        break missingId;
      }

      id = R.id.rmUnderLine_v;
      View rmUnderLineV = ViewBindings.findChildViewById(rootView, id);
      if (rmUnderLineV == null) {
        break missingId;
      }

      id = R.id.save_btn_tv;
      MyTextView saveBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnTv == null) {
        break missingId;
      }

      id = R.id.settings_items;
      RecyclerView settingsItems = ViewBindings.findChildViewById(rootView, id);
      if (settingsItems == null) {
        break missingId;
      }

      id = R.id.terms_of_reservations;
      MyEditText termsOfReservations = ViewBindings.findChildViewById(rootView, id);
      if (termsOfReservations == null) {
        break missingId;
      }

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

      // Reached only when none of the checks exited the block; the constructor receives every
      // found view in declaration order.
      return new ActivityNewSettingBinding((ConstraintLayout) rootView, bankRv,
          cancelPolicyRecyclerView, checkInHourTv, checkOutHourTv, expand1, expand2, expand3,
          expand4, expand5, img1, img2, img3, img4, img5, imgClose, insuranceIv, insuranceLayout,
          insuranceTv, layout1, layout2, layout3, layout4, layout5, loadingMainPage,
          loadingSaveBtn, mainScrollView, reservationManagerRv, rmUnderLineV, saveBtnTv,
          settingsItems, termsOfReservations, title, topFrameLayout);
    }
    // Converts the id left by the failed step into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the absent view, and the message carries the resource name of
    // the first id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
