/*
 * Binds the map-prices activity layout, whose root is a LinearLayout, to an object exposing 25
 * named child views. The inflate overloads build the view tree and delegate to bind. bind looks up
 * each child in a fixed order, and the first lookup that returns null ends the search with a
 * NullPointerException naming that id. Only when all 25 are found is the root cast and the
 * constructor called. Instances hold references only and do no work of their own, so callers read
 * the fields after inflate or bind returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;
import co.garvelor.business.ui.customViews.CustomMapView;

import com.airbnb.lottie.LottieAnimationView;

public final class PeMapPricesActivityBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it, and it is never one of the views found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView addressTv;

  @NonNull
  public final ImageView closeMapSearchIv;

  @NonNull
  public final ImageView closeTypeIv;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView getLocationIv;

  @NonNull
  public final MyTextView knowMore;

  @NonNull
  public final MyTextView later;

  @NonNull
  public final LottieAnimationView loadingStatement;

  @NonNull
  public final LinearLayout mapSearchLayout;

  @NonNull
  public final MyTextView mapTitle;

  @NonNull
  public final LinearLayout mapTypeLayout;

  @NonNull
  public final MyTextView mapTypeTv;

  @NonNull
  public final CustomMapView mapView;

  @NonNull
  public final MyTextView next;

  @NonNull
  public final FrameLayout nextFrameLayout;

  @NonNull
  public final RoundRectCornerImageView openMapSearch;

  @NonNull
  public final ImageView openTypeIv;

  /**
   * A FrameLayout found by id below the root; despite its name, it is a different object from
   * rootView.
   */
  @NonNull
  public final FrameLayout rootFrameLayout;

  @NonNull
  public final MyTextView satTypeTv;

  @NonNull
  public final MyTextView saveBtnTv;

  @NonNull
  public final MyEditText searchEt;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyTextView title1;

  @NonNull
  public final MyTextView title2;

  /**
   * Private, so only bind can build one, after it has checked each of the 25 lookups for null; the
   * constructor itself only copies references.
   */
  private PeMapPricesActivityBinding(@NonNull LinearLayout rootView, @NonNull MyTextView addressTv,
      @NonNull ImageView closeMapSearchIv, @NonNull ImageView closeTypeIv,
      @NonNull LinearLayout footerLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView getLocationIv, @NonNull MyTextView knowMore, @NonNull MyTextView later,
      @NonNull LottieAnimationView loadingStatement, @NonNull LinearLayout mapSearchLayout,
      @NonNull MyTextView mapTitle, @NonNull LinearLayout mapTypeLayout,
      @NonNull MyTextView mapTypeTv, @NonNull CustomMapView mapView, @NonNull MyTextView next,
      @NonNull FrameLayout nextFrameLayout, @NonNull RoundRectCornerImageView openMapSearch,
      @NonNull ImageView openTypeIv, @NonNull FrameLayout rootFrameLayout,
      @NonNull MyTextView satTypeTv, @NonNull MyTextView saveBtnTv, @NonNull MyEditText searchEt,
      @NonNull MyTextView title, @NonNull MyTextView title1, @NonNull MyTextView title2) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.closeMapSearchIv = closeMapSearchIv;
    this.closeTypeIv = closeTypeIv;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.getLocationIv = getLocationIv;
    this.knowMore = knowMore;
    this.later = later;
    this.loadingStatement = loadingStatement;
    this.mapSearchLayout = mapSearchLayout;
    this.mapTitle = mapTitle;
    this.mapTypeLayout = mapTypeLayout;
    this.mapTypeTv = mapTypeTv;
    this.mapView = mapView;
    this.next = next;
    this.nextFrameLayout = nextFrameLayout;
    this.openMapSearch = openMapSearch;
    this.openTypeIv = openTypeIv;
    this.rootFrameLayout = rootFrameLayout;
    this.satTypeTv = satTypeTv;
    this.saveBtnTv = saveBtnTv;
    this.searchEt = searchEt;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeMapPricesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeMapPricesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply; attaching is done by the explicit
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.pe_map_prices_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeMapPricesActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block to the code after it, with id still set
    // to the failed lookup; the success path returns from inside the block, so the throw runs only
    // on failure.
    missingId: {
      id = R.id.addressTv;
      // findChildViewById returns a generic type, so the assignment casts; a view with this id but
      // of another class throws ClassCastException rather than the missing-view error.
      MyTextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.closeMapSearchIv;
      ImageView closeMapSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (closeMapSearchIv == null) {
        break missingId;
      }

      id = R.id.closeTypeIv;
      ImageView closeTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeTypeIv == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.getLocationIv;
      ImageView getLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (getLocationIv == null) {
        break missingId;
      }

      id = R.id.knowMore;
      MyTextView knowMore = ViewBindings.findChildViewById(rootView, id);
      if (knowMore == null) {
        break missingId;
      }

      id = R.id.later;
      MyTextView later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.loadingStatement;
      LottieAnimationView loadingStatement = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatement == null) {
        break missingId;
      }

      id = R.id.mapSearchLayout;
      LinearLayout mapSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchLayout == null) {
        break missingId;
      }

      id = R.id.mapTitle;
      MyTextView mapTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapTitle == null) {
        break missingId;
      }

      id = R.id.mapTypeLayout;
      LinearLayout mapTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeLayout == null) {
        break missingId;
      }

      id = R.id.mapTypeTv;
      MyTextView mapTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeTv == null) {
        break missingId;
      }

      // Lookups run in declaration order, so with several views absent only the first is reported;
      // if both mapView and title2 were missing, the message would name mapView and title2 would
      // never be checked.
      id = R.id.mapView;
      CustomMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.next;
      MyTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextFrameLayout;
      FrameLayout nextFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextFrameLayout == null) {
        break missingId;
      }

      id = R.id.openMapSearch;
      RoundRectCornerImageView openMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (openMapSearch == null) {
        break missingId;
      }

      id = R.id.openTypeIv;
      ImageView openTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (openTypeIv == null) {
        break missingId;
      }

      id = R.id.rootFrameLayout;
      FrameLayout rootFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootFrameLayout == null) {
        break missingId;
      }

      id = R.id.satTypeTv;
      MyTextView satTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (satTypeTv == null) {
        break missingId;
      }

      id = R.id.saveBtnTv;
      MyTextView saveBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnTv == null) {
        break missingId;
      }

      id = R.id.searchEt;
      MyEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      MyTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor below means none of the 25 returned
      // null.
      id = R.id.title2;
      MyTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup, so a root of another
      // type fails with ClassCastException only once all children were found.
      return new PeMapPricesActivityBinding((LinearLayout) rootView, addressTv, closeMapSearchIv,
          closeTypeIv, footerLayout, frameLayout, getLocationIv, knowMore, later, loadingStatement,
          mapSearchLayout, mapTitle, mapTypeLayout, mapTypeTv, mapView, next, nextFrameLayout,
          openMapSearch, openTypeIv, rootFrameLayout, satTypeTv, saveBtnTv, searchEt, title, title1,
          title2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message, and the NullPointerException propagates to
    // whichever inflate or bind call started this.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
