/*
 * Wraps an inflated photo-review page layout in an object whose final fields give typed access to
 * its header, tabs, two lists, loading animation, empty-state frame and footer views. Callers
 * either inflate the layout through one of the inflate overloads or pass an already inflated view
 * to bind, and both routes finish in bind. bind looks up each child by id in a fixed order and
 * only calls the private constructor once every lookup has succeeded, so a built instance never
 * holds a null field.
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

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the view references stay fixed for the life of the object.
 */
public final class ActivityPePhotosPageStateBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed through getRoot rather than as a
   * public field like the children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final MyTextView checkInTv;

  @NonNull
  public final View checkInView;

  @NonNull
  public final MyTextView createInTv;

  @NonNull
  public final View createInView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final FrameLayout noAcceptedItems;

  @NonNull
  public final MyTextView pageTitle;

  @NonNull
  public final RecyclerView recyclerViewAcceptedSections;

  @NonNull
  public final RecyclerView recyclerViewEditingSections;

  @NonNull
  public final MyTextView sendPhotosForRevisionButton;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final MyTextView totalNeededPhotos;

  /**
   * Only stores the references that bind has already checked for null; it does no lookups or
   * validation of its own.
   */
  private ActivityPePhotosPageStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allLayout, @NonNull MyTextView checkInTv, @NonNull View checkInView,
      @NonNull MyTextView createInTv, @NonNull View createInView,
      @NonNull LinearLayout footerLayout, @NonNull FrameLayout frameLayout,
      @NonNull LottieAnimationView loadingMainPage, @NonNull FrameLayout noAcceptedItems,
      @NonNull MyTextView pageTitle, @NonNull RecyclerView recyclerViewAcceptedSections,
      @NonNull RecyclerView recyclerViewEditingSections,
      @NonNull MyTextView sendPhotosForRevisionButton, @NonNull LinearLayout tabs,
      @NonNull MyTextView totalNeededPhotos) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.checkInTv = checkInTv;
    this.checkInView = checkInView;
    this.createInTv = createInTv;
    this.createInView = createInView;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.loadingMainPage = loadingMainPage;
    this.noAcceptedItems = noAcceptedItems;
    this.pageTitle = pageTitle;
    this.recyclerViewAcceptedSections = recyclerViewAcceptedSections;
    this.recyclerViewEditingSections = recyclerViewEditingSections;
    this.sendPhotosForRevisionButton = sendPhotosForRevisionButton;
    this.tabs = tabs;
    this.totalNeededPhotos = totalNeededPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Handy when the caller will place the root view itself, for example by passing it to
   * setContentView.
   */
  @NonNull
  public static ActivityPePhotosPageStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, so those attributes do not take effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPePhotosPageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, even when the caller asks to attach it, so that
    // the root View itself is returned and not the parent.
    View root = inflater.inflate(R.layout.activity_pe_photos_page_state, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, whether it was inflated here or
   * obtained elsewhere, and fails fast instead of returning a partly filled binding.
   */
  @NonNull
  public static ActivityPePhotosPageStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break from this labeled block skips the return at its end and falls through to the error
    // path, so reaching the return proves that all fifteen lookups succeeded. For example, if
    // check_in_tv is absent, id still holds R.id.check_in_tv at the break, and that resource is
    // the one named in the exception.
    missingId: {
      id = R.id.allLayout;
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.check_in_tv;
      MyTextView checkInTv = ViewBindings.findChildViewById(rootView, id);
      if (checkInTv == null) {
        break missingId;
      }

      id = R.id.check_in_view;
      View checkInView = ViewBindings.findChildViewById(rootView, id);
      if (checkInView == null) {
        break missingId;
      }

      id = R.id.create_in_tv;
      MyTextView createInTv = ViewBindings.findChildViewById(rootView, id);
      if (createInTv == null) {
        break missingId;
      }

      id = R.id.create_in_view;
      View createInView = ViewBindings.findChildViewById(rootView, id);
      if (createInView == null) {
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

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.no_accepted_items;
      FrameLayout noAcceptedItems = ViewBindings.findChildViewById(rootView, id);
      if (noAcceptedItems == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      MyTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView_accepted_sections;
      RecyclerView recyclerViewAcceptedSections = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAcceptedSections == null) {
        break missingId;
      }

      id = R.id.recyclerView_editing_sections;
      RecyclerView recyclerViewEditingSections = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEditingSections == null) {
        break missingId;
      }

      id = R.id.send_photos_for_revision_button;
      MyTextView sendPhotosForRevisionButton = ViewBindings.findChildViewById(rootView, id);
      if (sendPhotosForRevisionButton == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.total_needed_photos;
      MyTextView totalNeededPhotos = ViewBindings.findChildViewById(rootView, id);
      if (totalNeededPhotos == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout, and a root of any other
      // type fails here with a ClassCastException.
      return new ActivityPePhotosPageStateBinding((LinearLayout) rootView, allLayout, checkInTv,
          checkInView, createInTv, createInView, footerLayout, frameLayout, loadingMainPage,
          noAcceptedItems, pageTitle, recyclerViewAcceptedSections, recyclerViewEditingSections,
          sendPhotosForRevisionButton, tabs, totalNeededPhotos);
    }
    // Converts the numeric id recorded before the failed lookup into its resource name, so the
    // message names a readable view id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a layout that has dropped or renamed a required view
    // fails as soon as it is bound rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
