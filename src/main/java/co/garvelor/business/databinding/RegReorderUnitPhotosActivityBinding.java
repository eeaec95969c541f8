/*
 * Wraps the inflated reg_reorder_unit_photos_activity layout in typed references to seven of its
 * views plus its LinearLayout root. inflate builds the view tree and hands it to bind. bind can
 * also be called on a tree the caller already has. bind resolves every id before the private
 * constructor runs, so a binding exists only once all seven views are found. Every field is final
 * and set once, so the references never change after bind returns.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;

public final class RegReorderUnitPhotosActivityBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as LinearLayout rather than as a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView bodyText;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameList;

  @NonNull
  public final DragDropSwipeRecyclerView list;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final MyTextView saveBtnTv;

  private RegReorderUnitPhotosActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView bodyText, @NonNull LinearLayout footer,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameList,
      @NonNull DragDropSwipeRecyclerView list, @NonNull LottieAnimationView loadingMainPage,
      @NonNull MyTextView saveBtnTv) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.footer = footer;
    this.frameLayout = frameLayout;
    this.frameList = frameList;
    this.list = list;
    this.loadingMainPage = loadingMainPage;
    this.saveBtnTv = saveBtnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegReorderUnitPhotosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegReorderUnitPhotosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reg_reorder_unit_photos_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegReorderUnitPhotosActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the first view that
    // was not found. For example, if body_text is found but footer is not, the loop stops at
    // footer and the exception names footer.
    missingId: {
      id = R.id.body_text;
      MyTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frame_list;
      FrameLayout frameList = ViewBindings.findChildViewById(rootView, id);
      if (frameList == null) {
        break missingId;
      }

      id = R.id.list;
      // The target type is inferred from the assignment, so a view with this id of some other
      // class throws ClassCastException here rather than yielding null.
      DragDropSwipeRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_main_page;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.save_btn_tv;
      MyTextView saveBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnTv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other class throws
      // ClassCastException.
      return new RegReorderUnitPhotosActivityBinding((LinearLayout) rootView, bodyText, footer,
          frameLayout, frameList, list, loadingMainPage, saveBtnTv);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
