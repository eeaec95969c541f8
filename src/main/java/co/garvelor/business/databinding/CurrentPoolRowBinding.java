/*
 * Binds the current_pool_row layout, a FrameLayout root holding an ImageView and four MyTextView
 * children. Both inflate overloads end in bind, which looks the five views up in order. It either
 * builds the binding or throws NullPointerException naming the first ID it could not find.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class CurrentPoolRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same ID as the LinearLayout field in CurrentPoolItemRegNewBinding, but typed ImageView here,
   * so this row's layout must keep that view an ImageView.
   */
  @NonNull
  public final ImageView deletePoolTv;

  @NonNull
  public final MyTextView poolDepthTv;

  @NonNull
  public final MyTextView poolDimenTv;

  @NonNull
  public final MyTextView poolEmptyTv;

  @NonNull
  public final MyTextView poolTypeTv;

  private CurrentPoolRowBinding(@NonNull FrameLayout rootView, @NonNull ImageView deletePoolTv,
      @NonNull MyTextView poolDepthTv, @NonNull MyTextView poolDimenTv,
      @NonNull MyTextView poolEmptyTv, @NonNull MyTextView poolTypeTv) {
    this.rootView = rootView;
    this.deletePoolTv = deletePoolTv;
    this.poolDepthTv = poolDepthTv;
    this.poolDimenTv = poolDimenTv;
    this.poolEmptyTv = poolEmptyTv;
    this.poolTypeTv = poolTypeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentPoolRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentPoolRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, never by the inflater; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.current_pool_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentPoolRowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in the listed order, so with both delete_pool_tv and pool_type_tv absent,
      // delete_pool_tv is the one reported.
      id = R.id.delete_pool_tv;
      ImageView deletePoolTv = ViewBindings.findChildViewById(rootView, id);
      if (deletePoolTv == null) {
        break missingId;
      }

      id = R.id.pool_depth_tv;
      MyTextView poolDepthTv = ViewBindings.findChildViewById(rootView, id);
      if (poolDepthTv == null) {
        break missingId;
      }

      id = R.id.pool_dimen_tv;
      MyTextView poolDimenTv = ViewBindings.findChildViewById(rootView, id);
      if (poolDimenTv == null) {
        break missingId;
      }

      id = R.id.pool_empty_tv;
      MyTextView poolEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (poolEmptyTv == null) {
        break missingId;
      }

      id = R.id.pool_type_tv;
      MyTextView poolTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (poolTypeTv == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, which throws ClassCastException for any other root type.
      return new CurrentPoolRowBinding((FrameLayout) rootView, deletePoolTv, poolDepthTv,
          poolDimenTv, poolEmptyTv, poolTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
