/*
 * Gives typed access to the publish_experience_info_bs layout, whose root is a FrameLayout that is
 * also exposed as designBottomSheet. bind takes the root either from inflate or from a caller and
 * finds twelve descendants by id in field order. It builds the binding only when all are present
 * and otherwise throws a NullPointerException that names the first missing id. The children
 * include two LottieAnimationView fields, a NestedScrollView and a plain View, and none are
 * configured here, so callers receive the views exactly as the layout left them.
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

public final class PublishExperienceInfoBsBinding implements ViewBinding {
  /**
   * The root view itself; designBottomSheet points to the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final MyTextView body;

  @NonNull
  public final MyTextView checkAvailabilityButton;

  @NonNull
  public final ImageView close;

  /**
   * Not looked up by id: bind assigns the root to it, so it and getRoot return one object.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final LottieAnimationView lotti;

  @NonNull
  public final MyTextView saveReferralLinkButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View, so whatever view type carries the spacing_top id satisfies the lookup.
   */
  @NonNull
  public final View spacingTop;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyTextView toDeclarationProgram;

  private PublishExperienceInfoBsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout RmSheet, @NonNull MyTextView body,
      @NonNull MyTextView checkAvailabilityButton, @NonNull ImageView close,
      @NonNull FrameLayout designBottomSheet, @NonNull LinearLayout footerLayout,
      @NonNull LottieAnimationView loadingMainPage, @NonNull LottieAnimationView lotti,
      @NonNull MyTextView saveReferralLinkButton, @NonNull NestedScrollView scrollView,
      @NonNull View spacingTop, @NonNull MyTextView title,
      @NonNull MyTextView toDeclarationProgram) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.body = body;
    this.checkAvailabilityButton = checkAvailabilityButton;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.footerLayout = footerLayout;
    this.loadingMainPage = loadingMainPage;
    this.lotti = lotti;
    this.saveReferralLinkButton = saveReferralLinkButton;
    this.scrollView = scrollView;
    this.spacingTop = spacingTop;
    this.title = title;
    this.toDeclarationProgram = toDeclarationProgram;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishExperienceInfoBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishExperienceInfoBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent, when given, still supplies layout params; addView then attaches
    // only if asked, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.publish_experience_info_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishExperienceInfoBsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup below breaks here with id holding the missing view's id, which the code
    // after the block reports.
    missingId: {
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.body;
      MyTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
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

      // findChildViewById searches only below the root and skips the root itself, so the root is
      // cast directly instead; this needs no null check, and it throws ClassCastException if the
      // root is not a FrameLayout, before footer_layout is searched.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.loading_main_page;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.lotti;
      LottieAnimationView lotti = ViewBindings.findChildViewById(rootView, id);
      if (lotti == null) {
        break missingId;
      }

      id = R.id.save_referral_link_button;
      MyTextView saveReferralLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (saveReferralLinkButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spacing_top;
      // Checked like the others even though it is only a View, so a layout without spacing_top
      // fails to bind.
      View spacingTop = ViewBindings.findChildViewById(rootView, id);
      if (spacingTop == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_declaration_program;
      MyTextView toDeclarationProgram = ViewBindings.findChildViewById(rootView, id);
      if (toDeclarationProgram == null) {
        break missingId;
      }

      // All twelve lookups found a view; rootView is passed both as the root and as
      // designBottomSheet.
      return new PublishExperienceInfoBsBinding((FrameLayout) rootView, RmSheet, body,
          checkAvailabilityButton, close, designBottomSheet, footerLayout, loadingMainPage, lotti,
          saveReferralLinkButton, scrollView, spacingTop, title, toDeclarationProgram);
    }
    // For example, with close absent the block exits after the close lookup, id equals R.id.close,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
