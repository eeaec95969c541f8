/*
 * Binds the views of the change_wc_unit layout: a close image, an error text, a LinearLayout
 * section, a RecyclerView and a NestedScrollView, a CustomEditText, a loading animation and an
 * included bottom bar. Both inflate overloads end in bind, which checks each required child in a
 * fixed order and throws NullPointerException naming the first absent id. The root FrameLayout is
 * exposed both through getRoot() and as designBottomSheet. This class only stores references and
 * sets no adapters or listeners.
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
import co.garvelor.business.ui.customViews.CustomEditText;

import com.airbnb.lottie.LottieAnimationView;

public final class ChangeWcUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  /**
   * Nested binding wrapping the included bottom bar's own child views.
   */
  @NonNull
  public final BottomBarWithNormalButtonNoAnimBinding bottomBar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final MyTextView errWc;

  @NonNull
  public final LinearLayout expand2;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  /**
   * Found under the root; bind attaches no adapter or layout manager, so items appear only after
   * the caller sets both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomEditText sets1;

  /**
   * Private; bind is the only way in, and it passes only non-null views of the declared types.
   */
  private ChangeWcUnitBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull BottomBarWithNormalButtonNoAnimBinding bottomBar, @NonNull ImageView close,
      @NonNull FrameLayout designBottomSheet, @NonNull MyTextView errWc,
      @NonNull LinearLayout expand2, @NonNull LottieAnimationView loadingMainPage,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull CustomEditText sets1) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.bottomBar = bottomBar;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.errWc = errWc;
    this.expand2 = expand2;
    this.loadingMainPage = loadingMainPage;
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
  public static ChangeWcUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeWcUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when asked, which then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.change_wc_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeWcUnitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookup order matters only for the error: the first id in this sequence that is absent is the
    // one reported. For example, a layout missing both err_wc and sets1 reports err_wc.
    missingId: {
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Built only after bottom_bar was found, so the nested bind never receives null.
      BottomBarWithNormalButtonNoAnimBinding bottomBar_binding = BottomBarWithNormalButtonNoAnimBinding.bind(bottomBar);

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is cast, not searched for, so there is no null check; a non-FrameLayout root
      // throws ClassCastException here.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.err_wc;
      MyTextView errWc = ViewBindings.findChildViewById(rootView, id);
      if (errWc == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sets1;
      CustomEditText sets1 = ViewBindings.findChildViewById(rootView, id);
      if (sets1 == null) {
        break missingId;
      }

      // All eleven references are now non-null, matching the @NonNull fields.
      return new ChangeWcUnitBinding((FrameLayout) rootView, RmSheet, bottomBar_binding, close,
          designBottomSheet, errWc, expand2, loadingMainPage, recyclerView, scrollView, sets1);
    }
    // Resolves the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
