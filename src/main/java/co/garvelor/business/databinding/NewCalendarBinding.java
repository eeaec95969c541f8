/*
 * Binds a screen layout whose ConstraintLayout root holds a CustomCalenderRv, three MyTextView
 * texts, a back ImageView and a Lottie animation view. Either inflate overload builds the tree
 * from R.layout.new_calendar and passes it to bind. bind finds the six children in a fixed order
 * and hands them to the private constructor. If any id is absent, bind throws with its resource
 * name rather than return a partial binding. Every field is final and set once, so an instance
 * always refers to the same views.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.CustomCalenderRv;

import com.airbnb.lottie.LottieAnimationView;

public final class NewCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCalenderRv calenderRv;

  @NonNull
  public final MyTextView confirmTv;

  @NonNull
  public final MyTextView fromToTv;

  @NonNull
  public final ImageView imageBack;

  /**
   * Typed as LottieAnimationView from the Airbnb Lottie library, so the view under
   * loading_main_page must be of that class or a subclass.
   */
  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final MyTextView titleTv;

  /**
   * Private, so instances only come from bind, after each of the six children was found.
   */
  private NewCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCalenderRv calenderRv, @NonNull MyTextView confirmTv,
      @NonNull MyTextView fromToTv, @NonNull ImageView imageBack,
      @NonNull LottieAnimationView loadingMainPage, @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.calenderRv = calenderRv;
    this.confirmTv = confirmTv;
    this.fromToTv = fromToTv;
    this.imageBack = imageBack;
    this.loadingMainPage = loadingMainPage;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the ConstraintLayout root, not the parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.new_calendar, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id first, so on a break id names the first missing view in the order
    // calender_rv, confirm_tv, from_to_tv, image_back, loading_main_page, title_tv.
    missingId: {
      id = R.id.calender_rv;
      // findChildViewById returns a value of the declared type, so a view of another class under
      // calender_rv throws ClassCastException here, not the missing-id error below.
      CustomCalenderRv calenderRv = ViewBindings.findChildViewById(rootView, id);
      if (calenderRv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      MyTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.from_to_tv;
      MyTextView fromToTv = ViewBindings.findChildViewById(rootView, id);
      if (fromToTv == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.loading_main_page;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the ConstraintLayout cast here fails with
      // ClassCastException if the layout's root is another type.
      return new NewCalendarBinding((ConstraintLayout) rootView, calenderRv, confirmTv, fromToTv,
          imageBack, loadingMainPage, titleTv);
    }
    // Converts the failed id to a package:id/name string; for example, if image_back is missing
    // while the three text lookups before it succeed, the name ends in id/image_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
