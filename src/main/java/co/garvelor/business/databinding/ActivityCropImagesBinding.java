/*
 * Gives typed access to the views of the activity_crop_images layout: a LinearLayout root holding
 * a crop view, a list, a close image, a save button and two container layouts. Both inflate
 * overloads build the layout and pass its root to bind. bind resolves the six children by id in
 * declaration order and calls the private constructor only when every one is found. An instance
 * therefore never carries a null view reference, and a layout missing any id fails at bind time
 * rather than at first use.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

import com.canhub.cropper.CropImageView;

public final class ActivityCropImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final RecyclerView cropImagesRecycler;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Private, so bind is the only way to create an instance. bind runs only after all six lookups
   * succeed.
   */
  private ActivityCropImagesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull CropImageView cropImageView,
      @NonNull RecyclerView cropImagesRecycler, @NonNull AppCompatImageView imgClose,
      @NonNull Button saveBtn, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cropImageView = cropImageView;
    this.cropImagesRecycler = cropImagesRecycler;
    this.imgClose = imgClose;
    this.saveBtn = saveBtn;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root view therefore has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Adding the view happens separately, so
    // the single bind path serves both attached and detached roots.
    View root = inflater.inflate(R.layout.activity_crop_images, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImagesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so after a break the id still names the view
      // that was absent. For example, if saveBtn is missing, id holds R.id.saveBtn.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.cropImagesRecycler;
      RecyclerView cropImagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cropImagesRecycler == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Binding a view of another type
      // throws ClassCastException.
      return new ActivityCropImagesBinding((LinearLayout) rootView, bottomLayout, cropImageView,
          cropImagesRecycler, imgClose, saveBtn, topFrameLayout);
    }
    // Reached only through a break. It converts the stored numeric id into its resource name so
    // the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
