/*
 * Binds one row of the cancel_policy_row layout. inflate creates the LinearLayout row and passes
 * it to bind, which finds four child views by id and stores them, together with the root, in a
 * holder whose fields never change. A layout missing any of the four ids makes bind throw a
 * NullPointerException that names the first absent id.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class CancelPolicyRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView descriptionTv;

  @NonNull
  public final ImageView img;

  /**
   * Not a child: bind fills it with the root, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final MyTextView recommendedTv;

  @NonNull
  public final MyTextView titleTv;

  private CancelPolicyRowBinding(@NonNull LinearLayout rootView, @NonNull MyTextView descriptionTv,
      @NonNull ImageView img, @NonNull LinearLayout parentLayout,
      @NonNull MyTextView recommendedTv, @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.img = img;
    this.parentLayout = parentLayout;
    this.recommendedTv = recommendedTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelPolicyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelPolicyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the row itself; parent, when given, only
    // shapes the row's LayoutParams.
    View root = inflater.inflate(R.layout.cancel_policy_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelPolicyRowBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.descriptionTv;
      MyTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // parentLayout is the root cast to LinearLayout, so a root of any other class throws
      // ClassCastException here, after descriptionTv and img are found and before recommendedTv
      // and titleTv are searched.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.recommendedTv;
      MyTextView recommendedTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new CancelPolicyRowBinding((LinearLayout) rootView, descriptionTv, img, parentLayout,
          recommendedTv, titleTv);
    }
    // Only reached through break. With img absent, for example, id still holds R.id.img, and the
    // message ends in id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
