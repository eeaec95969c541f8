/*
 * Binds the referral link bottom sheet layout: a FrameLayout root containing text views for a base
 * URL and a chalet name, an edit field, a close image, text views named as check-availability and
 * save buttons, and a loading animation. inflate inflates the layout and hands its root to bind,
 * which resolves each child by id in a fixed order and throws, naming the first absent id. Unlike
 * the other children, designBottomSheet is not looked up: it is the root itself, so rootView and
 * designBottomSheet hold the same object.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.CustomEditText;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The top-level FrameLayout is reachable both through getRoot and through the public
 * designBottomSheet field.
 */
public final class ReferralLinkBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final MyTextView baseUrl;

  @NonNull
  public final MyTextView chaletName;

  @NonNull
  public final MyTextView checkAvailabilityButton;

  @NonNull
  public final AppCompatImageView close;

  /**
   * The same instance as rootView, taken by a cast in bind rather than found by id.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LinearLayout expand2;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final MyTextView refferralLinkAvailability;

  @NonNull
  public final MyTextView saveReferralLinkButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomEditText sets1;

  private ReferralLinkBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout RmSheet, @NonNull MyTextView baseUrl, @NonNull MyTextView chaletName,
      @NonNull MyTextView checkAvailabilityButton, @NonNull AppCompatImageView close,
      @NonNull FrameLayout designBottomSheet, @NonNull LinearLayout expand2,
      @NonNull LottieAnimationView loadingMainPage, @NonNull MyTextView refferralLinkAvailability,
      @NonNull MyTextView saveReferralLinkButton, @NonNull NestedScrollView scrollView,
      @NonNull CustomEditText sets1) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.baseUrl = baseUrl;
    this.chaletName = chaletName;
    this.checkAvailabilityButton = checkAvailabilityButton;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.expand2 = expand2;
    this.loadingMainPage = loadingMainPage;
    this.refferralLinkAvailability = refferralLinkAvailability;
    this.saveReferralLinkButton = saveReferralLinkButton;
    this.scrollView = scrollView;
    this.sets1 = sets1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralLinkBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater. addView is called afterwards when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ReferralLinkBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.referral_link_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralLinkBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out of this block, leaving id set to that view's resource for
    // the message built below.
    missingId: {
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.baseUrl;
      MyTextView baseUrl = ViewBindings.findChildViewById(rootView, id);
      if (baseUrl == null) {
        break missingId;
      }

      id = R.id.chaletName;
      MyTextView chaletName = ViewBindings.findChildViewById(rootView, id);
      if (chaletName == null) {
        break missingId;
      }

      id = R.id.checkAvailabilityButton;
      MyTextView checkAvailabilityButton = ViewBindings.findChildViewById(rootView, id);
      if (checkAvailabilityButton == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView and could never return the root, so the
      // root is taken by casting. No id is recorded because this step cannot fail by absence, only
      // by ClassCastException if the root is not a FrameLayout.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.expand2;
      LinearLayout expand2 = ViewBindings.findChildViewById(rootView, id);
      if (expand2 == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.refferralLinkAvailability;
      MyTextView refferralLinkAvailability = ViewBindings.findChildViewById(rootView, id);
      if (refferralLinkAvailability == null) {
        break missingId;
      }

      id = R.id.saveReferralLinkButton;
      MyTextView saveReferralLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (saveReferralLinkButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sets1;
      CustomEditText sets1 = ViewBindings.findChildViewById(rootView, id);
      if (sets1 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the first argument and designBottomSheet
      // are the same cast root.
      return new ReferralLinkBottomSheetBinding((FrameLayout) rootView, RmSheet, baseUrl, chaletName,
          checkAvailabilityButton, close, designBottomSheet, expand2, loadingMainPage,
          refferralLinkAvailability, saveReferralLinkButton, scrollView, sets1);
    }
    // getResourceName gives the id's full name, so the NullPointerException message identifies the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
