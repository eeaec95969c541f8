/*
 * Binds the offers_item_new layout, an offer row with a LinearLayout root, and exposes fourteen
 * child views: text fields, a title frame, body and footer layouts, an image, and a MySwitcher
 * toggle. The inflate overloads create the view and pass it to bind. bind resolves every child by
 * id in a fixed sequence and either returns a fully populated instance or throws naming the first
 * id it could not find. Because every field is final and checked before construction, code using
 * the binding can read any field without a null check.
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
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.MySwitcher;

public final class OffersItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final MyTextView deleteTv;

  @NonNull
  public final MyTextView details;

  @NonNull
  public final MyTextView discount;

  @NonNull
  public final MyTextView discountText;

  @NonNull
  public final MyTextView editTv;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final MyTextView from;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final MyTextView statusTextView;

  @NonNull
  public final MySwitcher switcherOffer;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final FrameLayout titleLayoutNew;

  @NonNull
  public final MyTextView unitName;

  private OffersItemNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bodyLayout,
      @NonNull MyTextView deleteTv, @NonNull MyTextView details, @NonNull MyTextView discount,
      @NonNull MyTextView discountText, @NonNull MyTextView editTv,
      @NonNull LinearLayout footerLayout, @NonNull MyTextView from, @NonNull ImageView moreImg,
      @NonNull MyTextView statusTextView, @NonNull MySwitcher switcherOffer,
      @NonNull MyTextView title, @NonNull FrameLayout titleLayoutNew, @NonNull MyTextView unitName) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.deleteTv = deleteTv;
    this.details = details;
    this.discount = discount;
    this.discountText = discountText;
    this.editTv = editTv;
    this.footerLayout = footerLayout;
    this.from = from;
    this.moreImg = moreImg;
    this.statusTextView = statusTextView;
    this.switcherOffer = switcherOffer;
    this.title = title;
    this.titleLayoutNew = titleLayoutNew;
    this.unitName = unitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row view, not parent, so bind receives the
    // layout root. Parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.offers_item_new, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws. The one-argument
    // inflate always passes false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersItemNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id and then breaks on null, so the code after the block
    // always knows which lookup failed. If all of bodyLayout through editTv resolve but
    // footerLayout does not, the block exits with id equal to R.id.footerLayout. The error then
    // names that view and none checked later. Reordering these steps changes which id is reported
    // when several are missing.
    missingId: {
      id = R.id.bodyLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      MyTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.details;
      MyTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.discount;
      MyTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountText;
      MyTextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.editTv;
      MyTextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.from;
      MyTextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.moreImg;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      MyTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // The resource id is switcher_offer while the field is switcherOffer. A search for one
      // spelling will not find the other.
      id = R.id.switcher_offer;
      MySwitcher switcherOffer = ViewBindings.findChildViewById(rootView, id);
      if (switcherOffer == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayoutNew;
      FrameLayout titleLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutNew == null) {
        break missingId;
      }

      id = R.id.unitName;
      MyTextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      // This line is reached only after all fourteen lookups succeed. The cast requires the
      // inflated root to be a LinearLayout, or it throws ClassCastException.
      return new OffersItemNewBinding((LinearLayout) rootView, bodyLayout, deleteTv, details,
          discount, discountText, editTv, footerLayout, from, moreImg, statusTextView, switcherOffer,
          title, titleLayoutNew, unitName);
    }
    // getResourceName turns the stored numeric id into its package:type/entry name. The name is
    // appended to the fixed message, so the exception tells which view id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
