/*
 * Binds the view tree of R.layout.bottom_sheet_share_pin_code: a close icon, a content container,
 * a header, a line, a Lottie animation view, a list and a title, all under a ConstraintLayout
 * root. The two inflate overloads both inflate the layout and delegate to bind, which can also
 * take an existing root directly. bind checks the seven ids in a fixed order and either returns a
 * fully populated instance or throws with the name of the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class BottomSheetSharePinCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final LinearLayoutCompat contentContainer;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final View line;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final RecyclerView sharePinRV;

  @NonNull
  public final MyTextView titleTv;

  /**
   * Kept private so that instances come only from bind, where each view has been looked up under
   * the same root and checked for null.
   */
  private BottomSheetSharePinCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIV, @NonNull LinearLayoutCompat contentContainer,
      @NonNull FrameLayout header, @NonNull View line,
      @NonNull LottieAnimationView loadingMainPage, @NonNull RecyclerView sharePinRV,
      @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.contentContainer = contentContainer;
    this.header = header;
    this.line = line;
    this.loadingMainPage = loadingMainPage;
    this.sharePinRV = sharePinRV;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSharePinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false; nothing is attached,
    // and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSharePinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only as a source of layout params and is told not to attach;
    // attaching happens in the next step and only on request. A true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.bottom_sheet_share_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSharePinCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      // contentContainer must be a LinearLayoutCompat: the lookup result is cast to that type on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // breaking to the missing-id path.
      LinearLayoutCompat contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.sharePinRV;
      // The list is looked up under sharePinRV, and a view found there must be a RecyclerView for
      // the same reason.
      RecyclerView sharePinRV = ViewBindings.findChildViewById(rootView, id);
      if (sharePinRV == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Every reference passed here was found within rootView, and the cast requires that root to
      // be a ConstraintLayout.
      return new BottomSheetSharePinCodeBinding((ConstraintLayout) rootView, closeIV,
          contentContainer, header, line, loadingMainPage, sharePinRV, titleTv);
    }
    // id still holds the lookup that failed. For example, a missing line leaves the three earlier
    // checks passed and id at R.id.line, so the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
