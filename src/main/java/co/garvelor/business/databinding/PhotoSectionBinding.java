/*
 * Binds the photo_section layout to fifteen typed child-view fields under a LinearLayout root.
 * These include two RecyclerViews, several frames and linear layouts, text views and a
 * MyPhotoView. The inflate overloads inflate that layout and hand the root to bind, which can also
 * be applied to a view inflated elsewhere from the same layout. bind fetches each child by ID in a
 * fixed sequence, builds the binding only if none is absent, and throws otherwise. All fields are
 * final and assigned once in the private constructor, so a binding never changes which views it
 * points at.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.MyPhotoView;

public final class PhotoSectionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so that getRoot can return this narrower type and callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addPhotoFrame;

  @NonNull
  public final RecyclerView amenitiesTags;

  @NonNull
  public final MyTextView arrow;

  @NonNull
  public final LinearLayout arrowArea;

  @NonNull
  public final MyTextView changeMainImageText;

  @NonNull
  public final MyTextView count;

  @NonNull
  public final LinearLayout imagesCountLayout;

  @NonNull
  public final MyTextView neededCount;

  @NonNull
  public final MyTextView photosText;

  @NonNull
  public final RecyclerView recyclerViewPhotos;

  @NonNull
  public final MyTextView sectionName;

  @NonNull
  public final FrameLayout statusFrame;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyPhotoView uploadStatus;

  @NonNull
  public final MyTextView whatAddedTextImages;

  /**
   * Reachable only from bind, after all fifteen lookups have produced views, which is what lets
   * every public field be non-null.
   */
  private PhotoSectionBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout addPhotoFrame,
      @NonNull RecyclerView amenitiesTags, @NonNull MyTextView arrow,
      @NonNull LinearLayout arrowArea, @NonNull MyTextView changeMainImageText,
      @NonNull MyTextView count, @NonNull LinearLayout imagesCountLayout,
      @NonNull MyTextView neededCount, @NonNull MyTextView photosText,
      @NonNull RecyclerView recyclerViewPhotos, @NonNull MyTextView sectionName,
      @NonNull FrameLayout statusFrame, @NonNull MyTextView title,
      @NonNull MyPhotoView uploadStatus, @NonNull MyTextView whatAddedTextImages) {
    this.rootView = rootView;
    this.addPhotoFrame = addPhotoFrame;
    this.amenitiesTags = amenitiesTags;
    this.arrow = arrow;
    this.arrowArea = arrowArea;
    this.changeMainImageText = changeMainImageText;
    this.count = count;
    this.imagesCountLayout = imagesCountLayout;
    this.neededCount = neededCount;
    this.photosText = photosText;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.sectionName = sectionName;
    this.statusFrame = statusFrame;
    this.title = title;
    this.uploadStatus = uploadStatus;
    this.whatAddedTextImages = whatAddedTextImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false. The root is returned
   * detached and without parent-derived layout params.
   */
  @NonNull
  public static PhotoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent only supplies layout params. Whether the
    // root is attached depends solely on the check below.
    View root = inflater.inflate(R.layout.photo_section, parent, false);
    // A true attachToParent with a null parent would reach addView on null, so callers must supply
    // a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a child is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static PhotoSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the return to the throw below, carrying the failed ID in id. Falling
    // off the end of the block is impossible, because the last statement inside returns.
    missingId: {
      // The order of these lookups decides which ID is reported when several children are absent.
      // Only the earliest one in this sequence is named.
      id = R.id.addPhotoFrame;
      FrameLayout addPhotoFrame = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoFrame == null) {
        break missingId;
      }

      id = R.id.amenitiesTags;
      RecyclerView amenitiesTags = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesTags == null) {
        break missingId;
      }

      id = R.id.arrow;
      MyTextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrowArea;
      LinearLayout arrowArea = ViewBindings.findChildViewById(rootView, id);
      if (arrowArea == null) {
        break missingId;
      }

      id = R.id.changeMainImageText;
      MyTextView changeMainImageText = ViewBindings.findChildViewById(rootView, id);
      if (changeMainImageText == null) {
        break missingId;
      }

      id = R.id.count;
      MyTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.imagesCountLayout;
      LinearLayout imagesCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesCountLayout == null) {
        break missingId;
      }

      id = R.id.neededCount;
      MyTextView neededCount = ViewBindings.findChildViewById(rootView, id);
      if (neededCount == null) {
        break missingId;
      }

      id = R.id.photosText;
      MyTextView photosText = ViewBindings.findChildViewById(rootView, id);
      if (photosText == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhotos;
      RecyclerView recyclerViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhotos == null) {
        break missingId;
      }

      id = R.id.sectionName;
      MyTextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      id = R.id.statusFrame;
      FrameLayout statusFrame = ViewBindings.findChildViewById(rootView, id);
      if (statusFrame == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uploadStatus;
      MyPhotoView uploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (uploadStatus == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means all fifteen children were found, and only then
      // is the binding constructed.
      id = R.id.whatAddedTextImages;
      MyTextView whatAddedTextImages = ViewBindings.findChildViewById(rootView, id);
      if (whatAddedTextImages == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout. Finding all children does not guarantee that, and
      // a different root type throws ClassCastException here.
      return new PhotoSectionBinding((LinearLayout) rootView, addPhotoFrame, amenitiesTags, arrow,
          arrowArea, changeMainImageText, count, imagesCountLayout, neededCount, photosText,
          recyclerViewPhotos, sectionName, statusFrame, title, uploadStatus, whatAddedTextImages);
    }
    // Example: if every child up to changeMainImageText resolves but count does not, id is
    // R.id.count when the break runs. The message then carries count's full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
