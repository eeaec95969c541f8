/*
 * Binds the component_infobox layout: a ConstraintLayout root holding a platform ImageView and
 * TextView. inflate builds the views and passes the root to bind. bind finds info_icon, then
 * infobox_text, and throws a NullPointerException naming the first id that is absent.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

public final class ComponentInfoboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoboxText;

  private ComponentInfoboxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView infoIcon,
      @NonNull TextView infoboxText) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.infoboxText = infoboxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInfoboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied. Use the overload with a parent
    // when placing the root inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInfoboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the root comes back rather than the parent. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.component_infobox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInfoboxBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infobox_text;
      TextView infoboxText = ViewBindings.findChildViewById(rootView, id);
      if (infoboxText == null) {
        break missingId;
      }

      // Both fields are known to be non-null here. A root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ComponentInfoboxBinding((ConstraintLayout) rootView, infoIcon, infoboxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
