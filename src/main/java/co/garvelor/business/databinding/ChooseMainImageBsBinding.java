/*
 * Binds the choose_main_image_bs layout to eleven typed fields plus a FrameLayout root, which also
 * serves as designBottomSheet. bind resolves ten children by id in field order, takes
 * designBottomSheet straight from the root without a lookup, and then passes everything to the
 * private constructor. The first missing id ends the lookups and is reported by resource name in a
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ChooseMainImageBsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final MyTextView checkAvailabilityButton;

  @NonNull
  public final FrameLayout close;

  /**
   * This is the same instance as the root view returned by getRoot, not a separate child.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView hiddenImage;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  /**
   * This class sets no adapter on this RecyclerView, so the caller has to supply one.
   */
  @NonNull
  public final RecyclerView recyclerViewPhotos;

  @NonNull
  public final MyTextView saveReferralLinkButton;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyTextView toDeclarationProgram;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * looked-up argument for null.
   */
  private ChooseMainImageBsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull MyTextView checkAvailabilityButton, @NonNull FrameLayout close,
      @NonNull FrameLayout designBottomSheet, @NonNull LinearLayout footerLayout,
      @NonNull ImageView hiddenImage, @NonNull LottieAnimationView loadingMainPage,
      @NonNull RecyclerView recyclerViewPhotos, @NonNull MyTextView saveReferralLinkButton,
      @NonNull MyTextView title, @NonNull MyTextView toDeclarationProgram) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.checkAvailabilityButton = checkAvailabilityButton;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.footerLayout = footerLayout;
    this.hiddenImage = hiddenImage;
    this.loadingMainPage = loadingMainPage;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.saveReferralLinkButton = saveReferralLinkButton;
    this.title = title;
    this.toDeclarationProgram = toDeclarationProgram;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseMainImageBsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseMainImageBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_main_image_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseMainImageBsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked in a fixed order, so when several are absent only the first is named. If
    // RmSheet and title are both missing, for example, the message names RmSheet.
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
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // No lookup happens here and id is left unchanged. A failed cast on this line surfaces as
      // ClassCastException rather than the missing-view message, and the next lookup overwrites
      // id.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.hiddenImage;
      ImageView hiddenImage = ViewBindings.findChildViewById(rootView, id);
      if (hiddenImage == null) {
        break missingId;
      }

      id = R.id.loading_main_page;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhotos;
      RecyclerView recyclerViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhotos == null) {
        break missingId;
      }

      id = R.id.save_referral_link_button;
      MyTextView saveReferralLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (saveReferralLinkButton == null) {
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

      // The root is cast again for the rootView field, so it and designBottomSheet end up as the
      // same FrameLayout.
      return new ChooseMainImageBsBinding((FrameLayout) rootView, RmSheet, checkAvailabilityButton,
          close, designBottomSheet, footerLayout, hiddenImage, loadingMainPage, recyclerViewPhotos,
          saveReferralLinkButton, title, toDeclarationProgram);
    }
    // getResourceName turns the int id into a readable name such as package:id/footerLayout for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
