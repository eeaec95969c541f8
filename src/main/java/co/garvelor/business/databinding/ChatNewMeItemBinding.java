/*
 * Wraps the chat_new_me_item layout, a LinearLayout root with text, status, resend and suspension
 * views. inflate creates the tree and hands it to bind. bind resolves nine child ids in order,
 * takes the root itself for containerLayout, and throws on the first id it cannot find. The
 * resulting binding holds fixed references, shared with the code that created it.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

public final class ChatNewMeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrayPointsSuspend;

  /**
   * Set in bind to the root view rather than found by id, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout layoutShape;

  @NonNull
  public final TextView msgMeTv;

  @NonNull
  public final TextView noteSuspend;

  @NonNull
  public final AppCompatImageView resendTv;

  @NonNull
  public final TextView timeMeTv;

  @NonNull
  public final TextView titleSuspend;

  @NonNull
  public final LinearLayout violation;

  /**
   * Private, and reached only after all of bind's lookups succeed.
   */
  private ChatNewMeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrayPointsSuspend, @NonNull LinearLayout containerLayout,
      @NonNull AppCompatImageView ivStatus, @NonNull LinearLayout layoutShape,
      @NonNull TextView msgMeTv, @NonNull TextView noteSuspend,
      @NonNull AppCompatImageView resendTv, @NonNull TextView timeMeTv,
      @NonNull TextView titleSuspend, @NonNull LinearLayout violation) {
    this.rootView = rootView;
    this.arrayPointsSuspend = arrayPointsSuspend;
    this.containerLayout = containerLayout;
    this.ivStatus = ivStatus;
    this.layoutShape = layoutShape;
    this.msgMeTv = msgMeTv;
    this.noteSuspend = noteSuspend;
    this.resendTv = resendTv;
    this.timeMeTv = timeMeTv;
    this.titleSuspend = titleSuspend;
    this.violation = violation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNewMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes do not apply until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNewMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so bind gets the same root whether or not it is added
    // to the parent.
    View root = inflater.inflate(R.layout.chat_new_me_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNewMeItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup for the error raised after the block.
    int id;
    missingId: {
      id = R.id.array_points_suspend;
      // This is the first check, so if it fails, no other view is resolved.
      TextView arrayPointsSuspend = ViewBindings.findChildViewById(rootView, id);
      if (arrayPointsSuspend == null) {
        break missingId;
      }

      // The root view itself is the container layout
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layoutShape;
      LinearLayout layoutShape = ViewBindings.findChildViewById(rootView, id);
      if (layoutShape == null) {
        break missingId;
      }

      id = R.id.msgMeTv;
      TextView msgMeTv = ViewBindings.findChildViewById(rootView, id);
      if (msgMeTv == null) {
        break missingId;
      }

      id = R.id.note_suspend;
      TextView noteSuspend = ViewBindings.findChildViewById(rootView, id);
      if (noteSuspend == null) {
        break missingId;
      }

      id = R.id.resendTv;
      AppCompatImageView resendTv = ViewBindings.findChildViewById(rootView, id);
      if (resendTv == null) {
        break missingId;
      }

      id = R.id.timeMeTv;
      TextView timeMeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeMeTv == null) {
        break missingId;
      }

      id = R.id.title_suspend;
      TextView titleSuspend = ViewBindings.findChildViewById(rootView, id);
      if (titleSuspend == null) {
        break missingId;
      }

      id = R.id.violation;
      // Last lookup, so reaching the constructor call means all nine ids were found.
      LinearLayout violation = ViewBindings.findChildViewById(rootView, id);
      if (violation == null) {
        break missingId;
      }

      // containerLayout and the cast rootView are the same object, so the binding stores that
      // reference twice.
      return new ChatNewMeItemBinding((LinearLayout) rootView, arrayPointsSuspend, containerLayout,
          ivStatus, layoutShape, msgMeTv, noteSuspend, resendTv, timeMeTv, titleSuspend, violation);
    }
    // The message gives the resource name of the first id that failed, for example
    // package:id/violation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
