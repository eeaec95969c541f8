/*
 * Binds the activity_program_starting layout to typed fields under a LinearLayout root: a close
 * image, a Lottie animation view, a Button, a WebView and a top FrameLayout. Inflating through
 * either inflate method gives the same kind of object as passing an existing root to bind, because
 * inflate finishes by calling bind. bind checks the five ids in declaration order and stops at the
 * first one with no matching descendant, reporting that id in a NullPointerException.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityProgramStartingBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot. bind casts the root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final Button next;

  @NonNull
  public final WebView programWebView;

  @NonNull
  public final FrameLayout topFrameLayout;

  private ActivityProgramStartingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull LottieAnimationView loading,
      @NonNull Button next, @NonNull WebView programWebView,
      @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.loading = loading;
    this.next = next;
    this.programWebView = programWebView;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramStartingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the returned view is always
    // the layout's own root rather than the parent. Attaching happens only in the addView step
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_program_starting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramStartingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order. With next absent, img_close and loading are found first,
    // then the break leaves id at R.id.next and the error names next.
    missingId: {
      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.program_web_view;
      // The WebView is only located here. Nothing in this class sets it up.
      WebView programWebView = ViewBindings.findChildViewById(rootView, id);
      if (programWebView == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityProgramStartingBinding((LinearLayout) rootView, imgClose, loading, next,
          programWebView, topFrameLayout);
    }
    // Converts the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
