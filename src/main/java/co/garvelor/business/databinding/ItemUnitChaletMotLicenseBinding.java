/*
 * Binds a ConstraintLayout item showing a unit image, two titles and two action texts, plus a
 * Barrier that positions views by the edges of others. inflate loads the layout and hands the root
 * to bind, which looks up six children in declaration order. The labeled block is left at the
 * first null, and id then names that child in the thrown NullPointerException. Only after all six
 * are found is the private constructor called.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class ItemUnitChaletMotLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a ConstraintLayout helper that draws nothing, yet bind still requires it, so
   * removing it from the layout breaks binding.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MyTextView textAddUpdateLicense;

  @NonNull
  public final MyTextView textOpenDetails;

  @NonNull
  public final MyTextView textUnitChaletTitle;

  @NonNull
  public final MyTextView textUnitTitle;

  @NonNull
  public final RoundRectCornerImageView unitImage;

  /**
   * Private, so each instance comes from bind with all six references non-null.
   */
  private ItemUnitChaletMotLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull MyTextView textAddUpdateLicense,
      @NonNull MyTextView textOpenDetails, @NonNull MyTextView textUnitChaletTitle,
      @NonNull MyTextView textUnitTitle, @NonNull RoundRectCornerImageView unitImage) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.textAddUpdateLicense = textAddUpdateLicense;
    this.textOpenDetails = textOpenDetails;
    this.textUnitChaletTitle = textUnitChaletTitle;
    this.textUnitTitle = textUnitTitle;
    this.unitImage = unitImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitChaletMotLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitChaletMotLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation; attaching is deferred to the check below.
    View root = inflater.inflate(R.layout.item_unit_chalet_mot_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitChaletMotLicenseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checked first: if the barrier and any text view are both absent, the message names
      // barrier.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.textAddUpdateLicense;
      MyTextView textAddUpdateLicense = ViewBindings.findChildViewById(rootView, id);
      if (textAddUpdateLicense == null) {
        break missingId;
      }

      id = R.id.textOpenDetails;
      MyTextView textOpenDetails = ViewBindings.findChildViewById(rootView, id);
      if (textOpenDetails == null) {
        break missingId;
      }

      id = R.id.textUnitChaletTitle;
      MyTextView textUnitChaletTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnitChaletTitle == null) {
        break missingId;
      }

      id = R.id.textUnitTitle;
      MyTextView textUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnitTitle == null) {
        break missingId;
      }

      // Last check; reaching it means the barrier and all four text views were found.
      id = R.id.unitImage;
      RoundRectCornerImageView unitImage = ViewBindings.findChildViewById(rootView, id);
      if (unitImage == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; another root type throws
      // ClassCastException.
      return new ItemUnitChaletMotLicenseBinding((ConstraintLayout) rootView, barrier,
          textAddUpdateLicense, textOpenDetails, textUnitChaletTitle, textUnitTitle, unitImage);
    }
    // Resolves whichever id was stored last, for example R.id.textOpenDetails if that was the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
