/*
 * Binds the eighteen child views of layout view_unit_gate_filled to typed final fields: a
 * separator, an add image, four ShapeableImageView images, a HorizontalScrollView, a
 * LinearLayoutCompat and ten MyTextView views. inflate creates the layout and forwards its root to
 * bind, which is the only caller of the private constructor. bind looks views up one at a time in
 * the listed order, which sorts by id name, and throws NullPointerException for the first one
 * absent, so a returned binding has every field set. Nothing is cached; each call to bind searches
 * the hierarchy again and returns a new instance.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ViewUnitGateFilledBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed ConstraintLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final ImageView imageViewAddNow;

  /**
   * The four ShapeableImageView fields share one type, as do the ten MyTextView fields, so the
   * compiler cannot catch two of them swapped in the constructor call.
   */
  @NonNull
  public final ShapeableImageView imageViewBuilding;

  @NonNull
  public final ShapeableImageView imageViewDoor;

  @NonNull
  public final ShapeableImageView imageViewEntrance;

  @NonNull
  public final ShapeableImageView imageViewIndoor;

  /**
   * A HorizontalScrollView can hold only one direct child, so content added at runtime goes into
   * that child rather than into this view.
   */
  @NonNull
  public final HorizontalScrollView imagesContainer;

  @NonNull
  public final LinearLayoutCompat indoorContainer;

  @NonNull
  public final MyTextView textViewAddNow;

  @NonNull
  public final MyTextView textViewBuildingImage;

  @NonNull
  public final MyTextView textViewDoorImage;

  @NonNull
  public final MyTextView textViewEnterGateTitle;

  @NonNull
  public final MyTextView textViewEntranceImage;

  @NonNull
  public final MyTextView textViewGateLevelTitle;

  @NonNull
  public final MyTextView textViewOutdoorImage;

  @NonNull
  public final MyTextView textViewUnitNumberTitle;

  @NonNull
  public final MyTextView textViewUnitNumberValue;

  @NonNull
  public final MyTextView textViewWifiName;

  /**
   * Takes nineteen positional arguments in the order bind passes them; keep the parameter list,
   * the field list and the call in bind in step when a view is added or removed.
   */
  private ViewUnitGateFilledBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstSeparator, @NonNull ImageView imageViewAddNow,
      @NonNull ShapeableImageView imageViewBuilding, @NonNull ShapeableImageView imageViewDoor,
      @NonNull ShapeableImageView imageViewEntrance, @NonNull ShapeableImageView imageViewIndoor,
      @NonNull HorizontalScrollView imagesContainer,
      @NonNull LinearLayoutCompat indoorContainer, @NonNull MyTextView textViewAddNow,
      @NonNull MyTextView textViewBuildingImage, @NonNull MyTextView textViewDoorImage,
      @NonNull MyTextView textViewEnterGateTitle, @NonNull MyTextView textViewEntranceImage,
      @NonNull MyTextView textViewGateLevelTitle, @NonNull MyTextView textViewOutdoorImage,
      @NonNull MyTextView textViewUnitNumberTitle, @NonNull MyTextView textViewUnitNumberValue,
      @NonNull MyTextView textViewWifiName) {
    this.rootView = rootView;
    this.firstSeparator = firstSeparator;
    this.imageViewAddNow = imageViewAddNow;
    this.imageViewBuilding = imageViewBuilding;
    this.imageViewDoor = imageViewDoor;
    this.imageViewEntrance = imageViewEntrance;
    this.imageViewIndoor = imageViewIndoor;
    this.imagesContainer = imagesContainer;
    this.indoorContainer = indoorContainer;
    this.textViewAddNow = textViewAddNow;
    this.textViewBuildingImage = textViewBuildingImage;
    this.textViewDoorImage = textViewDoorImage;
    this.textViewEnterGateTitle = textViewEnterGateTitle;
    this.textViewEntranceImage = textViewEntranceImage;
    this.textViewGateLevelTitle = textViewGateLevelTitle;
    this.textViewOutdoorImage = textViewOutdoorImage;
    this.textViewUnitNumberTitle = textViewUnitNumberTitle;
    this.textViewUnitNumberValue = textViewUnitNumberValue;
    this.textViewWifiName = textViewWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnitGateFilledBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from its XML attributes and stays detached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnitGateFilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching is done by the branch below, so
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_unit_gate_filled, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null one throws
      // NullPointerException before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnitGateFilledBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each break jumps to the code after this block with id left on the failing lookup. Example:
    // if textViewDoorImage and textViewWifiName are both absent, the break fires at
    // textViewDoorImage, so only it is named, and textViewWifiName shows up on the next failure
    // once the first is restored.
    missingId: {
      id = R.id.firstSeparator;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.imageViewAddNow;
      ImageView imageViewAddNow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddNow == null) {
        break missingId;
      }

      id = R.id.imageViewBuilding;
      // findChildViewById is generic, so the assignment casts; a view with this id that is not a
      // ShapeableImageView throws ClassCastException here instead of giving null.
      ShapeableImageView imageViewBuilding = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBuilding == null) {
        break missingId;
      }

      id = R.id.imageViewDoor;
      ShapeableImageView imageViewDoor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDoor == null) {
        break missingId;
      }

      id = R.id.imageViewEntrance;
      ShapeableImageView imageViewEntrance = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEntrance == null) {
        break missingId;
      }

      id = R.id.imageViewIndoor;
      ShapeableImageView imageViewIndoor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIndoor == null) {
        break missingId;
      }

      id = R.id.imagesContainer;
      // Views found so far are discarded when a later lookup fails; no partial binding is ever
      // returned.
      HorizontalScrollView imagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      id = R.id.indoorContainer;
      LinearLayoutCompat indoorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indoorContainer == null) {
        break missingId;
      }

      id = R.id.textViewAddNow;
      MyTextView textViewAddNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddNow == null) {
        break missingId;
      }

      id = R.id.textViewBuildingImage;
      MyTextView textViewBuildingImage = ViewBindings.findChildViewById(rootView, id);
      if (textViewBuildingImage == null) {
        break missingId;
      }

      id = R.id.textViewDoorImage;
      MyTextView textViewDoorImage = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoorImage == null) {
        break missingId;
      }

      id = R.id.textViewEnterGateTitle;
      MyTextView textViewEnterGateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterGateTitle == null) {
        break missingId;
      }

      id = R.id.textViewEntranceImage;
      MyTextView textViewEntranceImage = ViewBindings.findChildViewById(rootView, id);
      if (textViewEntranceImage == null) {
        break missingId;
      }

      id = R.id.textViewGateLevelTitle;
      MyTextView textViewGateLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGateLevelTitle == null) {
        break missingId;
      }

      id = R.id.textViewOutdoorImage;
      MyTextView textViewOutdoorImage = ViewBindings.findChildViewById(rootView, id);
      if (textViewOutdoorImage == null) {
        break missingId;
      }

      id = R.id.textViewUnitNumberTitle;
      MyTextView textViewUnitNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitNumberTitle == null) {
        break missingId;
      }

      id = R.id.textViewUnitNumberValue;
      MyTextView textViewUnitNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitNumberValue == null) {
        break missingId;
      }

      id = R.id.textViewWifiName;
      MyTextView textViewWifiName = ViewBindings.findChildViewById(rootView, id);
      if (textViewWifiName == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ViewUnitGateFilledBinding((ConstraintLayout) rootView, firstSeparator,
          imageViewAddNow, imageViewBuilding, imageViewDoor, imageViewEntrance, imageViewIndoor,
          imagesContainer, indoorContainer, textViewAddNow, textViewBuildingImage, textViewDoorImage,
          textViewEnterGateTitle, textViewEntranceImage, textViewGateLevelTitle, textViewOutdoorImage,
          textViewUnitNumberTitle, textViewUnitNumberValue, textViewWifiName);
    }
    // Turns the failing id into a name such as "co.garvelor.business:id/imageViewDoor" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so a caller that does not catch it stops at the first
    // absent view rather than continuing with nulls.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
