/*
 * Binds the dynamic_pop_up_layout view tree to public fields. The tree has a LinearLayout root and
 * thirteen children: six MyTextView children, two RoundRectCornerImageView children, one
 * LottieAnimationView, one LinearLayout and three plain View children. Callers inflate it through
 * either inflate overload, or they wrap an already inflated root with bind. bind resolves every
 * child by ID in a fixed order and constructs the binding only when all thirteen are found, so
 * none of the public fields is ever null.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

import com.airbnb.lottie.LottieAnimationView;

public final class DynamicPopUpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView body;

  @NonNull
  public final RoundRectCornerImageView dismissDialogProgram;

  @NonNull
  public final MyTextView headerUp1;

  @NonNull
  public final MyTextView headerUp2;

  @NonNull
  public final MyTextView leftButton;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries this ID in the layout;
   * the same holds for v1 and v2.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RoundRectCornerImageView logo;

  @NonNull
  public final LottieAnimationView lotti;

  @NonNull
  public final LinearLayout normalButtonsLayout;

  @NonNull
  public final MyTextView rightButton;

  @NonNull
  public final MyTextView titleTV;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private DynamicPopUpLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyTextView body,
      @NonNull RoundRectCornerImageView dismissDialogProgram, @NonNull MyTextView headerUp1,
      @NonNull MyTextView headerUp2, @NonNull MyTextView leftButton, @NonNull View line,
      @NonNull RoundRectCornerImageView logo, @NonNull LottieAnimationView lotti,
      @NonNull LinearLayout normalButtonsLayout, @NonNull MyTextView rightButton,
      @NonNull MyTextView titleTV, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.body = body;
    this.dismissDialogProgram = dismissDialogProgram;
    this.headerUp1 = headerUp1;
    this.headerUp2 = headerUp2;
    this.leftButton = leftButton;
    this.line = line;
    this.logo = logo;
    this.lotti = lotti;
    this.normalButtonsLayout = normalButtonsLayout;
    this.rightButton = rightButton;
    this.titleTV = titleTV;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicPopUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicPopUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching happens through addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dynamic_pop_up_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicPopUpLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    // Lookups run from body to v2 in this order and stop at the first null; for example, if both
    // lotti and v2 are absent, id holds R.id.lotti when the block is left and only lotti is
    // reported.
    missingId: {
      id = R.id.body;
      // The generic result is cast to MyTextView on assignment, so a view of another class under
      // this ID throws ClassCastException rather than reaching the missing-view path.
      MyTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.dismiss_dialog_program;
      RoundRectCornerImageView dismissDialogProgram = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialogProgram == null) {
        break missingId;
      }

      id = R.id.header_up1;
      MyTextView headerUp1 = ViewBindings.findChildViewById(rootView, id);
      if (headerUp1 == null) {
        break missingId;
      }

      id = R.id.header_up2;
      MyTextView headerUp2 = ViewBindings.findChildViewById(rootView, id);
      if (headerUp2 == null) {
        break missingId;
      }

      id = R.id.left_button;
      MyTextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      RoundRectCornerImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.lotti;
      LottieAnimationView lotti = ViewBindings.findChildViewById(rootView, id);
      if (lotti == null) {
        break missingId;
      }

      id = R.id.normal_buttons_layout;
      LinearLayout normalButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalButtonsLayout == null) {
        break missingId;
      }

      id = R.id.right_button;
      MyTextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.title_t_v;
      MyTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all thirteen lookups succeed.
      return new DynamicPopUpLayoutBinding((LinearLayout) rootView, body, dismissDialogProgram,
          headerUp1, headerUp2, leftButton, line, logo, lotti, normalButtonsLayout, rightButton,
          titleTV, v1, v2);
    }
    // Only reached by a break, so id names the first missing child, which getResourceName turns
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
