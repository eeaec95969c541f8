/*
 * Binds the declaration_program_bs_before_publishing_unit layout, whose FrameLayout root is also
 * exposed as designBottomSheet. inflate passes the inflated root to bind. bind looks up eight
 * children by id and takes designBottomSheet from the root without a lookup. It throws a
 * NullPointerException naming the first missing id. The binding holds a scroll view, a footer, a
 * close icon, three MyTextView children and a Lottie loading animation, and sets no listeners or
 * state.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class DeclarationProgramBsBeforePublishingUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final MyTextView checkAvailabilityButton;

  @NonNull
  public final ImageView close;

  /**
   * Same object as rootView; getRoot and this field both return the root FrameLayout.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final MyTextView saveReferralLinkButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyTextView toDeclarationProgram;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private DeclarationProgramBsBeforePublishingUnitBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout RmSheet, @NonNull MyTextView checkAvailabilityButton,
      @NonNull ImageView close, @NonNull FrameLayout designBottomSheet,
      @NonNull LinearLayout footerLayout, @NonNull LottieAnimationView loadingMainPage,
      @NonNull MyTextView saveReferralLinkButton, @NonNull NestedScrollView scrollView,
      @NonNull MyTextView toDeclarationProgram) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.checkAvailabilityButton = checkAvailabilityButton;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.footerLayout = footerLayout;
    this.loadingMainPage = loadingMainPage;
    this.saveReferralLinkButton = saveReferralLinkButton;
    this.scrollView = scrollView;
    this.toDeclarationProgram = toDeclarationProgram;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeclarationProgramBsBeforePublishingUnitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeclarationProgramBsBeforePublishingUnitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind needs. A given
    // parent still supplies the LayoutParams, and attaching is done just below.
    View root = inflater.inflate(R.layout.declaration_program_bs_before_publishing_unit, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeclarationProgramBsBeforePublishingUnitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null one breaks out with id set to it, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.check_availability_button;
      MyTextView checkAvailabilityButton = ViewBindings.findChildViewById(rootView, id);
      if (checkAvailabilityButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is this view itself, so it is cast instead of looked up and id is not changed.
      // The cast throws ClassCastException if the root is not a FrameLayout.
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

      id = R.id.save_referral_link_button;
      MyTextView saveReferralLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (saveReferralLinkButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.to_declaration_program;
      MyTextView toDeclarationProgram = ViewBindings.findChildViewById(rootView, id);
      if (toDeclarationProgram == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView is passed as the root and, through
      // designBottomSheet, again as a field.
      return new DeclarationProgramBsBeforePublishingUnitBinding((FrameLayout) rootView, RmSheet,
          checkAvailabilityButton, close, designBottomSheet, footerLayout, loadingMainPage,
          saveReferralLinkButton, scrollView, toDeclarationProgram);
    }
    // getResourceName maps the failed numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
