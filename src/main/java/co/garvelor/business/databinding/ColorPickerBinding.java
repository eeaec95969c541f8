/*
 * Holds typed references to the views of the color_picker layout, including a ColorPickerView from
 * the colorpickerview library, under a LinearLayout root. inflate loads the layout and hands it to
 * bind. bind looks up six ids in order and throws on the first one missing, otherwise passing them
 * to the private constructor.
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

import com.github.danielnilsson9.colorpickerview.view.ColorPickerView;

public final class ColorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so bind accepts any view type under center_view; the same holds for
   * testColorV.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final MyTextView clearTv;

  @NonNull
  public final MyEditText colorEt;

  @NonNull
  public final ColorPickerView colorPanel;

  @NonNull
  public final MyTextView saveBtnTv;

  @NonNull
  public final View testColorV;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ColorPickerBinding(@NonNull LinearLayout rootView, @NonNull View centerView,
      @NonNull MyTextView clearTv, @NonNull MyEditText colorEt, @NonNull ColorPickerView colorPanel,
      @NonNull MyTextView saveBtnTv, @NonNull View testColorV) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.clearTv = clearTv;
    this.colorEt = colorEt;
    this.colorPanel = colorPanel;
    this.saveBtnTv = saveBtnTv;
    this.testColorV = testColorV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root rather than parent. Attaching happens
    // through addView below and needs a non-null parent, and it takes place before bind can throw.
    View root = inflater.inflate(R.layout.color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first lookup returning null jumps past the return to the throw, with id still set to
    // that lookup's id; a missing color_panel stops the search before save_btn_tv and testColorV
    // are tried.
    missingId: {
      id = R.id.center_view;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.clear_tv;
      MyTextView clearTv = ViewBindings.findChildViewById(rootView, id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.color_et;
      MyEditText colorEt = ViewBindings.findChildViewById(rootView, id);
      if (colorEt == null) {
        break missingId;
      }

      id = R.id.color_panel;
      ColorPickerView colorPanel = ViewBindings.findChildViewById(rootView, id);
      if (colorPanel == null) {
        break missingId;
      }

      id = R.id.save_btn_tv;
      MyTextView saveBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnTv == null) {
        break missingId;
      }

      id = R.id.testColorV;
      View testColorV = ViewBindings.findChildViewById(rootView, id);
      if (testColorV == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException after all six
      // lookups have passed.
      return new ColorPickerBinding((LinearLayout) rootView, centerView, clearTv, colorEt,
          colorPanel, saveBtnTv, testColorV);
    }
    // Converts id into its full resource name for the message, so a missing clear_tv is reported
    // by name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
