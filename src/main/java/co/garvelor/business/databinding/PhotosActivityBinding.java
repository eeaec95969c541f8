/*
 * Wraps the photos_activity view tree in one object whose public fields hold its 26 named
 * descendant views, typed as the layout's widgets. The widgets include custom text and image
 * views, a Lottie animation, a RecyclerView, frames and a NestedScrollView. Callers either let
 * inflate build the tree from the layout resource or hand an existing tree to bind. Both paths end
 * in bind, which looks up every id in a fixed order and builds the object only when all are found;
 * otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

import com.airbnb.lottie.LottieAnimationView;

public final class PhotosActivityBinding implements ViewBinding {
  /**
   * The outermost view of the layout, reached through getRoot; bind never searches for it, because
   * it is the view the search starts from.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and points straight into the inflated tree, so setting a property
   * through it changes what is shown; bind guarantees none is null.
   */
  @NonNull
  public final FrameLayout addVideo;

  @NonNull
  public final View blurBlack;

  @NonNull
  public final RoundRectCornerImageView categoryIv;

  @NonNull
  public final MyTextView chaletTitle;

  @NonNull
  public final MyTextView changeMainImageText;

  @NonNull
  public final MyTextView changeUnitPhotosText;

  @NonNull
  public final ImageView deleteVideo1;

  @NonNull
  public final ImageView deleteVideo2;

  @NonNull
  public final MyTextView firstText;

  @NonNull
  public final MyTextView hintTitle;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final NestedScrollView layout;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final LoadingRequest loadingUploadVideo1;

  @NonNull
  public final LoadingRequest loadingUploadVideo2;

  @NonNull
  public final FrameLayout mainImageFrame;

  @NonNull
  public final MyTextView mainImageMinCountText;

  @NonNull
  public final MyTextView noMainImageText;

  @NonNull
  public final RecyclerView recyclerViewPhotos;

  @NonNull
  public final MyTextView secondText;

  @NonNull
  public final FrameLayout topFrameLayout;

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

  /**
   * Only bind calls this. Many parameters share a type, such as the MyTextView ones, so a
   * reordered argument list would still compile but put views in the wrong fields; the call in
   * bind must follow this exact order.
   */
  private PhotosActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout addVideo,
      @NonNull View blurBlack, @NonNull RoundRectCornerImageView categoryIv,
      @NonNull MyTextView chaletTitle, @NonNull MyTextView changeMainImageText,
      @NonNull MyTextView changeUnitPhotosText, @NonNull ImageView deleteVideo1,
      @NonNull ImageView deleteVideo2, @NonNull MyTextView firstText,
      @NonNull MyTextView hintTitle, @NonNull AppCompatImageView imgClose,
      @NonNull NestedScrollView layout, @NonNull LottieAnimationView loadingMainPage,
      @NonNull LoadingRequest loadingUploadVideo1, @NonNull LoadingRequest loadingUploadVideo2,
      @NonNull FrameLayout mainImageFrame, @NonNull MyTextView mainImageMinCountText,
      @NonNull MyTextView noMainImageText, @NonNull RecyclerView recyclerViewPhotos,
      @NonNull MyTextView secondText, @NonNull FrameLayout topFrameLayout,
      @NonNull MyTextView unitImagesMinCountText, @NonNull FrameLayout video1,
      @NonNull RoundRectCornerImageView video1IV, @NonNull FrameLayout video2,
      @NonNull RoundRectCornerImageView video2IV) {
    this.rootView = rootView;
    this.addVideo = addVideo;
    this.blurBlack = blurBlack;
    this.categoryIv = categoryIv;
    this.chaletTitle = chaletTitle;
    this.changeMainImageText = changeMainImageText;
    this.changeUnitPhotosText = changeUnitPhotosText;
    this.deleteVideo1 = deleteVideo1;
    this.deleteVideo2 = deleteVideo2;
    this.firstText = firstText;
    this.hintTitle = hintTitle;
    this.imgClose = imgClose;
    this.layout = layout;
    this.loadingMainPage = loadingMainPage;
    this.loadingUploadVideo1 = loadingUploadVideo1;
    this.loadingUploadVideo2 = loadingUploadVideo2;
    this.mainImageFrame = mainImageFrame;
    this.mainImageMinCountText = mainImageMinCountText;
    this.noMainImageText = noMainImageText;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.secondText = secondText;
    this.topFrameLayout = topFrameLayout;
    this.unitImagesMinCountText = unitImagesMinCountText;
    this.video1 = video1;
    this.video1IV = video1IV;
    this.video2 = video2;
    this.video2IV = video2IV;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the type bind casts the root to, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the root's
   * layout_ attributes are not applied until a caller adds it to a container.
   */
  @NonNull
  public static PhotosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still derive the root's layout
    // parameters from the parent type, while attaching is done separately below.
    View root = inflater.inflate(R.layout.photos_activity, parent, false);
    // Attaching needs a non-null parent, since parent is dereferenced here whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all 26 ids. The search uses
   * ViewBindings.findChildViewById, which checks only below rootView and not rootView itself. The
   * root must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static PhotosActivityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A break from any check jumps past the return to the error path with id still holding the
    // failing id, while a full pass returns from inside the block.
    missingId: {
      id = R.id.addVideo;
      // findChildViewById is generic, so the declared type fixes the class expected here; a view
      // with this id but of another class fails with ClassCastException rather than a null.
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

      id = R.id.chaletTitle;
      MyTextView chaletTitle = ViewBindings.findChildViewById(rootView, id);
      if (chaletTitle == null) {
        break missingId;
      }

      id = R.id.changeMainImageText;
      MyTextView changeMainImageText = ViewBindings.findChildViewById(rootView, id);
      if (changeMainImageText == null) {
        break missingId;
      }

      id = R.id.changeUnitPhotosText;
      MyTextView changeUnitPhotosText = ViewBindings.findChildViewById(rootView, id);
      if (changeUnitPhotosText == null) {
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

      id = R.id.firstText;
      MyTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.hintTitle;
      MyTextView hintTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout;
      NestedScrollView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading_main_page;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.loadingUploadVideo1;
      LoadingRequest loadingUploadVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingUploadVideo1 == null) {
        break missingId;
      }

      id = R.id.loadingUploadVideo2;
      LoadingRequest loadingUploadVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingUploadVideo2 == null) {
        break missingId;
      }

      id = R.id.mainImageFrame;
      FrameLayout mainImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainImageFrame == null) {
        break missingId;
      }

      id = R.id.mainImageMinCountText;
      MyTextView mainImageMinCountText = ViewBindings.findChildViewById(rootView, id);
      if (mainImageMinCountText == null) {
        break missingId;
      }

      id = R.id.noMainImageText;
      MyTextView noMainImageText = ViewBindings.findChildViewById(rootView, id);
      if (noMainImageText == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhotos;
      RecyclerView recyclerViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhotos == null) {
        break missingId;
      }

      id = R.id.secondText;
      MyTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.unitImagesMinCountText;
      MyTextView unitImagesMinCountText = ViewBindings.findChildViewById(rootView, id);
      if (unitImagesMinCountText == null) {
        break missingId;
      }

      id = R.id.video1;
      FrameLayout video1 = ViewBindings.findChildViewById(rootView, id);
      if (video1 == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. For example, if video1IV and video2
      // were both absent, the break here fires first and only video1IV is named, since later ids
      // are never searched.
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

      return new PhotosActivityBinding((LinearLayout) rootView, addVideo, blurBlack, categoryIv,
          chaletTitle, changeMainImageText, changeUnitPhotosText, deleteVideo1, deleteVideo2,
          firstText, hintTitle, imgClose, layout, loadingMainPage, loadingUploadVideo1,
          loadingUploadVideo2, mainImageFrame, mainImageMinCountText, noMainImageText,
          recyclerViewPhotos, secondText, topFrameLayout, unitImagesMinCountText, video1, video1IV,
          video2, video2IV);
    }
    // getResourceName gives the package:type/entry form, so a missing deleteVideo2 yields a
    // message ending in id/deleteVideo2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning, means no binding ever exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
