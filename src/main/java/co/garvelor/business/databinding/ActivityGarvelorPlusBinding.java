/*
 * Gives typed, non-null access to the views of the activity_garvelor_plus layout, so callers need
 * no findViewById calls or casts. Either inflate overload inflates R.layout.activity_garvelor_plus
 * and hands the root to bind. bind looks up each required child by its R.id and passes them all to
 * the private constructor. All references are final, so one binding matches exactly one inflated
 * hierarchy, and inflating again yields a new binding with new views. If any required ID is
 * missing from the layout, or a view under an ID has an incompatible type, bind fails and no
 * binding is created.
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
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;
import co.garvelor.business.ui.customViews.MySwitcher;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds one non-null reference per required view in activity_garvelor_plus. Instances come only
 * from inflate() or bind(), because the constructor is private. Adding a required view means
 * adding a field, a constructor parameter, an assignment and a lookup, with the argument in the
 * same position in each.
 */
public final class ActivityGarvelorPlusBinding implements ViewBinding {
  /**
   * The inflated root, which must be a ConstraintLayout because bind casts the view it receives;
   * it stays private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * fontColoredView.
   */
  @NonNull
  public final View backGroundColoredView;

  @NonNull
  public final AppCompatImageView bankIv;

  @NonNull
  public final ImageView captureIv;

  /**
   * Field names are the camel-case form of the layout IDs: check_availability becomes
   * checkAvailability, and the same happens to err_link_tv, save_link and the sub_ IDs, so search
   * the XML by the underscored ID.
   */
  @NonNull
  public final MyTextView checkAvailability;

  @NonNull
  public final AppCompatImageView creditIv;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final MyTextView detailsTv;

  @NonNull
  public final MyTextView errLinkTv;

  /**
   * expandIv1 to expandIv5 and expandedLayout1 to expandedLayout5 are ten separate required IDs;
   * removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final AppCompatImageView expandIv1;

  @NonNull
  public final AppCompatImageView expandIv2;

  @NonNull
  public final AppCompatImageView expandIv3;

  @NonNull
  public final AppCompatImageView expandIv4;

  @NonNull
  public final AppCompatImageView expandIv5;

  @NonNull
  public final LinearLayout expandedLayout1;

  @NonNull
  public final LinearLayout expandedLayout2;

  @NonNull
  public final LinearLayout expandedLayout3;

  @NonNull
  public final LinearLayout expandedLayout4;

  @NonNull
  public final LinearLayout expandedLayout5;

  @NonNull
  public final View fontColoredView;

  /**
   * Field and layout ID share the spelling instegram; changing one without the other breaks the
   * lookup in bind, which uses R.id.instegram.
   */
  @NonNull
  public final MyEditText instegram;

  @NonNull
  public final MyEditText linkEt;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * loadingRequest and loadingSaveBtn share the LoadingRequest type but come from two distinct
   * IDs, so each refers to its own view.
   */
  @NonNull
  public final LoadingRequest loadingRequest;

  @NonNull
  public final LoadingRequest loadingSaveBtn;

  @NonNull
  public final RoundRectCornerImageView logoIv;

  /**
   * packageRv is only located here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView packageRv;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final MyTextView previewTv;

  @NonNull
  public final MyTextView saveBtnTv;

  @NonNull
  public final LinearLayout saveFrame;

  @NonNull
  public final MyTextView saveLink;

  @NonNull
  public final LinearLayout setLinkLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final ScrollView settingScrollView;

  @NonNull
  public final MyTextView settingTv;

  @NonNull
  public final MyTextView statusTv;

  @NonNull
  public final MyTextView subCost;

  @NonNull
  public final MyTextView subEndDate;

  @NonNull
  public final MyTextView subPackage;

  @NonNull
  public final MyTextView subPeriod;

  @NonNull
  public final MyTextView subStartDate;

  @NonNull
  public final MyTextView subText;

  @NonNull
  public final LinearLayout subscriptionLayout;

  /**
   * switcherGarvelor and switcherGoogle are both MySwitcher views under separate IDs and are
   * looked up independently.
   */
  @NonNull
  public final MySwitcher switcherGarvelor;

  @NonNull
  public final MySwitcher switcherGoogle;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final MyEditText twitter;

  @NonNull
  public final MyTextView verifiedLinkTv;

  /**
   * Takes one argument per field, in field order, and stores each unchanged; it does no null
   * checks of its own and relies on bind having already rejected any missing view.
   */
  private ActivityGarvelorPlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backGroundColoredView, @NonNull AppCompatImageView bankIv,
      @NonNull ImageView captureIv, @NonNull MyTextView checkAvailability,
      @NonNull AppCompatImageView creditIv, @NonNull LinearLayout detailsLayout,
      @NonNull MyTextView detailsTv, @NonNull MyTextView errLinkTv,
      @NonNull AppCompatImageView expandIv1, @NonNull AppCompatImageView expandIv2,
      @NonNull AppCompatImageView expandIv3, @NonNull AppCompatImageView expandIv4,
      @NonNull AppCompatImageView expandIv5, @NonNull LinearLayout expandedLayout1,
      @NonNull LinearLayout expandedLayout2, @NonNull LinearLayout expandedLayout3,
      @NonNull LinearLayout expandedLayout4, @NonNull LinearLayout expandedLayout5,
      @NonNull View fontColoredView, @NonNull MyEditText instegram, @NonNull MyEditText linkEt,
      @NonNull LottieAnimationView loading, @NonNull LoadingRequest loadingRequest,
      @NonNull LoadingRequest loadingSaveBtn, @NonNull RoundRectCornerImageView logoIv,
      @NonNull RecyclerView packageRv, @NonNull LinearLayout parentLayout,
      @NonNull MyTextView previewTv, @NonNull MyTextView saveBtnTv, @NonNull LinearLayout saveFrame,
      @NonNull MyTextView saveLink, @NonNull LinearLayout setLinkLayout,
      @NonNull LinearLayout settingLayout, @NonNull ScrollView settingScrollView,
      @NonNull MyTextView settingTv, @NonNull MyTextView statusTv, @NonNull MyTextView subCost,
      @NonNull MyTextView subEndDate, @NonNull MyTextView subPackage, @NonNull MyTextView subPeriod,
      @NonNull MyTextView subStartDate, @NonNull MyTextView subText,
      @NonNull LinearLayout subscriptionLayout, @NonNull MySwitcher switcherGarvelor,
      @NonNull MySwitcher switcherGoogle, @NonNull FrameLayout topFrameLayout,
      @NonNull MyEditText twitter, @NonNull MyTextView verifiedLinkTv) {
    // Because every field is final, each must be assigned exactly once in this constructor;
    // leaving one out is a compile error rather than a runtime null.
    this.rootView = rootView;
    this.backGroundColoredView = backGroundColoredView;
    this.bankIv = bankIv;
    this.captureIv = captureIv;
    this.checkAvailability = checkAvailability;
    this.creditIv = creditIv;
    this.detailsLayout = detailsLayout;
    this.detailsTv = detailsTv;
    this.errLinkTv = errLinkTv;
    this.expandIv1 = expandIv1;
    this.expandIv2 = expandIv2;
    this.expandIv3 = expandIv3;
    this.expandIv4 = expandIv4;
    this.expandIv5 = expandIv5;
    this.expandedLayout1 = expandedLayout1;
    this.expandedLayout2 = expandedLayout2;
    this.expandedLayout3 = expandedLayout3;
    this.expandedLayout4 = expandedLayout4;
    this.expandedLayout5 = expandedLayout5;
    this.fontColoredView = fontColoredView;
    this.instegram = instegram;
    this.linkEt = linkEt;
    this.loading = loading;
    this.loadingRequest = loadingRequest;
    this.loadingSaveBtn = loadingSaveBtn;
    this.logoIv = logoIv;
    this.packageRv = packageRv;
    this.parentLayout = parentLayout;
    this.previewTv = previewTv;
    this.saveBtnTv = saveBtnTv;
    this.saveFrame = saveFrame;
    this.saveLink = saveLink;
    this.setLinkLayout = setLinkLayout;
    this.settingLayout = settingLayout;
    this.settingScrollView = settingScrollView;
    this.settingTv = settingTv;
    this.statusTv = statusTv;
    this.subCost = subCost;
    this.subEndDate = subEndDate;
    this.subPackage = subPackage;
    this.subPeriod = subPeriod;
    this.subStartDate = subStartDate;
    this.subText = subText;
    this.subscriptionLayout = subscriptionLayout;
    this.switcherGarvelor = switcherGarvelor;
    this.switcherGoogle = switcherGoogle;
    this.topFrameLayout = topFrameLayout;
    this.twitter = twitter;
    this.verifiedLinkTv = verifiedLinkTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, so for a binding made by inflate it is the
    // inflated layout root, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityGarvelorPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes have no parent to build
    // LayoutParams from, and the view is left detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarvelorPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still builds LayoutParams for the root
    // from it. inflate with attachToRoot true would return parent instead of the new view, so
    // attaching through addView below keeps root pointing at the layout bind expects.
    View root = inflater.inflate(R.layout.activity_garvelor_plus, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attachToParent is true the view is already inside parent
    // while the lookups run.
    return bind(root);
  }

  /**
   * Binds an already-inflated activity_garvelor_plus hierarchy. Every view listed here is required.
   * The lookups search beneath rootView, and the first one not found aborts the bind.
   */
  @NonNull
  public static ActivityGarvelorPlusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block holds the only success path: the return at its end leaves the method, so
    // the lines after the block run only after a break. Each step stores the ID in id before its
    // lookup, so at a break id holds exactly the ID that was not found.
    missingId: {
      id = R.id.backGroundColoredView;
      // The search starts at rootView's children, so rootView itself never matches one of these
      // IDs; null means no descendant carries the ID.
      View backGroundColoredView = ViewBindings.findChildViewById(rootView, id);
      if (backGroundColoredView == null) {
        break missingId;
      }

      id = R.id.bankIv;
      // findChildViewById is generic, so this assignment casts the result to the declared type; a
      // view of an unrelated type under this ID throws ClassCastException here instead of taking
      // the missing-ID path.
      AppCompatImageView bankIv = ViewBindings.findChildViewById(rootView, id);
      if (bankIv == null) {
        break missingId;
      }

      id = R.id.captureIv;
      // captureIv is declared as ImageView, so any ImageView subclass under this ID is accepted, a
      // looser type check than for the AppCompatImageView fields.
      ImageView captureIv = ViewBindings.findChildViewById(rootView, id);
      if (captureIv == null) {
        break missingId;
      }

      id = R.id.check_availability;
      MyTextView checkAvailability = ViewBindings.findChildViewById(rootView, id);
      if (checkAvailability == null) {
        break missingId;
      }

      id = R.id.creditIv;
      AppCompatImageView creditIv = ViewBindings.findChildViewById(rootView, id);
      if (creditIv == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.detailsTv;
      MyTextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.err_link_tv;
      MyTextView errLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (errLinkTv == null) {
        break missingId;
      }

      id = R.id.expandIv1;
      AppCompatImageView expandIv1 = ViewBindings.findChildViewById(rootView, id);
      if (expandIv1 == null) {
        break missingId;
      }

      id = R.id.expandIv2;
      AppCompatImageView expandIv2 = ViewBindings.findChildViewById(rootView, id);
      if (expandIv2 == null) {
        break missingId;
      }

      id = R.id.expandIv3;
      AppCompatImageView expandIv3 = ViewBindings.findChildViewById(rootView, id);
      if (expandIv3 == null) {
        break missingId;
      }

      id = R.id.expandIv4;
      AppCompatImageView expandIv4 = ViewBindings.findChildViewById(rootView, id);
      if (expandIv4 == null) {
        break missingId;
      }

      id = R.id.expandIv5;
      AppCompatImageView expandIv5 = ViewBindings.findChildViewById(rootView, id);
      if (expandIv5 == null) {
        break missingId;
      }

      id = R.id.expandedLayout1;
      LinearLayout expandedLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout1 == null) {
        break missingId;
      }

      id = R.id.expandedLayout2;
      LinearLayout expandedLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout2 == null) {
        break missingId;
      }

      id = R.id.expandedLayout3;
      LinearLayout expandedLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout3 == null) {
        break missingId;
      }

      id = R.id.expandedLayout4;
      LinearLayout expandedLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout4 == null) {
        break missingId;
      }

      id = R.id.expandedLayout5;
      LinearLayout expandedLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout5 == null) {
        break missingId;
      }

      id = R.id.fontColoredView;
      View fontColoredView = ViewBindings.findChildViewById(rootView, id);
      if (fontColoredView == null) {
        break missingId;
      }

      id = R.id.instegram;
      MyEditText instegram = ViewBindings.findChildViewById(rootView, id);
      if (instegram == null) {
        break missingId;
      }

      id = R.id.linkEt;
      MyEditText linkEt = ViewBindings.findChildViewById(rootView, id);
      if (linkEt == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingRequest;
      LoadingRequest loadingRequest = ViewBindings.findChildViewById(rootView, id);
      if (loadingRequest == null) {
        break missingId;
      }

      id = R.id.loadingSaveBtn;
      LoadingRequest loadingSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadingSaveBtn == null) {
        break missingId;
      }

      id = R.id.logoIv;
      RoundRectCornerImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.packageRv;
      RecyclerView packageRv = ViewBindings.findChildViewById(rootView, id);
      if (packageRv == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.previewTv;
      MyTextView previewTv = ViewBindings.findChildViewById(rootView, id);
      if (previewTv == null) {
        break missingId;
      }

      id = R.id.saveBtnTv;
      MyTextView saveBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnTv == null) {
        break missingId;
      }

      id = R.id.saveFrame;
      LinearLayout saveFrame = ViewBindings.findChildViewById(rootView, id);
      if (saveFrame == null) {
        break missingId;
      }

      id = R.id.save_link;
      MyTextView saveLink = ViewBindings.findChildViewById(rootView, id);
      if (saveLink == null) {
        break missingId;
      }

      id = R.id.setLinkLayout;
      LinearLayout setLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (setLinkLayout == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.settingScrollView;
      ScrollView settingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (settingScrollView == null) {
        break missingId;
      }

      id = R.id.settingTv;
      MyTextView settingTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      MyTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.sub_cost;
      MyTextView subCost = ViewBindings.findChildViewById(rootView, id);
      if (subCost == null) {
        break missingId;
      }

      id = R.id.sub_end_date;
      MyTextView subEndDate = ViewBindings.findChildViewById(rootView, id);
      if (subEndDate == null) {
        break missingId;
      }

      id = R.id.sub_package;
      MyTextView subPackage = ViewBindings.findChildViewById(rootView, id);
      if (subPackage == null) {
        break missingId;
      }

      id = R.id.sub_period;
      MyTextView subPeriod = ViewBindings.findChildViewById(rootView, id);
      if (subPeriod == null) {
        break missingId;
      }

      id = R.id.sub_start_date;
      MyTextView subStartDate = ViewBindings.findChildViewById(rootView, id);
      if (subStartDate == null) {
        break missingId;
      }

      id = R.id.sub_text;
      MyTextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.subscriptionLayout;
      LinearLayout subscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLayout == null) {
        break missingId;
      }

      id = R.id.switcherGarvelor;
      MySwitcher switcherGarvelor = ViewBindings.findChildViewById(rootView, id);
      if (switcherGarvelor == null) {
        break missingId;
      }

      id = R.id.switcherGoogle;
      MySwitcher switcherGoogle = ViewBindings.findChildViewById(rootView, id);
      if (switcherGoogle == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.twitter;
      MyEditText twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.verifiedLinkTv;
      MyTextView verifiedLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (verifiedLinkTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, and it runs
      // only after every child lookup has succeeded. Many arguments share a type, such as the five
      // AppCompatImageView expand views or the many MyTextView fields. Swapping two of them still
      // compiles and silently binds the wrong views.
      return new ActivityGarvelorPlusBinding((ConstraintLayout) rootView, backGroundColoredView,
          bankIv, captureIv, checkAvailability, creditIv, detailsLayout, detailsTv, errLinkTv,
          expandIv1, expandIv2, expandIv3, expandIv4, expandIv5, expandedLayout1, expandedLayout2,
          expandedLayout3, expandedLayout4, expandedLayout5, fontColoredView, instegram, linkEt,
          loading, loadingRequest, loadingSaveBtn, logoIv, packageRv, parentLayout, previewTv,
          saveBtnTv, saveFrame, saveLink, setLinkLayout, settingLayout, settingScrollView, settingTv,
          statusTv, subCost, subEndDate, subPackage, subPeriod, subStartDate, subText,
          subscriptionLayout, switcherGarvelor, switcherGoogle, topFrameLayout, twitter,
          verifiedLinkTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; for example, a
    // missing R.id.sub_cost gives a name ending in id/sub_cost, which points straight at the XML
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads produce either a
    // fully populated binding or none; nothing in this class catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
