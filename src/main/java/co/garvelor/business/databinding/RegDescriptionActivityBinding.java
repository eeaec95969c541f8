/*
 * Binds the reg_description_activity layout, a LinearLayout root plus five child views found by
 * id. Either inflate path ends in bind, which returns a new instance holding all five only when
 * each lookup finds its view; otherwise it throws, naming the first id it could not find.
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
import co.garvelor.business.ui.customViews.CustomEditText;

public final class RegDescriptionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView example;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MyTextView next;

  @NonNull
  public final CustomEditText unitDescription;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private RegDescriptionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView example, @NonNull LinearLayout footerLayout,
      @NonNull FrameLayout frameLayout, @NonNull MyTextView next,
      @NonNull CustomEditText unitDescription) {
    this.rootView = rootView;
    this.example = example;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.next = next;
    this.unitDescription = unitDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegDescriptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegDescriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reg_description_activity, parent, false);
    if (attachToParent) {
      // Adding here rather than through inflate's attach flag keeps root as the inflated layout's
      // top view, which bind then casts to LinearLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegDescriptionActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id unchanged: with example present but footerLayout missing,
    // id is R.id.footerLayout when the block ends, and frameLayout, next and unitDescription are
    // skipped.
    missingId: {
      id = R.id.example;
      // Searches the views beneath rootView, so rootView's own id never matches here.
      MyTextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.next;
      MyTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.unitDescription;
      CustomEditText unitDescription = ViewBindings.findChildViewById(rootView, id);
      if (unitDescription == null) {
        break missingId;
      }

      return new RegDescriptionActivityBinding((LinearLayout) rootView, example, footerLayout,
          frameLayout, next, unitDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a binding either holds all five views or is never
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
