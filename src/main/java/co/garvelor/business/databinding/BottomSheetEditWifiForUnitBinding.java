/*
 * Binds the views of the bottom_sheet_edit_wifi_for_unit layout to final, typed fields under a
 * ConstraintLayout root. The inflate overloads and bind produce it. inflate inflates without
 * attaching, attaches if asked, then delegates to bind. bind fetches twelve children by id in
 * order and either passes them all to the private constructor or throws for the first one missing.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The only state is the bound view references, set once at construction.
 */
public final class BottomSheetEditWifiForUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final CardView cardViewUnitSelectionFooter;

  @NonNull
  public final AppCompatImageView closeIV;

  /**
   * The Wi-Fi name and password inputs are plain EditText fields. This class does not read, mask
   * or check what they contain.
   */
  @NonNull
  public final EditText editTextWifiName;

  @NonNull
  public final EditText editTextWifiPassword;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final View line;

  /**
   * A LottieAnimationView bound by id. Starting or stopping its animation is left to callers.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final MyTextView textViewInfo;

  @NonNull
  public final MyTextView textViewWifiName;

  @NonNull
  public final MyTextView textViewWifiPassword;

  @NonNull
  public final MyTextView titleTv;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed bind's null
   * check.
   */
  private BottomSheetEditWifiForUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSelect, @NonNull CardView cardViewUnitSelectionFooter,
      @NonNull AppCompatImageView closeIV, @NonNull EditText editTextWifiName,
      @NonNull EditText editTextWifiPassword, @NonNull FrameLayout header, @NonNull View line,
      @NonNull LottieAnimationView loading, @NonNull MyTextView textViewInfo,
      @NonNull MyTextView textViewWifiName, @NonNull MyTextView textViewWifiPassword,
      @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.cardViewUnitSelectionFooter = cardViewUnitSelectionFooter;
    this.closeIV = closeIV;
    this.editTextWifiName = editTextWifiName;
    this.editTextWifiPassword = editTextWifiPassword;
    this.header = header;
    this.line = line;
    this.loading = loading;
    this.textViewInfo = textViewInfo;
    this.textViewWifiName = textViewWifiName;
    this.textViewWifiPassword = textViewWifiPassword;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditWifiForUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditWifiForUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when a parent is given; the parent only shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_wifi_for_unit, parent, false);
    // A true flag requires a non-null parent, since the view is added with parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds all twelve ids. Otherwise the method
   * throws: ClassCastException for the wrong root type, NullPointerException for a missing id.
   */
  @NonNull
  public static BottomSheetEditWifiForUnitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    // A break from any check below jumps straight to the error path. The id variable holds the
    // lookup that failed.
    missingId: {
      // This file looks up the select button through the R.id.button_select field.
      id = R.id.button_select;
      Button buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.cardViewUnitSelectionFooter;
      CardView cardViewUnitSelectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUnitSelectionFooter == null) {
        break missingId;
      }

      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.editTextWifiName;
      EditText editTextWifiName = ViewBindings.findChildViewById(rootView, id);
      if (editTextWifiName == null) {
        break missingId;
      }

      id = R.id.editTextWifiPassword;
      EditText editTextWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextWifiPassword == null) {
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

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      MyTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textViewWifiName;
      MyTextView textViewWifiName = ViewBindings.findChildViewById(rootView, id);
      if (textViewWifiName == null) {
        break missingId;
      }

      id = R.id.textViewWifiPassword;
      MyTextView textViewWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewWifiPassword == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The root is cast to ConstraintLayout to
      // match the field type.
      return new BottomSheetEditWifiForUnitBinding((ConstraintLayout) rootView, buttonSelect,
          cardViewUnitSelectionFooter, closeIV, editTextWifiName, editTextWifiPassword, header, line,
          loading, textViewInfo, textViewWifiName, textViewWifiPassword, titleTv);
    }
    // getResourceName gives a readable name for the id that was not found and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
