/*
 * Ties the views of the activity_protection_list_center layout to typed fields. Either inflate
 * overload builds the view tree from the layout and passes its root to bind. bind finds six
 * required descendants by id and then either builds the binding or throws, naming the first id it
 * could not find. The resulting object only holds references: every field is final, set once, and
 * comes from one inflation.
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

public final class ActivityProtectionListCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView cancelInsurancePage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout noTicketsLayout;

  @NonNull
  public final RecyclerView protectionTicketsRV;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityProtectionListCenterBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView cancelInsurancePage, @NonNull LinearLayout footerLayout,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout noTicketsLayout,
      @NonNull RecyclerView protectionTicketsRV, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.cancelInsurancePage = cancelInsurancePage;
    this.footerLayout = footerLayout;
    this.loading = loading;
    this.noTicketsLayout = noTicketsLayout;
    this.protectionTicketsRV = protectionTicketsRV;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtectionListCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater creates no layout parameters for the root;
    // whichever container later receives the root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectionListCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // parameters here and the single addView below does the attaching. The returned view is then
    // always the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.activity_protection_list_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtectionListCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.cancel_insurance_page;
      MyTextView cancelInsurancePage = ViewBindings.findChildViewById(rootView, id);
      if (cancelInsurancePage == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.noTicketsLayout;
      LinearLayout noTicketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noTicketsLayout == null) {
        break missingId;
      }

      id = R.id.protectionTicketsRV;
      RecyclerView protectionTicketsRV = ViewBindings.findChildViewById(rootView, id);
      if (protectionTicketsRV == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityProtectionListCenterBinding((LinearLayout) rootView, cancelInsurancePage,
          footerLayout, loading, noTicketsLayout, protectionTicketsRV, topFrameLayout);
    }
    // Reached only through a break, so id holds the first missing view's id. For example, a
    // missing footerLayout gives a message ending in the package name followed by
    // :id/footerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
