/*
 * Binds the views of the activity_points_chalets_and_units layout to typed public fields, so
 * callers can use them without their own id lookups. A caller either inflates the layout through
 * one of the two inflate methods or passes an already inflated root to bind. Both paths end in
 * bind, which resolves each required child by id and throws if any is absent. The result holds
 * only view references, and getRoot returns the ConstraintLayout under which every field was
 * found.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityPointsChaletsAndUnitsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed as ConstraintLayout because bind casts
   * the root it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView chaletName;

  @NonNull
  public final MyTextView description;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NestedScrollView layout;

  @NonNull
  public final ShimmerFrameLayout loadingMainPage;

  @NonNull
  public final LottieAnimationView loadingStatement;

  @NonNull
  public final MyTextView noUnitsPointsText;

  @NonNull
  public final RecyclerView servicesRv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityPointsChaletsAndUnitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView chaletName, @NonNull MyTextView description,
      @NonNull FrameLayout frameLayout, @NonNull NestedScrollView layout,
      @NonNull ShimmerFrameLayout loadingMainPage, @NonNull LottieAnimationView loadingStatement,
      @NonNull MyTextView noUnitsPointsText, @NonNull RecyclerView servicesRv) {
    this.rootView = rootView;
    this.chaletName = chaletName;
    this.description = description;
    this.frameLayout = frameLayout;
    this.layout = layout;
    this.loadingMainPage = loadingMainPage;
    this.loadingStatement = loadingStatement;
    this.noUnitsPointsText = noUnitsPointsText;
    this.servicesRv = servicesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with a null parent and no attaching. The root therefore gets
   * no layout params from a container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPointsChaletsAndUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsChaletsAndUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the inflater returns the layout's own top view and
    // never the parent. A non-null parent still supplies layout params for that view.
    View root = inflater.inflate(R.layout.activity_points_chalets_and_units, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsChaletsAndUnitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step below writes its id into id before searching, so a break leaves id naming the
    // first absent view in the order checked. For example, if description and services_rv are both
    // missing, the error reports description. id is declared outside the block so it survives the
    // break.
    missingId: {
      // findChildViewById searches all descendants of rootView, not only its direct children. It
      // returns null when no view carries the id.
      id = R.id.chalet_name;
      MyTextView chaletName = ViewBindings.findChildViewById(rootView, id);
      if (chaletName == null) {
        break missingId;
      }

      id = R.id.description;
      MyTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      NestedScrollView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading_main_page;
      ShimmerFrameLayout loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.loading_statement;
      LottieAnimationView loadingStatement = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatement == null) {
        break missingId;
      }

      id = R.id.no_units_points_text;
      MyTextView noUnitsPointsText = ViewBindings.findChildViewById(rootView, id);
      if (noUnitsPointsText == null) {
        break missingId;
      }

      id = R.id.services_rv;
      RecyclerView servicesRv = ViewBindings.findChildViewById(rootView, id);
      if (servicesRv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root given to bind is not a ConstraintLayout.
      return new ActivityPointsChaletsAndUnitsBinding((ConstraintLayout) rootView, chaletName,
          description, frameLayout, layout, loadingMainPage, loadingStatement, noUnitsPointsText,
          servicesRv);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable. The local may reuse the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
