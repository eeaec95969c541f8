/*
 * Binds the bu_sheet_pe_after_registeration layout to twenty-two public view fields plus its
 * FrameLayout root. The inflate overloads build the view tree and pass it to bind. bind resolves
 * twenty-one child ids in a fixed order and, at the first one that finds nothing, throws
 * NullPointerException naming that id's resource. The constructor is private and is only reached
 * after every lookup succeeded, so holders of an instance can use all fields without null checks.
 * The root is stored both as rootView and as designBottomSheet, so those two fields always refer
 * to the same FrameLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

import com.airbnb.lottie.LottieAnimationView;

public final class BuSheetPeAfterRegisterationBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is the same object as designBottomSheet.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final FrameLayout addPhotoFrame;

  @NonNull
  public final RoundRectCornerImageView captureIv;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final LinearLayout dashedBackground;

  /**
   * Not found by id: bind fills it with the root itself, so it is identical to getRoot().
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final LinearLayout mainOptionsLayout;

  @NonNull
  public final NestedScrollView mainSheetLayout;

  @NonNull
  public final MyTextView neededCount;

  @NonNull
  public final RoundRectCornerImageView newImage;

  @NonNull
  public final FrameLayout newImageFrame;

  @NonNull
  public final MyTextView newText;

  @NonNull
  public final RoundRectCornerImageView oldImage;

  @NonNull
  public final FrameLayout oldImageFrame;

  @NonNull
  public final MyTextView oldText;

  @NonNull
  public final MyTextView reasonOfRejection;

  @NonNull
  public final LinearLayout reasonOfRejectionLayout;

  /**
   * Typed only as View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View separatorLine;

  @NonNull
  public final RoundRectCornerImageView showImage;

  @NonNull
  public final MyTextView title;

  /**
   * Private. Its single call in bind passes only views that got past the null checks, which is
   * what makes every NonNull field hold.
   */
  private BuSheetPeAfterRegisterationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout RmSheet, @NonNull FrameLayout addPhotoFrame,
      @NonNull RoundRectCornerImageView captureIv, @NonNull FrameLayout close,
      @NonNull LinearLayout dashedBackground, @NonNull FrameLayout designBottomSheet,
      @NonNull LinearLayout footerLayout, @NonNull LottieAnimationView loadingMainPage,
      @NonNull LinearLayout mainOptionsLayout, @NonNull NestedScrollView mainSheetLayout,
      @NonNull MyTextView neededCount, @NonNull RoundRectCornerImageView newImage,
      @NonNull FrameLayout newImageFrame, @NonNull MyTextView newText,
      @NonNull RoundRectCornerImageView oldImage, @NonNull FrameLayout oldImageFrame,
      @NonNull MyTextView oldText, @NonNull MyTextView reasonOfRejection,
      @NonNull LinearLayout reasonOfRejectionLayout, @NonNull View separatorLine,
      @NonNull RoundRectCornerImageView showImage, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.addPhotoFrame = addPhotoFrame;
    this.captureIv = captureIv;
    this.close = close;
    this.dashedBackground = dashedBackground;
    this.designBottomSheet = designBottomSheet;
    this.footerLayout = footerLayout;
    this.loadingMainPage = loadingMainPage;
    this.mainOptionsLayout = mainOptionsLayout;
    this.mainSheetLayout = mainSheetLayout;
    this.neededCount = neededCount;
    this.newImage = newImage;
    this.newImageFrame = newImageFrame;
    this.newText = newText;
    this.oldImage = oldImage;
    this.oldImageFrame = oldImageFrame;
    this.oldText = oldText;
    this.reasonOfRejection = reasonOfRejection;
    this.reasonOfRejectionLayout = reasonOfRejectionLayout;
    this.separatorLine = separatorLine;
    this.showImage = showImage;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuSheetPeAfterRegisterationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root's layout_ attributes into layout
    // parameters, so the root gets whatever parameters a later addView assigns.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuSheetPeAfterRegisterationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps attaching in one place. The parent still
    // shapes the layout parameters, and addView runs only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bu_sheet_pe_after_registeration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuSheetPeAfterRegisterationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this order, and id is reassigned before each one, so the break carries the
      // id of the first view not found. If captureIv and title are both absent, only captureIv is
      // reported.
      id = R.id.RmSheet;
      // The lookup does not check the view's class. If the view under this id is not a
      // LinearLayout, this assignment throws ClassCastException instead of taking the missing-id
      // path.
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.addPhotoFrame;
      FrameLayout addPhotoFrame = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoFrame == null) {
        break missingId;
      }

      id = R.id.captureIv;
      RoundRectCornerImageView captureIv = ViewBindings.findChildViewById(rootView, id);
      if (captureIv == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dashedBackground;
      LinearLayout dashedBackground = ViewBindings.findChildViewById(rootView, id);
      if (dashedBackground == null) {
        break missingId;
      }

      // No lookup and no id update happen here. The cast throws ClassCastException if the root is
      // not a FrameLayout, before the remaining lookups run.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      // From here on id again tracks the current lookup, so a missing footerLayout reports
      // footerLayout rather than dashedBackground.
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

      id = R.id.mainOptionsLayout;
      LinearLayout mainOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainOptionsLayout == null) {
        break missingId;
      }

      id = R.id.mainSheetLayout;
      NestedScrollView mainSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSheetLayout == null) {
        break missingId;
      }

      id = R.id.neededCount;
      MyTextView neededCount = ViewBindings.findChildViewById(rootView, id);
      if (neededCount == null) {
        break missingId;
      }

      id = R.id.newImage;
      RoundRectCornerImageView newImage = ViewBindings.findChildViewById(rootView, id);
      if (newImage == null) {
        break missingId;
      }

      id = R.id.newImageFrame;
      FrameLayout newImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (newImageFrame == null) {
        break missingId;
      }

      id = R.id.newText;
      MyTextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      id = R.id.oldImage;
      RoundRectCornerImageView oldImage = ViewBindings.findChildViewById(rootView, id);
      if (oldImage == null) {
        break missingId;
      }

      id = R.id.oldImageFrame;
      FrameLayout oldImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (oldImageFrame == null) {
        break missingId;
      }

      id = R.id.oldText;
      MyTextView oldText = ViewBindings.findChildViewById(rootView, id);
      if (oldText == null) {
        break missingId;
      }

      id = R.id.reasonOfRejection;
      MyTextView reasonOfRejection = ViewBindings.findChildViewById(rootView, id);
      if (reasonOfRejection == null) {
        break missingId;
      }

      id = R.id.reasonOfRejectionLayout;
      LinearLayout reasonOfRejectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonOfRejectionLayout == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.showImage;
      RoundRectCornerImageView showImage = ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views. The root is cast again for the
      // rootView field, giving the same object already stored as designBottomSheet.
      return new BuSheetPeAfterRegisterationBinding((FrameLayout) rootView, RmSheet,
          addPhotoFrame, captureIv, close, dashedBackground, designBottomSheet, footerLayout,
          loadingMainPage, mainOptionsLayout, mainSheetLayout, neededCount, newImage,
          newImageFrame, newText, oldImage, oldImageFrame, oldText, reasonOfRejection,
          reasonOfRejectionLayout, separatorLine, showImage, title);
    }
    // Runs only after a break, with id holding the failed lookup. getResourceName returns the
    // package:type/entry form, so a missing title yields a message ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
