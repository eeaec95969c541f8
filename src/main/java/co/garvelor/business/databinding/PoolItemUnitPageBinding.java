/*
 * Wraps a view tree inflated from R.layout.pool_item_unit_page and holds typed references to its
 * LinearLayout root and six descendant views, so callers skip repeated id lookups. Either inflate
 * overload creates the tree and hands it to bind. bind can also take a tree inflated elsewhere; it
 * resolves every child once and builds an immutable holder through the private constructor. A
 * missing child aborts binding with a NullPointerException naming that view's resource.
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

public final class PoolItemUnitPageBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout poolExist;

  @NonNull
  public final View separatorPools;

  @NonNull
  public final MyTextView unitPoolDescription;

  @NonNull
  public final MyTextView unitPoolDimentions;

  @NonNull
  public final MyTextView unitPoolSteping;

  @NonNull
  public final MyTextView unitTypeOfPool;

  private PoolItemUnitPageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout poolExist,
      @NonNull View separatorPools, @NonNull MyTextView unitPoolDescription,
      @NonNull MyTextView unitPoolDimentions, @NonNull MyTextView unitPoolSteping,
      @NonNull MyTextView unitTypeOfPool) {
    this.rootView = rootView;
    this.poolExist = poolExist;
    this.separatorPools = separatorPools;
    this.unitPoolDescription = unitPoolDescription;
    this.unitPoolDimentions = unitPoolDimentions;
    this.unitPoolSteping = unitPoolSteping;
    this.unitTypeOfPool = unitTypeOfPool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoolItemUnitPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoolItemUnitPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create matching layout params for the root.
    // attachToRoot stays false so the inflated root itself comes back for bind, and attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.pool_item_unit_page, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoolItemUnitPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id still set to the
    // view that was not found. For example, if pool_exist and separatorPools resolve but
    // unitPoolDescription does not, id holds R.id.unitPoolDescription at the break, and the
    // remaining lookups are never attempted.
    missingId: {
      id = R.id.pool_exist;
      LinearLayout poolExist = ViewBindings.findChildViewById(rootView, id);
      if (poolExist == null) {
        break missingId;
      }

      id = R.id.separatorPools;
      View separatorPools = ViewBindings.findChildViewById(rootView, id);
      if (separatorPools == null) {
        break missingId;
      }

      id = R.id.unitPoolDescription;
      MyTextView unitPoolDescription = ViewBindings.findChildViewById(rootView, id);
      if (unitPoolDescription == null) {
        break missingId;
      }

      id = R.id.unitPoolDimentions;
      MyTextView unitPoolDimentions = ViewBindings.findChildViewById(rootView, id);
      if (unitPoolDimentions == null) {
        break missingId;
      }

      id = R.id.unitPoolSteping;
      MyTextView unitPoolSteping = ViewBindings.findChildViewById(rootView, id);
      if (unitPoolSteping == null) {
        break missingId;
      }

      id = R.id.unitTypeOfPool;
      MyTextView unitTypeOfPool = ViewBindings.findChildViewById(rootView, id);
      if (unitTypeOfPool == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException even after all children were found.
      return new PoolItemUnitPageBinding((LinearLayout) rootView, poolExist, separatorPools,
          unitPoolDescription, unitPoolDimentions, unitPoolSteping, unitTypeOfPool);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
