/*
 * Binds the views of the activity_referral_and_promo_codes layout to typed, non-null fields. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds seven child views by
 * id and constructs the binding only if none is missing. A missing view ends the lookup with a
 * NullPointerException naming its id, and getRoot gives back the LinearLayout at the top of the
 * tree.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.google.android.material.tabs.TabLayout;

public final class ActivityReferralAndPromoCodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView promoCodesTabTv;

  @NonNull
  public final View promoCodesTabView;

  @NonNull
  public final MyTextView referralTabTv;

  @NonNull
  public final View referralTabView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Unlike the other bindings shown, this view is looked up as a LinearLayoutCompat, so the layout
   * must declare that type under this id.
   */
  @NonNull
  public final LinearLayoutCompat topFrameLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityReferralAndPromoCodesBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView promoCodesTabTv, @NonNull View promoCodesTabView,
      @NonNull MyTextView referralTabTv, @NonNull View referralTabView,
      @NonNull TabLayout tabLayout, @NonNull LinearLayoutCompat topFrameLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.promoCodesTabTv = promoCodesTabTv;
    this.promoCodesTabView = promoCodesTabView;
    this.referralTabTv = referralTabTv;
    this.referralTabView = referralTabView;
    this.tabLayout = tabLayout;
    this.topFrameLayout = topFrameLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralAndPromoCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are dropped and the result
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralAndPromoCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only shapes the root's layout parameters, and the
    // explicit addView below handles attachment.
    View root = inflater.inflate(R.layout.activity_referral_and_promo_codes, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralAndPromoCodesBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so the error path can name the view that
    // failed.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is
      // missing; promoCodesTabTv is checked first.
      id = R.id.promoCodesTabTv;
      MyTextView promoCodesTabTv = ViewBindings.findChildViewById(rootView, id);
      if (promoCodesTabTv == null) {
        break missingId;
      }

      id = R.id.promoCodesTabView;
      View promoCodesTabView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodesTabView == null) {
        break missingId;
      }

      id = R.id.referralTabTv;
      MyTextView referralTabTv = ViewBindings.findChildViewById(rootView, id);
      if (referralTabTv == null) {
        break missingId;
      }

      id = R.id.referralTabView;
      View referralTabView = ViewBindings.findChildViewById(rootView, id);
      if (referralTabView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      LinearLayoutCompat topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a LinearLayout, regardless of
      // the children found.
      return new ActivityReferralAndPromoCodesBinding((LinearLayout) rootView, promoCodesTabTv,
          promoCodesTabView, referralTabTv, referralTabView, tabLayout, topFrameLayout, viewPager);
    }
    // Reached only through a break; the id is rendered as package:id/name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
