/*
 * Holds typed references to the eleven child views of the night_card_points layout under a
 * LinearLayout root. These are eight MyTextView fields, two LinearLayout containers and one
 * RoundRectCornerImageView. Instances come only from bind, either called directly on an existing
 * view or reached through inflate. bind resolves the ids in field order and throws before any
 * instance is built if one is absent, so every public field is non-null for the life of the
 * binding.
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

public final class NightCardPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blockLayout;

  @NonNull
  public final MyTextView date;

  @NonNull
  public final LinearLayout ratingGreen;

  @NonNull
  public final MyTextView ratingGreenValue;

  /**
   * The view with this id must be a RoundRectCornerImageView or a subclass of it. Any other class
   * fails with a ClassCastException when the lookup result is assigned to the typed local in bind.
   */
  @NonNull
  public final RoundRectCornerImageView ratingUpArrow;

  @NonNull
  public final MyTextView text1;

  @NonNull
  public final MyTextView text2;

  @NonNull
  public final MyTextView titleItemMain;

  @NonNull
  public final MyTextView titleItemSecond;

  @NonNull
  public final MyTextView value1;

  @NonNull
  public final MyTextView value2;

  /**
   * Only bind calls this, after every lookup has succeeded. It stores the references without
   * checking them again.
   */
  private NightCardPointsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blockLayout, @NonNull MyTextView date,
      @NonNull LinearLayout ratingGreen, @NonNull MyTextView ratingGreenValue,
      @NonNull RoundRectCornerImageView ratingUpArrow, @NonNull MyTextView text1,
      @NonNull MyTextView text2, @NonNull MyTextView titleItemMain,
      @NonNull MyTextView titleItemSecond, @NonNull MyTextView value1,
      @NonNull MyTextView value2) {
    this.rootView = rootView;
    this.blockLayout = blockLayout;
    this.date = date;
    this.ratingGreen = ratingGreen;
    this.ratingGreenValue = ratingGreenValue;
    this.ratingUpArrow = ratingUpArrow;
    this.text1 = text1;
    this.text2 = text2;
    this.titleItemMain = titleItemMain;
    this.titleItemSecond = titleItemSecond;
    this.value1 = value1;
    this.value2 = value2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NightCardPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout_* attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NightCardPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back instead of parent. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.night_card_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NightCardPointsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break leaves id set to the failed view's id. Because the success path returns from inside
    // the block, the throw below runs only for a missing view.
    missingId: {
      id = R.id.blockLayout;
      LinearLayout blockLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout == null) {
        break missingId;
      }

      id = R.id.date;
      MyTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ratingGreen;
      LinearLayout ratingGreen = ViewBindings.findChildViewById(rootView, id);
      if (ratingGreen == null) {
        break missingId;
      }

      id = R.id.ratingGreenValue;
      MyTextView ratingGreenValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingGreenValue == null) {
        break missingId;
      }

      id = R.id.ratingUpArrow;
      RoundRectCornerImageView ratingUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ratingUpArrow == null) {
        break missingId;
      }

      id = R.id.text1;
      MyTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      MyTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.titleItemMain;
      MyTextView titleItemMain = ViewBindings.findChildViewById(rootView, id);
      if (titleItemMain == null) {
        break missingId;
      }

      id = R.id.titleItemSecond;
      MyTextView titleItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (titleItemSecond == null) {
        break missingId;
      }

      id = R.id.value1;
      MyTextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      MyTextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new NightCardPointsBinding((LinearLayout) rootView, blockLayout, date, ratingGreen,
          ratingGreenValue, ratingUpArrow, text1, text2, titleItemMain, titleItemSecond, value1,
          value2);
    }
    // Example: if blockLayout, date and ratingGreen resolve but ratingGreenValue does not, id
    // holds R.id.ratingGreenValue and getResourceName turns it into the name shown in the message.
    // The seven lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
