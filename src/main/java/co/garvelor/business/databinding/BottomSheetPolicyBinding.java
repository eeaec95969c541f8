/*
 * Binds the bottom_sheet_policy layout, a sheet with four radio options, and exposes its views as
 * typed fields. The views are the options' radio buttons and description texts, a radio group, a
 * select button, a close image, a Lottie loading animation, a scroll container, an error text, and
 * a title. inflate creates the view tree and passes the root to bind. bind finds the 19 children
 * in a fixed order. It returns a binding only when all 19 are present, and otherwise throws an
 * exception naming the first id it could not find.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class BottomSheetPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final AppCompatRadioButton flexible;

  @NonNull
  public final MyTextView flexibleDescription;

  @NonNull
  public final AppCompatRadioButton free;

  @NonNull
  public final MyTextView freeDescription;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final View line;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final NestedScrollView mainContainer;

  @NonNull
  public final AppCompatRadioButton moderate;

  @NonNull
  public final MyTextView moderateDescription;

  @NonNull
  public final LinearLayout policyCOntainer;

  @NonNull
  public final MyTextView policyErr;

  @NonNull
  public final RadioGroup policyRadioGroup;

  @NonNull
  public final AppCompatRadioButton strict;

  @NonNull
  public final MyTextView strictDescription;

  @NonNull
  public final MyTextView titleTv;

  /**
   * Private, so a binding exists only after bind has found all 19 views, and none of these fields
   * can be null.
   */
  private BottomSheetPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSelect,
      @NonNull AppCompatRadioButton flexible, @NonNull MyTextView flexibleDescription,
      @NonNull AppCompatRadioButton free, @NonNull MyTextView freeDescription,
      @NonNull FrameLayout header, @NonNull AppCompatImageView imgClose, @NonNull View line,
      @NonNull LottieAnimationView loadingMainPage, @NonNull NestedScrollView mainContainer,
      @NonNull AppCompatRadioButton moderate, @NonNull MyTextView moderateDescription,
      @NonNull LinearLayout policyCOntainer, @NonNull MyTextView policyErr,
      @NonNull RadioGroup policyRadioGroup, @NonNull AppCompatRadioButton strict,
      @NonNull MyTextView strictDescription, @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.flexible = flexible;
    this.flexibleDescription = flexibleDescription;
    this.free = free;
    this.freeDescription = freeDescription;
    this.header = header;
    this.imgClose = imgClose;
    this.line = line;
    this.loadingMainPage = loadingMainPage;
    this.mainContainer = mainContainer;
    this.moderate = moderate;
    this.moderateDescription = moderateDescription;
    this.policyCOntainer = policyCOntainer;
    this.policyErr = policyErr;
    this.policyRadioGroup = policyRadioGroup;
    this.strict = strict;
    this.strictDescription = strictDescription;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root rather than parent. A
    // non-null parent still supplies layout params. Passing attachToParent true with a null parent
    // cannot work, because the addView below needs a parent.
    View root = inflater.inflate(R.layout.bottom_sheet_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPolicyBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a break leaves the block it holds the id that
    // failed. With 19 checks in field order, the earliest missing one wins. For example, if
    // policy_err and strict_description are both absent, the message names policy_err.
    int id;
    missingId: {
      id = R.id.button_select;
      Button buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      // The radio buttons and policy_radio_group are each found independently by id. bind does not
      // check that the buttons are inside the group; that depends only on the layout.
      id = R.id.flexible;
      AppCompatRadioButton flexible = ViewBindings.findChildViewById(rootView, id);
      if (flexible == null) {
        break missingId;
      }

      id = R.id.flexible_description;
      MyTextView flexibleDescription = ViewBindings.findChildViewById(rootView, id);
      if (flexibleDescription == null) {
        break missingId;
      }

      id = R.id.free;
      AppCompatRadioButton free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.free_description;
      MyTextView freeDescription = ViewBindings.findChildViewById(rootView, id);
      if (freeDescription == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // line is declared as plain View, so a view of any class under this id satisfies the lookup.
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

      id = R.id.main_container;
      NestedScrollView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.moderate;
      AppCompatRadioButton moderate = ViewBindings.findChildViewById(rootView, id);
      if (moderate == null) {
        break missingId;
      }

      id = R.id.moderate_description;
      MyTextView moderateDescription = ViewBindings.findChildViewById(rootView, id);
      if (moderateDescription == null) {
        break missingId;
      }

      // The field name policyCOntainer and the id policy_c_ontainer are used exactly as they
      // stand. Renaming either one means renaming every caller that uses it.
      id = R.id.policy_c_ontainer;
      LinearLayout policyCOntainer = ViewBindings.findChildViewById(rootView, id);
      if (policyCOntainer == null) {
        break missingId;
      }

      id = R.id.policy_err;
      MyTextView policyErr = ViewBindings.findChildViewById(rootView, id);
      if (policyErr == null) {
        break missingId;
      }

      id = R.id.policy_radio_group;
      // The generic lookup result is cast to RadioGroup on assignment. A view of another class
      // under this id throws ClassCastException instead of being reported as missing.
      RadioGroup policyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (policyRadioGroup == null) {
        break missingId;
      }

      id = R.id.strict;
      AppCompatRadioButton strict = ViewBindings.findChildViewById(rootView, id);
      if (strict == null) {
        break missingId;
      }

      id = R.id.strict_description;
      MyTextView strictDescription = ViewBindings.findChildViewById(rootView, id);
      if (strictDescription == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Argument order here must match
      // the constructor's parameter order.
      return new BottomSheetPolicyBinding((ConstraintLayout) rootView, buttonSelect, flexible,
          flexibleDescription, free, freeDescription, header, imgClose, line, loadingMainPage,
          mainContainer, moderate, moderateDescription, policyCOntainer, policyErr,
          policyRadioGroup, strict, strictDescription, titleTv);
    }
    // Only a break reaches here. The numeric id is turned into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
