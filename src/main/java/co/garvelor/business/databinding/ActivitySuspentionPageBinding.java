/*
 * Wraps the views of the activity_suspention_page layout behind typed fields, with the root held
 * as a LinearLayout. Callers either inflate the layout, which then calls bind, or pass an existing
 * tree straight to bind. bind resolves six children by id in a fixed order, stops at the first one
 * it cannot find, and throws a NullPointerException with that id's resource name. Otherwise it
 * casts the root and builds the binding.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivitySuspentionPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final MyTextView noSuspensions;

  @NonNull
  public final RecyclerView suspensionsRV;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final MyTextView webViewPage;

  private ActivitySuspentionPageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull LottieAnimationView loading,
      @NonNull MyTextView noSuspensions, @NonNull RecyclerView suspensionsRV,
      @NonNull FrameLayout topFrameLayout, @NonNull MyTextView webViewPage) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.loading = loading;
    this.noSuspensions = noSuspensions;
    this.suspensionsRV = suspensionsRV;
    this.topFrameLayout = topFrameLayout;
    this.webViewPage = webViewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuspentionPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the result unattached; callers add getRoot to a container
    // or set it as content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuspentionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below. A true attachToParent with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_suspention_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuspentionPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from img_close down to webViewPage. If, say, suspensionsRV is missing, id holds
    // R.id.suspensionsRV when the break leaves the block, and topFrameLayout and webViewPage are
    // never searched.
    missingId: {
      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // R.id.loading is also looked up by other bindings, but findChildViewById searches only
      // below this root, so a view with the same id in another layout is never matched.
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_suspensions;
      MyTextView noSuspensions = ViewBindings.findChildViewById(rootView, id);
      if (noSuspensions == null) {
        break missingId;
      }

      id = R.id.suspensionsRV;
      RecyclerView suspensionsRV = ViewBindings.findChildViewById(rootView, id);
      if (suspensionsRV == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.webViewPage;
      MyTextView webViewPage = ViewBindings.findChildViewById(rootView, id);
      if (webViewPage == null) {
        break missingId;
      }

      // The root cast comes only after all six children are found; a root that is not a
      // LinearLayout throws a ClassCastException here.
      return new ActivitySuspentionPageBinding((LinearLayout) rootView, imgClose, loading,
          noSuspensions, suspensionsRV, topFrameLayout, webViewPage);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a view name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
