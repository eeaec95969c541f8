/*
 * Wraps the reservation_drawn_image_item layout in a holder that exposes its MonthView and its
 * MyTextView as typed fields, so callers skip repeated findViewById calls. Both inflate overloads
 * build the view tree and pass it to bind, which resolves each child id and creates the holder.
 * bind can also be called directly on a tree inflated elsewhere. The root must be a LinearLayout
 * containing both ids, or bind throws.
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

import com.jalviza.mycalender.months.MonthView;

public final class ReservationDrawnImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MonthView monthView;

  @NonNull
  public final MyTextView unitNameTv;

  private ReservationDrawnImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull MonthView monthView, @NonNull MyTextView unitNameTv) {
    this.rootView = rootView;
    this.monthView = monthView;
    this.unitNameTv = unitNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationDrawnImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationDrawnImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false so its LayoutParams are applied without adding
    // the view; the add happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.reservation_drawn_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationDrawnImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.monthView;
      // monthView is checked first, so if both ids are absent the exception names monthView.
      MonthView monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.unitNameTv;
      MyTextView unitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unitNameTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ReservationDrawnImageItemBinding((LinearLayout) rootView, monthView, unitNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
