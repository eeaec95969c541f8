/*
 * Binds the activity_reg_building_photos_new layout to typed view references. inflate builds the
 * view tree from that layout resource and hands its root to bind. bind finds each of 47 required
 * child views by ID and, only if all are present, passes them to the private constructor, which
 * stores them in public final fields. getRoot returns the LinearLayout root. A caller either calls
 * inflate, or calls bind on a view already inflated from the same layout; a missing ID makes bind
 * throw a NullPointerException naming it, so a partly filled binding is never returned.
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
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. The class is final and its constructor private, so every instance comes out of bind,
 * either directly or through inflate.
 */
public final class ActivityRegBuildingPhotosNewBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout. It stays private and is
   * reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to a view inside rootView's tree, found by bind under the matching
   * R.id. The fields are final and set once, so they keep pointing at the views from this
   * inflation; removing a view from the tree later does not clear its field.
   */
  @NonNull
  public final LinearLayout addImageLayout;

  @NonNull
  public final FrameLayout addMainImageFrame;

  @NonNull
  public final FrameLayout addVideo;

  /**
   * Typed as plain View, so only View methods are available without a cast; viewForFinish and
   * viewForNext below are typed the same way.
   */
  @NonNull
  public final View blurBlack;

  /**
   * RoundRectCornerImageView, MyTextView and LoadingRequest are the app's own view classes. bind
   * needs the layout to declare these classes, or subclasses of them, under these IDs.
   */
  @NonNull
  public final RoundRectCornerImageView categoryIv;

  @NonNull
  public final LinearLayout changeMainImage;

  @NonNull
  public final MyTextView changeMainImageText;

  @NonNull
  public final MyTextView changeUnitPhotosText;

  /**
   * CircularProgressBar and the LottieAnimationView below come from external libraries, so the
   * layout must use those library classes for these IDs.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageView deleteVideo1;

  @NonNull
  public final ImageView deleteVideo2;

  @NonNull
  public final MyTextView firstText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MyTextView hintBeforeBulk;

  @NonNull
  public final MyTextView hintTitle;

  @NonNull
  public final NestedScrollView layoutAfterBulkUpload;

  @NonNull
  public final LinearLayout layoutAfterBulkUploadLinear;

  @NonNull
  public final NestedScrollView layoutBeforeBulkUpload;

  @NonNull
  public final FrameLayout loadingFrameLayout;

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
  public final MyTextView mainImageMinCountText;

  @NonNull
  public final MyTextView mainImageTitle;

  @NonNull
  public final MyTextView needMainImageText;

  @NonNull
  public final MyTextView neededImages;

  @NonNull
  public final MyTextView next;

  @NonNull
  public final FrameLayout nextFrameLayout;

  @NonNull
  public final MyTextView noMainImageText;

  @NonNull
  public final MyTextView pageTitle;

  @NonNull
  public final RecyclerView recyclerViewBeforeBulkUpload;

  @NonNull
  public final RecyclerView recyclerViewPhotos;

  @NonNull
  public final RecyclerView recyclerViewPhotosSections;

  @NonNull
  public final MyTextView secondText;

  @NonNull
  public final MyTextView sendPhotosForRevisionButton;

  @NonNull
  public final FrameLayout statusFrame;

  @NonNull
  public final MyTextView totalNeededPhotos;

  @NonNull
  public final MyTextView unitImagesMinCountText;

  @NonNull
  public final FrameLayout video1;

  @NonNull
  public final RoundRectCornerImageView video1IV;

  @NonNull
  public final FrameLayout video2;

  @NonNull
  public final RoundRectCornerImageView video2IV;

  @NonNull
  public final View viewForFinish;

  @NonNull
  public final View viewForNext;

  /**
   * Only stores references and checks nothing itself; it relies on bind having found every view.
   * Sixteen parameters are MyTextView and several share other types, so swapping two of them would
   * still compile. The parameter order must therefore match the argument order in bind's final
   * return.
   */
  private ActivityRegBuildingPhotosNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addImageLayout, @NonNull FrameLayout addMainImageFrame,
      @NonNull FrameLayout addVideo, @NonNull View blurBlack,
      @NonNull RoundRectCornerImageView categoryIv, @NonNull LinearLayout changeMainImage,
      @NonNull MyTextView changeMainImageText, @NonNull MyTextView changeUnitPhotosText,
      @NonNull CircularProgressBar circularProgressBar, @NonNull ImageView deleteVideo1,
      @NonNull ImageView deleteVideo2, @NonNull MyTextView firstText,
      @NonNull LinearLayout footerLayout, @NonNull FrameLayout frameLayout,
      @NonNull MyTextView hintBeforeBulk, @NonNull MyTextView hintTitle,
      @NonNull NestedScrollView layoutAfterBulkUpload,
      @NonNull LinearLayout layoutAfterBulkUploadLinear,
      @NonNull NestedScrollView layoutBeforeBulkUpload, @NonNull FrameLayout loadingFrameLayout,
      @NonNull LottieAnimationView loadingMainPage, @NonNull LoadingRequest loadingUploadVideo1,
      @NonNull LoadingRequest loadingUploadVideo2, @NonNull FrameLayout mainImageExistFrame,
      @NonNull LinearLayout mainImageFrame, @NonNull MyTextView mainImageMinCountText,
      @NonNull MyTextView mainImageTitle, @NonNull MyTextView needMainImageText,
      @NonNull MyTextView neededImages, @NonNull MyTextView next,
      @NonNull FrameLayout nextFrameLayout, @NonNull MyTextView noMainImageText,
      @NonNull MyTextView pageTitle, @NonNull RecyclerView recyclerViewBeforeBulkUpload,
      @NonNull RecyclerView recyclerViewPhotos,
      @NonNull RecyclerView recyclerViewPhotosSections, @NonNull MyTextView secondText,
      @NonNull MyTextView sendPhotosForRevisionButton, @NonNull FrameLayout statusFrame,
      @NonNull MyTextView totalNeededPhotos, @NonNull MyTextView unitImagesMinCountText,
      @NonNull FrameLayout video1, @NonNull RoundRectCornerImageView video1IV,
      @NonNull FrameLayout video2, @NonNull RoundRectCornerImageView video2IV,
      @NonNull View viewForFinish, @NonNull View viewForNext) {
    this.rootView = rootView;
    this.addImageLayout = addImageLayout;
    this.addMainImageFrame = addMainImageFrame;
    this.addVideo = addVideo;
    this.blurBlack = blurBlack;
    this.categoryIv = categoryIv;
    this.changeMainImage = changeMainImage;
    this.changeMainImageText = changeMainImageText;
    this.changeUnitPhotosText = changeUnitPhotosText;
    this.circularProgressBar = circularProgressBar;
    this.deleteVideo1 = deleteVideo1;
    this.deleteVideo2 = deleteVideo2;
    this.firstText = firstText;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.hintBeforeBulk = hintBeforeBulk;
    this.hintTitle = hintTitle;
    this.layoutAfterBulkUpload = layoutAfterBulkUpload;
    this.layoutAfterBulkUploadLinear = layoutAfterBulkUploadLinear;
    this.layoutBeforeBulkUpload = layoutBeforeBulkUpload;
    this.loadingFrameLayout = loadingFrameLayout;
    this.loadingMainPage = loadingMainPage;
    this.loadingUploadVideo1 = loadingUploadVideo1;
    this.loadingUploadVideo2 = loadingUploadVideo2;
    this.mainImageExistFrame = mainImageExistFrame;
    this.mainImageFrame = mainImageFrame;
    this.mainImageMinCountText = mainImageMinCountText;
    this.mainImageTitle = mainImageTitle;
    this.needMainImageText = needMainImageText;
    this.neededImages = neededImages;
    this.next = next;
    this.nextFrameLayout = nextFrameLayout;
    this.noMainImageText = noMainImageText;
    this.pageTitle = pageTitle;
    this.recyclerViewBeforeBulkUpload = recyclerViewBeforeBulkUpload;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.recyclerViewPhotosSections = recyclerViewPhotosSections;
    this.secondText = secondText;
    this.sendPhotosForRevisionButton = sendPhotosForRevisionButton;
    this.statusFrame = statusFrame;
    this.totalNeededPhotos = totalNeededPhotos;
    this.unitImagesMinCountText = unitImagesMinCountText;
    this.video1 = video1;
    this.video1IV = video1IV;
    this.video2 = video2;
    this.video2IV = video2IV;
    this.viewForFinish = viewForFinish;
    this.viewForNext = viewForNext;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's concrete
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from. The root's layout_
   * attributes are therefore not applied until it is added to some container.
   */
  @NonNull
  public static ActivityRegBuildingPhotosNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used both to build LayoutParams for the new root and, when attachToParent is
   * true, as the container it is added to.
   */
  @NonNull
  public static ActivityRegBuildingPhotosNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the inflated root itself; with true it would
    // return parent instead. parent is still used here to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_reg_building_photos_new, parent, false);
    // Callers passing true must also supply a non-null parent. The attach happens after inflation,
    // so the tree bind walks is the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree just built is checked at once, so a layout that does not match this class fails
    // inside inflate rather than later.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, but it must be the root of this layout and a
   * LinearLayout. Otherwise the cast at the end throws ClassCastException, and only after every
   * lookup has succeeded.
   */
  @NonNull
  public static ActivityRegBuildingPhotosNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets a failed lookup jump past the return to the code after the block,
    // with id still holding the ID that failed. Reaching the return means all 47 views were found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // named. For example, if both video_1 and viewForNext are absent, the message names video_1.
      id = R.id.add_image_layout;
      // findChildViewById searches the views below rootView, not rootView itself, and gives null
      // when nothing matches. Its generic result takes the declared type at the assignment, so a
      // view of another class under this ID throws ClassCastException instead of returning null.
      LinearLayout addImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addImageLayout == null) {
        break missingId;
      }

      id = R.id.add_main_image_frame;
      FrameLayout addMainImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (addMainImageFrame == null) {
        break missingId;
      }

      id = R.id.add_video;
      FrameLayout addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.blurBlack;
      View blurBlack = ViewBindings.findChildViewById(rootView, id);
      if (blurBlack == null) {
        break missingId;
      }

      id = R.id.categoryIv;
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

      id = R.id.change_unit_photos_text;
      MyTextView changeUnitPhotosText = ViewBindings.findChildViewById(rootView, id);
      if (changeUnitPhotosText == null) {
        break missingId;
      }

      id = R.id.circular_progress_bar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.delete_video_1;
      ImageView deleteVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideo1 == null) {
        break missingId;
      }

      id = R.id.delete_video_2;
      ImageView deleteVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideo2 == null) {
        break missingId;
      }

      id = R.id.first_text;
      MyTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.hint_before_bulk;
      MyTextView hintBeforeBulk = ViewBindings.findChildViewById(rootView, id);
      if (hintBeforeBulk == null) {
        break missingId;
      }

      id = R.id.hint_title;
      MyTextView hintTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.layout_after_bulk_upload;
      NestedScrollView layoutAfterBulkUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfterBulkUpload == null) {
        break missingId;
      }

      id = R.id.layout_after_bulk_upload_linear;
      LinearLayout layoutAfterBulkUploadLinear = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfterBulkUploadLinear == null) {
        break missingId;
      }

      id = R.id.layout_before_bulk_upload;
      NestedScrollView layoutBeforeBulkUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeforeBulkUpload == null) {
        break missingId;
      }

      id = R.id.loading_frame_layout;
      FrameLayout loadingFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingFrameLayout == null) {
        break missingId;
      }

      id = R.id.loading_main_page;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.loading_upload_video_1;
      LoadingRequest loadingUploadVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingUploadVideo1 == null) {
        break missingId;
      }

      id = R.id.loading_upload_video_2;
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

      id = R.id.main_image_min_count_text;
      MyTextView mainImageMinCountText = ViewBindings.findChildViewById(rootView, id);
      if (mainImageMinCountText == null) {
        break missingId;
      }

      id = R.id.main_image_title;
      MyTextView mainImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainImageTitle == null) {
        break missingId;
      }

      id = R.id.need_main_image_text;
      MyTextView needMainImageText = ViewBindings.findChildViewById(rootView, id);
      if (needMainImageText == null) {
        break missingId;
      }

      id = R.id.needed_images;
      MyTextView neededImages = ViewBindings.findChildViewById(rootView, id);
      if (neededImages == null) {
        break missingId;
      }

      // Each field name is the camel-cased form of its ID. An ID that is already camelCase, such
      // as blurBlack, keeps its name.
      id = R.id.next;
      MyTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next_frame_layout;
      FrameLayout nextFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextFrameLayout == null) {
        break missingId;
      }

      id = R.id.no_main_image_text;
      MyTextView noMainImageText = ViewBindings.findChildViewById(rootView, id);
      if (noMainImageText == null) {
        break missingId;
      }

      id = R.id.page_title;
      MyTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewBeforeBulkUpload;
      RecyclerView recyclerViewBeforeBulkUpload = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBeforeBulkUpload == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhotos;
      RecyclerView recyclerViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhotos == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhotosSections;
      RecyclerView recyclerViewPhotosSections = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhotosSections == null) {
        break missingId;
      }

      id = R.id.second_text;
      MyTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.send_photos_for_revision_button;
      MyTextView sendPhotosForRevisionButton = ViewBindings.findChildViewById(rootView, id);
      if (sendPhotosForRevisionButton == null) {
        break missingId;
      }

      id = R.id.status_frame;
      FrameLayout statusFrame = ViewBindings.findChildViewById(rootView, id);
      if (statusFrame == null) {
        break missingId;
      }

      id = R.id.total_needed_photos;
      MyTextView totalNeededPhotos = ViewBindings.findChildViewById(rootView, id);
      if (totalNeededPhotos == null) {
        break missingId;
      }

      id = R.id.unit_images_min_count_text;
      MyTextView unitImagesMinCountText = ViewBindings.findChildViewById(rootView, id);
      if (unitImagesMinCountText == null) {
        break missingId;
      }

      id = R.id.video_1;
      FrameLayout video1 = ViewBindings.findChildViewById(rootView, id);
      if (video1 == null) {
        break missingId;
      }

      // IDs mix snake_case and camelCase. Both are turned into field names the same way, for
      // example video_1_IV becomes video1IV.
      id = R.id.video_1_IV;
      RoundRectCornerImageView video1IV = ViewBindings.findChildViewById(rootView, id);
      if (video1IV == null) {
        break missingId;
      }

      id = R.id.video_2;
      FrameLayout video2 = ViewBindings.findChildViewById(rootView, id);
      if (video2 == null) {
        break missingId;
      }

      id = R.id.video_2_IV;
      RoundRectCornerImageView video2IV = ViewBindings.findChildViewById(rootView, id);
      if (video2IV == null) {
        break missingId;
      }

      id = R.id.viewForFinish;
      View viewForFinish = ViewBindings.findChildViewById(rootView, id);
      if (viewForFinish == null) {
        break missingId;
      }

      // This is the last lookup, so a failure here still reports viewForNext through the same
      // shared exit.
      id = R.id.viewForNext;
      View viewForNext = ViewBindings.findChildViewById(rootView, id);
      if (viewForNext == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast is the one step
      // that can still fail at this point.
      return new ActivityRegBuildingPhotosNewBinding((LinearLayout) rootView, addImageLayout,
          addMainImageFrame, addVideo, blurBlack, categoryIv, changeMainImage, changeMainImageText,
          changeUnitPhotosText, circularProgressBar, deleteVideo1, deleteVideo2, firstText,
          footerLayout, frameLayout, hintBeforeBulk, hintTitle, layoutAfterBulkUpload,
          layoutAfterBulkUploadLinear, layoutBeforeBulkUpload, loadingFrameLayout, loadingMainPage,
          loadingUploadVideo1, loadingUploadVideo2, mainImageExistFrame, mainImageFrame,
          mainImageMinCountText, mainImageTitle, needMainImageText, neededImages, next,
          nextFrameLayout, noMainImageText, pageTitle, recyclerViewBeforeBulkUpload,
          recyclerViewPhotos, recyclerViewPhotosSections, secondText, sendPhotosForRevisionButton,
          statusFrame, totalNeededPhotos, unitImagesMinCountText, video1, video1IV, video2,
          video2IV, viewForFinish, viewForNext);
    }
    // getResourceName returns the full package:type/entry form, for example
    // co.garvelor.business:id/add_image_layout when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though nothing was dereferenced. A
    // caller that wants to handle a mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
