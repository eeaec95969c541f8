/*
 * Gives typed access to the five child views of the image_row_reg layout under a FrameLayout root;
 * two of them, deleteIv and videoIv, are typed as AppCompatImageView. Inflating goes through bind,
 * which finds each child by id in order and throws a NullPointerException naming the first absent
 * one. As a result, a returned binding has no null fields.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class ImageRowRegBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addImageLayout;

  @NonNull
  public final ImageView captureIv;

  @NonNull
  public final AppCompatImageView deleteIv;

  @NonNull
  public final RoundRectCornerImageView filledIv;

  @NonNull
  public final AppCompatImageView videoIv;

  private ImageRowRegBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout addImageLayout,
      @NonNull ImageView captureIv, @NonNull AppCompatImageView deleteIv,
      @NonNull RoundRectCornerImageView filledIv, @NonNull AppCompatImageView videoIv) {
    this.rootView = rootView;
    this.addImageLayout = addImageLayout;
    this.captureIv = captureIv;
    this.deleteIv = deleteIv;
    this.filledIv = filledIv;
    this.videoIv = videoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRowRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRowRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row itself; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.image_row_reg, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRowRegBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each search, so a break leaves it on the view that was not found, e.g.
    // R.id.video_iv when only the last lookup fails.
    missingId: {
      id = R.id.add_image_layout;
      LinearLayout addImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addImageLayout == null) {
        break missingId;
      }

      id = R.id.capture_iv;
      ImageView captureIv = ViewBindings.findChildViewById(rootView, id);
      if (captureIv == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      // The variable's type fixes the cast of the generic lookup result. A delete_iv view that is
      // not an AppCompatImageView throws ClassCastException here rather than being reported as
      // missing.
      AppCompatImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.filled_iv;
      RoundRectCornerImageView filledIv = ViewBindings.findChildViewById(rootView, id);
      if (filledIv == null) {
        break missingId;
      }

      id = R.id.video_iv;
      AppCompatImageView videoIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      return new ImageRowRegBinding((FrameLayout) rootView, addImageLayout, captureIv, deleteIv,
          filledIv, videoIv);
    }
    // Converts that id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
