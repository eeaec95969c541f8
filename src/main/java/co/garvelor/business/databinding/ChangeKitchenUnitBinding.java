/*
 * Binds the views of the change_kitchen_unit layout to typed final fields. As in the other
 * bindings here, inflate produces the tree and calls bind. bind checks thirteen ids in a fixed
 * order, wraps the bottom bar in its own binding, and treats the root as designBottomSheet. A
 * missing view aborts with a NullPointerException naming its id, so a returned binding always has
 * every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;
import co.garvelor.business.ui.customViews.CustomEditText;

import com.airbnb.lottie.LottieAnimationView;

public final class ChangeKitchenUnitBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot and shared with designBottomSheet.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  /**
   * Exposes the included bar through its own binding instead of as a plain view.
   */
  @NonNull
  public final BottomBarWithNormalButtonNoAnimBinding bottomBar;

  @NonNull
  public final ImageView close;

  /**
   * Holds the root cast to FrameLayout, not a looked-up child.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final MyTextView errKitchenTv;

  @NonNull
  public final LinearLayout exist;

  @NonNull
  public final RoundRectCornerImageView existRadioButton;

  @NonNull
  public final LinearLayout expand2;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final LinearLayout notExist;

  @NonNull
  public final RoundRectCornerImageView notExistRadioButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomEditText sets1;

  /**
   * Private; callers obtain an instance through inflate or bind, which supply only non-null views.
   */
  private ChangeKitchenUnitBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull BottomBarWithNormalButtonNoAnimBinding bottomBar, @NonNull ImageView close,
      @NonNull FrameLayout designBottomSheet, @NonNull MyTextView errKitchenTv,
      @NonNull LinearLayout exist, @NonNull RoundRectCornerImageView existRadioButton,
      @NonNull LinearLayout expand2, @NonNull LottieAnimationView loadingMainPage,
      @NonNull LinearLayout notExist, @NonNull RoundRectCornerImageView notExistRadioButton,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull CustomEditText sets1) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.bottomBar = bottomBar;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.errKitchenTv = errKitchenTv;
    this.exist = exist;
    this.existRadioButton = existRadioButton;
    this.expand2 = expand2;
    this.loadingMainPage = loadingMainPage;
    this.notExist = notExist;
    this.notExistRadioButton = notExistRadioButton;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.sets1 = sets1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeKitchenUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeKitchenUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent. Attaching
    // happens on the next lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.change_kitchen_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeKitchenUnitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks here with id naming that view. For example, if exist and
    // exist_radio_button are found but expand2 is not, the message names expand2, and
    // loading_main_page through sets1 go unchecked.
    missingId: {
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, R.id.RmSheet);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, R.id.bottom_bar);
      if (bottomBar == null) {
        break missingId;
      }
      // Only reached with a non-null bottomBar, so the nested bind is never handed null.
      BottomBarWithNormalButtonNoAnimBinding bindingBottomBar = BottomBarWithNormalButtonNoAnimBinding.bind(bottomBar);

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      // No lookup and no null check, because the root is this view. The cast fails with
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.err_kitchen_tv;
      MyTextView errKitchenTv = ViewBindings.findChildViewById(rootView, R.id.err_kitchen_tv);
      if (errKitchenTv == null) {
        break missingId;
      }

      id = R.id.exist;
      LinearLayout exist = ViewBindings.findChildViewById(rootView, R.id.exist);
      if (exist == null) {
        break missingId;
      }

      id = R.id.exist_radio_button;
      // The generic lookup returns the type of the receiving local, so this id must name a
      // RoundRectCornerImageView in the layout or the assignment throws ClassCastException.
      RoundRectCornerImageView existRadioButton = ViewBindings.findChildViewById(rootView, R.id.exist_radio_button);
      if (existRadioButton == null) {
        break missingId;
      }

      id = R.id.expand2;
      LinearLayout expand2 = ViewBindings.findChildViewById(rootView, R.id.expand2);
      if (expand2 == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, R.id.loadingMainPage);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.not_exist;
      LinearLayout notExist = ViewBindings.findChildViewById(rootView, R.id.not_exist);
      if (notExist == null) {
        break missingId;
      }

      id = R.id.not_exist_radio_button;
      RoundRectCornerImageView notExistRadioButton = ViewBindings.findChildViewById(rootView, R.id.not_exist_radio_button);
      if (notExistRadioButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sets1;
      CustomEditText sets1 = ViewBindings.findChildViewById(rootView, R.id.sets1);
      if (sets1 == null) {
        break missingId;
      }

      // Built only after all checks pass; the root is passed both as rootView and, through
      // designBottomSheet, a second time.
      return new ChangeKitchenUnitBinding((FrameLayout) rootView, RmSheet, bindingBottomBar, close,
          designBottomSheet, errKitchenTv, exist, existRadioButton, expand2, loadingMainPage,
          notExist, notExistRadioButton, recyclerView, scrollView, sets1);
    }
    // The id still holds the failed lookup's value, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so no caller must catch it; a layout missing any of these ids fails immediately
    // at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
