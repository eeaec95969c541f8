/*
 * Binds the row_chalet_unit layout into a holder with an AppCompatImageView, a MyTextView and a
 * second reference to the LinearLayout root. The inflate overloads inflate the layout and pass the
 * tree to bind, which resolves img and txt by id and throws, naming the first id it cannot find.
 * Because parentLayout is the root itself, getRoot() and parentLayout return the same object.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class RowChaletUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final MyTextView txt;

  private RowChaletUnitBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView img,
      @NonNull LinearLayout parentLayout, @NonNull MyTextView txt) {
    this.rootView = rootView;
    this.img = img;
    this.parentLayout = parentLayout;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChaletUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChaletUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies LayoutParams; the view is added below
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_chalet_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChaletUnitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // parentLayout is the root, not a child, so it is taken by casting rather than by
      // findChildViewById, which searches only children; it needs no null check, and it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      // Looked up after img, so txt is named in the exception only when img was found.
      id = R.id.txt;
      MyTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new RowChaletUnitBinding((LinearLayout) rootView, img, parentLayout, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
