/*
 * Binds the reorder_unit_photos_activity layout: a LinearLayout root holding header texts, a close
 * icon, a drag-drop-swipe list inside frames, a Lottie loading animation and a footer with save
 * and cancel texts. inflate builds the view tree and hands it to bind. bind resolves each child by
 * id in a fixed order and returns a binding only if all of them are present. The first absent id
 * ends the lookup and is reported by resource name, so one missing view hides any missing ones
 * after it. Callers read the public final fields directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;

public final class ReorderUnitPhotosActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView bodyText;

  @NonNull
  public final MyTextView cancelBtnTv;

  @NonNull
  public final MyTextView chaletTitle;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final FrameLayout frameList;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * A DragDropSwipeRecyclerView from the drag-drop-swipe library; the binding only holds the
   * reference and sets no adapter on it.
   */
  @NonNull
  public final DragDropSwipeRecyclerView list;

  /**
   * A Lottie animation view; the binding neither starts nor stops its animation.
   */
  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final MyTextView saveBtnTv;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Private and called only from bind; most arguments share the MyTextView type, so a swapped
   * argument would still compile and would put the wrong view in a field.
   */
  private ReorderUnitPhotosActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView bodyText, @NonNull MyTextView cancelBtnTv,
      @NonNull MyTextView chaletTitle, @NonNull LinearLayout footer,
      @NonNull FrameLayout frameList, @NonNull AppCompatImageView imgClose,
      @NonNull DragDropSwipeRecyclerView list, @NonNull LottieAnimationView loadingMainPage,
      @NonNull MyTextView saveBtnTv, @NonNull MyTextView title,
      @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.cancelBtnTv = cancelBtnTv;
    this.chaletTitle = chaletTitle;
    this.footer = footer;
    this.frameList = frameList;
    this.imgClose = imgClose;
    this.list = list;
    this.loadingMainPage = loadingMainPage;
    this.saveBtnTv = saveBtnTv;
    this.title = title;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReorderUnitPhotosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view stays detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReorderUnitPhotosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the check below, and a
    // true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.reorder_unit_photos_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReorderUnitPhotosActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A successful run leaves through the return at the end of this block; any break jumps to the
    // error path below, with id still holding the id of the lookup that failed.
    missingId: {
      id = R.id.bodyText;
      MyTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.cancel_btn_tv;
      MyTextView cancelBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnTv == null) {
        break missingId;
      }

      id = R.id.chalet_title;
      MyTextView chaletTitle = ViewBindings.findChildViewById(rootView, id);
      if (chaletTitle == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.frameList;
      FrameLayout frameList = ViewBindings.findChildViewById(rootView, id);
      if (frameList == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.list;
      // Like every field here, its name follows its id exactly, so renaming an id in the layout
      // renames the field that callers use.
      DragDropSwipeRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.save_btn_tv;
      MyTextView saveBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnTv == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and is reached only after all eleven lookups succeed,
      // so a wrong root type shows up as a ClassCastException only when every child exists.
      return new ReorderUnitPhotosActivityBinding((LinearLayout) rootView, bodyText, cancelBtnTv,
          chaletTitle, footer, frameList, imgClose, list, loadingMainPage, saveBtnTv, title,
          topFrameLayout);
    }
    // For example, if save_btn_tv is absent, the first eight lookups succeed, the ninth breaks
    // out, and the message names save_btn_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
