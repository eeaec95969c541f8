/*
 * Binds layout activity_article: nine views below a LinearLayout root, among them a WebView, a
 * NestedScrollView and a Lottie animation view. inflate builds the tree from the layout,
 * optionally adds it to a parent and passes the root to bind. bind searches the ids in a fixed
 * order and returns a binding only when every view is present. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundRectCornerImageView, so the layout must use that class under this id or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RoundRectCornerImageView articleIv;

  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final MyTextView dateTv;

  @NonNull
  public final LinearLayout hiddenAtSuspension;

  /**
   * Uses AppCompatImageView, unlike articleIv, so the lookup in bind must keep this exact type.
   */
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final MyTextView subTitleTv;

  @NonNull
  public final MyTextView titleTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so all stored views are non-null.
   * dateTv, subTitleTv and titleTv share one type, so their argument order matters.
   */
  private ActivityArticleBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectCornerImageView articleIv, @NonNull WebView contentWebView,
      @NonNull MyTextView dateTv, @NonNull LinearLayout hiddenAtSuspension,
      @NonNull AppCompatImageView imgClose, @NonNull LottieAnimationView loading,
      @NonNull NestedScrollView mainScroll, @NonNull MyTextView subTitleTv,
      @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.articleIv = articleIv;
    this.contentWebView = contentWebView;
    this.dateTv = dateTv;
    this.hiddenAtSuspension = hiddenAtSuspension;
    this.imgClose = imgClose;
    this.loading = loading;
    this.mainScroll = mainScroll;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller places the returned root, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes the LayoutParams, and the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    // When this is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.articleIv;
      // The first lookup in the order; if this id is missing, the error names articleIv even when
      // later views are missing too.
      RoundRectCornerImageView articleIv = ViewBindings.findChildViewById(rootView, id);
      if (articleIv == null) {
        break missingId;
      }

      id = R.id.contentWebView;
      WebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.dateTv;
      MyTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.hiddenAtSuspension;
      LinearLayout hiddenAtSuspension = ViewBindings.findChildViewById(rootView, id);
      if (hiddenAtSuspension == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      MyTextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      // The last lookup; reaching the return below means all nine views were found.
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only at this point, so a root of another class is
      // reported as ClassCastException after all lookups pass.
      return new ActivityArticleBinding((LinearLayout) rootView, articleIv, contentWebView, dateTv,
          hiddenAtSuspension, imgClose, loading, mainScroll, subTitleTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only through the break path above; the message ends with the resource name of the id
    // held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
