/*
 * Gives typed access to five child views of the import_calender_fragment layout, among them a
 * RecyclerView and a Lottie animation view, under a LinearLayout root. Both inflate overloads pass
 * the new root to bind. bind resolves the five children by id in order and throws a
 * NullPointerException naming the first one it cannot find. It also exposes the root a second time
 * as discountFragment.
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

public final class ImportCalenderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addCalender;

  @NonNull
  public final LinearLayout calenderNoItems;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout discountFragment;

  @NonNull
  public final RecyclerView discountPromosRv;

  @NonNull
  public final LottieAnimationView loadingStatement;

  @NonNull
  public final MyTextView noCommentTv;

  private ImportCalenderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addCalender, @NonNull LinearLayout calenderNoItems,
      @NonNull LinearLayout discountFragment, @NonNull RecyclerView discountPromosRv,
      @NonNull LottieAnimationView loadingStatement, @NonNull MyTextView noCommentTv) {
    this.rootView = rootView;
    this.addCalender = addCalender;
    this.calenderNoItems = calenderNoItems;
    this.discountFragment = discountFragment;
    this.discountPromosRv = discountPromosRv;
    this.loadingStatement = loadingStatement;
    this.noCommentTv = noCommentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportCalenderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportCalenderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return is the fragment root; a non-null parent still shapes
    // layout params.
    View root = inflater.inflate(R.layout.import_calender_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportCalenderFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.add_calender;
      FrameLayout addCalender = ViewBindings.findChildViewById(rootView, id);
      if (addCalender == null) {
        break missingId;
      }

      id = R.id.calender_no_items;
      LinearLayout calenderNoItems = ViewBindings.findChildViewById(rootView, id);
      if (calenderNoItems == null) {
        break missingId;
      }

      // Taken from the root by cast instead of looked up, so no id is set for it and it can never
      // be reported missing. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout discountFragment = (LinearLayout) rootView;

      // id is reset here before the next lookup; if discount_promos_rv is absent, the break leaves
      // id at R.id.discount_promos_rv, not at calender_no_items.
      id = R.id.discount_promos_rv;
      RecyclerView discountPromosRv = ViewBindings.findChildViewById(rootView, id);
      if (discountPromosRv == null) {
        break missingId;
      }

      id = R.id.loading_statement;
      LottieAnimationView loadingStatement = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatement == null) {
        break missingId;
      }

      id = R.id.no_comment_tv;
      MyTextView noCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (noCommentTv == null) {
        break missingId;
      }

      return new ImportCalenderFragmentBinding((LinearLayout) rootView, addCalender,
          calenderNoItems, discountFragment, discountPromosRv, loadingStatement, noCommentTv);
    }
    // Reached only via a break, so id is the first missing child among the five looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
