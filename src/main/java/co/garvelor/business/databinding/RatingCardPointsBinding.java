/*
 * Binds the rating_card_points layout and exposes thirteen children: a date, a rating block, five
 * star images, two titles, and two text/value pairs. Inflation runs through bind. Bind checks
 * every id in a fixed order and throws NullPointerException on the first one it cannot find, so a
 * returned instance has all thirteen fields set. The fields are final and public, so callers write
 * to the views directly, and the binding carries no other state.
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

public final class RatingCardPointsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are children found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView date;

  @NonNull
  public final LinearLayout ratingBlock;

  /**
   * The five stars are separate fields rather than an array, so code that fills or clears them in
   * a loop has to name all five.
   */
  @NonNull
  public final RoundRectCornerImageView star1;

  @NonNull
  public final RoundRectCornerImageView star2;

  @NonNull
  public final RoundRectCornerImageView star3;

  @NonNull
  public final RoundRectCornerImageView star4;

  @NonNull
  public final RoundRectCornerImageView star5;

  @NonNull
  public final MyTextView text1;

  @NonNull
  public final MyTextView text2;

  @NonNull
  public final MyTextView titleItemMain;

  @NonNull
  public final MyTextView titleItemSecond;

  /**
   * value1 and value2 sit beside text1 and text2 in the field list, but nothing here pairs them;
   * any pairing lives in the layout and the calling code.
   */
  @NonNull
  public final MyTextView value1;

  @NonNull
  public final MyTextView value2;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private RatingCardPointsBinding(@NonNull LinearLayout rootView, @NonNull MyTextView date,
      @NonNull LinearLayout ratingBlock, @NonNull RoundRectCornerImageView star1,
      @NonNull RoundRectCornerImageView star2, @NonNull RoundRectCornerImageView star3,
      @NonNull RoundRectCornerImageView star4, @NonNull RoundRectCornerImageView star5,
      @NonNull MyTextView text1, @NonNull MyTextView text2, @NonNull MyTextView titleItemMain,
      @NonNull MyTextView titleItemSecond, @NonNull MyTextView value1, @NonNull MyTextView value2) {
    this.rootView = rootView;
    this.date = date;
    this.ratingBlock = ratingBlock;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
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
  public static RatingCardPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, so a list adapter or caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingCardPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent for layout params only, so bind is given the inflated root rather
    // than parent.
    View root = inflater.inflate(R.layout.rating_card_points, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingCardPointsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block lands on the throw; a fully passed block returns and the throw is
    // never reached.
    missingId: {
      id = R.id.date;
      MyTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ratingBlock;
      LinearLayout ratingBlock = ViewBindings.findChildViewById(rootView, id);
      if (ratingBlock == null) {
        break missingId;
      }

      // Stars are checked from star1 to star5, so if star3 and star4 are both absent, the message
      // names star3 only.
      id = R.id.star1;
      RoundRectCornerImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      RoundRectCornerImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      RoundRectCornerImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      RoundRectCornerImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      RoundRectCornerImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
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

      id = R.id.title_item_main;
      MyTextView titleItemMain = ViewBindings.findChildViewById(rootView, id);
      if (titleItemMain == null) {
        break missingId;
      }

      id = R.id.title_item_second;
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

      // Requires the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new RatingCardPointsBinding((LinearLayout) rootView, date, ratingBlock, star1, star2,
          star3, star4, star5, text1, text2, titleItemMain, titleItemSecond, value1, value2);
    }
    // id still holds the failed lookup's value, so the resource name matches the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
