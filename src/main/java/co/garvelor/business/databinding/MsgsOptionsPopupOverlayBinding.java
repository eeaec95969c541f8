/*
 * Binds a popup menu layout whose LinearLayout root holds three text entries, and exposes the root
 * through both getRoot and the menuBox field. Either inflate overload inflates
 * R.layout.msgs_options_popup_overlay and passes it to bind. bind looks up the copy, delete and
 * edit entries and builds an instance, and it also works alone on a tree inflated elsewhere. A
 * missing entry makes bind throw instead of returning.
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

public final class MsgsOptionsPopupOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind sets this to the root itself, so menuBox and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout menuBox;

  @NonNull
  public final MyTextView textCopy;

  @NonNull
  public final MyTextView textDelete;

  @NonNull
  public final MyTextView textEdit;

  private MsgsOptionsPopupOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuBox, @NonNull MyTextView textCopy, @NonNull MyTextView textDelete,
      @NonNull MyTextView textEdit) {
    this.rootView = rootView;
    this.menuBox = menuBox;
    this.textCopy = textCopy;
    this.textDelete = textDelete;
    this.textEdit = textEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgsOptionsPopupOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgsOptionsPopupOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned detached; parent, when given, only supplies layout params, and it must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.msgs_options_popup_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgsOptionsPopupOverlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // ahead of any missing-id error.
      LinearLayout menuBox = (LinearLayout) rootView;

      // Lookups run copy, then delete, then edit; if text_copy is present but text_delete is not,
      // id still holds R.id.text_delete at the break and that name is reported.
      id = R.id.text_copy;
      MyTextView textCopy = ViewBindings.findChildViewById(rootView, id);
      if (textCopy == null) {
        break missingId;
      }

      id = R.id.text_delete;
      MyTextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_edit;
      MyTextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      return new MsgsOptionsPopupOverlayBinding((LinearLayout) rootView, menuBox, textCopy,
          textDelete, textEdit);
    }
    // getResourceName gives the full package:id/name string for the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
