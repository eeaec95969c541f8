/*
 * Holds typed references to the views of the choosen_entrance_method_for_gawal layout, whose root
 * is a LinearLayout. Either inflate overload loads that layout and passes the new root to bind.
 * bind finds nineteen descendant views by id in a fixed order and hands them, with the root, to
 * the private constructor. If any lookup returns null, bind throws instead of returning, so every
 * instance holds all nineteen views. The fields are final and set once, so a binding stays tied to
 * the view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Callers keep the binding and reach views through its public fields instead of searching the tree
 * themselves.
 */
public final class ChoosenEntranceMethodForGawalBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot hands it out so the caller can
   * attach or display the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view bind found under the id it looked up for it, for example
   * add_video for this one and video1_iv for video1IV.
   */
  @NonNull
  public final FrameLayout addVideo;

  @NonNull
  public final RoundRectCornerImageView captureIv;

  @NonNull
  public final MyTextView choosenEntranceMethod;

  @NonNull
  public final LinearLayout clickOnChoosenMethodOfEntranceForGawal;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView deleteVideo1;

  @NonNull
  public final ImageView deleteVideo2;

  @NonNull
  public final AppCompatImageView filledIv;

  @NonNull
  public final FrameLayout frameMainImage;

  @NonNull
  public final RecyclerView gawalRV;

  @NonNull
  public final LoadingRequest loadingUpload;

  @NonNull
  public final LoadingRequest loadingUploadVideo1;

  @NonNull
  public final LoadingRequest loadingUploadVideo2;

  @NonNull
  public final MyEditText otherInstruction;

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

  private ChoosenEntranceMethodForGawalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addVideo, @NonNull RoundRectCornerImageView captureIv,
      @NonNull MyTextView choosenEntranceMethod,
      @NonNull LinearLayout clickOnChoosenMethodOfEntranceForGawal, @NonNull ImageView deleteIv,
      @NonNull ImageView deleteVideo1, @NonNull ImageView deleteVideo2,
      @NonNull AppCompatImageView filledIv, @NonNull FrameLayout frameMainImage,
      @NonNull RecyclerView gawalRV, @NonNull LoadingRequest loadingUpload,
      @NonNull LoadingRequest loadingUploadVideo1, @NonNull LoadingRequest loadingUploadVideo2,
      @NonNull MyEditText otherInstruction, @NonNull MyTextView textOnImage,
      @NonNull FrameLayout video1, @NonNull RoundRectCornerImageView video1IV,
      @NonNull FrameLayout video2, @NonNull RoundRectCornerImageView video2IV) {
    this.rootView = rootView;
    this.addVideo = addVideo;
    this.captureIv = captureIv;
    this.choosenEntranceMethod = choosenEntranceMethod;
    this.clickOnChoosenMethodOfEntranceForGawal = clickOnChoosenMethodOfEntranceForGawal;
    this.deleteIv = deleteIv;
    this.deleteVideo1 = deleteVideo1;
    this.deleteVideo2 = deleteVideo2;
    this.filledIv = filledIv;
    this.frameMainImage = frameMainImage;
    this.gawalRV = gawalRV;
    this.loadingUpload = loadingUpload;
    this.loadingUploadVideo1 = loadingUploadVideo1;
    this.loadingUploadVideo2 = loadingUploadVideo2;
    this.otherInstruction = otherInstruction;
    this.textOnImage = textOnImage;
    this.video1 = video1;
    this.video1IV = video1IV;
    this.video2 = video2;
    this.video2IV = video2IV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout bind received, which is the freshly inflated view when inflate was
    // used.
    return rootView;
  }

  @NonNull
  public static ChoosenEntranceMethodForGawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so no container supplies layout parameters for
    // the root; the caller adds the root to a parent later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosenEntranceMethodForGawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. With true, inflate would return
    // parent instead of the new root, and bind would then search the wrong view. Parent only
    // supplies layout parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.choosen_entrance_method_for_gawal, parent, false);
    // A true attachToParent requires a non-null parent; the one-argument inflate passes false, so
    // it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the layout lacks a required id, and by then the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ChoosenEntranceMethodForGawalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to the same throw below. id always holds the
    // id of the lookup that failed, since it is assigned just before each search.
    missingId: {
      id = R.id.add_video;
      // findChildViewById searches only the descendants of rootView and returns null when none
      // carries the id. A view found under the id but of another type makes this assignment throw
      // ClassCastException.
      FrameLayout addVideo = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view, so when several ids are absent only the earliest in this
      // order is reported; with both add_video and video2 gone, the message names add_video.
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.capture_iv;
      RoundRectCornerImageView captureIv = ViewBindings.findChildViewById(rootView, id);
      if (captureIv == null) {
        break missingId;
      }

      id = R.id.choosenEntranceMethod;
      MyTextView choosenEntranceMethod = ViewBindings.findChildViewById(rootView, id);
      if (choosenEntranceMethod == null) {
        break missingId;
      }

      id = R.id.clickOnChoosenMethodOfEntranceForGawal;
      LinearLayout clickOnChoosenMethodOfEntranceForGawal = ViewBindings.findChildViewById(rootView, id);
      if (clickOnChoosenMethodOfEntranceForGawal == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.filled_iv;
      AppCompatImageView filledIv = ViewBindings.findChildViewById(rootView, id);
      if (filledIv == null) {
        break missingId;
      }

      id = R.id.frame_main_image;
      FrameLayout frameMainImage = ViewBindings.findChildViewById(rootView, id);
      if (frameMainImage == null) {
        break missingId;
      }

      id = R.id.gawalRV;
      RecyclerView gawalRV = ViewBindings.findChildViewById(rootView, id);
      if (gawalRV == null) {
        break missingId;
      }

      id = R.id.loading_upload;
      LoadingRequest loadingUpload = ViewBindings.findChildViewById(rootView, id);
      if (loadingUpload == null) {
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

      id = R.id.otherInstruction;
      MyEditText otherInstruction = ViewBindings.findChildViewById(rootView, id);
      if (otherInstruction == null) {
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

      id = R.id.video1_iv;
      RoundRectCornerImageView video1IV = ViewBindings.findChildViewById(rootView, id);
      if (video1IV == null) {
        break missingId;
      }

      id = R.id.video2;
      FrameLayout video2 = ViewBindings.findChildViewById(rootView, id);
      if (video2 == null) {
        break missingId;
      }

      id = R.id.video2_iv;
      RoundRectCornerImageView video2IV = ViewBindings.findChildViewById(rootView, id);
      if (video2IV == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the given root is not a LinearLayout, a check made only after every lookup.
      return new ChoosenEntranceMethodForGawalBinding((LinearLayout) rootView, addVideo, captureIv,
          choosenEntranceMethod, clickOnChoosenMethodOfEntranceForGawal, deleteIv, deleteVideo1,
          deleteVideo2, filledIv, frameMainImage, gawalRV, loadingUpload, loadingUploadVideo1,
          loadingUploadVideo2, otherInstruction, textOnImage, video1, video1IV, video2, video2IV);
    }
    // Turns the numeric id into its resource name, for example "co.garvelor.business:id/video2_iv",
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, which keeps its @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
