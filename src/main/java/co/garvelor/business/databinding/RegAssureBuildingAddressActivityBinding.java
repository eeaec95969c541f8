/*
 * Exposes the reg_assure_building_address_activity layout as typed fields: the area, city and
 * direction spinner text views, the err text views paired with them, plus category, footer, frame,
 * scroll and next views. Both inflate overloads route through bind, which looks up eleven children
 * in field order. bind throws a NullPointerException naming the first missing ID, and otherwise
 * builds the instance through the private constructor with the root cast to LinearLayout.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class RegAssureBuildingAddressActivityBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind's cast means the layout root must be a LinearLayout or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView areaSpinnerTv;

  @NonNull
  public final MyTextView categoryTv;

  /**
   * Found through R.id.citySpinnerTV, the only camelCase ID among the eleven lookups; the layout
   * must spell the ID exactly that way.
   */
  @NonNull
  public final MyTextView citySpinnerTV;

  @NonNull
  public final MyTextView directionSpinnerTv;

  @NonNull
  public final MyTextView errAreaTv;

  @NonNull
  public final MyTextView errCityTv;

  @NonNull
  public final MyTextView errDirTv;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MyTextView next;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so none of the eleven
   * fields is ever null.
   */
  private RegAssureBuildingAddressActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView areaSpinnerTv, @NonNull MyTextView categoryTv,
      @NonNull MyTextView citySpinnerTV, @NonNull MyTextView directionSpinnerTv,
      @NonNull MyTextView errAreaTv, @NonNull MyTextView errCityTv,
      @NonNull MyTextView errDirTv, @NonNull LinearLayout footerLayout,
      @NonNull FrameLayout frameLayout, @NonNull NestedScrollView nestedScroll,
      @NonNull MyTextView next) {
    this.rootView = rootView;
    this.areaSpinnerTv = areaSpinnerTv;
    this.categoryTv = categoryTv;
    this.citySpinnerTV = citySpinnerTV;
    this.directionSpinnerTv = directionSpinnerTv;
    this.errAreaTv = errAreaTv;
    this.errCityTv = errCityTv;
    this.errDirTv = errDirTv;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.nestedScroll = nestedScroll;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegAssureBuildingAddressActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which yields a standalone view tree whose root
    // has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegAssureBuildingAddressActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching afterwards, because attaching through
    // inflate would return the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.reg_assure_building_address_activity, parent, false);
    // A true flag with a null parent fails at this addView call, so callers attaching must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegAssureBuildingAddressActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The first lookup. If area_spinner_tv is missing, the error names it even when later views
      // are missing too.
      id = R.id.area_spinner_tv;
      MyTextView areaSpinnerTv = ViewBindings.findChildViewById(rootView, id);
      if (areaSpinnerTv == null) {
        break missingId;
      }

      id = R.id.category_tv;
      MyTextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.citySpinnerTV;
      MyTextView citySpinnerTV = ViewBindings.findChildViewById(rootView, id);
      if (citySpinnerTV == null) {
        break missingId;
      }

      id = R.id.direction_spinner_tv;
      MyTextView directionSpinnerTv = ViewBindings.findChildViewById(rootView, id);
      if (directionSpinnerTv == null) {
        break missingId;
      }

      id = R.id.err_area_tv;
      MyTextView errAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (errAreaTv == null) {
        break missingId;
      }

      id = R.id.err_city_tv;
      MyTextView errCityTv = ViewBindings.findChildViewById(rootView, id);
      if (errCityTv == null) {
        break missingId;
      }

      // For example, a layout lacking err_dir_tv and next stops here, after seven lookups, and
      // reports err_dir_tv.
      id = R.id.err_dir_tv;
      MyTextView errDirTv = ViewBindings.findChildViewById(rootView, id);
      if (errDirTv == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.next;
      MyTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters. Ten of the twelve arguments are
      // MyTextView or LinearLayout, so a swapped pair would compile and misassign views.
      return new RegAssureBuildingAddressActivityBinding((LinearLayout) rootView, areaSpinnerTv,
          categoryTv, citySpinnerTV, directionSpinnerTv, errAreaTv, errCityTv, errDirTv,
          footerLayout, frameLayout, nestedScroll, next);
    }
    // getResourceName converts the int ID into a package:type/entry name, so the thrown message
    // identifies the view by its layout ID, for example ending in id/next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
