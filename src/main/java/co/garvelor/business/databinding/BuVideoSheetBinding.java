/*
 * Holds typed references to the views of the bu_video_sheet layout, so callers reach them as
 * fields instead of searching by id. Either inflate method inflates the layout and hands the
 * resulting root to bind, which can also be called directly on a view that is already inflated.
 * bind looks up each required child by id in a fixed order, casts the root to FrameLayout, and
 * passes everything to the private constructor. Every binding is built through bind, so a returned
 * binding has all 36 public view fields non-null. A layout lacking any looked-up id makes bind
 * throw instead of returning a partial binding.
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
 * Every field is final and assigned once, so a binding always points at the views of the one root
 * it was built from, and holding the binding keeps those views reachable.
 */
public final class BuVideoSheetBinding implements ViewBinding {
  /**
   * Same object as designBottomSheet; kept private and exposed through getRoot to satisfy the
   * ViewBinding interface.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields typed as a layout or widget class need the view with that id to be of that class; a
   * different class in the XML makes bind throw ClassCastException at the assignment rather than
   * store a wrong view.
   */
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
  public final MyTextView deleteButtonClick;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final FrameLayout deleteVideoRequest;

  /**
   * Not looked up by id: bind fills it with rootView itself, so it and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout listLayout;

  /**
   * Both Lottie animation views are stored as the layout created them; bind neither starts nor
   * stops any animation.
   */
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
   * Declared as plain View, like separatorLine and spacingTop, so any view class carrying this id
   * is accepted with no cast failure.
   */
  @NonNull
  public final View makeMainImageOptionLine;

  @NonNull
  public final LinearLayout makeTransferImageOption;

  @NonNull
  public final FrameLayout optionsButton;

  @NonNull
  public final LinearLayout optionsLayout;

  /**
   * bind sets neither an adapter nor a layout manager on this view or on recyclerViewPhotos; they
   * arrive exactly as the layout built them.
   */
  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final LinearLayout pendingStatusLayout;

  @NonNull
  public final RoundRectCornerImageView playVideo;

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
  public final MyTextView transferButton;

  @NonNull
  public final RoundRectCornerImageView transferImage;

  @NonNull
  public final MyTextView videoTitle;

  /**
   * Private, so bind is the only way to build an instance; the constructor stores the references
   * without checking them and relies on bind having rejected every null.
   */
  private BuVideoSheetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout MainSheetLayout, @NonNull LinearLayout RmSheet,
      @NonNull MyTextView body, @NonNull RoundRectCornerImageView categoryIv,
      @NonNull MyTextView checkAvailabilityButton, @NonNull FrameLayout close,
      @NonNull MyTextView deleteBody, @NonNull FrameLayout deleteButton,
      @NonNull MyTextView deleteButtonClick, @NonNull LinearLayout deleteLayout,
      @NonNull FrameLayout deleteVideoRequest, @NonNull FrameLayout designBottomSheet,
      @NonNull LinearLayout footerLayout, @NonNull LinearLayout listLayout,
      @NonNull LottieAnimationView loadingMainPage, @NonNull LottieAnimationView lotti,
      @NonNull FrameLayout mainImageExistFrame, @NonNull LinearLayout mainOptionsLayout,
      @NonNull LinearLayout makeDeleteImageOption, @NonNull LinearLayout makeMainImageOption,
      @NonNull View makeMainImageOptionLine, @NonNull LinearLayout makeTransferImageOption,
      @NonNull FrameLayout optionsButton, @NonNull LinearLayout optionsLayout,
      @NonNull RecyclerView optionsRecyclerView, @NonNull LinearLayout pendingStatusLayout,
      @NonNull RoundRectCornerImageView playVideo, @NonNull RecyclerView recyclerViewPhotos,
      @NonNull MyTextView saveReferralLinkButton, @NonNull NestedScrollView scrollView,
      @NonNull View separatorLine, @NonNull View spacingTop, @NonNull MyTextView title,
      @NonNull MyTextView transferButton, @NonNull RoundRectCornerImageView transferImage,
      @NonNull MyTextView videoTitle) {
    this.rootView = rootView;
    this.MainSheetLayout = MainSheetLayout;
    this.RmSheet = RmSheet;
    this.body = body;
    this.categoryIv = categoryIv;
    this.checkAvailabilityButton = checkAvailabilityButton;
    this.close = close;
    this.deleteBody = deleteBody;
    this.deleteButton = deleteButton;
    this.deleteButtonClick = deleteButtonClick;
    this.deleteLayout = deleteLayout;
    this.deleteVideoRequest = deleteVideoRequest;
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
    this.playVideo = playVideo;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.saveReferralLinkButton = saveReferralLinkButton;
    this.scrollView = scrollView;
    this.separatorLine = separatorLine;
    this.spacingTop = spacingTop;
    this.title = title;
    this.transferButton = transferButton;
    this.transferImage = transferImage;
    this.videoTitle = videoTitle;
  }

  /**
   * Returns the view bind was given, which is the outermost view of the inflated layout when the
   * binding comes from inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until the
   * caller adds the view to a container.
   */
  @NonNull
  public static BuVideoSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static BuVideoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return parent instead of
    // the layout root, and bind would then search the wrong view. parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.bu_video_sheet, parent, false);
    if (attachToParent) {
      // Adding the view after inflation ends with the same attachment as inflating attached, while
      // root keeps pointing at the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only reads views and changes none, so binding the same root twice yields two objects over the
   * same views. rootView must be a FrameLayout, or the cast for designBottomSheet throws
   * ClassCastException.
   */
  @NonNull
  public static BuVideoSheetBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is ever
      // reported: if both body and title are absent, the body check fails first and the message
      // names body.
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

      id = R.id.checkAvailabilityButton;
      MyTextView checkAvailabilityButton = ViewBindings.findChildViewById(rootView, id);
      if (checkAvailabilityButton == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete_body;
      MyTextView deleteBody = ViewBindings.findChildViewById(rootView, id);
      if (deleteBody == null) {
        break missingId;
      }

      id = R.id.delete_button;
      FrameLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_button_click;
      MyTextView deleteButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonClick == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.deleteVideoRequest;
      FrameLayout deleteVideoRequest = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideoRequest == null) {
        break missingId;
      }

      // The root itself serves as designBottomSheet, so this step needs no lookup and no null
      // check.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.list_layout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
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

      id = R.id.options_button;
      FrameLayout optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.options_recycler_view;
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.pending_status_layout;
      LinearLayout pendingStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingStatusLayout == null) {
        break missingId;
      }

      id = R.id.play_video;
      RoundRectCornerImageView playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.recycler_view_photos;
      RecyclerView recyclerViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhotos == null) {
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

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.spacing_top;
      View spacingTop = ViewBindings.findChildViewById(rootView, id);
      if (spacingTop == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // videoTitle is the last of 35 id lookups; passing this check means every required child was
      // found.
      id = R.id.video_title;
      MyTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as designBottomSheet, so both
      // fields refer to one object.
      return new BuVideoSheetBinding((FrameLayout) rootView, MainSheetLayout, RmSheet, body,
          categoryIv, checkAvailabilityButton, close, deleteBody, deleteButton, deleteButtonClick,
          deleteLayout, deleteVideoRequest, designBottomSheet, footerLayout, listLayout,
          loadingMainPage, lotti, mainImageExistFrame, mainOptionsLayout, makeDeleteImageOption,
          makeMainImageOption, makeMainImageOptionLine, makeTransferImageOption, optionsButton,
          optionsLayout, optionsRecyclerView, pendingStatusLayout, playVideo, recyclerViewPhotos,
          saveReferralLinkButton, scrollView, separatorLine, spacingTop, title, transferButton,
          transferImage, videoTitle);
    }
    // Reached only through break; getResourceName turns the numeric id into its package:type/entry
    // name, so a missing body view yields a name ending in id/body.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always surfaces as this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
