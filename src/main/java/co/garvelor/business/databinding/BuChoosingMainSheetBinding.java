/*
 * Binds the views of the bu_choosing_main_sheet layout to typed final fields so callers reach them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * methods or hands an already inflated tree to bind. Both paths end in bind, which looks up each
 * required child by id, casts the root to FrameLayout and passes everything to the private
 * constructor. The first child whose id is not found stops the lookups and becomes a
 * NullPointerException naming that id, so a returned binding has every field set.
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

public final class BuChoosingMainSheetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept as a FrameLayout because bind casts it; the same object is
   * also exposed as designBottomSheet.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout MainSheetLayout;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final MyTextView body;

  /**
   * Looked up under R.id.category_iv: ids written with underscores in the layout surface here in
   * camel case, as loading_main_page does for loadingMainPage, so renaming an id in the layout
   * renames the field.
   */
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
  public final LinearLayout deleteLayout;

  /**
   * Not a child: bind stores the root view here, so this field and getRoot return the same object.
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
  public final FrameLayout mainImageCannotDelete;

  @NonNull
  public final FrameLayout mainImageExistFrame;

  @NonNull
  public final LinearLayout mainOptionsLayout;

  @NonNull
  public final LinearLayout makeDeleteImageOption;

  @NonNull
  public final LinearLayout makeMainImageOption;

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

  /**
   * Private, so bind is the only way to build a binding; it only stores the references it is
   * handed and does no lookups or checks of its own.
   */
  private BuChoosingMainSheetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout MainSheetLayout, @NonNull LinearLayout RmSheet,
      @NonNull MyTextView body, @NonNull RoundRectCornerImageView categoryIv,
      @NonNull MyTextView checkAvailabilityButton, @NonNull FrameLayout close,
      @NonNull MyTextView deleteBody, @NonNull FrameLayout deleteButton,
      @NonNull LinearLayout deleteLayout, @NonNull FrameLayout designBottomSheet,
      @NonNull LinearLayout footerLayout, @NonNull LinearLayout listLayout,
      @NonNull LottieAnimationView loadingMainPage, @NonNull LottieAnimationView lotti,
      @NonNull FrameLayout mainImageCannotDelete, @NonNull FrameLayout mainImageExistFrame,
      @NonNull LinearLayout mainOptionsLayout, @NonNull LinearLayout makeDeleteImageOption,
      @NonNull LinearLayout makeMainImageOption, @NonNull View makeMainImageOptionLine,
      @NonNull LinearLayout makeTransferImageOption, @NonNull FrameLayout optionsButton,
      @NonNull LinearLayout optionsLayout, @NonNull RecyclerView optionsRecyclerView,
      @NonNull RecyclerView recyclerViewPhotos, @NonNull MyTextView saveReferralLinkButton,
      @NonNull NestedScrollView scrollView, @NonNull View separatorLine,
      @NonNull View spacingTop, @NonNull MyTextView title, @NonNull MyTextView transferButton,
      @NonNull RoundRectCornerImageView transferImage) {
    this.rootView = rootView;
    this.MainSheetLayout = MainSheetLayout;
    this.RmSheet = RmSheet;
    this.body = body;
    this.categoryIv = categoryIv;
    this.checkAvailabilityButton = checkAvailabilityButton;
    this.close = close;
    this.deleteBody = deleteBody;
    this.deleteButton = deleteButton;
    this.deleteLayout = deleteLayout;
    this.designBottomSheet = designBottomSheet;
    this.footerLayout = footerLayout;
    this.listLayout = listLayout;
    this.loadingMainPage = loadingMainPage;
    this.lotti = lotti;
    this.mainImageCannotDelete = mainImageCannotDelete;
    this.mainImageExistFrame = mainImageExistFrame;
    this.mainOptionsLayout = mainOptionsLayout;
    this.makeDeleteImageOption = makeDeleteImageOption;
    this.makeMainImageOption = makeMainImageOption;
    this.makeMainImageOptionLine = makeMainImageOptionLine;
    this.makeTransferImageOption = makeTransferImageOption;
    this.optionsButton = optionsButton;
    this.optionsLayout = optionsLayout;
    this.optionsRecyclerView = optionsRecyclerView;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.saveReferralLinkButton = saveReferralLinkButton;
    this.scrollView = scrollView;
    this.separatorLine = separatorLine;
    this.spacingTop = spacingTop;
    this.title = title;
    this.transferButton = transferButton;
    this.transferImage = transferImage;
  }

  /**
   * Returns the root held since construction; attach or show this view, because the fields point
   * into this tree and not into any other inflation of the same layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent the root receives no layout
   * params from a container and stays detached.
   */
  @NonNull
  public static BuChoosingMainSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. The parent, when given, is passed to the inflater only so
   * the root's layout params are built for that container; attaching is done here with addView
   * instead of by the inflater, and when attachToParent is true parent must be non-null.
   */
  @NonNull
  public static BuChoosingMainSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bu_choosing_main_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child under rootView in a fixed order, from MainSheetLayout down to
   * transferImage. rootView must be a FrameLayout; the cast for designBottomSheet follows the
   * deleteLayout lookup, so a wrong root type only surfaces as a ClassCastException once the first
   * nine children have been found.
   */
  @NonNull
  public static BuChoosingMainSheetBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // Because id is written before each search, a break leaves the failing id in it; the search
    // order therefore decides which one is reported when several children are absent, and only
    // that first one is.
    missingId: {
      id = R.id.MainSheetLayout;
      // findChildViewById searches the tree below rootView and returns null when no view carries
      // the id; the match is assigned to the declared type without a check, so a view of another
      // class under this id fails with ClassCastException rather than null.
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

      id = R.id.deleteLayout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      // The root view itself is the bottom sheet.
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

      id = R.id.mainImageCannotDelete;
      FrameLayout mainImageCannotDelete = ViewBindings.findChildViewById(rootView, id);
      if (mainImageCannotDelete == null) {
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
      // Typed as plain View, so any view class under makeMainImageOptionLine passes; the same
      // holds for separatorLine and spacingTop.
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

      // Reached only when all 31 searches succeeded; rootView is passed twice, once as the root
      // and once inside designBottomSheet, so both refer to one view.
      return new BuChoosingMainSheetBinding((FrameLayout) rootView, MainSheetLayout, RmSheet, body,
          categoryIv, checkAvailabilityButton, close, deleteBody, deleteButton, deleteLayout,
          designBottomSheet, footerLayout, listLayout, loadingMainPage, lotti, mainImageCannotDelete,
          mainImageExistFrame, mainOptionsLayout, makeDeleteImageOption, makeMainImageOption,
          makeMainImageOptionLine, makeTransferImageOption, optionsButton, optionsLayout,
          optionsRecyclerView, recyclerViewPhotos, saveReferralLinkButton, scrollView,
          separatorLine, spacingTop, title, transferButton, transferImage);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry, so the
    // message names the layout id rather than a bare integer; a layout lacking lotti, for example,
    // reports ...:id/lotti.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a return, so no binding ever leaves bind with a null field; a caller
    // that passes a different layout into bind sees this instead of a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
