/*
 * Gives typed references to the views of the activity_add_bank layout, so callers reach them
 * without repeated lookups. Instances come only from bind. Callers reach it either directly, on an
 * existing view tree, or through inflate, which first builds the tree from the layout. bind
 * resolves every child by ID, wraps the included bottom bar in its own binding, and then passes
 * all references to the private constructor. Every reference is final, so a binding describes one
 * view tree for its whole life.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.BankSpinner;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityAddBankBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it is given to RelativeLayout,
   * so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout AccountsList;

  @NonNull
  public final MyEditText accountHolderTv;

  @NonNull
  public final MyEditText accountNumberTv;

  @NonNull
  public final LinearLayout bankDetailsLayout;

  @NonNull
  public final RecyclerView bankRv;

  @NonNull
  public final BankSpinner bankSpinner;

  /**
   * Not a view but the nested binding of the included bottom bar, so its children are reached
   * through this object.
   */
  @NonNull
  public final BottomBarNewSettingsBinding bottomBar;

  @NonNull
  public final View centerView;

  @NonNull
  public final MyTextView clearTv;

  @NonNull
  public final LinearLayout expand5;

  @NonNull
  public final MyEditText ibanNumberTv;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final NestedScrollView layout;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final MyTextView saveBtnTv;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Private, so every instance passes through the checks in bind. It only stores references and
   * checks nothing itself.
   */
  private ActivityAddBankBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout AccountsList, @NonNull MyEditText accountHolderTv,
      @NonNull MyEditText accountNumberTv, @NonNull LinearLayout bankDetailsLayout,
      @NonNull RecyclerView bankRv, @NonNull BankSpinner bankSpinner,
      @NonNull BottomBarNewSettingsBinding bottomBar, @NonNull View centerView,
      @NonNull MyTextView clearTv, @NonNull LinearLayout expand5, @NonNull MyEditText ibanNumberTv,
      @NonNull AppCompatImageView imgClose, @NonNull NestedScrollView layout,
      @NonNull LottieAnimationView loadingMainPage, @NonNull MyTextView saveBtnTv,
      @NonNull MyTextView title, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.AccountsList = AccountsList;
    this.accountHolderTv = accountHolderTv;
    this.accountNumberTv = accountNumberTv;
    this.bankDetailsLayout = bankDetailsLayout;
    this.bankRv = bankRv;
    this.bankSpinner = bankSpinner;
    this.bottomBar = bottomBar;
    this.centerView = centerView;
    this.clearTv = clearTv;
    this.expand5 = expand5;
    this.ibanNumberTv = ibanNumberTv;
    this.imgClose = imgClose;
    this.layout = layout;
    this.loadingMainPage = loadingMainPage;
    this.saveBtnTv = saveBtnTv;
    this.title = title;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater has nothing to resolve the root's layout parameters against.
   * Use the three-argument form when the view will go into a known container.
   */
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, yet a non-null parent still supplies layout
    // parameters for the root. Attaching happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its ID.
    int id;
    missingId: {
      // id always holds the ID last tried, so after a break it names the missing view. With both
      // bank_rv and title absent, the error names bank_rv because it is checked first.
      id = R.id.AccountsList;
      // The lookup searches the views below rootView and returns null when none has the ID. A
      // match of the wrong class throws ClassCastException at this assignment instead of the
      // missing-view error.
      RelativeLayout AccountsList = ViewBindings.findChildViewById(rootView, id);
      if (AccountsList == null) {
        break missingId;
      }

      id = R.id.account_holder_tv;
      MyEditText accountHolderTv = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderTv == null) {
        break missingId;
      }

      id = R.id.account_number_tv;
      MyEditText accountNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTv == null) {
        break missingId;
      }

      id = R.id.bank_details_layout;
      LinearLayout bankDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsLayout == null) {
        break missingId;
      }

      id = R.id.bank_rv;
      RecyclerView bankRv = ViewBindings.findChildViewById(rootView, id);
      if (bankRv == null) {
        break missingId;
      }

      id = R.id.bank_spinner;
      BankSpinner bankSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bankSpinner == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Binding the included layout here means a child missing from the bottom bar fails inside
      // that nested bind, before the later lookups run.
      BottomBarNewSettingsBinding binding_bottomBar = BottomBarNewSettingsBinding.bind(bottomBar);

      id = R.id.centerView;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.clearTv;
      MyTextView clearTv = ViewBindings.findChildViewById(rootView, id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.expand5;
      LinearLayout expand5 = ViewBindings.findChildViewById(rootView, id);
      if (expand5 == null) {
        break missingId;
      }

      id = R.id.iban_number_tv;
      MyEditText ibanNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (ibanNumberTv == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout;
      NestedScrollView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading_main_page;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.save_btn_tv;
      MyTextView saveBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnTv == null) {
        break missingId;
      }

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

      // This cast runs only after all lookups succeed, so a root that is not a RelativeLayout
      // surfaces as ClassCastException.
      return new ActivityAddBankBinding((RelativeLayout) rootView, AccountsList, accountHolderTv,
          accountNumberTv, bankDetailsLayout, bankRv, bankSpinner, binding_bottomBar, centerView,
          clearTv, expand5, ibanNumberTv, imgClose, layout, loadingMainPage, saveBtnTv, title,
          topFrameLayout);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is built: callers get either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
