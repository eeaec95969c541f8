/*
 * Holds typed references to the views of the edit_unit_photos_tabs_activity layout, so callers
 * read fields instead of searching by id. Either inflate method builds the view tree from that
 * layout, may add it to a parent, then hands it to bind. bind can also be called on a tree
 * inflated elsewhere. It looks up 38 children by id, stops at the first one that is absent and
 * throws with that id's resource name, and otherwise passes all of them with the root to the
 * private constructor, which stores them in final fields. An instance therefore exists only when
 * every listed view was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the inflated tree
 * through getRoot alone; every other view is exposed as a public final field.
 */
public final class EditUnitPhotosTabsActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it stays private, is exposed only through getRoot, and is never
   * looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is written once by the constructor and holds the view bind found under
   * the matching R.id, so its value is fixed for the life of the binding and refers to views of a
   * single inflation.
   */
  @NonNull
  public final FrameLayout addVideo;

  @NonNull
  public final MyTextView blueLabel;

  @NonNull
  public final View blurBlack;

  @NonNull
  public final MyTextView cancelBtnTv;

  @NonNull
  public final RoundRectCornerImageView categoryIv;

  @NonNull
  public final LinearLayout changeMainImage;

  @NonNull
  public final MyTextView changeMainImageText;

  @NonNull
  public final MyTextView checkInTv;

  @NonNull
  public final View checkInView;

  @NonNull
  public final MyTextView createInTv;

  @NonNull
  public final View createInView;

  /**
   * deleteVideo1 and deleteVideo2, like the other numbered fields, are separate views with
   * separate ids; bind checks each one on its own, so a layout that drops one of a pair fails just
   * as it would for any other id.
   */
  @NonNull
  public final ImageView deleteVideo1;

  @NonNull
  public final ImageView deleteVideo2;

  @NonNull
  public final NestedScrollView editPhotosLayout;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameList;

  @NonNull
  public final LinearLayout layoutAfterBulkUploadLinear;

  /**
   * Declared as a DragDropSwipeRecyclerView, while recyclerViewEditPhotos is a plain RecyclerView;
   * bind assigns each lookup result to the field's type, so if the layout puts a view of another
   * class under that id, the cast fails at bind time.
   */
  @NonNull
  public final DragDropSwipeRecyclerView list;

  /**
   * bind only finds this LottieAnimationView; nothing here starts or configures its animation.
   */
  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final LoadingRequest loadingUploadVideo1;

  @NonNull
  public final LoadingRequest loadingUploadVideo2;

  @NonNull
  public final FrameLayout mainImageExistFrame;

  @NonNull
  public final LinearLayout mainImageFrame;

  @NonNull
  public final MyTextView mainImageTitle;

  @NonNull
  public final MyTextView pageTitle;

  @NonNull
  public final LinearLayout pendingStatusLayout;

  @NonNull
  public final RecyclerView recyclerViewEditPhotos;

  @NonNull
  public final LinearLayout rejectedStatusLayout;

  @NonNull
  public final FrameLayout reorderPhotosLayout;

  @NonNull
  public final LinearLayout saveBtnTv;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final ImageView underRequestIcon1;

  @NonNull
  public final ImageView underRequestIcon2;

  @NonNull
  public final FrameLayout video1;

  @NonNull
  public final RoundRectCornerImageView video1IV;

  @NonNull
  public final FrameLayout video2;

  @NonNull
  public final RoundRectCornerImageView video2IV;

  /**
   * Private so that bind is the only creator, which keeps every field non-null. Many parameters
   * share a type (seven MyTextView, seven FrameLayout and eight LinearLayout besides the root), so
   * two swapped arguments in the call from bind would still compile and silently store the wrong
   * views; keep that call and this list in the same order.
   */
  private EditUnitPhotosTabsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addVideo, @NonNull MyTextView blueLabel, @NonNull View blurBlack,
      @NonNull MyTextView cancelBtnTv, @NonNull RoundRectCornerImageView categoryIv,
      @NonNull LinearLayout changeMainImage, @NonNull MyTextView changeMainImageText,
      @NonNull MyTextView checkInTv, @NonNull View checkInView, @NonNull MyTextView createInTv,
      @NonNull View createInView, @NonNull ImageView deleteVideo1, @NonNull ImageView deleteVideo2,
      @NonNull NestedScrollView editPhotosLayout, @NonNull LinearLayout footer,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameList,
      @NonNull LinearLayout layoutAfterBulkUploadLinear, @NonNull DragDropSwipeRecyclerView list,
      @NonNull LottieAnimationView loadingMainPage, @NonNull LoadingRequest loadingUploadVideo1,
      @NonNull LoadingRequest loadingUploadVideo2, @NonNull FrameLayout mainImageExistFrame,
      @NonNull LinearLayout mainImageFrame, @NonNull MyTextView mainImageTitle,
      @NonNull MyTextView pageTitle, @NonNull LinearLayout pendingStatusLayout,
      @NonNull RecyclerView recyclerViewEditPhotos, @NonNull LinearLayout rejectedStatusLayout,
      @NonNull FrameLayout reorderPhotosLayout, @NonNull LinearLayout saveBtnTv,
      @NonNull LinearLayout tabs, @NonNull ImageView underRequestIcon1,
      @NonNull ImageView underRequestIcon2, @NonNull FrameLayout video1,
      @NonNull RoundRectCornerImageView video1IV, @NonNull FrameLayout video2,
      @NonNull RoundRectCornerImageView video2IV) {
    this.rootView = rootView;
    this.addVideo = addVideo;
    this.blueLabel = blueLabel;
    this.blurBlack = blurBlack;
    this.cancelBtnTv = cancelBtnTv;
    this.categoryIv = categoryIv;
    this.changeMainImage = changeMainImage;
    this.changeMainImageText = changeMainImageText;
    this.checkInTv = checkInTv;
    this.checkInView = checkInView;
    this.createInTv = createInTv;
    this.createInView = createInView;
    this.deleteVideo1 = deleteVideo1;
    this.deleteVideo2 = deleteVideo2;
    this.editPhotosLayout = editPhotosLayout;
    this.footer = footer;
    this.frameLayout = frameLayout;
    this.frameList = frameList;
    this.layoutAfterBulkUploadLinear = layoutAfterBulkUploadLinear;
    this.list = list;
    this.loadingMainPage = loadingMainPage;
    this.loadingUploadVideo1 = loadingUploadVideo1;
    this.loadingUploadVideo2 = loadingUploadVideo2;
    this.mainImageExistFrame = mainImageExistFrame;
    this.mainImageFrame = mainImageFrame;
    this.mainImageTitle = mainImageTitle;
    this.pageTitle = pageTitle;
    this.pendingStatusLayout = pendingStatusLayout;
    this.recyclerViewEditPhotos = recyclerViewEditPhotos;
    this.rejectedStatusLayout = rejectedStatusLayout;
    this.reorderPhotosLayout = reorderPhotosLayout;
    this.saveBtnTv = saveBtnTv;
    this.tabs = tabs;
    this.underRequestIcon1 = underRequestIcon1;
    this.underRequestIcon2 = underRequestIcon2;
    this.video1 = video1;
    this.video1IV = video1IV;
    this.video2 = video2;
    this.video2IV = video2IV;
  }

  /**
   * Returns the LinearLayout that was passed to bind, the same tree that holds every field's view,
   * for the host to attach or display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with no parent, LayoutInflater does not apply
   * the root element's layout_ attributes, so the eventual container decides the root's size.
   */
  @NonNull
  public static EditUnitPhotosTabsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUnitPhotosTabsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so LayoutInflater can build fitting layout params, with attachToRoot
    // false so the returned view is the inflated root rather than the parent; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.edit_unit_photos_tabs_activity, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException. The
    // view is added before bind runs, so if bind then throws, the tree stays attached to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all the lookups; inflate only builds the tree and may attach it.
    return bind(root);
  }

  /**
   * Works on any tree that contains this layout's ids. The 38 lookups run in alphabetical order of
   * the field names, not in layout order, so when several views are missing the error names the
   * alphabetically first; for example, with both tabs and footer absent, the message names footer.
   */
  @NonNull
  public static EditUnitPhotosTabsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that was not
      // found; ViewBindings.findChildViewById searches the root's descendants and never matches
      // rootView itself.
      id = R.id.add_video;
      FrameLayout addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.blue_label;
      MyTextView blueLabel = ViewBindings.findChildViewById(rootView, id);
      if (blueLabel == null) {
        break missingId;
      }

      id = R.id.blur_black;
      View blurBlack = ViewBindings.findChildViewById(rootView, id);
      if (blurBlack == null) {
        break missingId;
      }

      id = R.id.cancel_btn_tv;
      MyTextView cancelBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnTv == null) {
        break missingId;
      }

      id = R.id.category_iv;
      RoundRectCornerImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.change_main_image;
      LinearLayout changeMainImage = ViewBindings.findChildViewById(rootView, id);
      if (changeMainImage == null) {
        break missingId;
      }

      id = R.id.change_main_image_text;
      MyTextView changeMainImageText = ViewBindings.findChildViewById(rootView, id);
      if (changeMainImageText == null) {
        break missingId;
      }

      id = R.id.check_in_tv;
      MyTextView checkInTv = ViewBindings.findChildViewById(rootView, id);
      if (checkInTv == null) {
        break missingId;
      }

      id = R.id.check_in_view;
      View checkInView = ViewBindings.findChildViewById(rootView, id);
      if (checkInView == null) {
        break missingId;
      }

      id = R.id.create_in_tv;
      MyTextView createInTv = ViewBindings.findChildViewById(rootView, id);
      if (createInTv == null) {
        break missingId;
      }

      id = R.id.create_in_view;
      View createInView = ViewBindings.findChildViewById(rootView, id);
      if (createInView == null) {
        break missingId;
      }

      id = R.id.deleteVideo1;
      ImageView deleteVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideo1 == null) {
        break missingId;
      }

      id = R.id.deleteVideo2;
      ImageView deleteVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideo2 == null) {
        break missingId;
      }

      id = R.id.edit_photos_layout;
      NestedScrollView editPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPhotosLayout == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameList;
      FrameLayout frameList = ViewBindings.findChildViewById(rootView, id);
      if (frameList == null) {
        break missingId;
      }

      id = R.id.layoutAfterBulkUploadLinear;
      LinearLayout layoutAfterBulkUploadLinear = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfterBulkUploadLinear == null) {
        break missingId;
      }

      id = R.id.list;
      DragDropSwipeRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_main_page;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.loading_upload_video1;
      LoadingRequest loadingUploadVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingUploadVideo1 == null) {
        break missingId;
      }

      id = R.id.loading_upload_video2;
      LoadingRequest loadingUploadVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingUploadVideo2 == null) {
        break missingId;
      }

      id = R.id.main_image_exist_frame;
      FrameLayout mainImageExistFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainImageExistFrame == null) {
        break missingId;
      }

      id = R.id.main_image_frame;
      LinearLayout mainImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainImageFrame == null) {
        break missingId;
      }

      id = R.id.main_image_title;
      MyTextView mainImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainImageTitle == null) {
        break missingId;
      }

      id = R.id.page_title;
      MyTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.pendingStatusLayout;
      LinearLayout pendingStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingStatusLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewEditPhotos;
      RecyclerView recyclerViewEditPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEditPhotos == null) {
        break missingId;
      }

      id = R.id.rejectedStatusLayout;
      LinearLayout rejectedStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (rejectedStatusLayout == null) {
        break missingId;
      }

      id = R.id.reorderPhotosLayout;
      FrameLayout reorderPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (reorderPhotosLayout == null) {
        break missingId;
      }

      id = R.id.save_btn_tv;
      LinearLayout saveBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnTv == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.under_request_icon1;
      ImageView underRequestIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (underRequestIcon1 == null) {
        break missingId;
      }

      id = R.id.under_request_icon2;
      ImageView underRequestIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (underRequestIcon2 == null) {
        break missingId;
      }

      id = R.id.video1;
      FrameLayout video1 = ViewBindings.findChildViewById(rootView, id);
      if (video1 == null) {
        break missingId;
      }

      id = R.id.video1IV;
      RoundRectCornerImageView video1IV = ViewBindings.findChildViewById(rootView, id);
      if (video1IV == null) {
        break missingId;
      }

      id = R.id.video2;
      FrameLayout video2 = ViewBindings.findChildViewById(rootView, id);
      if (video2 == null) {
        break missingId;
      }

      id = R.id.video2IV;
      RoundRectCornerImageView video2IV = ViewBindings.findChildViewById(rootView, id);
      if (video2IV == null) {
        break missingId;
      }

      // Reached only after all 38 lookups succeed; the root is cast to LinearLayout here, so a
      // root of another type fails with a ClassCastException even when every child exists.
      return new EditUnitPhotosTabsActivityBinding((LinearLayout) rootView, addVideo, blueLabel,
          blurBlack, cancelBtnTv, categoryIv, changeMainImage, changeMainImageText, checkInTv,
          checkInView, createInTv, createInView, deleteVideo1, deleteVideo2, editPhotosLayout,
          footer, frameLayout, frameList, layoutAfterBulkUploadLinear, list, loadingMainPage,
          loadingUploadVideo1, loadingUploadVideo2, mainImageExistFrame, mainImageFrame,
          mainImageTitle, pageTitle, pendingStatusLayout, recyclerViewEditPhotos,
          rejectedStatusLayout, reorderPhotosLayout, saveBtnTv, tabs, underRequestIcon1,
          underRequestIcon2, video1, video1IV, video2, video2IV);
    }
    // Turns the numeric id into its full resource name so the message names the layout id. For
    // example, if add_video is the first absent view, the name is
    // "co.garvelor.business:id/add_video".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with some fields
    // unset; the message carries the resource name, so the missing id can be found in the layout
    // XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
