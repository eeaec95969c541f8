/*
 * Wraps the chat_list_item layout in an object whose public fields point straight at its child
 * views, so callers avoid repeated findViewById calls. Callers start with one of the inflate
 * methods, or with bind on a view they already hold. Both paths end in bind, which looks up every
 * child by id in a fixed order. It creates the object only when all sixteen children are found,
 * and otherwise throws with the name of the first id that failed. After that the fields never
 * change, and they are shared by whoever holds the instance.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

/**
 * Every public field is final and checked for null in bind, so code holding an instance can use
 * any field without its own null check.
 */
public final class ChatListItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which gives its ConstraintLayout type rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvChatIcon;

  @NonNull
  public final CardView cvUserIcon;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivChatIcon;

  @NonNull
  public final AppCompatImageView ivMedia;

  @NonNull
  public final AppCompatImageView ivSeenStatus;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutMessagePreview;

  /**
   * Declared as a plain View, so bind accepts whatever view type the layout uses for this id, but
   * callers get only View methods.
   */
  @NonNull
  public final View layoutMsgCount;

  @NonNull
  public final AppCompatTextView tvGuestName;

  @NonNull
  public final AppCompatTextView tvMessagePreview;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUnitName;

  @NonNull
  public final AppCompatTextView tvUserLetter;

  /**
   * Private, so bind is the only way to create an instance, and every instance has already passed
   * all of bind's lookups.
   */
  private ChatListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvChatIcon,
      @NonNull CardView cvUserIcon, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivChatIcon, @NonNull AppCompatImageView ivMedia,
      @NonNull AppCompatImageView ivSeenStatus, @NonNull AppCompatImageView ivUserIcon,
      @NonNull LinearLayout layoutContent, @NonNull ConstraintLayout layoutIcon,
      @NonNull LinearLayout layoutMessagePreview, @NonNull View layoutMsgCount,
      @NonNull AppCompatTextView tvGuestName, @NonNull AppCompatTextView tvMessagePreview,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvUnitName,
      @NonNull AppCompatTextView tvUserLetter) {
    this.rootView = rootView;
    this.cvChatIcon = cvChatIcon;
    this.cvUserIcon = cvUserIcon;
    this.guideline2 = guideline2;
    this.ivChatIcon = ivChatIcon;
    this.ivMedia = ivMedia;
    this.ivSeenStatus = ivSeenStatus;
    this.ivUserIcon = ivUserIcon;
    this.layoutContent = layoutContent;
    this.layoutIcon = layoutIcon;
    this.layoutMessagePreview = layoutMessagePreview;
    this.layoutMsgCount = layoutMsgCount;
    this.tvGuestName = tvGuestName;
    this.tvMessagePreview = tvMessagePreview;
    this.tvTime = tvTime;
    this.tvUnitName = tvUnitName;
    this.tvUserLetter = tvUserLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout_
    // attributes from the XML are dropped until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container type, while
    // false defers attaching until the check below.
    View root = inflater.inflate(R.layout.chat_list_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message.
    int id;
    // Each failed lookup breaks out to the throw below, so a layout missing several ids reports
    // only the first in this order.
    missingId: {
      id = R.id.cv_chat_icon;
      // findChildViewById searches the descendants of rootView, and the assignment casts the found
      // view to the field's type.
      CardView cvChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvChatIcon == null) {
        break missingId;
      }

      id = R.id.cv_user_icon;
      CardView cvUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvUserIcon == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_chat_icon;
      AppCompatImageView ivChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChatIcon == null) {
        break missingId;
      }

      id = R.id.iv_media;
      AppCompatImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.iv_seen_status;
      AppCompatImageView ivSeenStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSeenStatus == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      ConstraintLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_message_preview;
      LinearLayout layoutMessagePreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessagePreview == null) {
        break missingId;
      }

      id = R.id.layout_msg_count;
      View layoutMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_guest_name;
      AppCompatTextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tv_message_preview;
      AppCompatTextView tvMessagePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagePreview == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      AppCompatTextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.tv_user_letter;
      AppCompatTextView tvUserLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLetter == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and it throws ClassCastException
      // if another root is passed in.
      return new ChatListItemBinding((ConstraintLayout) rootView, cvChatIcon, cvUserIcon, guideline2,
          ivChatIcon, ivMedia, ivSeenStatus, ivUserIcon, layoutContent, layoutIcon,
          layoutMessagePreview, layoutMsgCount, tvGuestName, tvMessagePreview, tvTime, tvUnitName,
          tvUserLetter);
    }
    // Turns the failed id into its full resource name, for example package:id/tv_time when tv_time
    // is missing, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
