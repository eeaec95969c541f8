/*
 * Maps the add_res_manager layout into typed fields over a FrameLayout root. Both inflate
 * overloads end in bind, which resolves sixteen required children in declaration order. bind stops
 * with a NullPointerException naming the first absent child; if none is absent, it calls the
 * constructor, passing the root both as the private root and as designBottomSheet. No state beyond
 * these view references is kept, so a binding is tied to the tree it was bound from.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.CustomEditText;

public final class AddResManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final ImageView activeIv;

  @NonNull
  public final ImageView activeSmsIv;

  @NonNull
  public final MyTextView activeSmsTv;

  @NonNull
  public final MyTextView activeTv;

  @NonNull
  public final ImageView close;

  /**
   * Set from the root itself in bind, so this field and getRoot() refer to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final ImageView disActiveIv;

  @NonNull
  public final ImageView disActiveSmsIv;

  @NonNull
  public final MyTextView disActiveSmsTv;

  @NonNull
  public final MyTextView disActiveTv;

  /**
   * Declared as a plain TextView, so any TextView subclass found under this id is accepted here.
   */
  @NonNull
  public final TextView errMobileTv;

  @NonNull
  public final TextView errNameTv;

  @NonNull
  public final CustomEditText firstNameEt;

  @NonNull
  public final CustomEditText mobileEt;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final MyTextView saveBtnTv;

  private AddResManagerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull ImageView activeIv, @NonNull ImageView activeSmsIv,
      @NonNull MyTextView activeSmsTv, @NonNull MyTextView activeTv, @NonNull ImageView close,
      @NonNull FrameLayout designBottomSheet, @NonNull ImageView disActiveIv,
      @NonNull ImageView disActiveSmsIv, @NonNull MyTextView disActiveSmsTv,
      @NonNull MyTextView disActiveTv, @NonNull TextView errMobileTv, @NonNull TextView errNameTv,
      @NonNull CustomEditText firstNameEt, @NonNull CustomEditText mobileEt,
      @NonNull LinearLayout permissionLayout, @NonNull MyTextView saveBtnTv) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.activeIv = activeIv;
    this.activeSmsIv = activeSmsIv;
    this.activeSmsTv = activeSmsTv;
    this.activeTv = activeTv;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.disActiveIv = disActiveIv;
    this.disActiveSmsIv = disActiveSmsIv;
    this.disActiveSmsTv = disActiveSmsTv;
    this.disActiveTv = disActiveTv;
    this.errMobileTv = errMobileTv;
    this.errNameTv = errNameTv;
    this.firstNameEt = firstNameEt;
    this.mobileEt = mobileEt;
    this.permissionLayout = permissionLayout;
    this.saveBtnTv = saveBtnTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddResManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the resulting root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddResManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; passing parent only shapes the layout params, and the
    // addView below attaches, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.add_res_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddResManagerBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is overwritten with the id about to be searched, so whichever check
    // breaks leaves the right id for the error.
    missingId: {
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.active_iv;
      ImageView activeIv = ViewBindings.findChildViewById(rootView, id);
      if (activeIv == null) {
        break missingId;
      }

      id = R.id.active_sms_iv;
      ImageView activeSmsIv = ViewBindings.findChildViewById(rootView, id);
      if (activeSmsIv == null) {
        break missingId;
      }

      id = R.id.active_sms_tv;
      MyTextView activeSmsTv = ViewBindings.findChildViewById(rootView, id);
      if (activeSmsTv == null) {
        break missingId;
      }

      id = R.id.active_tv;
      MyTextView activeTv = ViewBindings.findChildViewById(rootView, id);
      if (activeTv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root cannot be found by the child search, so it is cast directly. If the root is a
      // different class, ClassCastException is thrown before the ten remaining lookups run.
      FrameLayout designBottomSheet = (FrameLayout) rootView;
      id = R.id.disActive_iv;
      ImageView disActiveIv = ViewBindings.findChildViewById(rootView, id);
      if (disActiveIv == null) {
        break missingId;
      }

      id = R.id.disActive_sms_iv;
      ImageView disActiveSmsIv = ViewBindings.findChildViewById(rootView, id);
      if (disActiveSmsIv == null) {
        break missingId;
      }

      id = R.id.disActive_sms_tv;
      MyTextView disActiveSmsTv = ViewBindings.findChildViewById(rootView, id);
      if (disActiveSmsTv == null) {
        break missingId;
      }

      id = R.id.disActive_tv;
      MyTextView disActiveTv = ViewBindings.findChildViewById(rootView, id);
      if (disActiveTv == null) {
        break missingId;
      }

      // The generic result is cast to TextView on assignment, so a view with this id but an
      // unrelated class throws ClassCastException rather than the missing-view error.
      id = R.id.errMobileTv;
      TextView errMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (errMobileTv == null) {
        break missingId;
      }

      id = R.id.errNameTv;
      TextView errNameTv = ViewBindings.findChildViewById(rootView, id);
      if (errNameTv == null) {
        break missingId;
      }

      id = R.id.firstNameEt;
      CustomEditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.mobileEt;
      CustomEditText mobileEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.permissionLayout;
      LinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.saveBtnTv;
      MyTextView saveBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnTv == null) {
        break missingId;
      }

      // The root is cast again for the private field; both casts return the same view.
      return new AddResManagerBinding((FrameLayout) rootView, RmSheet, activeIv, activeSmsIv,
          activeSmsTv, activeTv, close, designBottomSheet, disActiveIv, disActiveSmsIv,
          disActiveSmsTv, disActiveTv, errMobileTv, errNameTv, firstNameEt, mobileEt,
          permissionLayout, saveBtnTv);
    }
    // Turns the id left by the failed check into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
