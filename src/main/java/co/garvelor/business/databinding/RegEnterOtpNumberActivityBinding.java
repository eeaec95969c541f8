/*
 * Binds the reg_enter_otp_number_activity layout, whose LinearLayout root holds nine required
 * children: an image, a LinearLayout, three MyTextViews and four MyEditTexts. A caller either
 * inflates the layout through one of the inflate overloads or hands an existing view to bind.
 * Either way bind resolves every child in declaration order and builds the binding through the
 * private constructor. The binding keeps no state beyond these final references, so it is only as
 * current as the view tree it was built from.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class RegEnterOtpNumberActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectCornerImageView backgroundImg;

  /**
   * Typed as a LinearLayout, not a text view, so callers can change its visibility or children but
   * not set text on it directly.
   */
  @NonNull
  public final LinearLayout errorOtpCode;

  @NonNull
  public final MyTextView reSendCode;

  @NonNull
  public final MyTextView timer;

  @NonNull
  public final MyTextView userMobileDialog;

  /**
   * The four MyEditText fields are filled by separate lookups of verify_code_et_1 to
   * verify_code_et_4, in that order.
   */
  @NonNull
  public final MyEditText verifyCodeEt1;

  @NonNull
  public final MyEditText verifyCodeEt2;

  @NonNull
  public final MyEditText verifyCodeEt3;

  @NonNull
  public final MyEditText verifyCodeEt4;

  private RegEnterOtpNumberActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectCornerImageView backgroundImg, @NonNull LinearLayout errorOtpCode,
      @NonNull MyTextView reSendCode, @NonNull MyTextView timer,
      @NonNull MyTextView userMobileDialog, @NonNull MyEditText verifyCodeEt1,
      @NonNull MyEditText verifyCodeEt2, @NonNull MyEditText verifyCodeEt3,
      @NonNull MyEditText verifyCodeEt4) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.errorOtpCode = errorOtpCode;
    this.reSendCode = reSendCode;
    this.timer = timer;
    this.userMobileDialog = userMobileDialog;
    this.verifyCodeEt1 = verifyCodeEt1;
    this.verifyCodeEt2 = verifyCodeEt2;
    this.verifyCodeEt3 = verifyCodeEt3;
    this.verifyCodeEt4 = verifyCodeEt4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegEnterOtpNumberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegEnterOtpNumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned View is the inflated root even when a parent is given.
    // The parent is used only to build layout params here.
    View root = inflater.inflate(R.layout.reg_enter_otp_number_activity, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegEnterOtpNumberActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null. If both verify_code_et_3 and
    // verify_code_et_4 are missing, id still holds verify_code_et_3 when the block is left, and
    // only that name is reported.
    missingId: {
      id = R.id.background_img;
      RoundRectCornerImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.error_otp_code;
      LinearLayout errorOtpCode = ViewBindings.findChildViewById(rootView, id);
      if (errorOtpCode == null) {
        break missingId;
      }

      id = R.id.re_send_code;
      MyTextView reSendCode = ViewBindings.findChildViewById(rootView, id);
      if (reSendCode == null) {
        break missingId;
      }

      id = R.id.timer;
      MyTextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.user_mobile_dialog;
      MyTextView userMobileDialog = ViewBindings.findChildViewById(rootView, id);
      if (userMobileDialog == null) {
        break missingId;
      }

      id = R.id.verify_code_et_1;
      MyEditText verifyCodeEt1 = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEt1 == null) {
        break missingId;
      }

      id = R.id.verify_code_et_2;
      MyEditText verifyCodeEt2 = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEt2 == null) {
        break missingId;
      }

      id = R.id.verify_code_et_3;
      MyEditText verifyCodeEt3 = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEt3 == null) {
        break missingId;
      }

      id = R.id.verify_code_et_4;
      MyEditText verifyCodeEt4 = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEt4 == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all nine children are found, so a root of another
      // type fails with ClassCastException at this point.
      return new RegEnterOtpNumberActivityBinding((LinearLayout) rootView, backgroundImg,
          errorOtpCode, reSendCode, timer, userMobileDialog, verifyCodeEt1, verifyCodeEt2,
          verifyCodeEt3, verifyCodeEt4);
    }
    // The local String may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
