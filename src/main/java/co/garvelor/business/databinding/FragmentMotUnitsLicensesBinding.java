/*
 * Holds typed references to the views of the fragment_mot_units_licenses layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and hand its root to bind. bind
 * finds each of the sixteen child views by ID and passes them, with the cast root, to the private
 * constructor. bind either returns a complete instance or throws, so callers never see a partly
 * filled binding.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.design.components.loader.GarvelorLoader;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class FragmentMotUnitsLicensesBinding implements ViewBinding {
  /**
   * The layout's root view is kept private and exposed only through getRoot, which returns it
   * under the type the ViewBinding contract expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every public field below is set once in the constructor, and only from views that
   * bind has already checked for null, so code holding an instance can use them without null
   * checks.
   */
  @NonNull
  public final ConstraintLayout blogSection;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView imageEvent;

  @NonNull
  public final RecyclerView licensesRecyclerview;

  @NonNull
  public final GarvelorLoader loader;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final MyTextView textBlogHeader;

  @NonNull
  public final MyTextView textHeaderTitle;

  @NonNull
  public final MyTextView textLicensesNotVerified;

  @NonNull
  public final MyTextView textLicensesVerified;

  @NonNull
  public final MyTextView textSubtitle;

  @NonNull
  public final MyTextView textTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewSelectedIndexUnVerified;

  @NonNull
  public final View viewSelectedIndexVerified;

  /**
   * Private, so an instance can only be built through bind, directly or via inflate; the
   * constructor itself performs no checks and relies on bind having validated every argument.
   */
  private FragmentMotUnitsLicensesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blogSection, @NonNull AppCompatImageView closeIV,
      @NonNull FrameLayout header, @NonNull ImageView imageEvent,
      @NonNull RecyclerView licensesRecyclerview, @NonNull GarvelorLoader loader,
      @NonNull NestedScrollView nestedScrollview, @NonNull MyTextView textBlogHeader,
      @NonNull MyTextView textHeaderTitle, @NonNull MyTextView textLicensesNotVerified,
      @NonNull MyTextView textLicensesVerified, @NonNull MyTextView textSubtitle,
      @NonNull MyTextView textTitle, @NonNull View viewDivider,
      @NonNull View viewSelectedIndexUnVerified, @NonNull View viewSelectedIndexVerified) {
    this.rootView = rootView;
    this.blogSection = blogSection;
    this.closeIV = closeIV;
    this.header = header;
    this.imageEvent = imageEvent;
    this.licensesRecyclerview = licensesRecyclerview;
    this.loader = loader;
    this.nestedScrollview = nestedScrollview;
    this.textBlogHeader = textBlogHeader;
    this.textHeaderTitle = textHeaderTitle;
    this.textLicensesNotVerified = textLicensesNotVerified;
    this.textLicensesVerified = textLicensesVerified;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
    this.viewSelectedIndexUnVerified = viewSelectedIndexUnVerified;
    this.viewSelectedIndexVerified = viewSelectedIndexVerified;
  }

  /**
   * Returns the same root that was passed to bind; every child field refers to a view somewhere
   * beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotUnitsLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotUnitsLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot is false so the returned view is the layout root and not the parent, which the
    // ConstraintLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_mot_units_licenses, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply a non-null parent; a null parent makes
      // this call throw NullPointerException before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotUnitsLicensesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // break missingId leaves this block with id still holding the ID just looked up, which lets
    // the code after the block name the view; only a run where every lookup succeeds reaches the
    // return inside.
    missingId: {
      id = R.id.blog_section;
      ConstraintLayout blogSection = ViewBindings.findChildViewById(rootView, id);
      if (blogSection == null) {
        break missingId;
      }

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

      id = R.id.imageEvent;
      ImageView imageEvent = ViewBindings.findChildViewById(rootView, id);
      if (imageEvent == null) {
        break missingId;
      }

      id = R.id.licenses_recyclerview;
      RecyclerView licensesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (licensesRecyclerview == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported. For example, if both loader and text_title are
      // missing, the break happens at loader, the earlier check, and loader is the name in the
      // message.
      id = R.id.loader;
      GarvelorLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.text_blog_header;
      MyTextView textBlogHeader = ViewBindings.findChildViewById(rootView, id);
      if (textBlogHeader == null) {
        break missingId;
      }

      id = R.id.text_header_title;
      MyTextView textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTitle == null) {
        break missingId;
      }

      id = R.id.text_licenses_not_verified;
      MyTextView textLicensesNotVerified = ViewBindings.findChildViewById(rootView, id);
      if (textLicensesNotVerified == null) {
        break missingId;
      }

      id = R.id.text_licenses_verified;
      MyTextView textLicensesVerified = ViewBindings.findChildViewById(rootView, id);
      if (textLicensesVerified == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      MyTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_selected_index_unVerified;
      View viewSelectedIndexUnVerified = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedIndexUnVerified == null) {
        break missingId;
      }

      id = R.id.view_selected_index_verified;
      View viewSelectedIndexVerified = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedIndexVerified == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new FragmentMotUnitsLicensesBinding((ConstraintLayout) rootView, blogSection, closeIV,
          header, imageEvent, licensesRecyclerview, loader, nestedScrollview, textBlogHeader,
          textHeaderTitle, textLicensesNotVerified, textLicensesVerified, textSubtitle, textTitle,
          viewDivider, viewSelectedIndexUnVerified, viewSelectedIndexVerified);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of these IDs therefore fails here at bind time, not later when a
    // field would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
