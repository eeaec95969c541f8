/*
 * Binds the res_manager_row layout. inflate builds the tree from that layout, and bind looks up
 * eight required children by id. bind throws on the first child that is absent; otherwise it
 * stores all of them, together with the LinearLayout root, in a new instance. Callers then use the
 * public fields to fill in the row and getRoot to place it.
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

/**
 * The private constructor makes bind the only way to get an instance, so none of the fields below
 * can be null once one exists.
 */
public final class ResManagerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView deleterResManagerTv;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final MyTextView editTv;

  @NonNull
  public final MyTextView mobileTv;

  @NonNull
  public final MyTextView nameTv;

  @NonNull
  public final MyTextView ownerTv;

  @NonNull
  public final MyTextView permissionsTv;

  @NonNull
  public final MyTextView smsTv;

  /**
   * Argument order matches the lookup order in bind after the root; swapping two MyTextView
   * parameters would still compile but wire the wrong views to the fields.
   */
  private ResManagerRowBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView deleterResManagerTv, @NonNull LinearLayout editLayout,
      @NonNull MyTextView editTv, @NonNull MyTextView mobileTv, @NonNull MyTextView nameTv,
      @NonNull MyTextView ownerTv, @NonNull MyTextView permissionsTv, @NonNull MyTextView smsTv) {
    this.rootView = rootView;
    this.deleterResManagerTv = deleterResManagerTv;
    this.editLayout = editLayout;
    this.editTv = editTv;
    this.mobileTv = mobileTv;
    this.nameTv = nameTv;
    this.ownerTv = ownerTv;
    this.permissionsTv = permissionsTv;
    this.smsTv = smsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResManagerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResManagerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself, not the parent, and still lets a
    // non-null parent supply layout params; the manual addView then attaches it when asked. A true
    // attachToParent with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.res_manager_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResManagerRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks start with deleter_res_manager_tv and end with sms_tv; only the first missing one
      // in this order is reported, for example edit_tv rather than sms_tv when both are gone.
      id = R.id.deleter_res_manager_tv;
      MyTextView deleterResManagerTv = ViewBindings.findChildViewById(rootView, id);
      if (deleterResManagerTv == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      MyTextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      MyTextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MyTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.owner_tv;
      MyTextView ownerTv = ViewBindings.findChildViewById(rootView, id);
      if (ownerTv == null) {
        break missingId;
      }

      id = R.id.permissions_tv;
      MyTextView permissionsTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionsTv == null) {
        break missingId;
      }

      id = R.id.sms_tv;
      MyTextView smsTv = ViewBindings.findChildViewById(rootView, id);
      if (smsTv == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded; the cast requires the root passed to
      // bind to be a LinearLayout.
      return new ResManagerRowBinding((LinearLayout) rootView, deleterResManagerTv, editLayout,
          editTv, mobileTv, nameTv, ownerTv, permissionsTv, smsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
