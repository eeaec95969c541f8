/*
 * Inflates the fragment_gurney4 layout, or wraps one already inflated, and keeps typed references
 * to its FrameLayout root and five descendant views in final fields. Both inflate overloads end in
 * bind. bind looks the views up by ID in a fixed order and calls the private constructor only when
 * all are found, so a returned instance has no null view field. If any ID is absent, bind throws a
 * NullPointerException naming the first one it failed to find.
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

public final class FragmentGurney4Binding implements ViewBinding {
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

  private FragmentGurney4Binding(@NonNull FrameLayout rootView,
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
   * Uses a null parent, so the root is not attached and gets no layout params built from a
   * container.
   */
  @NonNull
  public static FragmentGurney4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout params. Attaching is done by addView
   * afterwards, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentGurney4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gurney4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGurney4Binding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the error can name it: if footer_layout is found but
    // frame_layout is not, the break leaves id at R.id.frame_layout and the remaining lookups are
    // skipped.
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

      return new FragmentGurney4Binding((FrameLayout) rootView, footerLayout, frameLayout, gifVideo,
          toProtectionDetailsBeforeSaveEditing, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
