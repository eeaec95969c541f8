/*
 * Binds the choose_entrance_method layout, a LinearLayout root holding one required RecyclerView:
 * inflate creates the tree and bind finds the list by id.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

public final class ChooseEntranceMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets no adapter on the list, so callers must attach one before any items show.
   */
  @NonNull
  public final RecyclerView entranceMethodsRV;

  private ChooseEntranceMethodBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView entranceMethodsRV) {
    this.rootView = rootView;
    this.entranceMethodsRV = entranceMethodsRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseEntranceMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseEntranceMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.choose_entrance_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseEntranceMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Only entranceMethodsRV is looked up, so a failure always names that id.
    missingId: {
      id = R.id.entranceMethodsRV;
      RecyclerView entranceMethodsRV = ViewBindings.findChildViewById(rootView, id);
      if (entranceMethodsRV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ChooseEntranceMethodBinding((LinearLayout) rootView, entranceMethodsRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
