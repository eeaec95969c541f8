/*
 * Binds the vat_number layout, a LinearLayout holding six MyEditText views, to typed fields.
 * inflate builds the tree from R.layout.vat_number and passes its root to bind. bind looks up each
 * view by id in declaration order and constructs the binding only when all six are found. A
 * missing view stops the lookups at that point and throws a NullPointerException carrying its
 * resource name.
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
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;

public final class VatNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText buildingNumberET;

  @NonNull
  public final MyEditText commercialRecord;

  @NonNull
  public final MyEditText postalCodeET;

  @NonNull
  public final MyEditText shortAddressET;

  @NonNull
  public final MyEditText streetET;

  @NonNull
  public final MyEditText vatNmberET;

  private VatNumberBinding(@NonNull LinearLayout rootView, @NonNull MyEditText buildingNumberET,
      @NonNull MyEditText commercialRecord, @NonNull MyEditText postalCodeET,
      @NonNull MyEditText shortAddressET, @NonNull MyEditText streetET,
      @NonNull MyEditText vatNmberET) {
    this.rootView = rootView;
    this.buildingNumberET = buildingNumberET;
    this.commercialRecord = commercialRecord;
    this.postalCodeET = postalCodeET;
    this.shortAddressET = shortAddressET;
    this.streetET = streetET;
    this.vatNmberET = vatNmberET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VatNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither given layout params from a container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VatNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false, so the returned view is the
    // layout root and not parent.
    View root = inflater.inflate(R.layout.vat_number, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VatNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buildingNumberET;
      MyEditText buildingNumberET = ViewBindings.findChildViewById(rootView, id);
      if (buildingNumberET == null) {
        break missingId;
      }

      id = R.id.commercialRecord;
      MyEditText commercialRecord = ViewBindings.findChildViewById(rootView, id);
      if (commercialRecord == null) {
        break missingId;
      }

      id = R.id.postalCodeET;
      MyEditText postalCodeET = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeET == null) {
        break missingId;
      }

      id = R.id.shortAddressET;
      MyEditText shortAddressET = ViewBindings.findChildViewById(rootView, id);
      if (shortAddressET == null) {
        break missingId;
      }

      id = R.id.streetET;
      MyEditText streetET = ViewBindings.findChildViewById(rootView, id);
      if (streetET == null) {
        break missingId;
      }

      id = R.id.vatNmberET;
      // Last of the six lookups; their order decides which id is reported when several views are
      // missing, e.g. if both streetET and vatNmberET are absent, only streetET is named.
      MyEditText vatNmberET = ViewBindings.findChildViewById(rootView, id);
      if (vatNmberET == null) {
        break missingId;
      }

      return new VatNumberBinding((LinearLayout) rootView, buildingNumberET, commercialRecord,
          postalCodeET, shortAddressET, streetET, vatNmberET);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
