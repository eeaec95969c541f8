/*
 * Binds the views of the reg_enter_mobile_number_activity layout to typed fields so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind, and both routes end in bind. bind
 * looks up each required child by id and builds the holder. The root must be a LinearLayout
 * because bind casts it, and if any of the six ids is missing, bind throws instead of returning a
 * partial binding.
 */
package co.garvelor.business.features.entry.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.features.entry.presentation.R;
import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class RegEnterMobileNumberActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundRectCornerImageView backgroundImg;

  @NonNull
  public final MyTextView countryCode;

  @NonNull
  public final LoadingRequest loading;

  @NonNull
  public final MyTextView login;

  @NonNull
  public final MyEditText userMobileActivity;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private RegEnterMobileNumberActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundRectCornerImageView backgroundImg,
      @NonNull MyTextView countryCode, @NonNull LoadingRequest loading, @NonNull MyTextView login,
      @NonNull MyEditText userMobileActivity) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backgroundImg = backgroundImg;
    this.countryCode = countryCode;
    this.loading = loading;
    this.login = login;
    this.userMobileActivity = userMobileActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegEnterMobileNumberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegEnterMobileNumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards. This way
    // bind receives the inflated layout itself and not the parent that inflate would return when
    // attaching. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.reg_enter_mobile_number_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegEnterMobileNumberActivityBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that when the labelled block is left early it still holds
    // the id of the view that was not found.
    int id;
    // Each break leaves this block and falls through to the exception below; only the path where
    // all six lookups succeed reaches the return.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backgroundImg;
      RoundRectCornerImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.countryCode;
      MyTextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingRequest loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login;
      MyTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.userMobileActivity;
      MyEditText userMobileActivity = ViewBindings.findChildViewById(rootView, id);
      if (userMobileActivity == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new RegEnterMobileNumberActivityBinding((LinearLayout) rootView, backButton,
          backgroundImg, countryCode, loading, login, userMobileActivity);
    }
    // For example, if backgroundImg is absent, id still holds R.id.backgroundImg and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
