/*
 * Binds the two_blocks_new_points_system layout, a LinearLayout root holding five required
 * MyTextView children: a title and a value for the first block and a title with two values for the
 * second. Both inflate overloads create the views and pass the layout root to bind, which finds
 * each child by ID and either builds the binding or throws naming the first missing ID.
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

public final class TwoBlocksNewPointsSystemBinding implements ViewBinding {
  /**
   * The root that bind cast to LinearLayout; getRoot returns this same object each time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView firstArticleTitle;

  @NonNull
  public final MyTextView firstArticleValue;

  @NonNull
  public final MyTextView secondArticleTitle;

  @NonNull
  public final MyTextView secondArticleValue1;

  /**
   * secondArticleValue1 and secondArticleValue2 sit under separate IDs and are both required; bind
   * fails if either is absent.
   */
  @NonNull
  public final MyTextView secondArticleValue2;

  private TwoBlocksNewPointsSystemBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView firstArticleTitle, @NonNull MyTextView firstArticleValue,
      @NonNull MyTextView secondArticleTitle, @NonNull MyTextView secondArticleValue1,
      @NonNull MyTextView secondArticleValue2) {
    this.rootView = rootView;
    this.firstArticleTitle = firstArticleTitle;
    this.firstArticleValue = firstArticleValue;
    this.secondArticleTitle = secondArticleTitle;
    this.secondArticleValue1 = secondArticleValue1;
    this.secondArticleValue2 = secondArticleValue2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoBlocksNewPointsSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are ignored, so the caller must attach the
    // view and give it layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoBlocksNewPointsSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, which bind
    // relies on; a given parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.two_blocks_new_points_system, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoBlocksNewPointsSystemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order; the first null result breaks out with id still holding the ID
    // that failed.
    missingId: {
      id = R.id.firstArticleTitle;
      MyTextView firstArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstArticleTitle == null) {
        break missingId;
      }

      id = R.id.firstArticleValue;
      MyTextView firstArticleValue = ViewBindings.findChildViewById(rootView, id);
      if (firstArticleValue == null) {
        break missingId;
      }

      id = R.id.secondArticleTitle;
      MyTextView secondArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondArticleTitle == null) {
        break missingId;
      }

      id = R.id.secondArticleValue1;
      MyTextView secondArticleValue1 = ViewBindings.findChildViewById(rootView, id);
      if (secondArticleValue1 == null) {
        break missingId;
      }

      id = R.id.secondArticleValue2;
      MyTextView secondArticleValue2 = ViewBindings.findChildViewById(rootView, id);
      if (secondArticleValue2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a LinearLayout.
      return new TwoBlocksNewPointsSystemBinding((LinearLayout) rootView, firstArticleTitle,
          firstArticleValue, secondArticleTitle, secondArticleValue1, secondArticleValue2);
    }
    // Converts the failing numeric ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
