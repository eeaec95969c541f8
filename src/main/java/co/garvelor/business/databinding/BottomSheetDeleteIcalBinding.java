/*
 * Binds the delete-ical bottom sheet layout, including a loader and MyTextView labels, to a single
 * object whose fields are all non-null. inflate produces the root view and always hands it to
 * bind. bind resolves eight child views by id, in declaration order, and either builds the binding
 * or throws on the first missing one. The binding holds only references to the views and adds no
 * state of its own, so it stays valid only as long as the caller keeps that view tree.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.design.components.loader.GarvelorLoader;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class BottomSheetDeleteIcalBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the layout, returned by getRoot for the caller to place on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView buttonDelete;

  @NonNull
  public final MyTextView buttonDismiss;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView imageGif;

  /**
   * Loader component from the layout. Lookup succeeds only if the view with this id is a
   * GarvelorLoader-compatible type, because findChildViewById's result is assigned to that type.
   */
  @NonNull
  public final GarvelorLoader loader;

  @NonNull
  public final MyTextView textSubtitle;

  @NonNull
  public final MyTextView textTitle;

  private BottomSheetDeleteIcalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView buttonDelete, @NonNull MyTextView buttonDismiss,
      @NonNull AppCompatImageView closeIV, @NonNull FrameLayout header,
      @NonNull ImageView imageGif, @NonNull GarvelorLoader loader, @NonNull MyTextView textSubtitle,
      @NonNull MyTextView textTitle) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonDismiss = buttonDismiss;
    this.closeIV = closeIV;
    this.header = header;
    this.imageGif = imageGif;
    this.loader = loader;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteIcalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: no container-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteIcalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params fit the parent's type. Attachment happens below
    // only when requested, which keeps a single return path through bind.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_ical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteIcalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks out with id still set to the failing view's id. If
    // loader is missing, for instance, id equals R.id.loader, and the text_subtitle and text_title
    // lookups are skipped.
    missingId: {
      id = R.id.button_delete;
      MyTextView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_dismiss;
      MyTextView buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_gif;
      ImageView imageGif = ViewBindings.findChildViewById(rootView, id);
      if (imageGif == null) {
        break missingId;
      }

      id = R.id.loader;
      GarvelorLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      MyTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All eight views were found. The cast of rootView to ConstraintLayout happens only here,
      // after every lookup has succeeded.
      return new BottomSheetDeleteIcalBinding((ConstraintLayout) rootView, buttonDelete,
          buttonDismiss, closeIV, header, imageGif, loader, textSubtitle, textTitle);
    }
    // Converts the id that caused the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
