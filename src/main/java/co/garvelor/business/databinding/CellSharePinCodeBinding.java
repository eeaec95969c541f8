/*
 * Holds typed references to the thirteen child views of the cell_share_pin_code layout, with a
 * ConstraintLayout root. The inflate overloads create the tree and always finish in bind, which
 * searches for each child by id in a fixed order and stops at the first miss. On success, the
 * private constructor stores every view in a final field, so a binding never holds a null child.
 * On a miss, the id last tried is turned into its resource name and thrown in a
 * NullPointerException, and no binding is returned.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Callers reach every child through these public fields instead of calling findViewById again, so
 * each reference is looked up only once per inflated cell.
 */
public final class CellSharePinCodeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat actionableButtonsLayout;

  @NonNull
  public final AppCompatImageView editButton;

  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final MyTextView infoBox;

  @NonNull
  public final LinearLayoutCompat pinCodeContainer;

  @NonNull
  public final MyEditText pinCodeET;

  @NonNull
  public final MyTextView reservationAvatar;

  @NonNull
  public final ShapeableImageView reservationImg;

  @NonNull
  public final AppCompatImageView sendButton;

  @NonNull
  public final MyTextView sharePinCheckIn;

  @NonNull
  public final MyTextView sharePinUnitDetail;

  @NonNull
  public final MyTextView sharePinUserDetail;

  @NonNull
  public final AppCompatImageView sharedButton;

  private CellSharePinCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat actionableButtonsLayout,
      @NonNull AppCompatImageView editButton,
      @NonNull FrameLayout imgContainer,
      @NonNull MyTextView infoBox,
      @NonNull LinearLayoutCompat pinCodeContainer,
      @NonNull MyEditText pinCodeET,
      @NonNull MyTextView reservationAvatar,
      @NonNull ShapeableImageView reservationImg,
      @NonNull AppCompatImageView sendButton,
      @NonNull MyTextView sharePinCheckIn,
      @NonNull MyTextView sharePinUnitDetail,
      @NonNull MyTextView sharePinUserDetail,
      @NonNull AppCompatImageView sharedButton) {
    this.rootView = rootView;
    this.actionableButtonsLayout = actionableButtonsLayout;
    this.editButton = editButton;
    this.imgContainer = imgContainer;
    this.infoBox = infoBox;
    this.pinCodeContainer = pinCodeContainer;
    this.pinCodeET = pinCodeET;
    this.reservationAvatar = reservationAvatar;
    this.reservationImg = reservationImg;
    this.sendButton = sendButton;
    this.sharePinCheckIn = sharePinCheckIn;
    this.sharePinUnitDetail = sharePinUnitDetail;
    this.sharePinUserDetail = sharePinUserDetail;
    this.sharedButton = sharedButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSharePinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not added anywhere;
    // the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSharePinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attaching is done by hand below. With
    // attachToParent true, the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.cell_share_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so when the caller asks to attach, the root is already in the
    // parent even if bind then throws for a missing child.
    return bind(root);
  }

  @NonNull
  public static CellSharePinCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single exit for every failed lookup. id is reassigned before
    // each search, so after a break it still names the view that was not found. For example, if
    // pinCodeET is missing, the four searches before it succeed, id holds R.id.pinCodeET, and the
    // eight remaining searches never run.
    missingId: {
      id = R.id.actionableButtonsLayout;
      LinearLayoutCompat actionableButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionableButtonsLayout == null) {
        break missingId;
      }

      id = R.id.editButton;
      AppCompatImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.img_container;
      FrameLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.info_box;
      MyTextView infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      id = R.id.pinCodeContainer;
      LinearLayoutCompat pinCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeContainer == null) {
        break missingId;
      }

      id = R.id.pinCodeET;
      MyEditText pinCodeET = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeET == null) {
        break missingId;
      }

      id = R.id.reservation_avatar;
      MyTextView reservationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (reservationAvatar == null) {
        break missingId;
      }

      id = R.id.reservation_img;
      ShapeableImageView reservationImg = ViewBindings.findChildViewById(rootView, id);
      if (reservationImg == null) {
        break missingId;
      }

      id = R.id.sendButton;
      AppCompatImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.share_pin_check_in;
      MyTextView sharePinCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (sharePinCheckIn == null) {
        break missingId;
      }

      id = R.id.share_pin_unit_detail;
      MyTextView sharePinUnitDetail = ViewBindings.findChildViewById(rootView, id);
      if (sharePinUnitDetail == null) {
        break missingId;
      }

      id = R.id.share_pin_user_detail;
      MyTextView sharePinUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (sharePinUserDetail == null) {
        break missingId;
      }

      id = R.id.sharedButton;
      AppCompatImageView sharedButton = ViewBindings.findChildViewById(rootView, id);
      if (sharedButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout. That check happens only here, after all thirteen children have been
      // found.
      return new CellSharePinCodeBinding((ConstraintLayout) rootView, actionableButtonsLayout,
          editButton, imgContainer, infoBox, pinCodeContainer, pinCodeET, reservationAvatar,
          reservationImg, sendButton, sharePinCheckIn, sharePinUnitDetail, sharePinUserDetail,
          sharedButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view in readable form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException rather than a checked exception, so callers
    // of bind or inflate get no compile-time prompt to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
