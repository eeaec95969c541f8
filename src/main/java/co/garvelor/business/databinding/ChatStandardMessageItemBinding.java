/*
 * Binds the thirteen child views of layout chat_standard_message_item to typed final fields,
 * including several MyTextView fields and one MySwitcher field. Both inflate overloads create the
 * tree and pass its root to bind. bind searches for each id in a fixed order and builds the holder
 * only when all thirteen are present. Otherwise it throws a NullPointerException naming the first
 * id it could not find. getRoot returns the LinearLayout root so the caller can place it.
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

public final class ChatStandardMessageItemBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addPromoCode;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout chaletsAndUnitsLayout;

  /**
   * bind casts the found view to MyTextView, so a plain TextView under this id throws
   * ClassCastException rather than binding.
   */
  @NonNull
  public final MyTextView chaletsAndUnitsTv;

  @NonNull
  public final LinearLayout coupon1Layout;

  @NonNull
  public final MyTextView couponTextTv;

  @NonNull
  public final MyTextView deleteInstruction;

  @NonNull
  public final MyTextView endDateTv;

  @NonNull
  public final FrameLayout frameSwitcher;

  @NonNull
  public final MyTextView lastSyncTimeTv;

  /**
   * Typed as MySwitcher. bind checks that type when it assigns the found view, not when it
   * searches.
   */
  @NonNull
  public final MySwitcher switcherCoupon;

  @NonNull
  public final MyTextView typeAndValueTv;

  @NonNull
  public final MyTextView usedTimesTv;

  private ChatStandardMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addPromoCode, @NonNull ImageView arrow,
      @NonNull LinearLayout chaletsAndUnitsLayout, @NonNull MyTextView chaletsAndUnitsTv,
      @NonNull LinearLayout coupon1Layout, @NonNull MyTextView couponTextTv,
      @NonNull MyTextView deleteInstruction, @NonNull MyTextView endDateTv,
      @NonNull FrameLayout frameSwitcher, @NonNull MyTextView lastSyncTimeTv,
      @NonNull MySwitcher switcherCoupon, @NonNull MyTextView typeAndValueTv,
      @NonNull MyTextView usedTimesTv) {
    this.rootView = rootView;
    this.addPromoCode = addPromoCode;
    this.arrow = arrow;
    this.chaletsAndUnitsLayout = chaletsAndUnitsLayout;
    this.chaletsAndUnitsTv = chaletsAndUnitsTv;
    this.coupon1Layout = coupon1Layout;
    this.couponTextTv = couponTextTv;
    this.deleteInstruction = deleteInstruction;
    this.endDateTv = endDateTv;
    this.frameSwitcher = frameSwitcher;
    this.lastSyncTimeTv = lastSyncTimeTv;
    this.switcherCoupon = switcherCoupon;
    this.typeAndValueTv = typeAndValueTv;
    this.usedTimesTv = usedTimesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument overload with no parent and attaching disabled.
   */
  @NonNull
  public static ChatStandardMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is done without attaching so that the returned view is the layout root. Attaching is
   * done by addView afterwards and needs a non-null parent.
   */
  @NonNull
  public static ChatStandardMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_standard_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search order matches the field order, from add_promo_code to used_times_tv. For example,
   * if arrow and end_date_tv are both absent, only arrow is reported, and the eleven lookups after
   * it are skipped.
   */
  @NonNull
  public static ChatStandardMessageItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.add_promo_code;
      // The first lookup. If it fails, id already holds R.id.add_promo_code, which becomes the
      // name in the exception.
      FrameLayout addPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (addPromoCode == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.chalets_and_units_layout;
      LinearLayout chaletsAndUnitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (chaletsAndUnitsLayout == null) {
        break missingId;
      }

      id = R.id.chalets_and_units_tv;
      MyTextView chaletsAndUnitsTv = ViewBindings.findChildViewById(rootView, id);
      if (chaletsAndUnitsTv == null) {
        break missingId;
      }

      id = R.id.coupon1_layout;
      LinearLayout coupon1Layout = ViewBindings.findChildViewById(rootView, id);
      if (coupon1Layout == null) {
        break missingId;
      }

      id = R.id.coupon_text_tv;
      MyTextView couponTextTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTextTv == null) {
        break missingId;
      }

      id = R.id.delete_instruction;
      MyTextView deleteInstruction = ViewBindings.findChildViewById(rootView, id);
      if (deleteInstruction == null) {
        break missingId;
      }

      id = R.id.end_date_tv;
      MyTextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.frame_switcher;
      FrameLayout frameSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (frameSwitcher == null) {
        break missingId;
      }

      id = R.id.last_sync_time_tv;
      MyTextView lastSyncTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (lastSyncTimeTv == null) {
        break missingId;
      }

      id = R.id.switcher_coupon;
      MySwitcher switcherCoupon = ViewBindings.findChildViewById(rootView, id);
      if (switcherCoupon == null) {
        break missingId;
      }

      id = R.id.type_and_value_tv;
      MyTextView typeAndValueTv = ViewBindings.findChildViewById(rootView, id);
      if (typeAndValueTv == null) {
        break missingId;
      }

      id = R.id.used_times_tv;
      MyTextView usedTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (usedTimesTv == null) {
        break missingId;
      }

      // Reached only when none of the thirteen lookups broke out, so every argument is non-null.
      // The root cast runs last and can still throw ClassCastException.
      return new ChatStandardMessageItemBinding((LinearLayout) rootView, addPromoCode, arrow,
          chaletsAndUnitsLayout, chaletsAndUnitsTv, coupon1Layout, couponTextTv, deleteInstruction,
          endDateTv, frameSwitcher, lastSyncTimeTv, switcherCoupon, typeAndValueTv, usedTimesTv);
    }
    // id holds the failing id because each break follows directly after its own id is assigned and
    // searched. The message reads "Missing required view with ID: " followed by the resource name
    // in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
