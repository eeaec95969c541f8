/*
 * Holds typed references to the views of the chalet_list layout. That layout combines a
 * RecyclerView, two frames, a close image, an animation view, and an included layout that gets its
 * own nested binding. The inflate overloads create the tree and pass its root to bind. bind looks
 * up the children in a fixed order and builds the nested binding before going on. The first child
 * not found becomes a NullPointerException that names its resource.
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

import com.airbnb.lottie.LottieAnimationView;

public final class ChaletListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chaletRecycler;

  @NonNull
  public final FrameLayout fragmentBottomBar;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  /**
   * Unlike the other fields, this one is a binding rather than a view. The included layout's
   * children are reached through it, and its getRoot() gives the view that carries the
   * no_building_message id.
   */
  @NonNull
  public final NoDataPeLayoutBinding noBuildingMessage;

  @NonNull
  public final FrameLayout topFrameLayout;

  private ChaletListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chaletRecycler, @NonNull FrameLayout fragmentBottomBar,
      @NonNull AppCompatImageView imgClose, @NonNull LottieAnimationView loadingMainPage,
      @NonNull NoDataPeLayoutBinding noBuildingMessage, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.chaletRecycler = chaletRecycler;
    this.fragmentBottomBar = fragmentBottomBar;
    this.imgClose = imgClose;
    this.loadingMainPage = loadingMainPage;
    this.noBuildingMessage = noBuildingMessage;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChaletListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChaletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.chalet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChaletListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chalet_recycler;
      RecyclerView chaletRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chaletRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_bottom_bar;
      FrameLayout fragmentBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBottomBar == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.loading_main_page;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.no_building_message;
      // The included layout is first found as a plain View, since only its id in this layout is
      // checked here; its inner views are handled by the nested bind call below.
      View noBuildingMessage = ViewBindings.findChildViewById(rootView, id);
      if (noBuildingMessage == null) {
        break missingId;
      }
      // NoDataPeLayoutBinding.bind runs before top_frame_layout is searched, so any exception it
      // throws ends this method before that last lookup.
      NoDataPeLayoutBinding binding__noBuildingMessage = NoDataPeLayoutBinding.bind(noBuildingMessage);

      // id is reassigned only now, so if the nested bind above throws, id is never used to build
      // this method's message.
      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout. The nested
      // binding, not the raw included view, is what gets stored.
      return new ChaletListBinding((ConstraintLayout) rootView, chaletRecycler, fragmentBottomBar,
          imgClose, loadingMainPage, binding__noBuildingMessage, topFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
