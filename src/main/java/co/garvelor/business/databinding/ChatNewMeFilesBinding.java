/*
 * Gives typed access to the five child views of the chat_new_me_files layout. inflate and bind
 * share one path: the inflated root goes into bind, which resolves each id in order. It returns a
 * new binding only when none of the ids is missing, and otherwise throws a NullPointerException
 * that names the first missing one.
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

public final class ChatNewMeFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView attachFileIv;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final TextView timeMeTv;

  /**
   * Private, so instances come only from bind with every reference already resolved.
   */
  private ChatNewMeFilesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView attachFileIv, @NonNull LinearLayout containerLayout,
      @NonNull TextView fileNameTv, @NonNull AppCompatImageView ivStatus,
      @NonNull TextView timeMeTv) {
    this.rootView = rootView;
    this.attachFileIv = attachFileIv;
    this.containerLayout = containerLayout;
    this.fileNameTv = fileNameTv;
    this.ivStatus = ivStatus;
    this.timeMeTv = timeMeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNewMeFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNewMeFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent without attaching it
    // yet.
    View root = inflater.inflate(R.layout.chat_new_me_files, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNewMeFilesBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the message after the block can name the one that
    // failed.
    int id;
    missingId: {
      id = R.id.attach_file_iv;
      // A null result breaks to the throw, and the views after it are not looked up.
      AppCompatImageView attachFileIv = ViewBindings.findChildViewById(rootView, id);
      if (attachFileIv == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.fileNameTv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.timeMeTv;
      TextView timeMeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeMeTv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, which is the type getRoot declares.
      return new ChatNewMeFilesBinding((LinearLayout) rootView, attachFileIv, containerLayout,
          fileNameTv, ivStatus, timeMeTv);
    }
    // Builds the exception text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
