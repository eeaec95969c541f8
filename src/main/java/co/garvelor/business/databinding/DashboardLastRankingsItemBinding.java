/*
 * Gives typed access to the three child views of dashboard_last_rankings_item: two text fields and
 * an image. inflate builds the tree and defers to bind, which finds comment, rank_image and
 * user_name in that order. bind throws a NullPointerException naming the first one missing.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class DashboardLastRankingsItemBinding implements ViewBinding {
  /**
   * Root of the item, handed out by getRoot; it must be a LinearLayout for bind's cast to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView comment;

  @NonNull
  public final AppCompatImageView rankImage;

  @NonNull
  public final MyTextView userName;

  private DashboardLastRankingsItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView comment, @NonNull AppCompatImageView rankImage,
      @NonNull MyTextView userName) {
    this.rootView = rootView;
    this.comment = comment;
    this.rankImage = rankImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardLastRankingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardLastRankingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that the call returns this layout's root, not the
    // parent; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.dashboard_last_rankings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardLastRankingsItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup returned null. The return at its end is reached
    // only when all three views were found.
    missingId: {
      id = R.id.comment;
      MyTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // If comment was found but rank_image was not, id now holds R.id.rank_image, and that is the
      // name reported.
      id = R.id.rank_image;
      AppCompatImageView rankImage = ViewBindings.findChildViewById(rootView, id);
      if (rankImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      MyTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new DashboardLastRankingsItemBinding((LinearLayout) rootView, comment, rankImage,
          userName);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
