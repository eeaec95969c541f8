/*
 * Binds the choosen_entrance_method_for_all layout to a LinearLayout root and eighteen typed child
 * views. Two of the field groups run in parallel, one for "video1" and one for "video2": each has
 * a FrameLayout, a RoundRectCornerImageView, a delete ImageView and a LoadingRequest. Instances
 * come from inflate, which builds the tree and passes it to bind, or from bind directly. bind
 * looks up each id once, in a fixed order, so every public field is final and non-null. The first
 * id not found aborts binding with an exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class ChoosenEntranceMethodForAllBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout. Callers reach the children only
   * through the public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addVideo;

  @NonNull
  public final RoundRectCornerImageView captureIv;

  @NonNull
  public final MyTextView choosenEntranceMethod;

  @NonNull
  public final LinearLayout clickOnChoosenMethodOfEntranceForAll;

  /**
   * This one has no number, unlike deleteVideo1 and deleteVideo2. It comes from the separate
   * delete_iv id.
   */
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

  /**
   * loadingUpload and the two numbered LoadingRequest fields below are distinct views with their
   * own ids. A caller must pick the one that matches the frame it works on.
   */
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

  /**
   * video1 and video2 are FrameLayouts, each paired with the RoundRectCornerImageView whose field
   * name adds "IV". Code that changes one pair usually needs the same change in the other.
   */
  @NonNull
  public final FrameLayout video1;

  @NonNull
  public final RoundRectCornerImageView video1IV;

  @NonNull
  public final FrameLayout video2;

  @NonNull
  public final RoundRectCornerImageView video2IV;

  /**
   * Private, so no binding exists with a missing view. Its parameter order must match the argument
   * order of the one call in bind.
   */
  private ChoosenEntranceMethodForAllBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addVideo, @NonNull RoundRectCornerImageView captureIv,
      @NonNull MyTextView choosenEntranceMethod,
      @NonNull LinearLayout clickOnChoosenMethodOfEntranceForAll, @NonNull ImageView deleteIv,
      @NonNull ImageView deleteVideo1, @NonNull ImageView deleteVideo2,
      @NonNull AppCompatImageView filledIv, @NonNull FrameLayout frameMainImage,
      @NonNull LoadingRequest loadingUpload, @NonNull LoadingRequest loadingUploadVideo1,
      @NonNull LoadingRequest loadingUploadVideo2, @NonNull MyEditText otherInstruction,
      @NonNull MyTextView textOnImage, @NonNull FrameLayout video1,
      @NonNull RoundRectCornerImageView video1IV, @NonNull FrameLayout video2,
      @NonNull RoundRectCornerImageView video2IV) {
    this.rootView = rootView;
    this.addVideo = addVideo;
    this.captureIv = captureIv;
    this.choosenEntranceMethod = choosenEntranceMethod;
    this.clickOnChoosenMethodOfEntranceForAll = clickOnChoosenMethodOfEntranceForAll;
    this.deleteIv = deleteIv;
    this.deleteVideo1 = deleteVideo1;
    this.deleteVideo2 = deleteVideo2;
    this.filledIv = filledIv;
    this.frameMainImage = frameMainImage;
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
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params by a container.
   */
  @NonNull
  public static ChoosenEntranceMethodForAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosenEntranceMethodForAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make the inflater return the parent, not the
    // layout root. A given parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.choosen_entrance_method_for_all, parent, false);
    // Attachment happens after inflation, so passing true here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosenEntranceMethodForAllBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block. Control skips the constructor call and
    // reaches the error path below, so the return inside runs only when all eighteen views are
    // found.
    missingId: {
      id = R.id.add_video;
      FrameLayout addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.captureIv;
      RoundRectCornerImageView captureIv = ViewBindings.findChildViewById(rootView, id);
      if (captureIv == null) {
        break missingId;
      }

      id = R.id.choosen_entrance_method;
      MyTextView choosenEntranceMethod = ViewBindings.findChildViewById(rootView, id);
      if (choosenEntranceMethod == null) {
        break missingId;
      }

      // Here the id and field name are the longest in the layout. The field keeps the camel-case
      // form of click_on_choosen_method_of_entrance_for_all, so a rename in the layout XML must be
      // matched here.
      id = R.id.click_on_choosen_method_of_entrance_for_all;
      LinearLayout clickOnChoosenMethodOfEntranceForAll = ViewBindings.findChildViewById(rootView, id);
      if (clickOnChoosenMethodOfEntranceForAll == null) {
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

      id = R.id.filledIv;
      AppCompatImageView filledIv = ViewBindings.findChildViewById(rootView, id);
      if (filledIv == null) {
        break missingId;
      }

      id = R.id.frame_main_image;
      FrameLayout frameMainImage = ViewBindings.findChildViewById(rootView, id);
      if (frameMainImage == null) {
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

      // This is the only editable field, a MyEditText. All the other text views in this binding
      // are MyTextView.
      id = R.id.other_instruction;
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

      // video1IV and video2IV use mixed-case ids, not snake_case. The field names match them
      // exactly, so the layout ids must keep that spelling.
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

      // This is the last lookup. When it succeeds, every earlier id has already been found.
      id = R.id.video2IV;
      RoundRectCornerImageView video2IV = ViewBindings.findChildViewById(rootView, id);
      if (video2IV == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, or a ClassCastException
      // is thrown here instead of the missing-view error.
      return new ChoosenEntranceMethodForAllBinding((LinearLayout) rootView, addVideo, captureIv,
          choosenEntranceMethod, clickOnChoosenMethodOfEntranceForAll, deleteIv, deleteVideo1,
          deleteVideo2, filledIv, frameMainImage, loadingUpload, loadingUploadVideo1,
          loadingUploadVideo2, otherInstruction, textOnImage, video1, video1IV, video2, video2IV);
    }
    // Reached only through a break, so id is the first null lookup in order. For example, if both
    // video1 and video2 are absent, video1 is checked first, so the message names video1 and
    // video2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
