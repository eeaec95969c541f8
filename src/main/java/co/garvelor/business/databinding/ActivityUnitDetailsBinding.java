/*
 * Wraps the inflated unit details layout in one object that holds a typed reference to each of its
 * required views, so callers reach them through fields instead of repeated id lookups. Both
 * inflate overloads funnel into bind, which resolves every id in a fixed order, wraps the two
 * included sub-layouts in their own bindings, and hands everything to the private constructor. If
 * any required view is absent, bind stops at the first one and throws a NullPointerException
 * naming that id, so a binding object exists only when the whole set was found. Instances hold no
 * state beyond these final references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Implements ViewBinding so its root can be handled through that interface; every field is final
 * and assigned once in the constructor.
 */
public final class ActivityUnitDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; it is the same view object given
   * to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changePoolUnit;

  @NonNull
  public final LinearLayout changeSleepingRoomsAndSleepingBeds;

  @NonNull
  public final LinearLayout changeSupplies;

  @NonNull
  public final LinearLayout changeUnitDescription;

  @NonNull
  public final LinearLayout changeUnitForWho;

  @NonNull
  public final LinearLayout changeUnitInfo;

  @NonNull
  public final LinearLayout changeUnitKitchen;

  @NonNull
  public final LinearLayout changeUnitSetting;

  @NonNull
  public final LinearLayout changeUnitStatus;

  @NonNull
  public final LinearLayout changeWCUnit;

  /**
   * Holds a nested binding for the included booking terms layout rather than a raw view, so that
   * layout's children are reached through that binding's own fields.
   */
  @NonNull
  public final FragmentBookingTermsBinding includeBookingTerms;

  /**
   * Likewise a nested binding for the included policy layout, built from the view found under the
   * includePolicy id.
   */
  @NonNull
  public final FragmentPolicyBinding includePolicy;

  @NonNull
  public final MyTextView kitchenCount;

  @NonNull
  public final LinearLayout kitchenExist;

  @NonNull
  public final LinearLayout kitchenNotExist;

  @NonNull
  public final MyTextView kitchenParts;

  @NonNull
  public final NestedScrollView layout;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final MyTextView next;

  @NonNull
  public final MyTextView numberOfPhotos;

  @NonNull
  public final FrameLayout openPage;

  @NonNull
  public final RoundRectCornerImageView photoCheckIcon;

  @NonNull
  public final MyTextView photoStatusText;

  @NonNull
  public final LinearLayout photosStatusLayout;

  @NonNull
  public final LinearLayout poolNotExist;

  @NonNull
  public final RecyclerView poolsRV;

  @NonNull
  public final FrameLayout shareBtn;

  @NonNull
  public final MyTextView statusAfterEdit;

  @NonNull
  public final MyTextView statusName;

  @NonNull
  public final MyTextView tempDelete;

  @NonNull
  public final MyTextView unitAdditionalSetting;

  @NonNull
  public final MyTextView unitCode;

  @NonNull
  public final MyTextView unitDedicatedFor;

  @NonNull
  public final MyTextView unitDeposit;

  @NonNull
  public final MyTextView unitDescription;

  @NonNull
  public final MyTextView unitMainSetting;

  @NonNull
  public final MyTextView unitMasterBedsCount;

  @NonNull
  public final MyTextView unitName;

  @NonNull
  public final MyTextView unitOuterAdditionalPartSetting;

  @NonNull
  public final MyTextView unitOuterSetting;

  @NonNull
  public final RecyclerView unitPhotosRV;

  @NonNull
  public final MyTextView unitSleepingRoomsCount;

  @NonNull
  public final MyTextView unitSleepingSingleBedsCount;

  @NonNull
  public final MyTextView unitSpace;

  @NonNull
  public final MyTextView unitSupplies;

  @NonNull
  public final MyTextView unitWcCount;

  @NonNull
  public final MyTextView unitWcParts;

  /**
   * Private, so the only way to obtain an instance in this code is through bind or the inflate
   * overloads that call it; every argument has already been checked non-null there.
   */
  private ActivityUnitDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changePoolUnit, @NonNull LinearLayout changeSleepingRoomsAndSleepingBeds,
      @NonNull LinearLayout changeSupplies, @NonNull LinearLayout changeUnitDescription,
      @NonNull LinearLayout changeUnitForWho, @NonNull LinearLayout changeUnitInfo,
      @NonNull LinearLayout changeUnitKitchen, @NonNull LinearLayout changeUnitSetting,
      @NonNull LinearLayout changeUnitStatus, @NonNull LinearLayout changeWCUnit,
      @NonNull FragmentBookingTermsBinding includeBookingTerms,
      @NonNull FragmentPolicyBinding includePolicy, @NonNull MyTextView kitchenCount,
      @NonNull LinearLayout kitchenExist, @NonNull LinearLayout kitchenNotExist,
      @NonNull MyTextView kitchenParts, @NonNull NestedScrollView layout,
      @NonNull LottieAnimationView loadingMainPage, @NonNull MyTextView next,
      @NonNull MyTextView numberOfPhotos, @NonNull FrameLayout openPage,
      @NonNull RoundRectCornerImageView photoCheckIcon, @NonNull MyTextView photoStatusText,
      @NonNull LinearLayout photosStatusLayout, @NonNull LinearLayout poolNotExist,
      @NonNull RecyclerView poolsRV, @NonNull FrameLayout shareBtn,
      @NonNull MyTextView statusAfterEdit, @NonNull MyTextView statusName,
      @NonNull MyTextView tempDelete, @NonNull MyTextView unitAdditionalSetting,
      @NonNull MyTextView unitCode, @NonNull MyTextView unitDedicatedFor,
      @NonNull MyTextView unitDeposit, @NonNull MyTextView unitDescription,
      @NonNull MyTextView unitMainSetting, @NonNull MyTextView unitMasterBedsCount,
      @NonNull MyTextView unitName, @NonNull MyTextView unitOuterAdditionalPartSetting,
      @NonNull MyTextView unitOuterSetting, @NonNull RecyclerView unitPhotosRV,
      @NonNull MyTextView unitSleepingRoomsCount, @NonNull MyTextView unitSleepingSingleBedsCount,
      @NonNull MyTextView unitSpace, @NonNull MyTextView unitSupplies,
      @NonNull MyTextView unitWcCount, @NonNull MyTextView unitWcParts) {
    // Plain field assignment with no further checks; the argument order must match the call in
    // bind exactly, since many neighbouring parameters share the same type and a swap would still
    // compile.
    this.rootView = rootView;
    this.changePoolUnit = changePoolUnit;
    this.changeSleepingRoomsAndSleepingBeds = changeSleepingRoomsAndSleepingBeds;
    this.changeSupplies = changeSupplies;
    this.changeUnitDescription = changeUnitDescription;
    this.changeUnitForWho = changeUnitForWho;
    this.changeUnitInfo = changeUnitInfo;
    this.changeUnitKitchen = changeUnitKitchen;
    this.changeUnitSetting = changeUnitSetting;
    this.changeUnitStatus = changeUnitStatus;
    this.changeWCUnit = changeWCUnit;
    this.includeBookingTerms = includeBookingTerms;
    this.includePolicy = includePolicy;
    this.kitchenCount = kitchenCount;
    this.kitchenExist = kitchenExist;
    this.kitchenNotExist = kitchenNotExist;
    this.kitchenParts = kitchenParts;
    this.layout = layout;
    this.loadingMainPage = loadingMainPage;
    this.next = next;
    this.numberOfPhotos = numberOfPhotos;
    this.openPage = openPage;
    this.photoCheckIcon = photoCheckIcon;
    this.photoStatusText = photoStatusText;
    this.photosStatusLayout = photosStatusLayout;
    this.poolNotExist = poolNotExist;
    this.poolsRV = poolsRV;
    this.shareBtn = shareBtn;
    this.statusAfterEdit = statusAfterEdit;
    this.statusName = statusName;
    this.tempDelete = tempDelete;
    this.unitAdditionalSetting = unitAdditionalSetting;
    this.unitCode = unitCode;
    this.unitDedicatedFor = unitDedicatedFor;
    this.unitDeposit = unitDeposit;
    this.unitDescription = unitDescription;
    this.unitMainSetting = unitMainSetting;
    this.unitMasterBedsCount = unitMasterBedsCount;
    this.unitName = unitName;
    this.unitOuterAdditionalPartSetting = unitOuterAdditionalPartSetting;
    this.unitOuterSetting = unitOuterSetting;
    this.unitPhotosRV = unitPhotosRV;
    this.unitSleepingRoomsCount = unitSleepingRoomsCount;
    this.unitSleepingSingleBedsCount = unitSleepingSingleBedsCount;
    this.unitSpace = unitSpace;
    this.unitSupplies = unitSupplies;
    this.unitWcCount = unitWcCount;
    this.unitWcParts = unitWcParts;
  }

  /**
   * Satisfies ViewBinding, letting generic code fetch the top view, for example to pass to
   * setContentView or to return as a fragment's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment, so the caller is responsible
   * for placing getRoot() into a window or container.
   */
  @NonNull
  public static ActivityUnitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it; parent must be non-null
   * whenever attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ActivityUnitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params suited to that parent type,
    // but false keeps the inflater from attaching; attachment is done explicitly below instead.
    View root = inflater.inflate(R.layout.activity_unit_details, parent, false);
    // With attachToParent false the root is returned detached, even when a parent was supplied for
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view throws only once the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child id under rootView and returns a binding only if all of them
   * exist; no view is created here, so rootView must already contain the inflated layout.
   */
  @NonNull
  public static ActivityUnitDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the last id
    // tried.
    int id;
    // Labeled block: any failed lookup breaks out of it to the error path below, skipping all
    // remaining lookups and the constructor call.
    missingId: {
      // Set before the lookup so the error path can name this view; a new lookup added without its
      // own id assignment would be reported under the previous view's name.
      id = R.id.changePoolUnit;
      // ViewBindings.findChildViewById searches the views inside rootView for the id and returns
      // null when none matches; the result is assigned to the declared type without an instanceof
      // check, so a view of another class under this id would fail with a ClassCastException.
      LinearLayout changePoolUnit = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this fixed order, so only the first absent id is reported: if both
      // kitchenCount and unitName were missing, the exception would name kitchenCount, because it
      // is checked first.
      if (changePoolUnit == null) {
        break missingId;
      }

      id = R.id.changeSleepingRoomsAndSleepingBeds;
      LinearLayout changeSleepingRoomsAndSleepingBeds = ViewBindings.findChildViewById(rootView, id);
      if (changeSleepingRoomsAndSleepingBeds == null) {
        break missingId;
      }

      id = R.id.changeSupplies;
      LinearLayout changeSupplies = ViewBindings.findChildViewById(rootView, id);
      if (changeSupplies == null) {
        break missingId;
      }

      id = R.id.changeUnitDescription;
      LinearLayout changeUnitDescription = ViewBindings.findChildViewById(rootView, id);
      if (changeUnitDescription == null) {
        break missingId;
      }

      id = R.id.changeUnitForWho;
      LinearLayout changeUnitForWho = ViewBindings.findChildViewById(rootView, id);
      if (changeUnitForWho == null) {
        break missingId;
      }

      id = R.id.changeUnitInfo;
      LinearLayout changeUnitInfo = ViewBindings.findChildViewById(rootView, id);
      if (changeUnitInfo == null) {
        break missingId;
      }

      id = R.id.changeUnitKitchen;
      LinearLayout changeUnitKitchen = ViewBindings.findChildViewById(rootView, id);
      if (changeUnitKitchen == null) {
        break missingId;
      }

      id = R.id.changeUnitSetting;
      LinearLayout changeUnitSetting = ViewBindings.findChildViewById(rootView, id);
      if (changeUnitSetting == null) {
        break missingId;
      }

      id = R.id.changeUnitStatus;
      LinearLayout changeUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (changeUnitStatus == null) {
        break missingId;
      }

      id = R.id.changeWCUnit;
      LinearLayout changeWCUnit = ViewBindings.findChildViewById(rootView, id);
      if (changeWCUnit == null) {
        break missingId;
      }

      id = R.id.includeBookingTerms;
      // Typed as a plain View because only its presence is checked here; the include's own binding
      // class decides what it contains.
      View includeBookingTerms = ViewBindings.findChildViewById(rootView, id);
      // A missing include is treated like any other required view and stops the whole bind.
      if (includeBookingTerms == null) {
        break missingId;
      }
      // Bound immediately after the presence check, so any exception thrown by
      // FragmentBookingTermsBinding.bind leaves this method before the later ids, from
      // includePolicy onward, are examined.
      FragmentBookingTermsBinding binding_includeBookingTerms = FragmentBookingTermsBinding.bind(includeBookingTerms);

      id = R.id.includePolicy;
      View includePolicy = ViewBindings.findChildViewById(rootView, id);
      if (includePolicy == null) {
        break missingId;
      }
      // Same pattern for the policy include; its binding is what gets stored in the includePolicy
      // field, not the raw view.
      FragmentPolicyBinding binding_includePolicy = FragmentPolicyBinding.bind(includePolicy);

      id = R.id.kitchenCount;
      MyTextView kitchenCount = ViewBindings.findChildViewById(rootView, id);
      if (kitchenCount == null) {
        break missingId;
      }

      id = R.id.kitchenExist;
      LinearLayout kitchenExist = ViewBindings.findChildViewById(rootView, id);
      if (kitchenExist == null) {
        break missingId;
      }

      id = R.id.kitchenNotExist;
      LinearLayout kitchenNotExist = ViewBindings.findChildViewById(rootView, id);
      if (kitchenNotExist == null) {
        break missingId;
      }

      id = R.id.kitchenParts;
      MyTextView kitchenParts = ViewBindings.findChildViewById(rootView, id);
      if (kitchenParts == null) {
        break missingId;
      }

      id = R.id.layout;
      NestedScrollView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.next;
      MyTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.numberOfPhotos;
      MyTextView numberOfPhotos = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPhotos == null) {
        break missingId;
      }

      id = R.id.openPage;
      FrameLayout openPage = ViewBindings.findChildViewById(rootView, id);
      if (openPage == null) {
        break missingId;
      }

      id = R.id.photoCheckIcon;
      RoundRectCornerImageView photoCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoCheckIcon == null) {
        break missingId;
      }

      id = R.id.photoStatusText;
      MyTextView photoStatusText = ViewBindings.findChildViewById(rootView, id);
      if (photoStatusText == null) {
        break missingId;
      }

      id = R.id.photosStatusLayout;
      LinearLayout photosStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (photosStatusLayout == null) {
        break missingId;
      }

      id = R.id.poolNotExist;
      LinearLayout poolNotExist = ViewBindings.findChildViewById(rootView, id);
      if (poolNotExist == null) {
        break missingId;
      }

      id = R.id.poolsRV;
      RecyclerView poolsRV = ViewBindings.findChildViewById(rootView, id);
      if (poolsRV == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      FrameLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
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

      id = R.id.tempDelete;
      MyTextView tempDelete = ViewBindings.findChildViewById(rootView, id);
      if (tempDelete == null) {
        break missingId;
      }

      id = R.id.unitAdditionalSetting;
      MyTextView unitAdditionalSetting = ViewBindings.findChildViewById(rootView, id);
      if (unitAdditionalSetting == null) {
        break missingId;
      }

      id = R.id.unitCode;
      MyTextView unitCode = ViewBindings.findChildViewById(rootView, id);
      if (unitCode == null) {
        break missingId;
      }

      id = R.id.unitDedicatedFor;
      MyTextView unitDedicatedFor = ViewBindings.findChildViewById(rootView, id);
      if (unitDedicatedFor == null) {
        break missingId;
      }

      id = R.id.unitDeposit;
      MyTextView unitDeposit = ViewBindings.findChildViewById(rootView, id);
      if (unitDeposit == null) {
        break missingId;
      }

      id = R.id.unitDescription;
      MyTextView unitDescription = ViewBindings.findChildViewById(rootView, id);
      if (unitDescription == null) {
        break missingId;
      }

      id = R.id.unitMainSetting;
      MyTextView unitMainSetting = ViewBindings.findChildViewById(rootView, id);
      if (unitMainSetting == null) {
        break missingId;
      }

      id = R.id.unitMasterBedsCount;
      MyTextView unitMasterBedsCount = ViewBindings.findChildViewById(rootView, id);
      if (unitMasterBedsCount == null) {
        break missingId;
      }

      id = R.id.unitName;
      MyTextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.unitOuterAdditionalPartSetting;
      MyTextView unitOuterAdditionalPartSetting = ViewBindings.findChildViewById(rootView, id);
      if (unitOuterAdditionalPartSetting == null) {
        break missingId;
      }

      id = R.id.unitOuterSetting;
      MyTextView unitOuterSetting = ViewBindings.findChildViewById(rootView, id);
      if (unitOuterSetting == null) {
        break missingId;
      }

      id = R.id.unitPhotosRV;
      RecyclerView unitPhotosRV = ViewBindings.findChildViewById(rootView, id);
      if (unitPhotosRV == null) {
        break missingId;
      }

      id = R.id.unitSleepingRoomsCount;
      MyTextView unitSleepingRoomsCount = ViewBindings.findChildViewById(rootView, id);
      if (unitSleepingRoomsCount == null) {
        break missingId;
      }

      id = R.id.unitSleepingSingleBedsCount;
      MyTextView unitSleepingSingleBedsCount = ViewBindings.findChildViewById(rootView, id);
      if (unitSleepingSingleBedsCount == null) {
        break missingId;
      }

      id = R.id.unitSpace;
      MyTextView unitSpace = ViewBindings.findChildViewById(rootView, id);
      if (unitSpace == null) {
        break missingId;
      }

      id = R.id.unitSupplies;
      MyTextView unitSupplies = ViewBindings.findChildViewById(rootView, id);
      if (unitSupplies == null) {
        break missingId;
      }

      id = R.id.unitWcCount;
      MyTextView unitWcCount = ViewBindings.findChildViewById(rootView, id);
      if (unitWcCount == null) {
        break missingId;
      }

      // Last required id; once it is found every local below is non-null, which the constructor's
      // NonNull parameters rely on.
      id = R.id.unitWcParts;
      MyTextView unitWcParts = ViewBindings.findChildViewById(rootView, id);
      if (unitWcParts == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type would
      // throw ClassCastException here, after every child lookup has already succeeded. Arguments
      // follow the constructor's parameter order one for one.
      return new ActivityUnitDetailsBinding((LinearLayout) rootView, changePoolUnit,
          changeSleepingRoomsAndSleepingBeds, changeSupplies, changeUnitDescription,
          changeUnitForWho, changeUnitInfo, changeUnitKitchen, changeUnitSetting, changeUnitStatus,
          changeWCUnit, binding_includeBookingTerms, binding_includePolicy, kitchenCount,
          kitchenExist, kitchenNotExist, kitchenParts, layout, loadingMainPage, next,
          numberOfPhotos, openPage, photoCheckIcon, photoStatusText, photosStatusLayout,
          poolNotExist, poolsRV, shareBtn, statusAfterEdit, statusName, tempDelete,
          unitAdditionalSetting, unitCode, unitDedicatedFor, unitDeposit, unitDescription,
          unitMainSetting, unitMasterBedsCount, unitName, unitOuterAdditionalPartSetting,
          unitOuterSetting, unitPhotosRV, unitSleepingRoomsCount, unitSleepingSingleBedsCount,
          unitSpace, unitSupplies, unitWcCount, unitWcParts);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message identifies the missing view in readable form. If the
    // id has no resource name, getResourceName itself throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, matching the NonNull contract
    // of bind: callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
