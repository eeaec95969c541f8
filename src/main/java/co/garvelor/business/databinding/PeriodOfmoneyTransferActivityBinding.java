/*
 * Gives typed access to the views of the period_ofmoney_transfer_activity layout. The inflate
 * overloads create the tree from that layout and pass its root to bind, which finds twenty-eight
 * required descendants by id and passes them with the root to the private constructor. The fields
 * point at the views in the tree, not copies, and the binding holds no other state. Lookups run in
 * a fixed order, and the first missing view ends bind with an exception that names it, so no
 * partly filled binding is ever returned.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

import com.airbnb.lottie.LottieAnimationView;

public final class PeriodOfmoneyTransferActivityBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; every public field below refers to a view inside
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyEditText, the only edit-text type among these fields.
   */
  @NonNull
  public final MyEditText amountEt;

  @NonNull
  public final LinearLayout daysLayout;

  /**
   * editPeriodAccount and the three fields named as radio buttons are all
   * RoundRectCornerImageView, not the platform RadioButton, so no checked state comes from the
   * platform type and any selection logic lives with the code that uses them.
   */
  @NonNull
  public final RoundRectCornerImageView editPeriodAccount;

  /**
   * A platform TextView, unlike the MyTextView fields, so only TextView's API can be assumed for
   * it.
   */
  @NonNull
  public final TextView errPersonVisitorNationalityTv;

  @NonNull
  public final LinearLayout for48HourLayout;

  @NonNull
  public final RoundRectCornerImageView for48HourRadioButton;

  /**
   * One of two ScrollView fields, with periodOfTransferLayout; both sit under the same root.
   */
  @NonNull
  public final ScrollView forAddingOrEditingPeriodLayout;

  @NonNull
  public final LinearLayout forSpecificAmountLayout;

  @NonNull
  public final RoundRectCornerImageView forSpecificAmountRadioButton;

  @NonNull
  public final LinearLayout forSpecificDayLayout;

  @NonNull
  public final RoundRectCornerImageView forSpecificDayRadioButton;

  /**
   * fri, mon, sat, sun, thu, tue and wed are FrameLayouts kept as separate fields in name order
   * like every field here, not in a collection, so code that walks them must name each one.
   */
  @NonNull
  public final FrameLayout fri;

  /**
   * A LottieAnimationView; the binding only holds the reference and starts or stops nothing.
   */
  @NonNull
  public final LottieAnimationView loadingStatement;

  @NonNull
  public final FrameLayout mon;

  /**
   * The second ScrollView; nothing here decides which of the two is shown.
   */
  @NonNull
  public final ScrollView periodOfTransferLayout;

  @NonNull
  public final FrameLayout sat;

  @NonNull
  public final MyTextView saveBankTransfer;

  /**
   * A separate LinearLayout found by its own id, not reached through forSpecificAmountLayout.
   */
  @NonNull
  public final LinearLayout subForSpecificAmountLayout;

  @NonNull
  public final FrameLayout sun;

  /**
   * A MyTextView distinct from the FrameLayout field sun; the two are found by separate ids.
   */
  @NonNull
  public final MyTextView sunText;

  @NonNull
  public final FrameLayout thu;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final MyTextView transferLabel;

  @NonNull
  public final MyTextView transferValue;

  @NonNull
  public final FrameLayout tue;

  @NonNull
  public final MyTextView typeOfTransferLabel;

  @NonNull
  public final MyTextView typeOfTransferValue;

  @NonNull
  public final FrameLayout wed;

  /**
   * Private, so instances come only from bind after all twenty-eight views are found; the
   * parameter order must match the call in bind, since many adjacent parameters share a type and a
   * swap would still compile.
   */
  private PeriodOfmoneyTransferActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText amountEt, @NonNull LinearLayout daysLayout,
      @NonNull RoundRectCornerImageView editPeriodAccount,
      @NonNull TextView errPersonVisitorNationalityTv, @NonNull LinearLayout for48HourLayout,
      @NonNull RoundRectCornerImageView for48HourRadioButton,
      @NonNull ScrollView forAddingOrEditingPeriodLayout,
      @NonNull LinearLayout forSpecificAmountLayout,
      @NonNull RoundRectCornerImageView forSpecificAmountRadioButton,
      @NonNull LinearLayout forSpecificDayLayout,
      @NonNull RoundRectCornerImageView forSpecificDayRadioButton, @NonNull FrameLayout fri,
      @NonNull LottieAnimationView loadingStatement, @NonNull FrameLayout mon,
      @NonNull ScrollView periodOfTransferLayout, @NonNull FrameLayout sat,
      @NonNull MyTextView saveBankTransfer, @NonNull LinearLayout subForSpecificAmountLayout,
      @NonNull FrameLayout sun, @NonNull MyTextView sunText, @NonNull FrameLayout thu,
      @NonNull FrameLayout topFrameLayout, @NonNull MyTextView transferLabel,
      @NonNull MyTextView transferValue, @NonNull FrameLayout tue,
      @NonNull MyTextView typeOfTransferLabel, @NonNull MyTextView typeOfTransferValue,
      @NonNull FrameLayout wed) {
    this.rootView = rootView;
    // Plain assignment of references; no view is copied or changed.
    this.amountEt = amountEt;
    this.daysLayout = daysLayout;
    this.editPeriodAccount = editPeriodAccount;
    this.errPersonVisitorNationalityTv = errPersonVisitorNationalityTv;
    this.for48HourLayout = for48HourLayout;
    this.for48HourRadioButton = for48HourRadioButton;
    this.forAddingOrEditingPeriodLayout = forAddingOrEditingPeriodLayout;
    this.forSpecificAmountLayout = forSpecificAmountLayout;
    this.forSpecificAmountRadioButton = forSpecificAmountRadioButton;
    this.forSpecificDayLayout = forSpecificDayLayout;
    this.forSpecificDayRadioButton = forSpecificDayRadioButton;
    this.fri = fri;
    this.loadingStatement = loadingStatement;
    this.mon = mon;
    this.periodOfTransferLayout = periodOfTransferLayout;
    this.sat = sat;
    this.saveBankTransfer = saveBankTransfer;
    this.subForSpecificAmountLayout = subForSpecificAmountLayout;
    this.sun = sun;
    this.sunText = sunText;
    this.thu = thu;
    this.topFrameLayout = topFrameLayout;
    this.transferLabel = transferLabel;
    this.transferValue = transferValue;
    this.tue = tue;
    this.typeOfTransferLabel = typeOfTransferLabel;
    this.typeOfTransferValue = typeOfTransferValue;
    this.wed = wed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodOfmoneyTransferActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodOfmoneyTransferActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, when given, only supplies layout params,
    // and the explicit addView below attaches instead, so bind runs the same way in both cases.
    View root = inflater.inflate(R.layout.period_ofmoney_transfer_activity, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodOfmoneyTransferActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id it tried,
    // skipping the return and landing on the exception below.
    missingId: {
      id = R.id.amountEt;
      // findChildViewById searches the root's descendants, not the root itself; if the root is not
      // a ViewGroup every lookup returns null, so bind fails on amountEt first.
      MyEditText amountEt = ViewBindings.findChildViewById(rootView, id);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.daysLayout;
      LinearLayout daysLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysLayout == null) {
        break missingId;
      }

      id = R.id.edit_period_account;
      RoundRectCornerImageView editPeriodAccount = ViewBindings.findChildViewById(rootView, id);
      if (editPeriodAccount == null) {
        break missingId;
      }

      id = R.id.err_personVisitorNationality_tv;
      TextView errPersonVisitorNationalityTv = ViewBindings.findChildViewById(rootView, id);
      if (errPersonVisitorNationalityTv == null) {
        break missingId;
      }

      id = R.id.for48HourLayout;
      LinearLayout for48HourLayout = ViewBindings.findChildViewById(rootView, id);
      if (for48HourLayout == null) {
        break missingId;
      }

      id = R.id.for48HourRadioButton;
      RoundRectCornerImageView for48HourRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (for48HourRadioButton == null) {
        break missingId;
      }

      id = R.id.for_adding_or_editing_period_layout;
      ScrollView forAddingOrEditingPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (forAddingOrEditingPeriodLayout == null) {
        break missingId;
      }

      id = R.id.forSpecificAmountLayout;
      LinearLayout forSpecificAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (forSpecificAmountLayout == null) {
        break missingId;
      }

      id = R.id.forSpecificAmountRadioButton;
      RoundRectCornerImageView forSpecificAmountRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (forSpecificAmountRadioButton == null) {
        break missingId;
      }

      id = R.id.forSpecificDayLayout;
      LinearLayout forSpecificDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (forSpecificDayLayout == null) {
        break missingId;
      }

      id = R.id.forSpecificDayRadioButton;
      RoundRectCornerImageView forSpecificDayRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (forSpecificDayRadioButton == null) {
        break missingId;
      }

      id = R.id.fri;
      FrameLayout fri = ViewBindings.findChildViewById(rootView, id);
      if (fri == null) {
        break missingId;
      }

      id = R.id.loading_statement;
      LottieAnimationView loadingStatement = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatement == null) {
        break missingId;
      }

      id = R.id.mon;
      FrameLayout mon = ViewBindings.findChildViewById(rootView, id);
      if (mon == null) {
        break missingId;
      }

      id = R.id.period_of_transfer_layout;
      ScrollView periodOfTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodOfTransferLayout == null) {
        break missingId;
      }

      id = R.id.sat;
      FrameLayout sat = ViewBindings.findChildViewById(rootView, id);
      if (sat == null) {
        break missingId;
      }

      id = R.id.saveBankTransfer;
      MyTextView saveBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (saveBankTransfer == null) {
        break missingId;
      }

      id = R.id.sub_forSpecificAmountLayout;
      LinearLayout subForSpecificAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (subForSpecificAmountLayout == null) {
        break missingId;
      }

      id = R.id.sun;
      FrameLayout sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
        break missingId;
      }

      id = R.id.sunText;
      MyTextView sunText = ViewBindings.findChildViewById(rootView, id);
      if (sunText == null) {
        break missingId;
      }

      id = R.id.thu;
      FrameLayout thu = ViewBindings.findChildViewById(rootView, id);
      if (thu == null) {
        break missingId;
      }

      id = R.id.top_frameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.transfer_label;
      MyTextView transferLabel = ViewBindings.findChildViewById(rootView, id);
      if (transferLabel == null) {
        break missingId;
      }

      id = R.id.transfer_value;
      MyTextView transferValue = ViewBindings.findChildViewById(rootView, id);
      if (transferValue == null) {
        break missingId;
      }

      id = R.id.tue;
      FrameLayout tue = ViewBindings.findChildViewById(rootView, id);
      if (tue == null) {
        break missingId;
      }

      id = R.id.typeOfTransferLabel;
      MyTextView typeOfTransferLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeOfTransferLabel == null) {
        break missingId;
      }

      id = R.id.typeOfTransferValue;
      MyTextView typeOfTransferValue = ViewBindings.findChildViewById(rootView, id);
      if (typeOfTransferValue == null) {
        break missingId;
      }

      // Last lookup; reaching it means the other twenty-seven succeeded. If both amountEt and wed
      // were missing, bind would already have reported amountEt.
      id = R.id.wed;
      FrameLayout wed = ViewBindings.findChildViewById(rootView, id);
      if (wed == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was given a view that is not a
      // LinearLayout; this happens only after all lookups succeed.
      return new PeriodOfmoneyTransferActivityBinding((LinearLayout) rootView, amountEt, daysLayout,
          editPeriodAccount, errPersonVisitorNationalityTv, for48HourLayout, for48HourRadioButton,
          forAddingOrEditingPeriodLayout, forSpecificAmountLayout, forSpecificAmountRadioButton,
          forSpecificDayLayout, forSpecificDayRadioButton, fri, loadingStatement, mon,
          periodOfTransferLayout, sat, saveBankTransfer, subForSpecificAmountLayout, sun, sunText,
          thu, topFrameLayout, transferLabel, transferValue, tue, typeOfTransferLabel,
          typeOfTransferValue, wed);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
