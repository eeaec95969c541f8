/*
 * Binds the activity_protection_available_reservations layout, which has a LinearLayout root, to
 * six typed public fields. These are a Lottie animation view, an empty-state LinearLayout, a plain
 * View, a RecyclerView, a MyTextView and a top FrameLayout. Either inflate method inflates the
 * layout and then passes the root to bind, which callers can also use directly on an existing
 * view. bind looks up each id in declaration order and throws a NullPointerException naming the
 * first id with no matching descendant.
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

public final class ActivityProtectionAvailableReservationsBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot, and cast to LinearLayout in bind before it is stored.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout noTicketsLayout;

  /**
   * Typed as plain View, so the layout may use any view class for progressV without a cast
   * failure.
   */
  @NonNull
  public final View progressV;

  @NonNull
  public final RecyclerView protectionTicketsRV;

  @NonNull
  public final MyTextView toTermsAndConditions;

  @NonNull
  public final FrameLayout topFrameLayout;

  private ActivityProtectionAvailableReservationsBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout noTicketsLayout,
      @NonNull View progressV, @NonNull RecyclerView protectionTicketsRV,
      @NonNull MyTextView toTermsAndConditions, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.loading = loading;
    this.noTicketsLayout = noTicketsLayout;
    this.progressV = progressV;
    this.protectionTicketsRV = protectionTicketsRV;
    this.toTermsAndConditions = toTermsAndConditions;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtectionAvailableReservationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectionAvailableReservationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than the parent.
    // Any attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_protection_available_reservations, parent, false);
    // A true attachToParent with a null parent throws on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtectionAvailableReservationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the first failed lookup. If only toTermsAndConditions is missing,
    // the four lookups before it pass and the message names toTermsAndConditions.
    missingId: {
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_tickets_layout;
      LinearLayout noTicketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noTicketsLayout == null) {
        break missingId;
      }

      id = R.id.progressV;
      View progressV = ViewBindings.findChildViewById(rootView, id);
      if (progressV == null) {
        break missingId;
      }

      // The RecyclerView is found under the id protection_tickets_r_v and stored as
      // protectionTicketsRV. The R.id constant must match the layout id exactly.
      id = R.id.protection_tickets_r_v;
      RecyclerView protectionTicketsRV = ViewBindings.findChildViewById(rootView, id);
      if (protectionTicketsRV == null) {
        break missingId;
      }

      id = R.id.toTermsAndConditions;
      MyTextView toTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (toTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. Throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityProtectionAvailableReservationsBinding((LinearLayout) rootView, loading,
          noTicketsLayout, progressV, protectionTicketsRV, toTermsAndConditions, topFrameLayout);
    }
    // getResourceName turns the failing int id into its full package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
