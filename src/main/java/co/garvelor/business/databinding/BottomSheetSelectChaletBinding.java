/*
 * Wraps the view tree of R.layout.bottom_sheet_select_chalet and holds direct references to its
 * close icon, header, title, top view and chalet list. Callers either use one of the inflate
 * methods, which both end in bind, or call bind on a view tree they already have. bind resolves
 * every child by id and builds an instance only when all five are found, so the public fields are
 * never null once an object exists.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class BottomSheetSelectChaletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSheetTop;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final RecyclerView recyclerChalets;

  @NonNull
  public final MyTextView titleTv;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private BottomSheetSelectChaletBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetTop, @NonNull AppCompatImageView closeIV,
      @NonNull FrameLayout header, @NonNull RecyclerView recyclerChalets,
      @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.bottomSheetTop = bottomSheetTop;
    this.closeIV = closeIV;
    this.header = header;
    this.recyclerChalets = recyclerChalets;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectChaletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the inflater has no container to build layout params for
    // the root from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectChaletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build the root's layout params, and
    // false stops the inflater from attaching; attaching is done by hand below. When
    // attachToParent is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.bottom_sheet_select_chalet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectChaletBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.bottomSheetTop;
      View bottomSheetTop = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTop == null) {
        break missingId;
      }

      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerChalets;
      RecyclerView recyclerChalets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChalets == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all five lookups have succeeded.
      return new BottomSheetSelectChaletBinding((ConstraintLayout) rootView, bottomSheetTop,
          closeIV, header, recyclerChalets, titleTv);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // header is missing, the two earlier checks pass and the message ends with header's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
