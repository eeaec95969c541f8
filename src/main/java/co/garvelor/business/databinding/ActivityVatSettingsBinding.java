/*
 * Holds typed references to the views of the activity_vat_settings layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which finds ten child views by id in a fixed
 * order and passes them to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial binding.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.MyNestedScroll;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Only bind can create an instance, since the constructor is private. Each field is final and
 * non-null once construction finishes.
 */
public final class ActivityVatSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addDiscountSetting;

  @NonNull
  public final MyTextView buttonText;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final MyTextView instructions;

  @NonNull
  public final RecyclerView instructionsRV;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final MyNestedScroll nestedScroll;

  @NonNull
  public final MyTextView noReports;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final FrameLayout topFrameLayout;

  private ActivityVatSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addDiscountSetting, @NonNull MyTextView buttonText,
      @NonNull AppCompatImageView imgClose, @NonNull MyTextView instructions,
      @NonNull RecyclerView instructionsRV, @NonNull LottieAnimationView loadingMainPage,
      @NonNull MyNestedScroll nestedScroll, @NonNull MyTextView noReports,
      @NonNull MyTextView title, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.addDiscountSetting = addDiscountSetting;
    this.buttonText = buttonText;
    this.imgClose = imgClose;
    this.instructions = instructions;
    this.instructionsRV = instructionsRV;
    this.loadingMainPage = loadingMainPage;
    this.nestedScroll = nestedScroll;
    this.noReports = noReports;
    this.title = title;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false so that the layout's own root is returned. The
    // parent only supplies LayoutParams, and adding the view is done by hand below when asked.
    View root = inflater.inflate(R.layout.activity_vat_settings, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVatSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Falling out of this block is possible only through a break. The code below therefore always
    // sees the id of the view that failed.
    missingId: {
      id = R.id.addDiscountSetting;
      FrameLayout addDiscountSetting = ViewBindings.findChildViewById(rootView, id);
      if (addDiscountSetting == null) {
        break missingId;
      }

      id = R.id.buttonText;
      MyTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.imgClose;
      // imgClose is typed as AppCompatImageView. A view with this id of an incompatible class
      // fails the implied cast with ClassCastException rather than counting as missing.
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.instructions;
      MyTextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.instructionsRV;
      RecyclerView instructionsRV = ViewBindings.findChildViewById(rootView, id);
      if (instructionsRV == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      MyNestedScroll nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.noReports;
      MyTextView noReports = ViewBindings.findChildViewById(rootView, id);
      if (noReports == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast is checked only after all ten lookups succeed,
      // so a wrong root type surfaces as ClassCastException, not as a missing-view error.
      return new ActivityVatSettingsBinding((LinearLayout) rootView, addDiscountSetting, buttonText,
          imgClose, instructions, instructionsRV, loadingMainPage, nestedScroll, noReports, title,
          topFrameLayout);
    }
    // getResourceName gives the package:type/name form of the failing id. The message thus reads
    // like "Missing required view with ID: co.garvelor.business:id/noReports".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
