/*
 * Binds the fragment_gurney5 layout: it inflates or accepts a view tree whose root is a
 * FrameLayout and stores that root plus five required child views, including an AlphaMovieView, as
 * final fields. Control runs from either inflate overload into bind, and bind reaches the private
 * constructor only after every lookup has returned a view. A missing ID ends bind with a
 * NullPointerException instead of a partly filled object.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.alphamovie.lib.AlphaMovieView;

public final class FragmentGurney5Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout gifVideo;

  @NonNull
  public final MyTextView toProtectionDetailsBeforeSaveEditing;

  @NonNull
  public final AlphaMovieView videoPlayer;

  private FragmentGurney5Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout footerLayout, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout gifVideo, @NonNull MyTextView toProtectionDetailsBeforeSaveEditing,
      @NonNull AlphaMovieView videoPlayer) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.gifVideo = gifVideo;
    this.toProtectionDetailsBeforeSaveEditing = toProtectionDetailsBeforeSaveEditing;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment; the caller can add getRoot to a container later.
   */
  @NonNull
  public static FragmentGurney5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true the root is added with
   * parent.addView, so parent must then be non-null.
   */
  @NonNull
  public static FragmentGurney5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gurney5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGurney5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gif_video;
      FrameLayout gifVideo = ViewBindings.findChildViewById(rootView, id);
      if (gifVideo == null) {
        break missingId;
      }

      id = R.id.to_protection_details_before_save_editing;
      MyTextView toProtectionDetailsBeforeSaveEditing = ViewBindings.findChildViewById(rootView, id);
      if (toProtectionDetailsBeforeSaveEditing == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      AlphaMovieView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the given view itself to be a FrameLayout; a binding made over any other
      // root type throws ClassCastException here.
      return new FragmentGurney5Binding((FrameLayout) rootView, footerLayout, frameLayout, gifVideo,
          toProtectionDetailsBeforeSaveEditing, videoPlayer);
    }
    // Only reached by a break, while id still holds the failed lookup. getResourceName renders it
    // in package:id/entry form, e.g. ending in id/videoPlayer when only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
