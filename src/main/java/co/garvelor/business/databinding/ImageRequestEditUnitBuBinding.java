/*
 * Binds one inflated layout, whose root is a FrameLayout, to typed references for each of its
 * required child views, so callers reach children through fields instead of repeated id lookups.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up every id,
 * stops at the first absent one, and only builds the object when all are found. Once built, the
 * binding holds plain references to views owned by that hierarchy and has no state of its own
 * beyond them.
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

public final class ImageRequestEditUnitBuBinding implements ViewBinding {
  /**
   * Same object as designBottomSheet, since bind passes the root view for both; getRoot returns
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout MainSheetLayout;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final MyTextView body;

  @NonNull
  public final RoundRectCornerImageView categoryIv;

  @NonNull
  public final MyTextView checkAvailabilityButton;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final MyTextView deleteBody;

  @NonNull
  public final FrameLayout deleteButton;

  @NonNull
  public final MyTextView deleteButtonText;

  @NonNull
  public final FrameLayout deleteImageRequest;

  @NonNull
  public final LinearLayout deleteLayout;

  /**
   * Not found by id: it is the root FrameLayout itself, so changing it changes what getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final LottieAnimationView lotti;

  @NonNull
  public final FrameLayout mainImageExistFrame;

  @NonNull
  public final LinearLayout mainOptionsLayout;

  @NonNull
  public final LinearLayout makeDeleteImageOption;

  @NonNull
  public final LinearLayout makeMainImageOption;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View makeMainImageOptionLine;

  @NonNull
  public final LinearLayout makeTransferImageOption;

  @NonNull
  public final FrameLayout optionsButton;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final LinearLayout pendingStatusLayout;

  @NonNull
  public final RecyclerView recyclerViewPhotos;

  @NonNull
  public final MyTextView saveReferralLinkButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final View spacingTop;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyTextView title1;

  @NonNull
  public final MyTextView title2;

  @NonNull
  public final MyTextView transferButton;

  @NonNull
  public final RoundRectCornerImageView transferImage;

  @NonNull
  public final MyTextView videoTitle;

  /**
   * Private, so bind is the only path that creates a binding, and it calls this only after every
   * lookup has succeeded; every field is therefore non-null.
   */
  private ImageRequestEditUnitBuBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout MainSheetLayout, @NonNull LinearLayout RmSheet,
      @NonNull MyTextView body, @NonNull RoundRectCornerImageView categoryIv,
      @NonNull MyTextView checkAvailabilityButton, @NonNull FrameLayout close,
      @NonNull MyTextView deleteBody, @NonNull FrameLayout deleteButton,
      @NonNull MyTextView deleteButtonText, @NonNull FrameLayout deleteImageRequest,
      @NonNull LinearLayout deleteLayout, @NonNull FrameLayout designBottomSheet,
      @NonNull LinearLayout footerLayout, @NonNull LinearLayout listLayout,
      @NonNull LottieAnimationView loadingMainPage, @NonNull LottieAnimationView lotti,
      @NonNull FrameLayout mainImageExistFrame, @NonNull LinearLayout mainOptionsLayout,
      @NonNull LinearLayout makeDeleteImageOption, @NonNull LinearLayout makeMainImageOption,
      @NonNull View makeMainImageOptionLine, @NonNull LinearLayout makeTransferImageOption,
      @NonNull FrameLayout optionsButton, @NonNull LinearLayout optionsLayout,
      @NonNull RecyclerView optionsRecyclerView, @NonNull LinearLayout pendingStatusLayout,
      @NonNull RecyclerView recyclerViewPhotos, @NonNull MyTextView saveReferralLinkButton,
      @NonNull NestedScrollView scrollView, @NonNull View separatorLine,
      @NonNull View spacingTop, @NonNull MyTextView title, @NonNull MyTextView title1,
      @NonNull MyTextView title2, @NonNull MyTextView transferButton,
      @NonNull RoundRectCornerImageView transferImage, @NonNull MyTextView videoTitle) {
    // Fields only store the references passed in, with no checks or extra work.
    this.rootView = rootView;
    this.MainSheetLayout = MainSheetLayout;
    this.RmSheet = RmSheet;
    this.body = body;
    this.categoryIv = categoryIv;
    this.checkAvailabilityButton = checkAvailabilityButton;
    this.close = close;
    this.deleteBody = deleteBody;
    this.deleteButton = deleteButton;
    this.deleteButtonText = deleteButtonText;
    this.deleteImageRequest = deleteImageRequest;
    this.deleteLayout = deleteLayout;
    this.designBottomSheet = designBottomSheet;
    this.footerLayout = footerLayout;
    this.listLayout = listLayout;
    this.loadingMainPage = loadingMainPage;
    this.lotti = lotti;
    this.mainImageExistFrame = mainImageExistFrame;
    this.mainOptionsLayout = mainOptionsLayout;
    this.makeDeleteImageOption = makeDeleteImageOption;
    this.makeMainImageOption = makeMainImageOption;
    this.makeMainImageOptionLine = makeMainImageOptionLine;
    this.makeTransferImageOption = makeTransferImageOption;
    this.optionsButton = optionsButton;
    this.optionsLayout = optionsLayout;
    this.optionsRecyclerView = optionsRecyclerView;
    this.pendingStatusLayout = pendingStatusLayout;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.saveReferralLinkButton = saveReferralLinkButton;
    this.scrollView = scrollView;
    this.separatorLine = separatorLine;
    this.spacingTop = spacingTop;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.transferButton = transferButton;
    this.transferImage = transferImage;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRequestEditUnitBuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ parameters are not resolved against a container, and the
    // view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRequestEditUnitBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, but makes inflate return the
    // layout's own root rather than the parent, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.image_request_edit_unit_bu, parent, false);
    if (attachToParent) {
      // Callers that pass true must also pass a parent, since it is dereferenced here.
      parent.addView(root);
    }
    // The view is already attached at this point, so if bind throws for a missing id, the parent
    // still holds the new view.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, not only one from inflate. A view that has
   * the right id but another class is not reported as missing: the implicit cast on assignment
   * throws ClassCastException.
   */
  @NonNull
  public static ImageRequestEditUnitBuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed.
      // Lookups run in this fixed order, so when several views are absent, only the first in this
      // order is named; for example, if both category_iv and close are missing, the error names
      // category_iv.
      id = R.id.MainSheetLayout;
      LinearLayout MainSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainSheetLayout == null) {
        break missingId;
      }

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

      id = R.id.category_iv;
      RoundRectCornerImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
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

      id = R.id.deleteBody;
      MyTextView deleteBody = ViewBindings.findChildViewById(rootView, id);
      if (deleteBody == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      FrameLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.deleteButtonText;
      MyTextView deleteButtonText = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonText == null) {
        break missingId;
      }

      id = R.id.deleteImageRequest;
      FrameLayout deleteImageRequest = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageRequest == null) {
        break missingId;
      }

      id = R.id.deleteLayout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      // No lookup and no break here, so id keeps the deleteLayout value. If the root is not a
      // FrameLayout, this cast throws ClassCastException instead of the missing-view error.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.lotti;
      LottieAnimationView lotti = ViewBindings.findChildViewById(rootView, id);
      if (lotti == null) {
        break missingId;
      }

      id = R.id.mainImageExistFrame;
      FrameLayout mainImageExistFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainImageExistFrame == null) {
        break missingId;
      }

      id = R.id.mainOptionsLayout;
      LinearLayout mainOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainOptionsLayout == null) {
        break missingId;
      }

      id = R.id.makeDeleteImageOption;
      LinearLayout makeDeleteImageOption = ViewBindings.findChildViewById(rootView, id);
      if (makeDeleteImageOption == null) {
        break missingId;
      }

      id = R.id.makeMainImageOption;
      LinearLayout makeMainImageOption = ViewBindings.findChildViewById(rootView, id);
      if (makeMainImageOption == null) {
        break missingId;
      }

      id = R.id.makeMainImageOptionLine;
      View makeMainImageOptionLine = ViewBindings.findChildViewById(rootView, id);
      if (makeMainImageOptionLine == null) {
        break missingId;
      }

      id = R.id.makeTransferImageOption;
      LinearLayout makeTransferImageOption = ViewBindings.findChildViewById(rootView, id);
      if (makeTransferImageOption == null) {
        break missingId;
      }

      id = R.id.optionsButton;
      FrameLayout optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.optionsRecyclerView;
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.pendingStatusLayout;
      LinearLayout pendingStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingStatusLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhotos;
      RecyclerView recyclerViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhotos == null) {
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

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.spacingTop;
      View spacingTop = ViewBindings.findChildViewById(rootView, id);
      if (spacingTop == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      MyTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      MyTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.transferButton;
      MyTextView transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      id = R.id.transferImage;
      RoundRectCornerImageView transferImage = ViewBindings.findChildViewById(rootView, id);
      if (transferImage == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      MyTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block.
      return new ImageRequestEditUnitBuBinding((FrameLayout) rootView, MainSheetLayout, RmSheet,
          body, categoryIv, checkAvailabilityButton, close, deleteBody, deleteButton,
          deleteButtonText, deleteImageRequest, deleteLayout, designBottomSheet, footerLayout,
          listLayout, loadingMainPage, lotti, mainImageExistFrame, mainOptionsLayout,
          makeDeleteImageOption, makeMainImageOption, makeMainImageOptionLine,
          makeTransferImageOption, optionsButton, optionsLayout, optionsRecyclerView,
          pendingStatusLayout, recyclerViewPhotos, saveReferralLinkButton, scrollView, separatorLine,
          spacingTop, title, title1, title2, transferButton, transferImage, videoTitle);
    }
    // Reached only through a break. getResourceName yields the full "package:id/name" form, so a
    // missing body view ends the message with ":id/body".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the id's name rather than returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
