/*
 * Binds the chat_new_me_coupon layout, whose root is a LinearLayout, to typed fields for its nine
 * child views. inflate creates the view tree, optionally adds it to a parent, and passes it to
 * bind. bind looks up each id in turn and builds the immutable binding only if all of them are
 * present. Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

public final class ChatNewMeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView imageViewCopy;

  @NonNull
  public final AppCompatImageView ivStatus;

  /**
   * Typed as an image view, so callers use image methods on it rather than text methods.
   */
  @NonNull
  public final AppCompatImageView resendTv;

  @NonNull
  public final TextView textViewCodeValue;

  @NonNull
  public final TextView textViewCouponCode;

  @NonNull
  public final TextView textViewUnitTitle;

  @NonNull
  public final TextView textViewValidUntil;

  @NonNull
  public final TextView timeMeTv;

  /**
   * Only bind calls this, so the fields are filled only after every lookup has succeeded.
   */
  private ChatNewMeCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull ImageView imageViewCopy,
      @NonNull AppCompatImageView ivStatus, @NonNull AppCompatImageView resendTv,
      @NonNull TextView textViewCodeValue, @NonNull TextView textViewCouponCode,
      @NonNull TextView textViewUnitTitle, @NonNull TextView textViewValidUntil,
      @NonNull TextView timeMeTv) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.imageViewCopy = imageViewCopy;
    this.ivStatus = ivStatus;
    this.resendTv = resendTv;
    this.textViewCodeValue = textViewCodeValue;
    this.textViewCouponCode = textViewCouponCode;
    this.textViewUnitTitle = textViewUnitTitle;
    this.textViewValidUntil = textViewValidUntil;
    this.timeMeTv = timeMeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNewMeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNewMeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below rather than by the inflater, and bind runs on the same
    // root in both cases.
    View root = inflater.inflate(R.layout.chat_new_me_coupon, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNewMeCouponBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the code after the block knows which id was missing.
    int id;
    missingId: {
      id = R.id.containerLayout;
      // The lookup searches descendants of the root, and the root's own id is not checked.
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.imageViewCopy;
      ImageView imageViewCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCopy == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.resendTv;
      AppCompatImageView resendTv = ViewBindings.findChildViewById(rootView, id);
      if (resendTv == null) {
        break missingId;
      }

      id = R.id.textViewCodeValue;
      TextView textViewCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCodeValue == null) {
        break missingId;
      }

      id = R.id.textViewCouponCode;
      TextView textViewCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCouponCode == null) {
        break missingId;
      }

      id = R.id.textViewUnitTitle;
      TextView textViewUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitTitle == null) {
        break missingId;
      }

      id = R.id.textViewValidUntil;
      TextView textViewValidUntil = ViewBindings.findChildViewById(rootView, id);
      if (textViewValidUntil == null) {
        break missingId;
      }

      id = R.id.timeMeTv;
      TextView timeMeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeMeTv == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout, which matches the type
      // getRoot returns.
      return new ChatNewMeCouponBinding((LinearLayout) rootView, containerLayout, imageViewCopy,
          ivStatus, resendTv, textViewCodeValue, textViewCouponCode, textViewUnitTitle,
          textViewValidUntil, timeMeTv);
    }
    // The resource name, for example package:id/timeMeTv, makes the exception say which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
