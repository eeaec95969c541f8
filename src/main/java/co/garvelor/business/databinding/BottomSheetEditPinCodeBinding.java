/*
 * Gives typed access to the views of the bottom_sheet_edit_pin_code layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent if asked, then pass the root to bind. bind finds each required child by id in a fixed
 * order and builds the binding only if every one is present; otherwise it throws. All fields are
 * final and set once by the private constructor, so a binding keeps pointing at the same views for
 * its whole life.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public final class BottomSheetEditPinCodeBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final MyTextView infoBox;

  @NonNull
  public final View line;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  /**
   * Bound to R.id.pinCOntainer, an id separate from pinCodeContainer below; the two fields are
   * unrelated lookups.
   */
  @NonNull
  public final ConstraintLayout pinCOntainer;

  @NonNull
  public final LinearLayoutCompat pinCodeContainer;

  /**
   * The editable field bound from R.id.pinCodeET; this class only holds the reference and never
   * reads or writes its text.
   */
  @NonNull
  public final MyEditText pinCodeET;

  @NonNull
  public final MyTextView reservationAvatar;

  @NonNull
  public final ShapeableImageView reservationImg;

  @NonNull
  public final MyTextView sharePinCheckIn;

  @NonNull
  public final MyTextView sharePinUnitDetail;

  @NonNull
  public final MyTextView sharePinUserDetail;

  @NonNull
  public final MyTextView titleTv;

  private BottomSheetEditPinCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSelect, @NonNull AppCompatImageView closeIV,
      @NonNull FrameLayout header, @NonNull FrameLayout imgContainer, @NonNull MyTextView infoBox,
      @NonNull View line, @NonNull LottieAnimationView loadingMainPage,
      @NonNull ConstraintLayout pinCOntainer, @NonNull LinearLayoutCompat pinCodeContainer,
      @NonNull MyEditText pinCodeET, @NonNull MyTextView reservationAvatar,
      @NonNull ShapeableImageView reservationImg, @NonNull MyTextView sharePinCheckIn,
      @NonNull MyTextView sharePinUnitDetail, @NonNull MyTextView sharePinUserDetail,
      @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.closeIV = closeIV;
    this.header = header;
    this.imgContainer = imgContainer;
    this.infoBox = infoBox;
    this.line = line;
    this.loadingMainPage = loadingMainPage;
    this.pinCOntainer = pinCOntainer;
    this.pinCodeContainer = pinCodeContainer;
    this.pinCodeET = pinCodeET;
    this.reservationAvatar = reservationAvatar;
    this.reservationImg = reservationImg;
    this.sharePinCheckIn = sharePinCheckIn;
    this.sharePinUnitDetail = sharePinUnitDetail;
    this.sharePinUserDetail = sharePinUserDetail;
    this.titleTv = titleTv;
  }

  /**
   * Every bound field is a descendant of this root, because bind searched for them beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not turned into LayoutParams, and the
   * view is returned detached.
   */
  @NonNull
  public static BottomSheetEditPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still builds LayoutParams that suit parent, but
    // leaves the adding to the step below.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_pin_code, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so a lookup failure here throws with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any inflated view that is a ConstraintLayout and has every listed id among its
   * descendants. findChildViewById searches only the children and their subtrees, not rootView
   * itself.
   */
  @NonNull
  public static BottomSheetEditPinCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    // Each break leaves the block with id still set to the lookup that failed and skips the
    // return. Reaching the return means every view was found.
    missingId: {
      // This lookup uses a numeric literal instead of an R.id field. It is checked and reported on
      // failure in the same way as the others.
      id = 2131362177;
      Button buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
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

      id = R.id.imgContainer;
      FrameLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.infoBox;
      MyTextView infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading_main_page;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.pinCOntainer;
      ConstraintLayout pinCOntainer = ViewBindings.findChildViewById(rootView, id);
      if (pinCOntainer == null) {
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

      id = R.id.sharePinCheckIn;
      MyTextView sharePinCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (sharePinCheckIn == null) {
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

      id = R.id.titleTv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast is reached only after every lookup has succeeded. It throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new BottomSheetEditPinCodeBinding((ConstraintLayout) rootView, buttonSelect, closeIV,
          header, imgContainer, infoBox, line, loadingMainPage, pinCOntainer, pinCodeContainer,
          pinCodeET, reservationAvatar, reservationImg, sharePinCheckIn, sharePinUnitDetail,
          sharePinUserDetail, titleTv);
    }
    // Turns the id into its package:type/entry name for the message. For an id these resources do
    // not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
