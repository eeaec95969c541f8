/*
 * Holds typed references to the views of the change_unit_data layout, so callers reach them as
 * fields instead of looking each one up. Either inflate overload inflates the layout and passes
 * its root to bind. bind finds each required child by id in a fixed order, stops at the first one
 * that is absent, and throws with that id's resource name. The bottom bar is wrapped in its own
 * nested binding, and designBottomSheet is the root view itself. Once built, every field is final
 * and refers to a view inside the tree returned by getRoot.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import co.garvelor.business.ui.customViews.MySpinner;

import com.airbnb.lottie.LottieAnimationView;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

public final class ChangeUnitDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  /**
   * Nested binding for the included bottom bar, built from the bottom_bar view found under the
   * root; use its own fields to reach the bar's children.
   */
  @NonNull
  public final BottomBarWithNormalButtonNoAnimBinding bottomBar;

  @NonNull
  public final ImageView close;

  /**
   * Same FrameLayout object as rootView; bind assigns it from the root rather than looking it up,
   * so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final CustomEditText downPaymentEt;

  @NonNull
  public final MySpinner downPaymentSpinner;

  @NonNull
  public final MyTextView downPaymentTypeTv;

  @NonNull
  public final TextView errDownPaymentTv;

  @NonNull
  public final TextView errUnitAreaTv;

  @NonNull
  public final TextView errUnitNameTv;

  @NonNull
  public final IndicatorStayLayout indicator;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final NestedScrollView nestedLayout;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final MyTextView showMore;

  @NonNull
  public final MyTextView textLessOrMore;

  @NonNull
  public final CustomEditText unitAreaEt;

  @NonNull
  public final CustomEditText unitNameEt;

  /**
   * Private so instances come only from bind, which has already checked every view argument for
   * null before calling it.
   */
  private ChangeUnitDataBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull BottomBarWithNormalButtonNoAnimBinding bottomBar, @NonNull ImageView close,
      @NonNull FrameLayout designBottomSheet, @NonNull CustomEditText downPaymentEt,
      @NonNull MySpinner downPaymentSpinner, @NonNull MyTextView downPaymentTypeTv,
      @NonNull TextView errDownPaymentTv, @NonNull TextView errUnitAreaTv,
      @NonNull TextView errUnitNameTv, @NonNull IndicatorStayLayout indicator,
      @NonNull LottieAnimationView loadingMainPage, @NonNull NestedScrollView nestedLayout,
      @NonNull IndicatorSeekBar seekBar, @NonNull MyTextView showMore,
      @NonNull MyTextView textLessOrMore, @NonNull CustomEditText unitAreaEt,
      @NonNull CustomEditText unitNameEt) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.bottomBar = bottomBar;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.downPaymentEt = downPaymentEt;
    this.downPaymentSpinner = downPaymentSpinner;
    this.downPaymentTypeTv = downPaymentTypeTv;
    this.errDownPaymentTv = errDownPaymentTv;
    this.errUnitAreaTv = errUnitAreaTv;
    this.errUnitNameTv = errUnitNameTv;
    this.indicator = indicator;
    this.loadingMainPage = loadingMainPage;
    this.nestedLayout = nestedLayout;
    this.seekBar = seekBar;
    this.showMore = showMore;
    this.textLessOrMore = textLessOrMore;
    this.unitAreaEt = unitAreaEt;
    this.unitNameEt = unitNameEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeUnitDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeUnitDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent is used only for layout params, then adds
    // the root by hand below; when attachToParent is true, parent must not be null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.change_unit_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ChangeUnitDataBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labelled block lets every failed lookup jump straight past the constructor call; id is
    // reassigned before each lookup so that, after a break, it still holds the id that was not
    // found.
    missingId: {
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The bottom bar view is handed to its own binding class, which builds the nested binding
      // from that view's children.
      BottomBarWithNormalButtonNoAnimBinding bottomBar_binding = BottomBarWithNormalButtonNoAnimBinding.bind(bottomBar);

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Taken from the root itself, not searched for, so it has no null check; a root that is not
      // a FrameLayout throws ClassCastException here, before the later lookups run.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.down_payment_et;
      CustomEditText downPaymentEt = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentEt == null) {
        break missingId;
      }

      id = R.id.down_payment_spinner;
      MySpinner downPaymentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentSpinner == null) {
        break missingId;
      }

      id = R.id.down_payment_type_tv;
      MyTextView downPaymentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentTypeTv == null) {
        break missingId;
      }

      id = R.id.err_down_payment_tv;
      TextView errDownPaymentTv = ViewBindings.findChildViewById(rootView, id);
      if (errDownPaymentTv == null) {
        break missingId;
      }

      id = R.id.err_unit_area_tv;
      TextView errUnitAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (errUnitAreaTv == null) {
        break missingId;
      }

      id = R.id.err_unit_name_tv;
      TextView errUnitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (errUnitNameTv == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorStayLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.nested_layout;
      NestedScrollView nestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      IndicatorSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.show_more;
      MyTextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.text_less_or_more;
      MyTextView textLessOrMore = ViewBindings.findChildViewById(rootView, id);
      if (textLessOrMore == null) {
        break missingId;
      }

      id = R.id.unit_area_et;
      CustomEditText unitAreaEt = ViewBindings.findChildViewById(rootView, id);
      if (unitAreaEt == null) {
        break missingId;
      }

      id = R.id.unit_name_et;
      CustomEditText unitNameEt = ViewBindings.findChildViewById(rootView, id);
      if (unitNameEt == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new ChangeUnitDataBinding((FrameLayout) rootView, RmSheet, bottomBar_binding, close,
          designBottomSheet, downPaymentEt, downPaymentSpinner, downPaymentTypeTv, errDownPaymentTv,
          errUnitAreaTv, errUnitNameTv, indicator, loadingMainPage, nestedLayout, seekBar,
          showMore, textLessOrMore, unitAreaEt, unitNameEt);
    }
    // Example: if down_payment_et is the first absent view, id equals R.id.down_payment_et here,
    // and getResourceName turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the search stops at the first break and the
    // views after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
