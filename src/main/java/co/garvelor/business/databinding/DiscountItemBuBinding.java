/*
 * Holds typed references to the four child views of the discount_item_bu layout, whose root is a
 * LinearLayout. Either inflate overload inflates that layout and passes the root to bind. bind
 * looks each child up by ID and builds the instance through the private constructor, and it can
 * also be called on a view inflated elsewhere. A binding is created only when every lookup
 * succeeds, so all public fields are set.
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

public final class DiscountItemBuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView body;

  @NonNull
  public final ImageView check;

  @NonNull
  public final MyTextView percentage;

  @NonNull
  public final MyTextView title;

  private DiscountItemBuBinding(@NonNull LinearLayout rootView, @NonNull MyTextView body,
      @NonNull ImageView check, @NonNull MyTextView percentage, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.check = check;
    this.percentage = percentage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountItemBuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountItemBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false, so the root can take layout parameters from
    // parent without being added yet; adding is left to the check below.
    View root = inflater.inflate(R.layout.discount_item_bu, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountItemBuBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID it was
    // looking for; if check is absent, id is R.id.check when the error is built.
    missingId: {
      id = R.id.body;
      MyTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.percentage;
      MyTextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DiscountItemBuBinding((LinearLayout) rootView, body, check, percentage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
