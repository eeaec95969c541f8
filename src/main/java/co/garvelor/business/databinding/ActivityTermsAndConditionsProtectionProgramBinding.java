/*
 * Exposes the three views of the activity_terms_and_conditions_protection_program layout as typed
 * fields, with the root kept as a LinearLayout. inflate builds the tree and calls bind. bind finds
 * the web view, the loading animation and the top frame by id, and stops with a
 * NullPointerException naming the first one it cannot find.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityTermsAndConditionsProtectionProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final FrameLayout topFrameLayout;

  private ActivityTermsAndConditionsProtectionProgramBinding(@NonNull LinearLayout rootView,
      @NonNull WebView contentWebView, @NonNull LottieAnimationView loading,
      @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.contentWebView = contentWebView;
    this.loading = loading;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionsProtectionProgramBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the tree is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionsProtectionProgramBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params during inflation, but the view is added to it only
    // when attachToParent is true; true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_terms_and_conditions_protection_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionsProtectionProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: a layout without content_web_view fails on the first lookup, so the message names
    // content_web_view and the loading and topFrameLayout lookups never run.
    missingId: {
      id = R.id.content_web_view;
      WebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityTermsAndConditionsProtectionProgramBinding((LinearLayout) rootView,
          contentWebView, loading, topFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
