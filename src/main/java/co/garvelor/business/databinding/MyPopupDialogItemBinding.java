/*
 * Binds a row layout whose LinearLayout root holds a check image and a text value. inflate builds
 * R.layout.my_popup_dialog_item and passes it to bind. bind finds both views by id and builds the
 * instance. A missing view makes bind throw instead of returning a partial binding.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class MyPopupDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final MyTextView value;

  private MyPopupDialogItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checked,
      @NonNull MyTextView value) {
    this.rootView = rootView;
    this.checked = checked;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPopupDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated and the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPopupDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params from parent while keeping the
    // row detached. It is attached just below only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.my_popup_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPopupDialogItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // checked is looked up before value, so when both ids are missing the error names checked.
    missingId: {
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.value;
      MyTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after both lookups, so a root of another type
      // throws ClassCastException.
      return new MyPopupDialogItemBinding((LinearLayout) rootView, checked, value);
    }
    // The id left by the failed lookup becomes a package:id/name string, for example one ending in
    // id/value when only value is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
