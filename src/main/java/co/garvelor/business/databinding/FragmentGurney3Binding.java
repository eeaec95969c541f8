/*
 * Gives typed access to R.layout.fragment_gurney_3: a FrameLayout root with a footer LinearLayout,
 * two FrameLayouts, a MyTextView and an AlphaMovieView. inflate creates the tree, and bind
 * resolves all five children by id. bind produces an instance only when every child exists, so the
 * public fields are never null once constructed.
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

public final class FragmentGurney3Binding implements ViewBinding {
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

  /**
   * Private, so instances only come from bind, which passes in the views it has already checked.
   */
  private FragmentGurney3Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout footerLayout,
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
  public static FragmentGurney3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGurney3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Attaching by hand below keeps root as the inflated
    // view, but requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gurney_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGurney3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id on the lookup that failed. With frameLayout missing, for example,
    // footerLayout was found but is discarded, and the message names frameLayout.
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
      // The generic result of the lookup is cast to AlphaMovieView on assignment, so a view of
      // another class with this id throws ClassCastException.
      AlphaMovieView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast to FrameLayout fails with ClassCastException when bind is given a root of another
      // type.
      return new FragmentGurney3Binding((FrameLayout) rootView, footerLayout, frameLayout, gifVideo,
          toProtectionDetailsBeforeSaveEditing, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
