/*
 * Binds seventeen views of reg_settings_activity to typed fields. These are four CustomEditText
 * inputs, each with matching minus and plus MyTextView fields, plus an error TextView, a footer, a
 * frame, a NestedScrollView and a MyTextView named next. inflate produces the tree and passes it
 * to bind. bind resolves the ids one by one and builds the binding only when all seventeen are
 * present. Callers then read the public final fields directly. getRoot hands back the top
 * LinearLayout for attaching to a window or parent.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.CustomEditText;

public final class RegSettingsActivityBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and returned through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText additionalSettingEt;

  @NonNull
  public final MyTextView additionalSettingEtMinus;

  @NonNull
  public final MyTextView additionalSettingEtPlus;

  /**
   * Typed as the framework TextView rather than MyTextView, so bind accepts any TextView with this
   * id.
   */
  @NonNull
  public final TextView errUnitsTv;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CustomEditText mainSettingEt;

  @NonNull
  public final MyTextView mainSettingMinus;

  @NonNull
  public final MyTextView mainSettingPlus;

  /**
   * Stored like every other child; bind needs it to exist in the layout.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MyTextView next;

  @NonNull
  public final CustomEditText outerPreferialEt;

  @NonNull
  public final MyTextView outerPreferialMinus;

  @NonNull
  public final MyTextView outerPreferialPlus;

  @NonNull
  public final CustomEditText outerSettingEt;

  @NonNull
  public final MyTextView outerSettingMinus;

  @NonNull
  public final MyTextView outerSettingPlus;

  /**
   * Many parameters share the MyTextView or CustomEditText type, so swapping two of them would
   * still compile. The order here must match the argument order in bind's return statement.
   */
  private RegSettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText additionalSettingEt, @NonNull MyTextView additionalSettingEtMinus,
      @NonNull MyTextView additionalSettingEtPlus, @NonNull TextView errUnitsTv,
      @NonNull LinearLayout footerLayout, @NonNull FrameLayout frameLayout,
      @NonNull CustomEditText mainSettingEt, @NonNull MyTextView mainSettingMinus,
      @NonNull MyTextView mainSettingPlus, @NonNull NestedScrollView nestedScroll,
      @NonNull MyTextView next, @NonNull CustomEditText outerPreferialEt,
      @NonNull MyTextView outerPreferialMinus, @NonNull MyTextView outerPreferialPlus,
      @NonNull CustomEditText outerSettingEt, @NonNull MyTextView outerSettingMinus,
      @NonNull MyTextView outerSettingPlus) {
    this.rootView = rootView;
    this.additionalSettingEt = additionalSettingEt;
    this.additionalSettingEtMinus = additionalSettingEtMinus;
    this.additionalSettingEtPlus = additionalSettingEtPlus;
    this.errUnitsTv = errUnitsTv;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.mainSettingEt = mainSettingEt;
    this.mainSettingMinus = mainSettingMinus;
    this.mainSettingPlus = mainSettingPlus;
    this.nestedScroll = nestedScroll;
    this.next = next;
    this.outerPreferialEt = outerPreferialEt;
    this.outerPreferialMinus = outerPreferialMinus;
    this.outerPreferialPlus = outerPreferialPlus;
    this.outerSettingEt = outerSettingEt;
    this.outerSettingMinus = outerSettingMinus;
    this.outerSettingPlus = outerSettingPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under this method's control. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.reg_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is where a layout missing any required id fails.
    return bind(root);
  }

  @NonNull
  public static RegSettingsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // Suppose only outer_setting_plus is missing. All sixteen earlier lookups succeed, the
    // seventeenth breaks, and the message names outer_setting_plus.
    missingId: {
      id = R.id.additional_setting_et;
      // The result type comes from the variable, so a view of the wrong class under this id throws
      // ClassCastException rather than leaving a null.
      CustomEditText additionalSettingEt = ViewBindings.findChildViewById(rootView, id);
      if (additionalSettingEt == null) {
        break missingId;
      }

      id = R.id.additional_setting_et_minus;
      MyTextView additionalSettingEtMinus = ViewBindings.findChildViewById(rootView, id);
      if (additionalSettingEtMinus == null) {
        break missingId;
      }

      id = R.id.additional_setting_et_plus;
      MyTextView additionalSettingEtPlus = ViewBindings.findChildViewById(rootView, id);
      if (additionalSettingEtPlus == null) {
        break missingId;
      }

      id = R.id.errUnitsTv;
      TextView errUnitsTv = ViewBindings.findChildViewById(rootView, id);
      if (errUnitsTv == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Ids are searched only within rootView. The same id name in other layouts does not affect
      // this lookup.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.main_setting_et;
      CustomEditText mainSettingEt = ViewBindings.findChildViewById(rootView, id);
      if (mainSettingEt == null) {
        break missingId;
      }

      id = R.id.main_setting_minus;
      MyTextView mainSettingMinus = ViewBindings.findChildViewById(rootView, id);
      if (mainSettingMinus == null) {
        break missingId;
      }

      id = R.id.main_setting_plus;
      MyTextView mainSettingPlus = ViewBindings.findChildViewById(rootView, id);
      if (mainSettingPlus == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.next;
      MyTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.outer_preferial_et;
      CustomEditText outerPreferialEt = ViewBindings.findChildViewById(rootView, id);
      if (outerPreferialEt == null) {
        break missingId;
      }

      id = R.id.outer_preferial_minus;
      MyTextView outerPreferialMinus = ViewBindings.findChildViewById(rootView, id);
      if (outerPreferialMinus == null) {
        break missingId;
      }

      id = R.id.outer_preferial_plus;
      MyTextView outerPreferialPlus = ViewBindings.findChildViewById(rootView, id);
      if (outerPreferialPlus == null) {
        break missingId;
      }

      id = R.id.outer_setting_et;
      CustomEditText outerSettingEt = ViewBindings.findChildViewById(rootView, id);
      if (outerSettingEt == null) {
        break missingId;
      }

      id = R.id.outer_setting_minus;
      MyTextView outerSettingMinus = ViewBindings.findChildViewById(rootView, id);
      if (outerSettingMinus == null) {
        break missingId;
      }

      id = R.id.outer_setting_plus;
      MyTextView outerSettingPlus = ViewBindings.findChildViewById(rootView, id);
      if (outerSettingPlus == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast requires the
      // layout's top view to be a LinearLayout.
      return new RegSettingsActivityBinding((LinearLayout) rootView, additionalSettingEt,
          additionalSettingEtMinus, additionalSettingEtPlus, errUnitsTv, footerLayout, frameLayout,
          mainSettingEt, mainSettingMinus, mainSettingPlus, nestedScroll, next, outerPreferialEt,
          outerPreferialMinus, outerPreferialPlus, outerSettingEt, outerSettingMinus,
          outerSettingPlus);
    }
    // Reached only through a break. The readable resource name makes the failing id identifiable
    // in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown deliberately in place of returning a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
