/*
 * Holds typed references to the views of the change_photos_unit layout, so callers can reach them
 * without doing their own id lookups. Either inflate method builds the layout and hands its root
 * to bind. bind resolves each required child by id in a fixed order and then calls the private
 * constructor with everything it found. A missing child stops bind with a NullPointerException
 * that names the missing id, so a binding object only exists when every field points to a view.
 * The root must be a FrameLayout, and it is exposed both through getRoot and through the
 * designBottomSheet field.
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

/**
 * Instances are immutable. Every field is final and set once by the private constructor, and only
 * bind calls that constructor.
 */
public final class ChangePhotosUnitBinding implements ViewBinding {
  /**
   * This is the same object as designBottomSheet. It is kept private and exposed through getRoot
   * to satisfy ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final FrameLayout addVideo;

  /**
   * This is a nested binding object rather than a view. bind builds it from the view with id
   * bottom_bar.
   */
  @NonNull
  public final BottomBarWithNormalButtonNoAnimBinding bottomBar;

  @NonNull
  public final RoundRectCornerImageView captureIv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatImageView deleteIv;

  @NonNull
  public final ImageView deleteVideo1;

  @NonNull
  public final ImageView deleteVideo2;

  /**
   * This view is not looked up by id: bind assigns the root itself, so it is always equal to
   * getRoot().
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LinearLayout expand8;

  @NonNull
  public final RoundRectCornerImageView filledIv;

  @NonNull
  public final FrameLayout frameMainImage;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final LoadingRequest loadingUpload;

  @NonNull
  public final LoadingRequest loadingUploadVideo1;

  @NonNull
  public final LoadingRequest loadingUploadVideo2;

  @NonNull
  public final RecyclerView recyclerViewPhotos;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyTextView textOnImage;

  @NonNull
  public final FrameLayout video1;

  @NonNull
  public final RoundRectCornerImageView video1IV;

  @NonNull
  public final FrameLayout video2;

  @NonNull
  public final RoundRectCornerImageView video2IV;

  private ChangePhotosUnitBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull FrameLayout addVideo, @NonNull BottomBarWithNormalButtonNoAnimBinding bottomBar,
      @NonNull RoundRectCornerImageView captureIv, @NonNull ImageView close,
      @NonNull AppCompatImageView deleteIv, @NonNull ImageView deleteVideo1,
      @NonNull ImageView deleteVideo2, @NonNull FrameLayout designBottomSheet,
      @NonNull LinearLayout expand8, @NonNull RoundRectCornerImageView filledIv,
      @NonNull FrameLayout frameMainImage, @NonNull LottieAnimationView loadingMainPage,
      @NonNull LoadingRequest loadingUpload, @NonNull LoadingRequest loadingUploadVideo1,
      @NonNull LoadingRequest loadingUploadVideo2, @NonNull RecyclerView recyclerViewPhotos,
      @NonNull NestedScrollView scrollView, @NonNull MyTextView textOnImage,
      @NonNull FrameLayout video1, @NonNull RoundRectCornerImageView video1IV,
      @NonNull FrameLayout video2, @NonNull RoundRectCornerImageView video2IV) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.addVideo = addVideo;
    this.bottomBar = bottomBar;
    this.captureIv = captureIv;
    this.close = close;
    this.deleteIv = deleteIv;
    this.deleteVideo1 = deleteVideo1;
    this.deleteVideo2 = deleteVideo2;
    this.designBottomSheet = designBottomSheet;
    this.expand8 = expand8;
    this.filledIv = filledIv;
    this.frameMainImage = frameMainImage;
    this.loadingMainPage = loadingMainPage;
    this.loadingUpload = loadingUpload;
    this.loadingUploadVideo1 = loadingUploadVideo1;
    this.loadingUploadVideo2 = loadingUploadVideo2;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.scrollView = scrollView;
    this.textOnImage = textOnImage;
    this.video1 = video1;
    this.video1IV = video1IV;
    this.video2 = video2;
    this.video2IV = video2IV;
  }

  /**
   * Returns the layout's root view, the one a caller attaches to a parent; it is the same object
   * as designBottomSheet.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the root's layout attributes have
   * no parent to build layout params from, and nothing is attached.
   */
  @NonNull
  public static ChangePhotosUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhotosUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which is what bind needs. parent is still passed so the root gets layout params that
    // match it.
    View root = inflater.inflate(R.layout.change_photos_unit, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, including one inflated elsewhere. rootView
   * must be a FrameLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ChangePhotosUnitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block always ends in a return, so the code after it runs only when a break jumps there.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest one
      // here is reported. Each result is also cast to its declared type on assignment.
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.add_video;
      FrameLayout addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the ids below are checked.
      BottomBarWithNormalButtonNoAnimBinding bottomBarBinding = BottomBarWithNormalButtonNoAnimBinding.bind(bottomBar);

      id = R.id.capture_iv;
      RoundRectCornerImageView captureIv = ViewBindings.findChildViewById(rootView, id);
      if (captureIv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      AppCompatImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.delete_video1;
      ImageView deleteVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideo1 == null) {
        break missingId;
      }

      id = R.id.delete_video2;
      ImageView deleteVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideo2 == null) {
        break missingId;
      }

      // The root itself serves as the bottom sheet, so no lookup is needed. This cast throws
      // ClassCastException if the root is not a FrameLayout, even when every earlier lookup
      // succeeded.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.expand8;
      LinearLayout expand8 = ViewBindings.findChildViewById(rootView, id);
      if (expand8 == null) {
        break missingId;
      }

      id = R.id.filled_iv;
      RoundRectCornerImageView filledIv = ViewBindings.findChildViewById(rootView, id);
      if (filledIv == null) {
        break missingId;
      }

      id = R.id.frameMainImage;
      FrameLayout frameMainImage = ViewBindings.findChildViewById(rootView, id);
      if (frameMainImage == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.loadingUpload;
      LoadingRequest loadingUpload = ViewBindings.findChildViewById(rootView, id);
      if (loadingUpload == null) {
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

      id = R.id.recyclerViewPhotos;
      RecyclerView recyclerViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhotos == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_on_image;
      MyTextView textOnImage = ViewBindings.findChildViewById(rootView, id);
      if (textOnImage == null) {
        break missingId;
      }

      id = R.id.video1;
      FrameLayout video1 = ViewBindings.findChildViewById(rootView, id);
      if (video1 == null) {
        break missingId;
      }

      id = R.id.video1_IV;
      RoundRectCornerImageView video1IV = ViewBindings.findChildViewById(rootView, id);
      if (video1IV == null) {
        break missingId;
      }

      id = R.id.video2;
      FrameLayout video2 = ViewBindings.findChildViewById(rootView, id);
      if (video2 == null) {
        break missingId;
      }

      id = R.id.video2_IV;
      RoundRectCornerImageView video2IV = ViewBindings.findChildViewById(rootView, id);
      if (video2IV == null) {
        break missingId;
      }

      // Only reached when all lookups returned views. The root is cast again here and passed both
      // as rootView and as designBottomSheet.
      return new ChangePhotosUnitBinding((FrameLayout) rootView, RmSheet, addVideo, bottomBarBinding,
          captureIv, close, deleteIv, deleteVideo1, deleteVideo2, designBottomSheet, expand8,
          filledIv, frameMainImage, loadingMainPage, loadingUpload, loadingUploadVideo1,
          loadingUploadVideo2, recyclerViewPhotos, scrollView, textOnImage, video1, video1IV,
          video2, video2IV);
    }
    // The resource name has the form package:type/entry, for example
    // co.garvelor.business:id/video2_IV when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked example: if RmSheet and add_video are found but bottom_bar is not, the break leaves
    // id at R.id.bottom_bar and the message ends with the resource name for bottom_bar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
