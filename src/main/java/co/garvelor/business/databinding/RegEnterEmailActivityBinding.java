/*
 * Inflates or wraps the reg_enter_email_activity layout and exposes its six named child views as
 * public final fields next to a LinearLayout root. Both inflate overloads end in bind, which looks
 * each view up by id under the root and passes them to the private constructor, so bind is the
 * only way to get an instance. If any of the six ids is absent, bind throws before an object
 * exists, so every field of a returned binding is non-null.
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
import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class RegEnterEmailActivityBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectCornerImageView backgroundImg;

  @NonNull
  public final MyTextView emailNotRight;

  @NonNull
  public final ImageView imageForGone;

  @NonNull
  public final LoadingRequest loading;

  @NonNull
  public final MyTextView login;

  @NonNull
  public final MyEditText userMobileActivity;

  private RegEnterEmailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectCornerImageView backgroundImg, @NonNull MyTextView emailNotRight,
      @NonNull ImageView imageForGone, @NonNull LoadingRequest loading,
      @NonNull MyTextView login, @NonNull MyEditText userMobileActivity) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.emailNotRight = emailNotRight;
    this.imageForGone = imageForGone;
    this.loading = loading;
    this.login = login;
    this.userMobileActivity = userMobileActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegEnterEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegEnterEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the inflated root rather than the parent. A
    // given parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.reg_enter_email_activity, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegEnterEmailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first view
    // that was not found, and later views are never searched.
    missingId: {
      id = R.id.background_img;
      RoundRectCornerImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.email_not_right;
      MyTextView emailNotRight = ViewBindings.findChildViewById(rootView, id);
      if (emailNotRight == null) {
        break missingId;
      }

      id = R.id.image_for_gone;
      ImageView imageForGone = ViewBindings.findChildViewById(rootView, id);
      if (imageForGone == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingRequest loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login;
      MyTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.user_mobile_activity;
      MyEditText userMobileActivity = ViewBindings.findChildViewById(rootView, id);
      if (userMobileActivity == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. A root that is not a LinearLayout
      // therefore raises ClassCastException instead of the missing-view error.
      return new RegEnterEmailActivityBinding((LinearLayout) rootView, backgroundImg, emailNotRight,
          imageForGone, loading, login, userMobileActivity);
    }
    // Reached only through a break. It turns the numeric id of the first absent view into its
    // resource name. For example, a layout lacking both email_not_right and login reports only
    // email_not_right, because that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
