/*
 * Gives typed, null-checked access to the views of the activity_chat_list layout. inflate builds
 * the view tree from that layout and passes its root to bind, which finds each of the 22 required
 * child views by id and, only when all are present, hands them with the root to the private
 * constructor. A caller can also skip inflation and call bind on a tree it already holds, provided
 * the root is a CoordinatorLayout containing every id. The object keeps no state beyond these
 * final view references, so it stays usable for as long as that view tree does.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every public field is final and set exactly once from bind, so all of them point into the same
 * tree whose root getRoot returns, and none is null after construction.
 */
public final class ActivityChatListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CardView cardViewHeaderBackground;

  @NonNull
  public final AppCompatImageView circularImageViewGarvelorSupport;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageViewGarvelorSupportOnlineStatus;

  @NonNull
  public final ImageView imageViewHeaderBackArrow;

  @NonNull
  public final ImageView imageViewHeaderMore;

  @NonNull
  public final ImageView ivCloseSearch;

  @NonNull
  public final ImageView ivSearchBackArrow;

  @NonNull
  public final LinearLayout layoutEmptyChatList;

  @NonNull
  public final ConstraintLayout layoutGarvelorSupport;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutTopViews;

  /**
   * The field name matches the id R.id.loadingAnimaion spelling for spelling, so a rename has to
   * change the layout id and this field together.
   */
  @NonNull
  public final LottieAnimationView loadingAnimaion;

  @NonNull
  public final RecyclerView recyclerViewChatList;

  @NonNull
  public final RecyclerView rvChatsFilter;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final AppCompatTextView subtitleTv;

  @NonNull
  public final AppCompatTextView textViewGarvelorSupportDescription;

  @NonNull
  public final AppCompatTextView textViewGarvelorSupportTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which null-checks every argument
   * first; several parameters share the ImageView type, so swapping two in bind's call would
   * compile yet wire the wrong views.
   */
  private ActivityChatListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CardView cardViewHeaderBackground,
      @NonNull AppCompatImageView circularImageViewGarvelorSupport,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull EditText etSearch,
      @NonNull ImageView imageViewGarvelorSupportOnlineStatus,
      @NonNull ImageView imageViewHeaderBackArrow, @NonNull ImageView imageViewHeaderMore,
      @NonNull ImageView ivCloseSearch, @NonNull ImageView ivSearchBackArrow,
      @NonNull LinearLayout layoutEmptyChatList, @NonNull ConstraintLayout layoutGarvelorSupport,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout layoutTopViews,
      @NonNull LottieAnimationView loadingAnimaion, @NonNull RecyclerView recyclerViewChatList,
      @NonNull RecyclerView rvChatsFilter, @NonNull ImageView searchIcon,
      @NonNull AppCompatTextView subtitleTv,
      @NonNull AppCompatTextView textViewGarvelorSupportDescription,
      @NonNull AppCompatTextView textViewGarvelorSupportTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.cardViewHeaderBackground = cardViewHeaderBackground;
    this.circularImageViewGarvelorSupport = circularImageViewGarvelorSupport;
    this.collapsingToolbar = collapsingToolbar;
    this.etSearch = etSearch;
    this.imageViewGarvelorSupportOnlineStatus = imageViewGarvelorSupportOnlineStatus;
    this.imageViewHeaderBackArrow = imageViewHeaderBackArrow;
    this.imageViewHeaderMore = imageViewHeaderMore;
    this.ivCloseSearch = ivCloseSearch;
    this.ivSearchBackArrow = ivSearchBackArrow;
    this.layoutEmptyChatList = layoutEmptyChatList;
    this.layoutGarvelorSupport = layoutGarvelorSupport;
    this.layoutSearch = layoutSearch;
    this.layoutTopViews = layoutTopViews;
    this.loadingAnimaion = loadingAnimaion;
    this.recyclerViewChatList = recyclerViewChatList;
    this.rvChatsFilter = rvChatsFilter;
    this.searchIcon = searchIcon;
    this.subtitleTv = subtitleTv;
    this.textViewGarvelorSupportDescription = textViewGarvelorSupportDescription;
    this.textViewGarvelorSupportTitle = textViewGarvelorSupportTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams;
    // use the three-argument form when the view will sit inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater create LayoutParams suited to
    // parent while still returning the inflated root instead of parent, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_chat_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree: rootView must be the layout's CoordinatorLayout root, or
   * the cast at the end throws ClassCastException, and every id below must exist among its
   * descendants.
   */
  @NonNull
  public static ActivityChatListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw with id still holding the lookup that failed. Lookups run in a fixed order, so
    // only the first missing view is reported: if both etSearch and toolbar are absent, the
    // sequence stops at etSearch and the message names etSearch's resource, not toolbar's.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById returns null when no descendant of rootView has this id; its result is
      // cast to the declared type, so an id on a different view class fails with
      // ClassCastException instead of reaching the null check.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.card_view_header_background;
      CardView cardViewHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHeaderBackground == null) {
        break missingId;
      }

      id = R.id.circular_image_view_garvelor_support;
      AppCompatImageView circularImageViewGarvelorSupport = ViewBindings.findChildViewById(rootView, id);
      if (circularImageViewGarvelorSupport == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.image_view_garvelor_support_online_status;
      ImageView imageViewGarvelorSupportOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGarvelorSupportOnlineStatus == null) {
        break missingId;
      }

      id = R.id.image_view_header_back_arrow;
      ImageView imageViewHeaderBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeaderBackArrow == null) {
        break missingId;
      }

      id = R.id.image_view_header_more;
      ImageView imageViewHeaderMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeaderMore == null) {
        break missingId;
      }

      id = R.id.ivCloseSearch;
      ImageView ivCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchBackArrow;
      ImageView ivSearchBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBackArrow == null) {
        break missingId;
      }

      id = R.id.layoutEmptyChatList;
      LinearLayout layoutEmptyChatList = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyChatList == null) {
        break missingId;
      }

      id = R.id.layout_garvelor_support;
      ConstraintLayout layoutGarvelorSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutGarvelorSupport == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_top_views;
      LinearLayout layoutTopViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopViews == null) {
        break missingId;
      }

      id = R.id.loadingAnimaion;
      LottieAnimationView loadingAnimaion = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimaion == null) {
        break missingId;
      }

      id = R.id.recycler_view_chat_list;
      RecyclerView recyclerViewChatList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChatList == null) {
        break missingId;
      }

      id = R.id.rvChatsFilter;
      RecyclerView rvChatsFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvChatsFilter == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      AppCompatTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.text_view_garvelor_support_description;
      AppCompatTextView textViewGarvelorSupportDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewGarvelorSupportDescription == null) {
        break missingId;
      }

      id = R.id.text_view_garvelor_support_title;
      AppCompatTextView textViewGarvelorSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGarvelorSupportTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded.
      return new ActivityChatListBinding((CoordinatorLayout) rootView, appbarLayout,
          cardViewHeaderBackground, circularImageViewGarvelorSupport, collapsingToolbar, etSearch,
          imageViewGarvelorSupportOnlineStatus, imageViewHeaderBackArrow, imageViewHeaderMore,
          ivCloseSearch, ivSearchBackArrow, layoutEmptyChatList, layoutGarvelorSupport, layoutSearch,
          layoutTopViews, loadingAnimaion, recyclerViewChatList, rvChatsFilter, searchIcon,
          subtitleTv, textViewGarvelorSupportDescription, textViewGarvelorSupportTitle, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException keeps the @NonNull promise on every field: no binding is ever built
    // with a view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
