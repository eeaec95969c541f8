/*
 * Binds the stc_pay_activity layout, a LinearLayout root whose children include four included
 * sub-layouts, a close image, a Lottie loading animation, a ScrollView, a title and a FrameLayout.
 * bind finds each child by ID in turn. For the four included views it immediately builds the
 * matching nested binding from the found view, so the public fields expose those nested bindings
 * rather than the raw views. Any missing top-level ID ends the process with a NullPointerException
 * naming it, so a constructed binding has every field non-null.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class StcPayActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the view with ID bankAccount by ComponentForIbanAccountBinding.bind; the raw view
   * is not kept as a separate field.
   */
  @NonNull
  public final ComponentForIbanAccountBinding bankAccount;

  @NonNull
  public final ItemForBankPaymentFilledBinding bankAccountFilled;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final ScrollView newNoStcNoBankTransfer;

  @NonNull
  public final ComponentForStcPaymentBinding stcPay;

  @NonNull
  public final ItemForStcPaymentFilledBinding stcPayFilled;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Receives nested bindings, not views, for the four included layouts; only bind calls it.
   */
  private StcPayActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentForIbanAccountBinding bankAccount,
      @NonNull ItemForBankPaymentFilledBinding bankAccountFilled,
      @NonNull AppCompatImageView imgClose, @NonNull LottieAnimationView loadingMainPage,
      @NonNull ScrollView newNoStcNoBankTransfer, @NonNull ComponentForStcPaymentBinding stcPay,
      @NonNull ItemForStcPaymentFilledBinding stcPayFilled, @NonNull MyTextView title,
      @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.bankAccount = bankAccount;
    this.bankAccountFilled = bankAccountFilled;
    this.imgClose = imgClose;
    this.loadingMainPage = loadingMainPage;
    this.newNoStcNoBankTransfer = newNoStcNoBankTransfer;
    this.stcPay = stcPay;
    this.stcPayFilled = stcPayFilled;
    this.title = title;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StcPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StcPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here, since attachToRoot is false.
    // addView below does the attachment and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.stc_pay_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StcPayActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bankAccount;
      View bankAccount = ViewBindings.findChildViewById(rootView, id);
      if (bankAccount == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so whatever it throws for an incomplete
      // included layout escapes here and the later IDs are never checked.
      ComponentForIbanAccountBinding bankAccountBinding = ComponentForIbanAccountBinding.bind(bankAccount);

      id = R.id.bankAccountFilled;
      View bankAccountFilled = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountFilled == null) {
        break missingId;
      }
      ItemForBankPaymentFilledBinding bankAccountFilledBinding = ItemForBankPaymentFilledBinding.bind(bankAccountFilled);

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.loading_main_page;
      // Must be declared as a LottieAnimationView under this ID in the layout, or the assignment
      // throws ClassCastException.
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.newNoStcNoBankTransfer;
      ScrollView newNoStcNoBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (newNoStcNoBankTransfer == null) {
        break missingId;
      }

      id = R.id.stcPay;
      View stcPay = ViewBindings.findChildViewById(rootView, id);
      if (stcPay == null) {
        break missingId;
      }
      ComponentForStcPaymentBinding stcPayBinding = ComponentForStcPaymentBinding.bind(stcPay);

      id = R.id.stcPayFilled;
      View stcPayFilled = ViewBindings.findChildViewById(rootView, id);
      if (stcPayFilled == null) {
        break missingId;
      }
      ItemForStcPaymentFilledBinding stcPayFilledBinding = ItemForStcPaymentFilledBinding.bind(stcPayFilled);

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // The root is cast, not searched for, and must be a LinearLayout; the four nested bindings
      // are passed in place of their views.
      return new StcPayActivityBinding((LinearLayout) rootView, bankAccountBinding,
          bankAccountFilledBinding, imgClose, loadingMainPage, newNoStcNoBankTransfer,
          stcPayBinding, stcPayFilledBinding, title, topFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first top-level ID that was missing; failures inside the nested
    // bind calls never reach this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
