/*
 * Holds typed references to the seven child views of the component_sticky_notification layout
 * under a ConstraintLayout root: two ShapeableImageViews, four MyTextViews and one plain View.
 * Both inflate methods lead to bind, which looks up each child in declaration order. It then
 * either builds the holder or throws for the first child that is absent.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ComponentStickyNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView reservationAvatar;

  @NonNull
  public final ShapeableImageView reservationImg;

  /**
   * Declared as a plain View, so the layout may use any view class for this id; bind checks only
   * that the view is present.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final MyTextView sharePinCodeCount;

  @NonNull
  public final MyTextView sharePinUnitDetail;

  @NonNull
  public final MyTextView sharePinUserDetail;

  @NonNull
  public final ShapeableImageView stickyBackground;

  /**
   * Private; only bind calls it, and only after all seven views have been found.
   */
  private ComponentStickyNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView reservationAvatar, @NonNull ShapeableImageView reservationImg,
      @NonNull View separator, @NonNull MyTextView sharePinCodeCount,
      @NonNull MyTextView sharePinUnitDetail, @NonNull MyTextView sharePinUserDetail,
      @NonNull ShapeableImageView stickyBackground) {
    this.rootView = rootView;
    this.reservationAvatar = reservationAvatar;
    this.reservationImg = reservationImg;
    this.separator = separator;
    this.sharePinCodeCount = sharePinCodeCount;
    this.sharePinUnitDetail = sharePinUnitDetail;
    this.sharePinUserDetail = sharePinUserDetail;
    this.stickyBackground = stickyBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStickyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStickyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root, which is what
    // bind needs; the parent here only shapes the layout params.
    View root = inflater.inflate(R.layout.component_sticky_notification, parent, false);
    // If parent is null and attachToParent is true, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStickyNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Break target for all seven null checks. For example, if reservationAvatar and reservationImg
    // exist but separator does not, id stays at R.id.separator and the last four lookups are
    // skipped.
    missingId: {
      id = R.id.reservationAvatar;
      MyTextView reservationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (reservationAvatar == null) {
        break missingId;
      }

      id = R.id.reservationImg;
      ShapeableImageView reservationImg = ViewBindings.findChildViewById(rootView, id);
      if (reservationImg == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sharePinCodeCount;
      MyTextView sharePinCodeCount = ViewBindings.findChildViewById(rootView, id);
      if (sharePinCodeCount == null) {
        break missingId;
      }

      id = R.id.sharePinUnitDetail;
      MyTextView sharePinUnitDetail = ViewBindings.findChildViewById(rootView, id);
      if (sharePinUnitDetail == null) {
        break missingId;
      }

      id = R.id.sharePinUserDetail;
      MyTextView sharePinUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (sharePinUserDetail == null) {
        break missingId;
      }

      id = R.id.stickyBackground;
      ShapeableImageView stickyBackground = ViewBindings.findChildViewById(rootView, id);
      if (stickyBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new ComponentStickyNotificationBinding((ConstraintLayout) rootView, reservationAvatar,
          reservationImg, separator, sharePinCodeCount, sharePinUnitDetail, sharePinUserDetail,
          stickyBackground);
    }
    // Turns the id recorded at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
