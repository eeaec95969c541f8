/*
 * Holds typed references into the tree inflated from R.layout.protection_bs. The tree has a
 * FrameLayout root with a NestedScrollView, a Lottie loading animation, a checkbox row made of a
 * LinearLayout and an AppCompatImageView, a footer, and several text buttons. inflate creates the
 * tree and passes it to bind, which resolves ten children in a fixed order and builds an immutable
 * holder through the private constructor. designBottomSheet needs no lookup because it is the root
 * view itself. The first child not found ends binding with a NullPointerException naming its
 * resource, and later children are not checked.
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

import com.airbnb.lottie.LottieAnimationView;

public final class ProtectionBsBinding implements ViewBinding {
  /**
   * The same object as designBottomSheet, exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final MyTextView checkAvailabilityButton;

  @NonNull
  public final AppCompatImageView checkBoxIv;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MyTextView createProtectionTicket;

  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * A Lottie animation view; bind only finds it and does not start or stop any animation.
   */
  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final MyTextView saveReferralLinkButton;

  @NonNull
  public final NestedScrollView scrollView;

  private ProtectionBsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull MyTextView checkAvailabilityButton, @NonNull AppCompatImageView checkBoxIv,
      @NonNull LinearLayout checkboxLayout, @NonNull ImageView close,
      @NonNull MyTextView createProtectionTicket, @NonNull FrameLayout designBottomSheet,
      @NonNull LinearLayout footerLayout, @NonNull LottieAnimationView loadingMainPage,
      @NonNull MyTextView saveReferralLinkButton, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.checkAvailabilityButton = checkAvailabilityButton;
    this.checkBoxIv = checkBoxIv;
    this.checkboxLayout = checkboxLayout;
    this.close = close;
    this.createProtectionTicket = createProtectionTicket;
    this.designBottomSheet = designBottomSheet;
    this.footerLayout = footerLayout;
    this.loadingMainPage = loadingMainPage;
    this.saveReferralLinkButton = saveReferralLinkButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtectionBsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtectionBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated FrameLayout comes back directly. A given parent
    // still supplies layout params, and attaching is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.protection_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtectionBsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Example of the order: if RmSheet through close resolve but createProtectionTicket is absent,
    // id is R.id.createProtectionTicket at the break. The footer, loading view, referral button
    // and scroll view are then never looked up.
    missingId: {
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.checkAvailabilityButton;
      MyTextView checkAvailabilityButton = ViewBindings.findChildViewById(rootView, id);
      if (checkAvailabilityButton == null) {
        break missingId;
      }

      id = R.id.checkBoxIv;
      AppCompatImageView checkBoxIv = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIv == null) {
        break missingId;
      }

      id = R.id.checkboxLayout;
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.createProtectionTicket;
      MyTextView createProtectionTicket = ViewBindings.findChildViewById(rootView, id);
      if (createProtectionTicket == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so id still holds
      // R.id.createProtectionTicket here. A root that is not a FrameLayout throws
      // ClassCastException, not the missing-view error.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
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

      // Reached only after all ten lookups succeed; the root and designBottomSheet are passed as
      // the same FrameLayout.
      return new ProtectionBsBinding((FrameLayout) rootView, RmSheet, checkAvailabilityButton,
          checkBoxIv, checkboxLayout, close, createProtectionTicket, designBottomSheet,
          footerLayout, loadingMainPage, saveReferralLinkButton, scrollView);
    }
    // Runs only after a break, so id names exactly one missing view: the earliest in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
