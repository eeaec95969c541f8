/*
 * Binds the photo_section_bu_pe layout to twelve typed child-view fields beneath a LinearLayout
 * root. Both inflate overloads inflate that layout and forward the root to bind, and bind also
 * accepts a view inflated elsewhere from the same layout. bind resolves the children by ID one
 * after another, constructs the binding only when none is absent, and otherwise throws. The fields
 * are final and set once, so a binding stays tied to the views it was built from.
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

public final class PhotoSectionBuPeBinding implements ViewBinding {
  /**
   * Held as LinearLayout so getRoot can return that type. bind casts the incoming view to it.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final MyTextView photosText;

  @NonNull
  public final RecyclerView recyclerViewPhotos;

  @NonNull
  public final MyTextView sectionName;

  @NonNull
  public final FrameLayout statusFrame;

  @NonNull
  public final MyTextView textBesideCount;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyPhotoView uploadStatus;

  /**
   * Only bind calls this, and only once all twelve lookups have returned views. That guarantees
   * the non-null contract on every field.
   */
  private PhotoSectionBuPeBinding(@NonNull LinearLayout rootView, @NonNull MyTextView arrow,
      @NonNull LinearLayout arrowArea, @NonNull MyTextView changeMainImageText,
      @NonNull MyTextView count, @NonNull LinearLayout imagesCountLayout,
      @NonNull MyTextView photosText, @NonNull RecyclerView recyclerViewPhotos,
      @NonNull MyTextView sectionName, @NonNull FrameLayout statusFrame,
      @NonNull MyTextView textBesideCount, @NonNull MyTextView title,
      @NonNull MyPhotoView uploadStatus) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowArea = arrowArea;
    this.changeMainImageText = changeMainImageText;
    this.count = count;
    this.imagesCountLayout = imagesCountLayout;
    this.photosText = photosText;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.sectionName = sectionName;
    this.statusFrame = statusFrame;
    this.textBesideCount = textBesideCount;
    this.title = title;
    this.uploadStatus = uploadStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root gets no container layout params and is
   * left detached.
   */
  @NonNull
  public static PhotoSectionBuPeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSectionBuPeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when present, only shapes layout params. Attaching
    // is handled explicitly by the next check.
    View root = inflater.inflate(R.layout.photo_section_bu_pe, parent, false);
    // parent must not be null when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it may already have been added to parent. A missing child therefore
    // throws with the view already attached.
    return bind(root);
  }

  @NonNull
  public static PhotoSectionBuPeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break exits this labeled block with id holding the failed ID, and control goes to the
    // throw. The return at the end is reached only when every lookup succeeded.
    missingId: {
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

      // Lookups run in this fixed order. When several IDs are absent, only the first one reached
      // is reported.
      id = R.id.textBesideCount;
      MyTextView textBesideCount = ViewBindings.findChildViewById(rootView, id);
      if (textBesideCount == null) {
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

      // The cast requires the root to be a LinearLayout. Another root type throws
      // ClassCastException here, even with every child present.
      return new PhotoSectionBuPeBinding((LinearLayout) rootView, arrow, arrowArea,
          changeMainImageText, count, imagesCountLayout, photosText, recyclerViewPhotos,
          sectionName, statusFrame, textBesideCount, title, uploadStatus);
    }
    // Example: if all lookups through statusFrame succeed but textBesideCount fails, id is
    // R.id.textBesideCount at the break. getResourceName then supplies its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
