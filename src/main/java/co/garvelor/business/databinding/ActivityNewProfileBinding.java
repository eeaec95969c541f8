/*
 * Binds the profile layout's eight required views (four FrameLayouts, an ImageView and three
 * MyTextViews) to final fields. inflate builds the tree detached and attaches it by hand if asked.
 * bind then finds every view beneath the root and either builds the binding or throws, naming the
 * first missing id.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class ActivityNewProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final FrameLayout frame3;

  @NonNull
  public final FrameLayout frame4;

  @NonNull
  public final ImageView profileIv;

  @NonNull
  public final MyTextView userEmailTv;

  @NonNull
  public final MyTextView userMobileTv;

  @NonNull
  public final MyTextView userNameTv;

  /**
   * Private and reached only from bind once every view has been found, so no public field is ever
   * null; the four frame arguments share a type, so their order must match the fields.
   */
  private ActivityNewProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frame1, @NonNull FrameLayout frame2, @NonNull FrameLayout frame3,
      @NonNull FrameLayout frame4, @NonNull ImageView profileIv, @NonNull MyTextView userEmailTv,
      @NonNull MyTextView userMobileTv, @NonNull MyTextView userNameTv) {
    this.rootView = rootView;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frame4 = frame4;
    this.profileIv = profileIv;
    this.userEmailTv = userEmailTv;
    this.userMobileTv = userMobileTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's own root, which bind requires;
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_new_profile, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, as the cast at construction requires.
   */
  @NonNull
  public static ActivityNewProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On the first failed lookup, control leaves this block with id holding that view's id; a
    // layout lacking frame3 is reported as id/frame3 even if later views are missing too.
    missingId: {
      id = R.id.frame1;
      FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame2;
      FrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.frame3;
      FrameLayout frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
        break missingId;
      }

      id = R.id.frame4;
      FrameLayout frame4 = ViewBindings.findChildViewById(rootView, id);
      if (frame4 == null) {
        break missingId;
      }

      // The layout id is profile_iv while the field is profileIv, so a rename must change both.
      id = R.id.profile_iv;
      ImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.userEmailTv;
      MyTextView userEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (userEmailTv == null) {
        break missingId;
      }

      id = R.id.userMobileTv;
      MyTextView userMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (userMobileTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      MyTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new ActivityNewProfileBinding((ConstraintLayout) rootView, frame1, frame2, frame3,
          frame4, profileIv, userEmailTv, userMobileTv, userNameTv);
    }
    // Converts the id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
