/*
 * Binds layout activity_album_select, whose RelativeLayout root also serves as the
 * layoutAlbumSelect field, and whose toolbar view is wrapped in its own ToolbarBinding. inflate
 * builds the tree and delegates to bind, which checks each id in order and throws a
 * NullPointerException naming the first one absent.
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

public final class ActivityAlbumSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridViewAlbumSelect;

  /**
   * Holds the same object as rootView, so changes through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout layoutAlbumSelect;

  @NonNull
  public final ProgressBar progressBarAlbumSelect;

  @NonNull
  public final TextView textViewError;

  /**
   * Holds a nested binding for the toolbar rather than the raw view, so toolbar children are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityAlbumSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gridViewAlbumSelect, @NonNull RelativeLayout layoutAlbumSelect,
      @NonNull ProgressBar progressBarAlbumSelect, @NonNull TextView textViewError,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.gridViewAlbumSelect = gridViewAlbumSelect;
    this.layoutAlbumSelect = layoutAlbumSelect;
    this.progressBarAlbumSelect = progressBarAlbumSelect;
    this.textViewError = textViewError;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root; the optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_album_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumSelectBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.gridView_album_select;
      GridView gridViewAlbumSelect = ViewBindings.findChildViewById(rootView, id);
      if (gridViewAlbumSelect == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast instead of looked up and cannot trigger the
      // missing-view break.
      RelativeLayout layoutAlbumSelect = (RelativeLayout) rootView;

      id = R.id.progressBar_album_select;
      ProgressBar progressBarAlbumSelect = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAlbumSelect == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as plain View because only its presence is checked here; its children are bound by
      // ToolbarBinding.bind below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // rootView is cast to RelativeLayout again here; both casts see the same object, so a root
      // of another class already fails at the earlier cast.
      return new ActivityAlbumSelectBinding((RelativeLayout) rootView, gridViewAlbumSelect,
          layoutAlbumSelect, progressBarAlbumSelect, textViewError, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
