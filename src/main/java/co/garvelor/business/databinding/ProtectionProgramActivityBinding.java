/*
 * Gives typed access to the views of the protection_program_activity layout, whose root must be a
 * LinearLayout. Both inflate methods end in bind, and bind can also be called on a root inflated
 * elsewhere. It looks up the four required children in a fixed order and builds the binding only
 * when every one is found; otherwise it throws, naming the first id that was missing.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.MyNestedScroll;

public final class ProtectionProgramActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyNestedScroll nestedScroll;

  @NonNull
  public final MyTextView textForTermsAndConditions;

  @NonNull
  public final MyTextView title1;

  @NonNull
  public final FrameLayout topFrameLayout;

  private ProtectionProgramActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MyNestedScroll nestedScroll, @NonNull MyTextView textForTermsAndConditions,
      @NonNull MyTextView title1, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.textForTermsAndConditions = textForTermsAndConditions;
    this.title1 = title1;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtectionProgramActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtectionProgramActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView lets parent supply the root's layout params
    // while the flag alone decides attachment; a true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.protection_program_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtectionProgramActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view's id,
    // skipping the return below.
    missingId: {
      id = R.id.nested_scroll;
      MyNestedScroll nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.text_for_terms_and_conditions;
      MyTextView textForTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (textForTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.title_1;
      MyTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      return new ProtectionProgramActivityBinding((LinearLayout) rootView, nestedScroll,
          textForTermsAndConditions, title1, topFrameLayout);
    }
    // Builds the message from the resource name; if nested_scroll and title_1 were both absent,
    // only nested_scroll is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
