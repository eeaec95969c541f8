/*
 * Binds the fragment_mot_unit_license_details layout, a ConstraintLayout root with thirteen
 * required views. These are three AppCompatImageView icons, a FrameLayout header, two nested
 * ConstraintLayout sections, six MyTextView text fields and a RoundRectCornerImageView. inflate
 * creates the tree and passes it to bind, which resolves every ID in a fixed order and calls the
 * private constructor only after all thirteen are found. The fields are final and assigned once
 * there, so the binding keeps the same views for its lifetime; a missing ID makes bind throw a
 * NullPointerException naming it.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class FragmentMotUnitLicenseDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final AppCompatImageView infoIcon;

  /**
   * Despite its name this is a ConstraintLayout container, as bind resolves its ID into that type.
   */
  @NonNull
  public final ConstraintLayout textDiscountInfoSection;

  @NonNull
  public final MyTextView textEndDateHeader;

  @NonNull
  public final MyTextView textEndDateInfo;

  @NonNull
  public final MyTextView textHeaderTitle;

  @NonNull
  public final MyTextView textUnitChaletTitle;

  @NonNull
  public final MyTextView textUnitCode;

  @NonNull
  public final MyTextView textUnitTitle;

  @NonNull
  public final AppCompatImageView typeIcon;

  @NonNull
  public final RoundRectCornerImageView unitImage;

  @NonNull
  public final ConstraintLayout unitLayout;

  private FragmentMotUnitLicenseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIV, @NonNull FrameLayout header,
      @NonNull AppCompatImageView infoIcon, @NonNull ConstraintLayout textDiscountInfoSection,
      @NonNull MyTextView textEndDateHeader, @NonNull MyTextView textEndDateInfo,
      @NonNull MyTextView textHeaderTitle, @NonNull MyTextView textUnitChaletTitle,
      @NonNull MyTextView textUnitCode, @NonNull MyTextView textUnitTitle,
      @NonNull AppCompatImageView typeIcon, @NonNull RoundRectCornerImageView unitImage,
      @NonNull ConstraintLayout unitLayout) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.header = header;
    this.infoIcon = infoIcon;
    this.textDiscountInfoSection = textDiscountInfoSection;
    this.textEndDateHeader = textEndDateHeader;
    this.textEndDateInfo = textEndDateInfo;
    this.textHeaderTitle = textHeaderTitle;
    this.textUnitChaletTitle = textUnitChaletTitle;
    this.textUnitCode = textUnitCode;
    this.textUnitTitle = textUnitTitle;
    this.typeIcon = typeIcon;
    this.unitImage = unitImage;
    this.unitLayout = unitLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container-derived layout
   * params.
   */
  @NonNull
  public static FragmentMotUnitLicenseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added by a direct
   * parent.addView call after inflation.
   */
  @NonNull
  public static FragmentMotUnitLicenseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mot_unit_license_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotUnitLicenseDetailsBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID. With thirteen lookups in sequence, a missing unit_layout is
    // only detected after the twelve before it succeed, and id is then R.id.unit_layout.
    int id;
    missingId: {
      // IDs here mix styles, e.g. closeIV and textHeaderTitle beside text_unit_chalet_title, while
      // every field name is camel case. A renamed layout ID must match the R.id constant used in
      // its lookup.
      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.textDiscountInfoSection;
      // The assignment casts the found view to ConstraintLayout, so a view with this ID of another
      // class throws ClassCastException rather than the missing-view error.
      ConstraintLayout textDiscountInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountInfoSection == null) {
        break missingId;
      }

      id = R.id.textEndDateHeader;
      MyTextView textEndDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (textEndDateHeader == null) {
        break missingId;
      }

      id = R.id.textEndDateInfo;
      MyTextView textEndDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (textEndDateInfo == null) {
        break missingId;
      }

      id = R.id.textHeaderTitle;
      MyTextView textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTitle == null) {
        break missingId;
      }

      id = R.id.text_unit_chalet_title;
      MyTextView textUnitChaletTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnitChaletTitle == null) {
        break missingId;
      }

      id = R.id.text_unit_code;
      MyTextView textUnitCode = ViewBindings.findChildViewById(rootView, id);
      if (textUnitCode == null) {
        break missingId;
      }

      id = R.id.text_unit_title;
      MyTextView textUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnitTitle == null) {
        break missingId;
      }

      id = R.id.type_icon;
      AppCompatImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.unit_image;
      RoundRectCornerImageView unitImage = ViewBindings.findChildViewById(rootView, id);
      if (unitImage == null) {
        break missingId;
      }

      id = R.id.unit_layout;
      ConstraintLayout unitLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitLayout == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout for this cast; textDiscountInfoSection and
      // unitLayout are separate ConstraintLayout views looked up by ID, not the root.
      return new FragmentMotUnitLicenseDetailsBinding((ConstraintLayout) rootView, closeIV, header,
          infoIcon, textDiscountInfoSection, textEndDateHeader, textEndDateInfo, textHeaderTitle,
          textUnitChaletTitle, textUnitCode, textUnitTitle, typeIcon, unitImage, unitLayout);
    }
    // Only reached when a lookup broke out of the block; getResourceName renders id as
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
