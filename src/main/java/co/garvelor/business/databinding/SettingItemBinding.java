/*
 * Binds the setting_item layout, a LinearLayout holding three text views and a plain View, to
 * typed fields. Either inflate overload builds the tree and passes it to bind. bind resolves the
 * four children by id in a fixed order and throws on the first one it cannot find, so a returned
 * binding holds no null field.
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
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

@SuppressWarnings("all")
public final class SettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView redLabel;

  @NonNull
  public final View redLabelAddedView;

  @NonNull
  public final MyTextView status;

  @NonNull
  public final MyTextView title;

  private SettingItemBinding(@NonNull LinearLayout rootView, @NonNull MyTextView redLabel,
      @NonNull View redLabelAddedView, @NonNull MyTextView status, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.redLabel = redLabel;
    this.redLabelAddedView = redLabelAddedView;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view twice; the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // A miss at any lookup jumps past the constructor call with id still naming that view; if
    // red_label and status are both absent, only red_label is reported because it is checked
    // first.
    missingId: {
      id = R.id.red_label;
      MyTextView redLabel = ViewBindings.findChildViewById(rootView, id);
      if (redLabel == null) {
        break missingId;
      }

      id = R.id.red_label_added_view;
      View redLabelAddedView = ViewBindings.findChildViewById(rootView, id);
      if (redLabelAddedView == null) {
        break missingId;
      }

      id = R.id.status;
      MyTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SettingItemBinding((LinearLayout) rootView, redLabel, redLabelAddedView, status,
          title);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
