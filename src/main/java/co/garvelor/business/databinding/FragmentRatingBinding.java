/*
 * Holds typed references to four child views of the fragment_rating layout, including a Lottie
 * animation view and a RecyclerView, under a LinearLayout root. inflate creates the layout
 * unattached, optionally adds it to the parent, and delegates to bind. bind either returns a fully
 * populated instance or throws, naming the first child ID it could not find.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentRatingBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root type is LinearLayout, so getRoot and the
   * cast in bind both use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final MyTextView noRatings;

  @NonNull
  public final LinearLayout parentLayoutRating;

  @NonNull
  public final RecyclerView ratingsRecyclerView;

  private FragmentRatingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loading, @NonNull MyTextView noRatings,
      @NonNull LinearLayout parentLayoutRating, @NonNull RecyclerView ratingsRecyclerView) {
    this.rootView = rootView;
    this.loading = loading;
    this.noRatings = noRatings;
    this.parentLayoutRating = parentLayoutRating;
    this.ratingsRecyclerView = ratingsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the LinearLayout root itself, which the cast
    // in bind requires.
    View root = inflater.inflate(R.layout.fragment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookup order is loading, noRatings, parentLayoutRating, then ratingsRecyclerView. For
    // example, with both noRatings and ratingsRecyclerView missing, id is R.id.noRatings at the
    // break, and that name appears in the message.
    missingId: {
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.noRatings;
      MyTextView noRatings = ViewBindings.findChildViewById(rootView, id);
      if (noRatings == null) {
        break missingId;
      }

      id = R.id.parentLayoutRating;
      LinearLayout parentLayoutRating = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutRating == null) {
        break missingId;
      }

      id = R.id.ratingsRecyclerView;
      RecyclerView ratingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ratingsRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, such as the root of
      // a different layout.
      return new FragmentRatingBinding((LinearLayout) rootView, loading, noRatings,
          parentLayoutRating, ratingsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
