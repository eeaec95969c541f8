/*
 * Binds the seven child views of layout chat_new_me_unit to typed final fields. Each inflate
 * overload creates the view tree and passes its root to bind. bind resolves the children in a
 * fixed order and stops at the first absent one, reporting its resource name in a
 * NullPointerException. Callers then read the public fields directly and add getRoot to a parent
 * when they did not ask inflate to attach it.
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
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class ChatNewMeUnitBinding implements ViewBinding {
  /**
   * Taken from the view given to bind by a cast, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectCornerImageView attachFileIv;

  /**
   * This LinearLayout is found under the id container_layout among the root's descendants. It is a
   * separate object from rootView, even though both have the same type.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView resendTv;

  @NonNull
  public final TextView textViewChaletLocation;

  @NonNull
  public final TextView textViewUnitTitle;

  @NonNull
  public final TextView timeMeTv;

  private ChatNewMeUnitBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectCornerImageView attachFileIv, @NonNull LinearLayout containerLayout,
      @NonNull AppCompatImageView ivStatus, @NonNull AppCompatImageView resendTv,
      @NonNull TextView textViewChaletLocation, @NonNull TextView textViewUnitTitle,
      @NonNull TextView timeMeTv) {
    this.rootView = rootView;
    this.attachFileIv = attachFileIv;
    this.containerLayout = containerLayout;
    this.ivStatus = ivStatus;
    this.resendTv = resendTv;
    this.textViewChaletLocation = textViewChaletLocation;
    this.textViewUnitTitle = textViewUnitTitle;
    this.timeMeTv = timeMeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNewMeUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned view is the layout root and not the parent. When
   * attachToParent is true, the root is added with addView, and parent must then be non-null or
   * that call fails.
   */
  @NonNull
  public static ChatNewMeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_new_me_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent only the earliest is named. For
   * example, with textViewChaletLocation and timeMeTv both absent, the message names
   * textViewChaletLocation.
   */
  @NonNull
  public static ChatNewMeUnitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.attachFileIv;
      // The found view is cast to the local variable's declared type. A view with this id but an
      // unrelated class therefore throws ClassCastException here instead of yielding null.
      RoundRectCornerImageView attachFileIv = ViewBindings.findChildViewById(rootView, id);
      if (attachFileIv == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.resend_tv;
      AppCompatImageView resendTv = ViewBindings.findChildViewById(rootView, id);
      if (resendTv == null) {
        break missingId;
      }

      id = R.id.textViewChaletLocation;
      TextView textViewChaletLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewChaletLocation == null) {
        break missingId;
      }

      id = R.id.textViewUnitTitle;
      TextView textViewUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitTitle == null) {
        break missingId;
      }

      id = R.id.timeMeTv;
      TextView timeMeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeMeTv == null) {
        break missingId;
      }

      // All seven children were found by this point. The root is cast only after the lookups, so a
      // missing child is reported before a wrong root type.
      return new ChatNewMeUnitBinding((LinearLayout) rootView, attachFileIv, containerLayout,
          ivStatus, resendTv, textViewChaletLocation, textViewUnitTitle, timeMeTv);
    }
    // getResourceName turns the numeric id into a readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
