/*
 * Gives typed access to the views of the activity_account_summary_reservations_page layout: a
 * LinearLayout root with a RecyclerView, a Lottie animation, two MyTextViews and a FrameLayout.
 * inflate builds the tree and calls bind, which finds the five children in field order. The
 * private constructor runs only when all five were found. Otherwise bind throws a
 * NullPointerException naming the first absent id.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("ALL")
public final class ActivityAccountSummaryReservationsPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView instructionsRV;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final MyTextView noReservations;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Only bind calls this, after all five lookups succeeded, so none of the stored references is
   * null.
   */
  private ActivityAccountSummaryReservationsPageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView instructionsRV, @NonNull LottieAnimationView loading,
      @NonNull MyTextView noReservations, @NonNull MyTextView title,
      @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.instructionsRV = instructionsRV;
    this.loading = loading;
    this.noReservations = noReservations;
    this.title = title;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root keeps no container layout params until the caller adds it to one.
   */
  @NonNull
  public static ActivityAccountSummaryReservationsPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSummaryReservationsPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_summary_reservations_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSummaryReservationsPageBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Bound from the id instructions_r_v, so a failure here reports instructions_r_v rather than
      // the field name instructionsRV.
      id = R.id.instructions_r_v;
      RecyclerView instructionsRV = ViewBindings.findChildViewById(rootView, id);
      if (instructionsRV == null) {
        break missingId;
      }

      // loading and top_frame_layout are also ids in activity_account_summary; the lookup only
      // searches this root's descendants, so the other layout's views are never matched.
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_reservations;
      MyTextView noReservations = ViewBindings.findChildViewById(rootView, id);
      if (noReservations == null) {
        break missingId;
      }

      // If title is the first view missing, the three views found before it are dropped and the
      // exception names title.
      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is checked only after every child has been
      // found.
      return new ActivityAccountSummaryReservationsPageBinding((LinearLayout) rootView, instructionsRV,
          loading, noReservations, title, topFrameLayout);
    }
    // id still holds the id of the lookup that returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
