/*
 * Binds an article item layout with a LinearLayout root, exposing one RoundRectCornerImageView and
 * three MyTextView children as final fields. inflate inflates the layout, optionally adds it to a
 * parent, then delegates to bind. bind resolves the four children in order, and either constructs
 * the binding or throws a NullPointerException naming the first absent id.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class RecentArticleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectCornerImageView articleIv;

  @NonNull
  public final MyTextView contentTv;

  @NonNull
  public final MyTextView dateTv;

  @NonNull
  public final MyTextView titleTv;

  /**
   * Reached only from bind, after all four views were found, so no field is ever null.
   */
  private RecentArticleItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectCornerImageView articleIv, @NonNull MyTextView contentTv,
      @NonNull MyTextView dateTv, @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.articleIv = articleIv;
    this.contentTv = contentTv;
    this.dateTv = dateTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the item's root view, not the parent.
    View root = inflater.inflate(2131559138, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentArticleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The code after this block runs only when some lookup breaks out; success returns inside it.
    missingId: {
      id = R.id.article_iv;
      // The image view is looked up first, so if it is missing its id is the one reported, even if
      // the text views are missing too.
      RoundRectCornerImageView articleIv = ViewBindings.findChildViewById(rootView, id);
      if (articleIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      MyTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      MyTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // bind throws ClassCastException here if the root view is not a LinearLayout.
      return new RecentArticleItemBinding((LinearLayout) rootView, articleIv, contentTv, dateTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
