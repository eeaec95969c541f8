/*
 * Binds the bu_upload_photos_conditions layout to twenty-two public view fields and a FrameLayout
 * root. inflate builds the tree and passes it to bind. bind resolves twenty-one child ids one
 * after another and reuses the root as designBottomSheet. The first id that finds nothing stops
 * the pass and is reported in a NullPointerException. An instance exists only after every lookup
 * succeeded, so its fields are non-null, and it keeps no state beyond these references.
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

public final class BuUploadPhotosConditionsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind stores the same object in designBottomSheet.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Named exactly as the id it is looked up by, capital first letter included, as is RmSheet.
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

  /**
   * Filled with the root itself rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  /**
   * A second LottieAnimationView besides loadingMainPage. The two have separate ids and are found
   * separately.
   */
  @NonNull
  public final LottieAnimationView lotti;

  @NonNull
  public final LinearLayout mainImageExistFrame;

  @NonNull
  public final LinearLayout makeTransferImageOption;

  @NonNull
  public final FrameLayout optionsLayout;

  /**
   * optionsRecyclerView and recyclerViewPhotos are two distinct RecyclerViews. This binding only
   * holds the references and sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final RecyclerView recyclerViewPhotos;

  @NonNull
  public final MyTextView saveReferralLinkButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View spacingTop;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyTextView titleBeforeList;

  @NonNull
  public final MyTextView transferButton;

  @NonNull
  public final FrameLayout uploadImages;

  /**
   * Private, and bind is its only caller. Six parameters share the MyTextView type, so swapping
   * two of them in the call would still compile yet wire the wrong views to the fields.
   */
  private BuUploadPhotosConditionsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout MainSheetLayout, @NonNull LinearLayout RmSheet,
      @NonNull MyTextView body, @NonNull RoundRectCornerImageView categoryIv,
      @NonNull MyTextView checkAvailabilityButton, @NonNull FrameLayout close,
      @NonNull FrameLayout designBottomSheet, @NonNull LinearLayout listLayout,
      @NonNull LottieAnimationView loadingMainPage, @NonNull LottieAnimationView lotti,
      @NonNull LinearLayout mainImageExistFrame, @NonNull LinearLayout makeTransferImageOption,
      @NonNull FrameLayout optionsLayout, @NonNull RecyclerView optionsRecyclerView,
      @NonNull RecyclerView recyclerViewPhotos, @NonNull MyTextView saveReferralLinkButton,
      @NonNull NestedScrollView scrollView, @NonNull View spacingTop, @NonNull MyTextView title,
      @NonNull MyTextView titleBeforeList, @NonNull MyTextView transferButton,
      @NonNull FrameLayout uploadImages) {
    this.rootView = rootView;
    this.MainSheetLayout = MainSheetLayout;
    this.RmSheet = RmSheet;
    this.body = body;
    this.categoryIv = categoryIv;
    this.checkAvailabilityButton = checkAvailabilityButton;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.listLayout = listLayout;
    this.loadingMainPage = loadingMainPage;
    this.lotti = lotti;
    this.mainImageExistFrame = mainImageExistFrame;
    this.makeTransferImageOption = makeTransferImageOption;
    this.optionsLayout = optionsLayout;
    this.optionsRecyclerView = optionsRecyclerView;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.saveReferralLinkButton = saveReferralLinkButton;
    this.scrollView = scrollView;
    this.spacingTop = spacingTop;
    this.title = title;
    this.titleBeforeList = titleBeforeList;
    this.transferButton = transferButton;
    this.uploadImages = uploadImages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuUploadPhotosConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the root receives layout parameters only when
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuUploadPhotosConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView below when
    // attachToParent is true, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.bu_upload_photos_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuUploadPhotosConditionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is set before each lookup, so a break reports the first absent view in this order. With
      // body and uploadImages both missing, the message names body.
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

      id = R.id.categoryIv;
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

      // No lookup and no change to id happen here. A root that is not a FrameLayout throws
      // ClassCastException at this cast, before the later lookups.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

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
      LinearLayout mainImageExistFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainImageExistFrame == null) {
        break missingId;
      }

      id = R.id.makeTransferImageOption;
      LinearLayout makeTransferImageOption = ViewBindings.findChildViewById(rootView, id);
      if (makeTransferImageOption == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      FrameLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.optionsRecyclerView;
      // The lookup returns whatever view has this id. If it is not a RecyclerView, the assignment
      // throws ClassCastException rather than breaking out with the id.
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

      id = R.id.titleBeforeList;
      MyTextView titleBeforeList = ViewBindings.findChildViewById(rootView, id);
      if (titleBeforeList == null) {
        break missingId;
      }

      id = R.id.transferButton;
      MyTextView transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      id = R.id.uploadImages;
      FrameLayout uploadImages = ViewBindings.findChildViewById(rootView, id);
      if (uploadImages == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found their views. The root cast here yields the
      // same object held in designBottomSheet.
      return new BuUploadPhotosConditionsBinding((FrameLayout) rootView, MainSheetLayout, RmSheet,
          body, categoryIv, checkAvailabilityButton, close, designBottomSheet, listLayout,
          loadingMainPage, lotti, mainImageExistFrame, makeTransferImageOption, optionsLayout,
          optionsRecyclerView, recyclerViewPhotos, saveReferralLinkButton, scrollView, spacingTop,
          title, titleBeforeList, transferButton, uploadImages);
    }
    // Runs only after a break, with id still holding the lookup that failed. The resource name has
    // package:type/entry form, so a missing uploadImages gives a message ending in
    // ":id/uploadImages".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
