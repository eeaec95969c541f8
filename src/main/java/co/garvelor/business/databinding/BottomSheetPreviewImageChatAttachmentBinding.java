/*
 * Gives typed access to the views of the bottom_sheet_preview_image_chat_attachment layout: a send
 * button, three image views, a thumbnail ConstraintLayout, a RecyclerView, a ViewPager2, and the
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind finds the
 * seven children by id and builds the binding only when all of them exist. The binding only finds
 * these views; it does not configure them, so callers must set up the pager and list themselves.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.garvelor.business.R;

public final class BottomSheetPreviewImageChatAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final AppCompatImageView imageAdd;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final AppCompatImageView imageRemove;

  @NonNull
  public final ConstraintLayout thumbnailContainer;

  @NonNull
  public final RecyclerView thumbnailRecyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so only bind constructs an instance, after confirming that every view is non-null.
   */
  private BottomSheetPreviewImageChatAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSend, @NonNull AppCompatImageView imageAdd,
      @NonNull ImageView imageClose, @NonNull AppCompatImageView imageRemove,
      @NonNull ConstraintLayout thumbnailContainer, @NonNull RecyclerView thumbnailRecyclerView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.imageAdd = imageAdd;
    this.imageClose = imageClose;
    this.imageRemove = imageRemove;
    this.thumbnailContainer = thumbnailContainer;
    this.thumbnailRecyclerView = thumbnailRecyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPreviewImageChatAttachmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPreviewImageChatAttachmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. attaching is done
    // manually below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_preview_image_chat_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPreviewImageChatAttachmentBinding bind(@NonNull View rootView) {
    // When a lookup returns null, the break leaves id set to that view's id. For example, if
    // image_remove is missing, button_send, image_add and image_close pass, and the last three
    // lookups are skipped. The error then names image_remove.
    int id;
    missingId: {
      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.image_add;
      AppCompatImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.image_close;
      // imageClose is a plain ImageView while imageAdd and imageRemove are AppCompatImageView.
      // Each lookup casts to its own declared type, so a view of another class under one of these
      // ids throws ClassCastException.
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_remove;
      AppCompatImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      id = R.id.thumbnail_container;
      // thumbnail_container is a separate ConstraintLayout inside the tree, not the root that
      // getRoot returns.
      ConstraintLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail_recycler_view;
      RecyclerView thumbnailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BottomSheetPreviewImageChatAttachmentBinding((ConstraintLayout) rootView,
          buttonSend, imageAdd, imageClose, imageRemove, thumbnailContainer, thumbnailRecyclerView,
          viewPager);
    }
    // Reached only after a break, so the message always names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
