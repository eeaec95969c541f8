/*
 * Binds the delete-unit-discount bottom sheet layout to an object with eleven non-null view
 * fields: a title label, a loader, a divider view and the usual dialog parts. Callers reach bind
 * either directly with an inflated root or through an inflate overload. bind fetches each child by
 * id in a fixed order and aborts with an exception naming the first one not found. getRoot exposes
 * the outer ConstraintLayout, and the other fields give typed access to its children.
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

public final class BottomSheetDeleteUnitDiscountBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot.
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
   * Declared as plain View, so any view class under this id satisfies the lookup. Only the methods
   * of View are available through it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final GarvelorLoader loader;

  @NonNull
  public final MyTextView textSubtitle;

  @NonNull
  public final MyTextView textTitle;

  @NonNull
  public final MyTextView titleTv;

  private BottomSheetDeleteUnitDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView buttonDelete, @NonNull MyTextView buttonDismiss,
      @NonNull AppCompatImageView closeIV, @NonNull FrameLayout header,
      @NonNull ImageView imageGif, @NonNull View line, @NonNull GarvelorLoader loader,
      @NonNull MyTextView textSubtitle, @NonNull MyTextView textTitle, @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonDismiss = buttonDismiss;
    this.closeIV = closeIV;
    this.header = header;
    this.imageGif = imageGif;
    this.line = line;
    this.loader = loader;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteUnitDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteUnitDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used just to build matching layout params. When attachToParent is true the
    // root is added afterwards, and both paths then reach bind with the same root.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_unit_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteUnitDiscountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared. A break skips the rest with id still set
    // to the failing one, so if line is missing the message names line, and loader, text_subtitle,
    // text_title and title_tv are not searched.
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.title_tv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned views. The cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new BottomSheetDeleteUnitDiscountBinding((ConstraintLayout) rootView, buttonDelete,
          buttonDismiss, closeIV, header, imageGif, line, loader, textSubtitle, textTitle, titleTv);
    }
    // Looks up the resource name of the id that caused the break, so the thrown message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
