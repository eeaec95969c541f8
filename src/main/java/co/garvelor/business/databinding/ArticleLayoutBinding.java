/*
 * Exposes the article_layout views, a LinearLayout root and three MyTextView children, as final
 * typed fields. Either inflate overload creates the tree and calls bind. bind searches beneath the
 * root for the date, description and title ids in that order. The object is built only if all
 * three exist; the first missing id ends the walk with a NullPointerException.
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

public final class ArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView latestArticleDate;

  @NonNull
  public final MyTextView latestArticleDescription;

  @NonNull
  public final MyTextView latestArticleTitle;

  private ArticleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView latestArticleDate, @NonNull MyTextView latestArticleDescription,
      @NonNull MyTextView latestArticleTitle) {
    this.rootView = rootView;
    this.latestArticleDate = latestArticleDate;
    this.latestArticleDescription = latestArticleDescription;
    this.latestArticleTitle = latestArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root carries no layout parameters
    // from a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.latest_article_date;
      MyTextView latestArticleDate = ViewBindings.findChildViewById(rootView, R.id.latest_article_date);
      if (latestArticleDate == null) {
        break missingId;
      }

      id = R.id.latest_article_description;
      MyTextView latestArticleDescription = ViewBindings.findChildViewById(rootView, R.id.latest_article_description);
      if (latestArticleDescription == null) {
        break missingId;
      }

      id = R.id.latest_article_title;
      MyTextView latestArticleTitle = ViewBindings.findChildViewById(rootView, R.id.latest_article_title);
      if (latestArticleTitle == null) {
        break missingId;
      }

      // Only a full set of three views gets here. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ArticleLayoutBinding((LinearLayout) rootView, latestArticleDate,
          latestArticleDescription, latestArticleTitle);
    }
    // If both date and title are absent, the date is reported, since it is looked up first and its
    // failure skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    // For an absent title the message ends in a name such as
    // "co.garvelor.business:id/latest_article_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
