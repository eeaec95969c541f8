/*
 * Gives typed access to the views of a settings sheet with a FrameLayout root. The sheet holds a
 * close ImageView, exist and notExist LinearLayouts with matching RoundRectCornerImageView views,
 * four CustomEditText fields sets1 to sets4 with an error MyTextView, a Lottie loading view, a
 * NestedScrollView, a spacer and an included bottom bar. inflate builds the view tree and passes
 * the root to bind. bind looks up each required child in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. The bottom bar is exposed as its own
 * nested binding, and designBottomSheet is the root view itself, not a separate child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;
import co.garvelor.business.ui.customViews.CustomEditText;

import com.airbnb.lottie.LottieAnimationView;

public final class ChangeSettingsTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  /**
   * Holds the nested binding for the included bottom bar, so callers reach its children through
   * this object instead of a raw View.
   */
  @NonNull
  public final BottomBarWithNormalButtonNoAnimBinding bottomBar;

  @NonNull
  public final ImageView close;

  /**
   * bind assigns the root here, so this field and getRoot() return the same FrameLayout object.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final MyTextView errSetsTv;

  @NonNull
  public final LinearLayout exist;

  @NonNull
  public final RoundRectCornerImageView existRadioButton;

  @NonNull
  public final LinearLayout expand2;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final NestedScrollView nestedLayout;

  @NonNull
  public final LinearLayout notExist;

  @NonNull
  public final RoundRectCornerImageView notExistRadioButton;

  @NonNull
  public final CustomEditText sets1;

  @NonNull
  public final CustomEditText sets2;

  @NonNull
  public final CustomEditText sets3;

  @NonNull
  public final CustomEditText sets4;

  @NonNull
  public final View spaceView;

  /**
   * Receives exactly what bind found. rootView and designBottomSheet arrive as the same reference.
   */
  private ChangeSettingsTableBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull BottomBarWithNormalButtonNoAnimBinding bottomBar, @NonNull ImageView close,
      @NonNull FrameLayout designBottomSheet, @NonNull MyTextView errSetsTv,
      @NonNull LinearLayout exist, @NonNull RoundRectCornerImageView existRadioButton,
      @NonNull LinearLayout expand2, @NonNull LottieAnimationView loadingMainPage,
      @NonNull NestedScrollView nestedLayout, @NonNull LinearLayout notExist,
      @NonNull RoundRectCornerImageView notExistRadioButton, @NonNull CustomEditText sets1,
      @NonNull CustomEditText sets2, @NonNull CustomEditText sets3, @NonNull CustomEditText sets4,
      @NonNull View spaceView) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.bottomBar = bottomBar;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.errSetsTv = errSetsTv;
    this.exist = exist;
    this.existRadioButton = existRadioButton;
    this.expand2 = expand2;
    this.loadingMainPage = loadingMainPage;
    this.nestedLayout = nestedLayout;
    this.notExist = notExist;
    this.notExistRadioButton = notExistRadioButton;
    this.sets1 = sets1;
    this.sets2 = sets2;
    this.sets3 = sets3;
    this.sets4 = sets4;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeSettingsTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeSettingsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build matching layout params; attaching is done
    // separately. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.change_settings_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeSettingsTableBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names the view that was missing.
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      // The bottom bar is first looked up as a plain View, so its absence is reported under
      // R.id.bottom_bar. Only after that check does it go to the nested binding's bind.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      BottomBarWithNormalButtonNoAnimBinding bottomBar_binding = BottomBarWithNormalButtonNoAnimBinding.bind(bottomBar);

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // No lookup or null check happens here, because the root itself is used. The cast throws
      // ClassCastException if the root is not a FrameLayout, and that happens before err_sets_tv
      // or any later child is checked.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.err_sets_tv;
      MyTextView errSetsTv = ViewBindings.findChildViewById(rootView, id);
      if (errSetsTv == null) {
        break missingId;
      }

      id = R.id.exist;
      LinearLayout exist = ViewBindings.findChildViewById(rootView, id);
      if (exist == null) {
        break missingId;
      }

      id = R.id.existRadioButton;
      RoundRectCornerImageView existRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (existRadioButton == null) {
        break missingId;
      }

      id = R.id.expand2;
      LinearLayout expand2 = ViewBindings.findChildViewById(rootView, id);
      if (expand2 == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.nestedLayout;
      NestedScrollView nestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedLayout == null) {
        break missingId;
      }

      id = R.id.notExist;
      LinearLayout notExist = ViewBindings.findChildViewById(rootView, id);
      if (notExist == null) {
        break missingId;
      }

      id = R.id.notExistRadioButton;
      RoundRectCornerImageView notExistRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (notExistRadioButton == null) {
        break missingId;
      }

      id = R.id.sets1;
      CustomEditText sets1 = ViewBindings.findChildViewById(rootView, id);
      if (sets1 == null) {
        break missingId;
      }

      id = R.id.sets2;
      CustomEditText sets2 = ViewBindings.findChildViewById(rootView, id);
      if (sets2 == null) {
        break missingId;
      }

      id = R.id.sets3;
      CustomEditText sets3 = ViewBindings.findChildViewById(rootView, id);
      if (sets3 == null) {
        break missingId;
      }

      id = R.id.sets4;
      CustomEditText sets4 = ViewBindings.findChildViewById(rootView, id);
      if (sets4 == null) {
        break missingId;
      }

      id = R.id.spaceView;
      // Typed as a plain View, so any view class carrying this id passes the check.
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is cast again and is the same
      // object already stored as designBottomSheet.
      return new ChangeSettingsTableBinding((FrameLayout) rootView, RmSheet, bottomBar_binding,
          close, designBottomSheet, errSetsTv, exist, existRadioButton, expand2, loadingMainPage,
          nestedLayout, notExist, notExistRadioButton, sets1, sets2, sets3, sets4, spaceView);
    }
    // Reached only through a break. For example, if every view except sets3 is present, id still
    // holds R.id.sets3 and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
