/*
 * Holds typed references to the views of the bottom_sheet_add_wifi_for_unit layout, including two
 * EditText fields and a Lottie animation view. inflate creates the view tree and passes its root
 * to bind. bind finds each required child by id in field order and either builds the binding or
 * throws, naming the first id it could not find. The fields never change after construction, and
 * getRoot gives back the top ConstraintLayout.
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

public final class BottomSheetAddWifiForUnitBinding implements ViewBinding {
  /**
   * bind treats the view it is given as a ConstraintLayout, so the layout's root must be of that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final CardView cardViewUnitSelectionFooter;

  @NonNull
  public final AppCompatImageView closeIV;

  /**
   * Typed as plain EditText, so only the framework EditText API is available through these two
   * fields.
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
   * Typed as LottieAnimationView, so callers control the animation through this field; bind fails
   * with an error naming loading if the layout lacks it.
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
   * Only bind calls this, after every lookup has succeeded; the argument order mirrors the field
   * order.
   */
  private BottomSheetAddWifiForUnitBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomSheetAddWifiForUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back unattached, and the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddWifiForUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens below so that bind always
    // works on the inflated root itself.
    View root = inflater.inflate(R.layout.bottom_sheet_add_wifi_for_unit, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddWifiForUnitBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null lookup breaks out with id naming the missing view,
    // and the throw below reports exactly which id is absent.
    missingId: {
      id = R.id.buttonSelect;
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

      // Example: if every view through line is found but loading is missing, id equals
      // R.id.loading at the break, and the message names that id.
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

      // Runs only once every lookup has returned a non-null view.
      return new BottomSheetAddWifiForUnitBinding((ConstraintLayout) rootView, buttonSelect,
          cardViewUnitSelectionFooter, closeIV, editTextWifiName, editTextWifiPassword, header,
          line, loading, textViewInfo, textViewWifiName, textViewWifiPassword, titleTv);
    }
    // getResourceName turns the integer id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
