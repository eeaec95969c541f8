/*
 * Binds the activity_how_to_take_pic_details layout. inflate builds the view tree from that
 * resource and passes its root to bind, which searches beneath the root for fourteen views by id
 * and returns a binding only if all are present. The root must be a LinearLayout, since bind casts
 * it. The other fields mix platform widgets, a RecyclerView and app view classes such as
 * RoundRectCornerImageView, LoadingRequest and MyNestedScroll. Any missing id stops binding with a
 * NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;
import co.garvelor.business.ui.customViews.MyNestedScroll;

/**
 * Instances exist only through bind, so every public field is non-null and refers to a view inside
 * getRoot()'s tree.
 */
public final class ActivityHowToTakePicDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectCornerImageView categoryIv;

  @NonNull
  public final ImageView deleteVideo1;

  @NonNull
  public final LoadingRequest loadingUploadVideo1;

  @NonNull
  public final FrameLayout mainImageFrame;

  @NonNull
  public final MyNestedScroll nestedScroll;

  /**
   * Only the RecyclerView widget is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView photosRV;

  @NonNull
  public final MyTextView textUnderImage;

  @NonNull
  public final MyTextView title1;

  @NonNull
  public final MyTextView title2;

  @NonNull
  public final MyTextView title3;

  @NonNull
  public final MyTextView title4;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final FrameLayout video1;

  @NonNull
  public final RoundRectCornerImageView video1IV;

  /**
   * Stores the views that bind already found; it checks nothing itself.
   */
  private ActivityHowToTakePicDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectCornerImageView categoryIv, @NonNull ImageView deleteVideo1,
      @NonNull LoadingRequest loadingUploadVideo1, @NonNull FrameLayout mainImageFrame,
      @NonNull MyNestedScroll nestedScroll, @NonNull RecyclerView photosRV,
      @NonNull MyTextView textUnderImage, @NonNull MyTextView title1, @NonNull MyTextView title2,
      @NonNull MyTextView title3, @NonNull MyTextView title4, @NonNull FrameLayout topFrameLayout,
      @NonNull FrameLayout video1, @NonNull RoundRectCornerImageView video1IV) {
    this.rootView = rootView;
    this.categoryIv = categoryIv;
    this.deleteVideo1 = deleteVideo1;
    this.loadingUploadVideo1 = loadingUploadVideo1;
    this.mainImageFrame = mainImageFrame;
    this.nestedScroll = nestedScroll;
    this.photosRV = photosRV;
    this.textUnderImage = textUnderImage;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.topFrameLayout = topFrameLayout;
    this.video1 = video1;
    this.video1IV = video1IV;
  }

  /**
   * Returns the LinearLayout that was given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate: the root is returned unattached, ready to become an activity's content
   * view.
   */
  @NonNull
  public static ActivityHowToTakePicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToTakePicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the inflater returns the layout
    // root rather than parent. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_how_to_take_pic_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToTakePicDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Views are looked up in the order listed. The first null breaks out with id still holding
    // that view's id, which the code after the block turns into the message. For example, if
    // video_1 were missing, twelve lookups succeed, video_1_IV is never searched, and the message
    // names video_1.
    missingId: {
      id = R.id.category_iv;
      RoundRectCornerImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.deleteVideo1;
      ImageView deleteVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideo1 == null) {
        break missingId;
      }

      id = R.id.loadingUploadVideo1;
      LoadingRequest loadingUploadVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingUploadVideo1 == null) {
        break missingId;
      }

      id = R.id.mainImageFrame;
      FrameLayout mainImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainImageFrame == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      MyNestedScroll nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.photos_RV;
      RecyclerView photosRV = ViewBindings.findChildViewById(rootView, id);
      if (photosRV == null) {
        break missingId;
      }

      id = R.id.text_under_image;
      MyTextView textUnderImage = ViewBindings.findChildViewById(rootView, id);
      if (textUnderImage == null) {
        break missingId;
      }

      id = R.id.title_1;
      MyTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      MyTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      MyTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title_4;
      MyTextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.video_1;
      FrameLayout video1 = ViewBindings.findChildViewById(rootView, id);
      if (video1 == null) {
        break missingId;
      }

      // Last lookup: once this is found, every required view exists and construction can proceed.
      id = R.id.video_1_IV;
      RoundRectCornerImageView video1IV = ViewBindings.findChildViewById(rootView, id);
      if (video1IV == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Any other root class fails here with
      // ClassCastException, even after all lookups have passed.
      return new ActivityHowToTakePicDetailsBinding((LinearLayout) rootView, categoryIv,
          deleteVideo1, loadingUploadVideo1, mainImageFrame, nestedScroll, photosRV, textUnderImage,
          title1, title2, title3, title4, topFrameLayout, video1, video1IV);
    }
    // Example message: "Missing required view with ID: co.garvelor.business:id/video_1_IV".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since success returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
