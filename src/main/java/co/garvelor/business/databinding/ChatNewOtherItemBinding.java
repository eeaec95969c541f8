/*
 * Binds layout chat_new_other_item to typed fields. Seven of the fields are found by id, while
 * containerLayout is the root view itself. inflate builds the tree and hands its root to bind,
 * which searches the ids one after another and throws on the first one it cannot find. When all
 * are found, the holder exposes them as final fields and returns the root from getRoot.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class ChatNewOtherItemBinding implements ViewBinding {
  /**
   * Cast from the view given to bind. The same object is also stored as containerLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectCornerImageView attachImgOther;

  /**
   * Refers to the same LinearLayout as rootView and is not looked up by id. Any change made
   * through it applies to the whole row.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final AppCompatImageView fileIcon;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final LinearLayout filesLayout;

  @NonNull
  public final LinearLayout layoutShape;

  @NonNull
  public final TextView msgMeTv;

  @NonNull
  public final TextView timeMeTv;

  private ChatNewOtherItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectCornerImageView attachImgOther, @NonNull LinearLayout containerLayout,
      @NonNull AppCompatImageView fileIcon, @NonNull TextView fileNameTv,
      @NonNull LinearLayout filesLayout, @NonNull LinearLayout layoutShape,
      @NonNull TextView msgMeTv, @NonNull TextView timeMeTv) {
    this.rootView = rootView;
    this.attachImgOther = attachImgOther;
    this.containerLayout = containerLayout;
    this.fileIcon = fileIcon;
    this.fileNameTv = fileNameTv;
    this.filesLayout = filesLayout;
    this.layoutShape = layoutShape;
    this.msgMeTv = msgMeTv;
    this.timeMeTv = timeMeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root has no parent-derived layout
   * params.
   */
  @NonNull
  public static ChatNewOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned view is the layout's own root. If attachToParent is
   * true, parent must be non-null for addView.
   */
  @NonNull
  public static ChatNewOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_new_other_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers the children under the root. The container is the root itself, so it is
   * taken by a cast and not searched for.
   */
  @NonNull
  public static ChatNewOtherItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.attachImgOther;
      RoundRectCornerImageView attachImgOther = ViewBindings.findChildViewById(rootView, id);
      if (attachImgOther == null) {
        break missingId;
      }

      // This cast cannot fail for a missing child; it throws ClassCastException only when the root
      // is not a LinearLayout. It also sits before the remaining checks, so a wrong root type is
      // detected before any later missing child.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.file_icon;
      AppCompatImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.files_layout;
      LinearLayout filesLayout = ViewBindings.findChildViewById(rootView, id);
      if (filesLayout == null) {
        break missingId;
      }

      id = R.id.layout_shape;
      LinearLayout layoutShape = ViewBindings.findChildViewById(rootView, id);
      if (layoutShape == null) {
        break missingId;
      }

      id = R.id.msgMeTv;
      TextView msgMeTv = ViewBindings.findChildViewById(rootView, id);
      if (msgMeTv == null) {
        break missingId;
      }

      id = R.id.timeMeTv;
      TextView timeMeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeMeTv == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as containerLayout, since
      // both refer to the same view.
      return new ChatNewOtherItemBinding((LinearLayout) rootView, attachImgOther, containerLayout,
          fileIcon, fileNameTv, filesLayout, layoutShape, msgMeTv, timeMeTv);
    }
    // Only reached after a break, so id is the first of the searched ids whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
