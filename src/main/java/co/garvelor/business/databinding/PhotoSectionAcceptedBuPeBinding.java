/*
 * Binds the photo_section_accepted_bu_pe layout to eight typed child-view fields under a
 * LinearLayout root. Both inflate overloads inflate that layout and pass its root to bind, and
 * bind can also be called directly on a view already inflated from it. bind looks up each child by
 * ID and builds the binding only if every lookup succeeds; otherwise it throws. Every field is
 * final and set once, so a binding keeps referring to the same views for its whole life.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.MyPhotoView;

public final class PhotoSectionAcceptedBuPeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView arrow;

  @NonNull
  public final LinearLayout arrowArea;

  @NonNull
  public final MyTextView backOfficeText;

  @NonNull
  public final MyTextView photosText;

  @NonNull
  public final RecyclerView recyclerViewPhotos;

  @NonNull
  public final MyTextView sectionName;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyPhotoView uploadStatus;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a view. That is why each field can be declared non-null.
   */
  private PhotoSectionAcceptedBuPeBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView arrow, @NonNull LinearLayout arrowArea,
      @NonNull MyTextView backOfficeText, @NonNull MyTextView photosText,
      @NonNull RecyclerView recyclerViewPhotos, @NonNull MyTextView sectionName,
      @NonNull MyTextView title, @NonNull MyPhotoView uploadStatus) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowArea = arrowArea;
    this.backOfficeText = backOfficeText;
    this.photosText = photosText;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.sectionName = sectionName;
    this.title = title;
    this.uploadStatus = uploadStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params from a container, and the root comes back
   * detached.
   */
  @NonNull
  public static PhotoSectionAcceptedBuPeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSectionAcceptedBuPeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false here. It can still use parent to build layout params but
    // does not attach the view; attaching, if requested, is done by the addView below.
    View root = inflater.inflate(R.layout.photo_section_accepted_bu_pe, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSectionAcceptedBuPeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this labeled block with id still set to the ID that just failed. The return
    // inside is reached only after all eight lookups succeed.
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

      id = R.id.backOfficeText;
      MyTextView backOfficeText = ViewBindings.findChildViewById(rootView, id);
      if (backOfficeText == null) {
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

      // The cast requires rootView itself to be a LinearLayout. Any other root type fails here
      // with ClassCastException, not with the missing-view error.
      return new PhotoSectionAcceptedBuPeBinding((LinearLayout) rootView, arrow, arrowArea,
          backOfficeText, photosText, recyclerViewPhotos, sectionName, title, uploadStatus);
    }
    // Example: if arrow and arrowArea resolve but backOfficeText does not, id equals
    // R.id.backOfficeText at the break. getResourceName then turns it into the full
    // package:type/entry name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
