/*
 * Binds the counpon_footer layout, a LinearLayout root with a single required MyTextView, moreTv.
 * inflate creates the tree and calls bind, which either finds moreTv and builds the holder or
 * throws naming the missing id.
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

public final class CounponFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView moreTv;

  private CounponFooterBinding(@NonNull LinearLayout rootView, @NonNull MyTextView moreTv) {
    this.rootView = rootView;
    this.moreTv = moreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounponFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounponFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.counpon_footer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounponFooterBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means moreTv is absent, and the message names its id.
    missingId: {
      id = R.id.moreTv;
      MyTextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new CounponFooterBinding((LinearLayout) rootView, moreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
