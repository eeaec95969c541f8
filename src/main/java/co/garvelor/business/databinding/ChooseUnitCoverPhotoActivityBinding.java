/*
 * Binds the choose_unit_cover_photo_activity layout to typed fields: a LinearLayout root and ten
 * child views found by id. Callers get an instance from inflate, which builds the view tree and
 * passes it to bind, or from bind on a tree that is already inflated. bind looks up each view
 * once, in a fixed order. The fields are then final and non-null for the life of the binding, and
 * any absent id stops construction with an exception that names it.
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

import com.airbnb.lottie.LottieAnimationView;

public final class ChooseUnitCoverPhotoActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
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
  public final AppCompatImageView imgClose;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final RecyclerView recyclerViewPhotos;

  @NonNull
  public final MyTextView saveBtnTv;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Private, so an instance exists only after bind has found every one of the ten views.
   */
  private ChooseUnitCoverPhotoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView bodyText, @NonNull MyTextView cancelBtnTv, @NonNull MyTextView chaletTitle,
      @NonNull LinearLayout footer, @NonNull AppCompatImageView imgClose,
      @NonNull LottieAnimationView loadingMainPage, @NonNull RecyclerView recyclerViewPhotos,
      @NonNull MyTextView saveBtnTv, @NonNull MyTextView title,
      @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.cancelBtnTv = cancelBtnTv;
    this.chaletTitle = chaletTitle;
    this.footer = footer;
    this.imgClose = imgClose;
    this.loadingMainPage = loadingMainPage;
    this.recyclerViewPhotos = recyclerViewPhotos;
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
  public static ChooseUnitCoverPhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseUnitCoverPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater returns the parent instead
    // of the layout's root, and bind needs the layout root. A non-null parent is still used to
    // generate layout params for the root.
    View root = inflater.inflate(R.layout.choose_unit_cover_photo_activity, parent, false);
    // Attachment is done by hand after inflation, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseUnitCoverPhotoActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the error path. The return inside the block runs only when all ten
    // lookups succeed.
    missingId: {
      id = R.id.bodyText;
      MyTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.cancelBtnTv;
      MyTextView cancelBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnTv == null) {
        break missingId;
      }

      id = R.id.chaletTitle;
      MyTextView chaletTitle = ViewBindings.findChildViewById(rootView, id);
      if (chaletTitle == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhotos;
      RecyclerView recyclerViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhotos == null) {
        break missingId;
      }

      id = R.id.saveBtnTv;
      MyTextView saveBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnTv == null) {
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

      // The cast assumes the layout's root element is a LinearLayout. A different root type fails
      // here with ClassCastException, not with the missing-view message.
      return new ChooseUnitCoverPhotoActivityBinding((LinearLayout) rootView, bodyText, cancelBtnTv,
          chaletTitle, footer, imgClose, loadingMainPage, recyclerViewPhotos, saveBtnTv, title,
          topFrameLayout);
    }
    // This line is reached only through a break, so id holds the first id, in lookup order, that
    // was not found. For example, if footer is absent, bodyText through chaletTitle were found,
    // and the message gives footer's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
