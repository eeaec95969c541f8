/*
 * Binds the discout_promos_fragment layout, whose root is a FrameLayout, to typed fields: a
 * RecyclerView, a LottieAnimationView and the root itself. Both inflate overloads inflate the
 * layout and delegate to bind, which does the lookups and either returns a complete binding or
 * throws.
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

public final class DiscoutPromosFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView; bind takes it from the root by a cast, not by an ID lookup.
   */
  @NonNull
  public final FrameLayout discountFragment;

  @NonNull
  public final RecyclerView discountPromosRv;

  @NonNull
  public final LottieAnimationView loadingStatement;

  private DiscoutPromosFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout discountFragment, @NonNull RecyclerView discountPromosRv,
      @NonNull LottieAnimationView loadingStatement) {
    this.rootView = rootView;
    this.discountFragment = discountFragment;
    this.discountPromosRv = discountPromosRv;
    this.loadingStatement = loadingStatement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoutPromosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoutPromosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discout_promos_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoutPromosFragmentBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout fails here with
      // ClassCastException rather than with the missing-view error.
      FrameLayout discountFragment = (FrameLayout) rootView;

      // Lookups run in field order and the block is left at the first null, so if both children
      // are absent only discount_promos_rv is named in the error.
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

      return new DiscoutPromosFragmentBinding((FrameLayout) rootView, discountFragment,
          discountPromosRv, loadingStatement);
    }
    // Reached only through a break, so id is the ID of the first child not found; getResourceName
    // turns it into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
