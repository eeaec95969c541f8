/*
 * Gives typed access to the chalets monthly calendar layout: a title, a RecyclerView, a
 * GarvelorLoader, the MySwitcher switchOnlineUnits and the textOnlineTitle text. inflate builds
 * the tree from R.layout.fragment_chalets_monthly_calendar and hands the root to bind. bind
 * resolves the five children by id and returns an instance only when all of them exist; otherwise
 * it throws before anything is constructed.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.design.components.loader.GarvelorLoader;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.MySwitcher;

public final class FragmentChaletsMonthlyCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView chaletsMonthlyViewTitle;

  @NonNull
  public final RecyclerView chaletsMonthlyViewsRecyclerView;

  @NonNull
  public final GarvelorLoader loader;

  @NonNull
  public final MySwitcher switchOnlineUnits;

  @NonNull
  public final MyTextView textOnlineTitle;

  private FragmentChaletsMonthlyCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView chaletsMonthlyViewTitle,
      @NonNull RecyclerView chaletsMonthlyViewsRecyclerView, @NonNull GarvelorLoader loader,
      @NonNull MySwitcher switchOnlineUnits, @NonNull MyTextView textOnlineTitle) {
    this.rootView = rootView;
    this.chaletsMonthlyViewTitle = chaletsMonthlyViewTitle;
    this.chaletsMonthlyViewsRecyclerView = chaletsMonthlyViewsRecyclerView;
    this.loader = loader;
    this.switchOnlineUnits = switchOnlineUnits;
    this.textOnlineTitle = textOnlineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChaletsMonthlyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the root in the XML are not turned
    // into layout params. Nothing is attached, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChaletsMonthlyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chalets_monthly_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChaletsMonthlyCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check leaves the views found so far unused, and control falls to the lines after
    // this block. With loader missing, for instance, the title and the RecyclerView were found,
    // but the exception still names loader.
    missingId: {
      id = R.id.chaletsMonthlyViewTitle;
      MyTextView chaletsMonthlyViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (chaletsMonthlyViewTitle == null) {
        break missingId;
      }

      id = R.id.chaletsMonthlyViewsRecyclerView;
      RecyclerView chaletsMonthlyViewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chaletsMonthlyViewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.loader;
      // findChildViewById is generic, so its result is cast to GarvelorLoader at this assignment.
      // A view with this id of another class throws ClassCastException instead of taking the null
      // path.
      GarvelorLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.switchOnlineUnits;
      MySwitcher switchOnlineUnits = ViewBindings.findChildViewById(rootView, id);
      if (switchOnlineUnits == null) {
        break missingId;
      }

      id = R.id.textOnlineTitle;
      MyTextView textOnlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOnlineTitle == null) {
        break missingId;
      }

      return new FragmentChaletsMonthlyCalendarBinding((ConstraintLayout) rootView,
          chaletsMonthlyViewTitle, chaletsMonthlyViewsRecyclerView, loader, switchOnlineUnits,
          textOnlineTitle);
    }
    // getResourceName returns the package:id/entry form, so in the example above the message would
    // end in id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
