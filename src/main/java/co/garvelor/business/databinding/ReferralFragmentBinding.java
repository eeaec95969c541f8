/*
 * Binds the referral fragment layout: a FrameLayout root holding a Lottie loading animation and a
 * RecyclerView of referrals. Both inflate overloads inflate the layout and hand its root to bind,
 * which looks up the two children and throws, naming the first one that is missing.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ReferralFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the id loading_statement.
   */
  @NonNull
  public final LottieAnimationView loadingStatement;

  @NonNull
  public final RecyclerView referralsRv;

  private ReferralFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView loadingStatement, @NonNull RecyclerView referralsRv) {
    this.rootView = rootView;
    this.loadingStatement = loadingStatement;
    this.referralsRv = referralsRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches with addView only when attachToParent is true, and then parent must be non-null;
   * otherwise parent only supplies layout parameters.
   */
  @NonNull
  public static ReferralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.referral_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in order, so if both children are absent, loadingStatement is the one named
    // in the exception.
    missingId: {
      id = R.id.loading_statement;
      LottieAnimationView loadingStatement = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatement == null) {
        break missingId;
      }

      id = R.id.referralsRv;
      RecyclerView referralsRv = ViewBindings.findChildViewById(rootView, id);
      if (referralsRv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ReferralFragmentBinding((FrameLayout) rootView, loadingStatement, referralsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
