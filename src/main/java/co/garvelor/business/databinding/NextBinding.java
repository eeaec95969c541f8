/*
 * Binds the next layout, whose FrameLayout root holds a LoadingRequest view and a MyTextView.
 * inflate builds the view tree and passes the root to bind, which finds both children by id and
 * throws a NullPointerException naming the first one that is missing.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class NextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingRequest loadingRequest;

  @NonNull
  public final MyTextView nextTv;

  private NextBinding(@NonNull FrameLayout rootView, @NonNull LoadingRequest loadingRequest,
      @NonNull MyTextView nextTv) {
    this.rootView = rootView;
    this.loadingRequest = loadingRequest;
    this.nextTv = nextTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root rather than parent.
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // loadingRequest is looked up before nextTv, so if both are absent the error names
    // loadingRequest.
    missingId: {
      id = R.id.loadingRequest;
      LoadingRequest loadingRequest = ViewBindings.findChildViewById(rootView, id);
      if (loadingRequest == null) {
        break missingId;
      }

      id = R.id.nextTv;
      MyTextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws a ClassCastException.
      return new NextBinding((FrameLayout) rootView, loadingRequest, nextTv);
    }
    // id still holds the id of the lookup that failed, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
