/*
 * Binds the view tree of R.layout.bottom_sheet_send_pin_code, exposing a close icon, a
 * RelativeLayout header, a line, a Lottie animation view, a positive and a negative button, and a
 * title. inflate builds the layout, optionally adds it to a parent, and hands the root to bind.
 * bind fetches each of the seven children by id, throws as soon as one is absent, and otherwise
 * builds an object whose fields all refer to views inside that one root. Nothing is read or
 * changed after construction; the class only holds the references.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class BottomSheetSendPinCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final View line;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final MyTextView titleTv;

  /**
   * Reachable only from bind, so every reference passed in has already been found under getRoot().
   */
  private BottomSheetSendPinCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIV, @NonNull RelativeLayout header, @NonNull View line,
      @NonNull LottieAnimationView loadingMainPage, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.header = header;
    this.line = line;
    this.loadingMainPage = loadingMainPage;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSendPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is built without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSendPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without adding
    // the root. If attachToParent is true and parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_send_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSendPinCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.header;
      // header is typed as RelativeLayout here, so the view with this id must be a RelativeLayout;
      // another type throws ClassCastException at this assignment rather than returning null.
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      // Same type rule for the animation view: it must be a LottieAnimationView, or the assignment
      // fails.
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Building the object only after all seven checks means a partially bound instance can never
      // exist. The cast requires a ConstraintLayout root.
      return new BottomSheetSendPinCodeBinding((ConstraintLayout) rootView, closeIV, header, line,
          loadingMainPage, negativeButton, positiveButton, titleTv);
    }
    // For example, if positiveButton is missing, the first five lookups succeed, id is left at
    // R.id.positiveButton, and getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
