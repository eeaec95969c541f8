/*
 * Inflates or wraps the statistics_item layout and keeps typed references to its arrow image,
 * color view, RecyclerView, title text and root LinearLayout. Both inflate overloads end in bind.
 * bind looks up each child by ID in a fixed order and throws on the first one absent, so a
 * returned binding always holds non-null views.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class StatisticsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final View circleColor;

  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final MyTextView itemTitle;

  /**
   * Same object as rootView: bind casts the root a second time instead of looking it up, so this
   * is never a child of the root.
   */
  @NonNull
  public final LinearLayout layout;

  private StatisticsItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull View circleColor, @NonNull RecyclerView itemRv, @NonNull MyTextView itemTitle,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.circleColor = circleColor;
    this.itemRv = itemRv;
    this.itemTitle = itemTitle;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from it
    // without attaching, and the add happens separately. A true flag needs a non-null parent
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.statistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.circleColor;
      View circleColor = ViewBindings.findChildViewById(rootView, id);
      if (circleColor == null) {
        break missingId;
      }

      id = R.id.item_rv;
      RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRv == null) {
        break missingId;
      }

      id = R.id.item_title;
      MyTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The layout's root must itself be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      return new StatisticsItemBinding((LinearLayout) rootView, arrow, circleColor, itemRv,
          itemTitle, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the first ID that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
