/*
 * Gives typed access to the R.layout.fragment_gerney_1 layout, rooted in a FrameLayout. It holds a
 * footer LinearLayout, two FrameLayouts, a MyTextView and an AlphaMovieView player. inflate builds
 * the tree and hands its root to bind, which returns an instance only when all five children are
 * found. The fields are the same as those of FragmentGurney3Binding, but come from a different
 * layout resource.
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

public final class FragmentGerney1Binding implements ViewBinding {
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

  private FragmentGerney1Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout footerLayout,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout gifVideo,
      @NonNull MyTextView toProtectionDetailsBeforeSaveEditing,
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

  @NonNull
  public static FragmentGerney1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGerney1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned value is the inflated root, not parent. A non-null
    // parent still gives the root layout params based on that parent.
    View root = inflater.inflate(R.layout.fragment_gerney_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGerney1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters only for reporting. The first null among the five breaks out, so with
    // videoPlayer and gifVideo both missing, the message names gifVideo.
    missingId: {
      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gifVideo;
      FrameLayout gifVideo = ViewBindings.findChildViewById(rootView, id);
      if (gifVideo == null) {
        break missingId;
      }

      id = R.id.toProtectionDetailsBeforeSaveEditing;
      MyTextView toProtectionDetailsBeforeSaveEditing = ViewBindings.findChildViewById(rootView, id);
      if (toProtectionDetailsBeforeSaveEditing == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // AlphaMovieView comes from the imported com.alphamovie.lib library. A view with this id of
      // another class fails with ClassCastException at this assignment.
      AlphaMovieView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root must be a FrameLayout; this cast is checked only after every child lookup has
      // succeeded.
      return new FragmentGerney1Binding((FrameLayout) rootView, footerLayout, frameLayout, gifVideo,
          toProtectionDetailsBeforeSaveEditing, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, ending in id/gifVideo for the case above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
