/*
 * Holds typed references to the 24 child views of the chat layout under a LinearLayout root: text
 * views, image views, two RecyclerViews, a SwipeRefreshLayout, frames, a CustomEditText and a
 * MyPhotoView. Both inflate overloads end in bind, which looks up every child in a fixed order and
 * calls the private constructor only after all of them are found. A caller therefore gets either a
 * fully populated binding or a NullPointerException naming the first absent id, and no partly
 * filled instance is ever returned.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;
import co.garvelor.business.ui.customViews.CustomEditText;
import co.garvelor.business.ui.customViews.MyPhotoView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every public field is final and set once in the constructor, so each reference stays fixed for
 * the binding's life and points into the single view tree that was passed to bind.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachmentIcon;

  /**
   * borderDown and borderTop are bound as plain View, so callers get only View methods on them
   * unless they cast.
   */
  @NonNull
  public final View borderDown;

  @NonNull
  public final View borderTop;

  @NonNull
  public final FrameLayout chatFrame;

  @NonNull
  public final ShapeableImageView circleGuestImage;

  @NonNull
  public final ShapeableImageView circleProviderConnectionStatus;

  @NonNull
  public final ImageView clearEditText;

  @NonNull
  public final LinearLayout editTextLayout;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final FrameLayout imageViewerFrame;

  /**
   * labelRv and recyclerView share the RecyclerView type, so only their ids tell them apart; bind
   * must look each one up under its own id.
   */
  @NonNull
  public final RecyclerView labelRv;

  @NonNull
  public final CustomEditText msgEt;

  /**
   * The field name differs from its layout id: bind finds this view under R.id.photo_view.
   */
  @NonNull
  public final MyPhotoView photoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView sendBtn;

  @NonNull
  public final AppCompatImageView sendEditBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textHeaderDesc;

  @NonNull
  public final TextView textHeaderSubtitle;

  @NonNull
  public final TextView textHeaderTitle;

  @NonNull
  public final TextView textHeaderTyping;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final ConstraintLayout topFrameLayout;

  @NonNull
  public final RoundRectCornerImageView unitImage;

  /**
   * Private, so instances come only from bind after every argument has been checked against null.
   * The parameter order must match the argument order in bind's return statement, because several
   * neighbours share a type (borderDown and borderTop, sendBtn and sendEditBtn, the four
   * textHeader views) and a swap would still compile.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView attachmentIcon,
      @NonNull View borderDown, @NonNull View borderTop, @NonNull FrameLayout chatFrame,
      @NonNull ShapeableImageView circleGuestImage,
      @NonNull ShapeableImageView circleProviderConnectionStatus, @NonNull ImageView clearEditText,
      @NonNull LinearLayout editTextLayout, @NonNull AppCompatImageView imageViewBack,
      @NonNull FrameLayout imageViewerFrame, @NonNull RecyclerView labelRv,
      @NonNull CustomEditText msgEt, @NonNull MyPhotoView photoView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView sendBtn,
      @NonNull AppCompatImageView sendEditBtn, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textHeaderDesc, @NonNull TextView textHeaderSubtitle,
      @NonNull TextView textHeaderTitle, @NonNull TextView textHeaderTyping,
      @NonNull TextView textTag, @NonNull ConstraintLayout topFrameLayout,
      @NonNull RoundRectCornerImageView unitImage) {
    this.rootView = rootView;
    this.attachmentIcon = attachmentIcon;
    this.borderDown = borderDown;
    this.borderTop = borderTop;
    this.chatFrame = chatFrame;
    this.circleGuestImage = circleGuestImage;
    this.circleProviderConnectionStatus = circleProviderConnectionStatus;
    this.clearEditText = clearEditText;
    this.editTextLayout = editTextLayout;
    this.imageViewBack = imageViewBack;
    this.imageViewerFrame = imageViewerFrame;
    this.labelRv = labelRv;
    this.msgEt = msgEt;
    this.photoView = photoView;
    this.recyclerView = recyclerView;
    this.sendBtn = sendBtn;
    this.sendEditBtn = sendEditBtn;
    this.swipeRefresh = swipeRefresh;
    this.textHeaderDesc = textHeaderDesc;
    this.textHeaderSubtitle = textHeaderSubtitle;
    this.textHeaderTitle = textHeaderTitle;
    this.textHeaderTyping = textHeaderTyping;
    this.textTag = textTag;
    this.topFrameLayout = topFrameLayout;
    this.unitImage = unitImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached and
    // without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the root's layout params.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated by either overload above or elsewhere. It must be a LinearLayout and
   * must contain a view for each of the 24 ids looked up below.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block and skips the remaining lookups. If
    // attachmentIcon and sendBtn were both absent, only attachmentIcon, the earlier in this order,
    // would be named.
    missingId: {
      id = R.id.attachmentIcon;
      // findChildViewById searches the root's descendants rather than the root itself, so each id
      // may sit at any depth, for example inside topFrameLayout or editTextLayout.
      ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.borderDown;
      View borderDown = ViewBindings.findChildViewById(rootView, id);
      if (borderDown == null) {
        break missingId;
      }

      id = R.id.borderTop;
      View borderTop = ViewBindings.findChildViewById(rootView, id);
      if (borderTop == null) {
        break missingId;
      }

      id = R.id.chatFrame;
      FrameLayout chatFrame = ViewBindings.findChildViewById(rootView, id);
      if (chatFrame == null) {
        break missingId;
      }

      id = R.id.circleGuestImage;
      ShapeableImageView circleGuestImage = ViewBindings.findChildViewById(rootView, id);
      if (circleGuestImage == null) {
        break missingId;
      }

      id = R.id.circleProviderConnectionStatus;
      ShapeableImageView circleProviderConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (circleProviderConnectionStatus == null) {
        break missingId;
      }

      id = R.id.clearEditText;
      ImageView clearEditText = ViewBindings.findChildViewById(rootView, id);
      if (clearEditText == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      LinearLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewerFrame;
      FrameLayout imageViewerFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageViewerFrame == null) {
        break missingId;
      }

      id = R.id.labelRv;
      RecyclerView labelRv = ViewBindings.findChildViewById(rootView, id);
      if (labelRv == null) {
        break missingId;
      }

      id = R.id.msgEt;
      CustomEditText msgEt = ViewBindings.findChildViewById(rootView, id);
      if (msgEt == null) {
        break missingId;
      }

      id = R.id.photo_view;
      MyPhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      AppCompatImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.sendEditBtn;
      AppCompatImageView sendEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendEditBtn == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textHeaderDesc;
      TextView textHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderDesc == null) {
        break missingId;
      }

      id = R.id.textHeaderSubtitle;
      TextView textHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.textHeaderTitle;
      TextView textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTitle == null) {
        break missingId;
      }

      id = R.id.textHeaderTyping;
      TextView textHeaderTyping = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTyping == null) {
        break missingId;
      }

      id = R.id.textTag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      ConstraintLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.unitImage;
      RoundRectCornerImageView unitImage = ViewBindings.findChildViewById(rootView, id);
      if (unitImage == null) {
        break missingId;
      }

      // The cast runs only after all 24 lookups have succeeded, and it raises ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityChatBinding((LinearLayout) rootView, attachmentIcon, borderDown, borderTop,
          chatFrame, circleGuestImage, circleProviderConnectionStatus, clearEditText, editTextLayout,
          imageViewBack, imageViewerFrame, labelRv, msgEt, photoView, recyclerView, sendBtn,
          sendEditBtn, swipeRefresh, textHeaderDesc, textHeaderSubtitle, textHeaderTitle,
          textHeaderTyping, textTag, topFrameLayout, unitImage);
    }
    // Reached only when a lookup returned null; id still holds that lookup's resource id.
    // getResourceName gives the full "package:type/entry" form, for example
    // "co.garvelor.business:id/sendBtn". An id with no matching resource would throw
    // Resources.NotFoundException here instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resolved resource name, so an absent msgEt
    // produces the prefix plus the name ending in id/msgEt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
