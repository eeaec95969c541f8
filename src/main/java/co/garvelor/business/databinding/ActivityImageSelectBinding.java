/*
 * Binds the activity_image_select layout. inflate creates the tree, and bind collects a grid, a
 * progress bar, an error text view and the included toolbar, failing with a NullPointerException
 * that names the first id it cannot find. The layout_image_select field is not searched for but
 * set to the root itself. The toolbar is wrapped in its own ToolbarBinding, so the result nests
 * one binding inside another.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

public final class ActivityImageSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridViewImageSelect;

  /**
   * Same object as getRoot(); bind assigns it from the root rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout layoutImageSelect;

  @NonNull
  public final ProgressBar progressBarImageSelect;

  @NonNull
  public final TextView textViewError;

  /**
   * A nested binding rather than a View, built from the toolbar view that bind finds under the
   * root.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityImageSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gridViewImageSelect, @NonNull RelativeLayout layoutImageSelect,
      @NonNull ProgressBar progressBarImageSelect, @NonNull TextView textViewError,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.gridViewImageSelect = gridViewImageSelect;
    this.layoutImageSelect = layoutImageSelect;
    this.progressBarImageSelect = progressBarImageSelect;
    this.textViewError = textViewError;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSelectBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.grid_view_image_select;
      GridView gridViewImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (gridViewImageSelect == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast and reused, so id still holds
      // grid_view_image_select at this point. The cast requires a RelativeLayout root.
      RelativeLayout layoutImageSelect = (RelativeLayout) rootView;

      id = R.id.progress_bar_image_select;
      ProgressBar progressBarImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImageSelect == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it only serves as the root handed to ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to exist.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityImageSelectBinding((RelativeLayout) rootView, gridViewImageSelect,
          layoutImageSelect, progressBarImageSelect, textViewError, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
