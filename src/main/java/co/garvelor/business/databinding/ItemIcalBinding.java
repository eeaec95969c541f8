/*
 * Holds typed references to the four child views of the item_ical layout, which has a
 * ConstraintLayout root: two AppCompatImageView fields and two MyTextView fields. A caller either
 * inflates the layout through one of the inflate overloads or passes an already inflated view to
 * bind. Both paths end in bind, which looks up each child by id and builds the instance through
 * the private constructor. The references are final and point into the same view tree that getRoot
 * returns, so a caller can set content on them without further lookups.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class ItemIcalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageHeaderOptions;

  @NonNull
  public final AppCompatImageView imageSyncStatus;

  @NonNull
  public final MyTextView textIcalTitle;

  @NonNull
  public final MyTextView textSyncStatusTitle;

  private ItemIcalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageHeaderOptions, @NonNull AppCompatImageView imageSyncStatus,
      @NonNull MyTextView textIcalTitle, @NonNull MyTextView textSyncStatusTitle) {
    this.rootView = rootView;
    this.imageHeaderOptions = imageHeaderOptions;
    this.imageSyncStatus = imageSyncStatus;
    this.textIcalTitle = textIcalTitle;
    this.textSyncStatusTitle = textSyncStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIcalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIcalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent, while attaching is done separately below. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_ical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIcalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageHeaderOptions;
      AppCompatImageView imageHeaderOptions = ViewBindings.findChildViewById(rootView, id);
      if (imageHeaderOptions == null) {
        break missingId;
      }

      id = R.id.imageSyncStatus;
      AppCompatImageView imageSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageSyncStatus == null) {
        break missingId;
      }

      id = R.id.textIcalTitle;
      MyTextView textIcalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textIcalTitle == null) {
        break missingId;
      }

      id = R.id.textSyncStatusTitle;
      MyTextView textSyncStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSyncStatusTitle == null) {
        break missingId;
      }

      return new ItemIcalBinding((ConstraintLayout) rootView, imageHeaderOptions, imageSyncStatus,
          textIcalTitle, textSyncStatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
