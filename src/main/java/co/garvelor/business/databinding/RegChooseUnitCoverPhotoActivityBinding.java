/*
 * Holds typed references to the six child views of the reg_choose_unit_cover_photo_activity layout
 * and to its LinearLayout root. inflate builds the layout from resources, optionally adds it to a
 * parent, and passes the root to bind. bind looks up each child by id and calls the private
 * constructor only if all six are found; otherwise it throws with the name of the first absent id.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class RegChooseUnitCoverPhotoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView bodyText;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final RecyclerView recyclerViewPhotos;

  @NonNull
  public final MyTextView saveBtnTv;

  private RegChooseUnitCoverPhotoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView bodyText, @NonNull LinearLayout footer, @NonNull FrameLayout frameLayout,
      @NonNull LottieAnimationView loadingMainPage, @NonNull RecyclerView recyclerViewPhotos,
      @NonNull MyTextView saveBtnTv) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.footer = footer;
    this.frameLayout = frameLayout;
    this.loadingMainPage = loadingMainPage;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.saveBtnTv = saveBtnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegChooseUnitCoverPhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegChooseUnitCoverPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.reg_choose_unit_cover_photo_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegChooseUnitCoverPhotoActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks bodyText, footer, frameLayout, loadingMainPage, recyclerViewPhotos and saveBtnTv in
    // that order. If, say, loadingMainPage is absent, id is left at R.id.loadingMainPage, the last
    // two are never searched, and control falls past the block to the throw.
    missingId: {
      id = R.id.bodyText;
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

      // The LinearLayout cast runs only after every lookup has succeeded.
      return new RegChooseUnitCoverPhotoActivityBinding((LinearLayout) rootView, bodyText, footer,
          frameLayout, loadingMainPage, recyclerViewPhotos, saveBtnTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a binding with a null field; a missing view surfaces as this
    // exception, carrying the resource name of id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
