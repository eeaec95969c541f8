/*
 * Gives typed access to the views of the account_summary_info layout, whose root is a FrameLayout.
 * inflate builds the tree and calls bind, which finds four children by id and checks each for
 * null. The root itself is also exposed as designBottomSheet, so that field and getRoot return the
 * same view. A missing child makes bind throw a NullPointerException naming that child's id.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("ALL")
public final class AccountSummaryInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final NestedScrollView scrollView;

  private AccountSummaryInfoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull ImageView close, @NonNull FrameLayout designBottomSheet,
      @NonNull LottieAnimationView loadingMainPage, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.loadingMainPage = loadingMainPage;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSummaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates account_summary_info; with attachToParent true the parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.account_summary_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSummaryInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in order RmSheet, close, loading_main_page, scroll_view; the first of these absent
      // is the one reported.
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, because findChildViewById searches
      // only the root's descendants. The cast runs before the last two lookups, so a
      // non-FrameLayout root throws ClassCastException even when loading_main_page or scroll_view
      // is also missing.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.loading_main_page;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView and designBottomSheet are passed as the same object, so changes through either
      // field affect one view.
      return new AccountSummaryInfoBinding((FrameLayout) rootView, RmSheet, close,
          designBottomSheet, loadingMainPage, scrollView);
    }
    // id still holds the id of the failed lookup, and getResourceName renders it as a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
