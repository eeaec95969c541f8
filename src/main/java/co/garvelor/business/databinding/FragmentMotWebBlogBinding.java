/*
 * Holds typed references to the five child views of the fragment_mot_web_blog layout, including a
 * WebView, under a ConstraintLayout root. inflate creates the layout and delegates to bind. bind
 * looks up each child by ID and either builds the instance through the private constructor or
 * throws, naming the first ID it could not find.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.design.components.loader.GarvelorLoader;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class FragmentMotWebBlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final GarvelorLoader loader;

  @NonNull
  public final MyTextView textHeaderTitle;

  /**
   * Like the other fields, this is set only from a non-null lookup in bind; the binding stores the
   * WebView reference but does not configure it or load anything into it.
   */
  @NonNull
  public final WebView webView;

  private FragmentMotWebBlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIV, @NonNull FrameLayout header, @NonNull GarvelorLoader loader,
      @NonNull MyTextView textHeaderTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.header = header;
    this.loader = loader;
    this.textHeaderTitle = textHeaderTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotWebBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotWebBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. Attaching is
    // done separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mot_web_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotWebBlogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Example: if the layout had no web_view, the first four lookups succeed, the break leaves id
    // equal to R.id.web_view, and the exception message names that entry.
    missingId: {
      id = R.id.close_IV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loader;
      GarvelorLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.text_header_title;
      MyTextView textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's ConstraintLayout root; any other root type
      // throws ClassCastException here.
      return new FragmentMotWebBlogBinding((ConstraintLayout) rootView, closeIV, header, loader,
          textHeaderTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
