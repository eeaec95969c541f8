/*
 * Gives typed, non-null references to the views of the fragment_verify_mot_license layout, so
 * callers can reach each widget without their own lookups. Both inflate overloads turn the layout
 * resource into a view tree and hand its root to bind. bind looks up each required child by ID in
 * a fixed order and builds an instance through the private constructor only when every lookup
 * succeeds. The first lookup that finds nothing ends the search, and bind throws with that ID's
 * resource name. Once built, the instance only hands out the views it captured, and getRoot
 * returns the layout's top-level ConstraintLayout.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.design.components.loader.GarvelorLoader;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;
import co.garvelor.business.ui.customViews.MySpinner;

/**
 * Each public field is final and set once by the private constructor, so a binding always refers
 * to the views of the single tree it was bound to; inflating or binding again yields a new
 * instance over different views.
 */
public final class FragmentVerifyMotLicenseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which callers reach
   * through the public fields directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blogSection;

  @NonNull
  public final Button buttonVerify;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final AppCompatEditText editAluaLicenseStartDateValue;

  @NonNull
  public final AppCompatEditText editTextCompanyCommercialNumber;

  @NonNull
  public final AppCompatEditText editTextLicenseId;

  @NonNull
  public final AppCompatEditText editTextLicenseIdCompany;

  @NonNull
  public final AppCompatEditText editTextNationalId;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together, so showing
   * or hiding a whole labelled input row goes through these Group fields rather than each child
   * view.
   */
  @NonNull
  public final Group groupAluaLicenseStartDate;

  @NonNull
  public final Group groupCompanyCommercialNumber;

  @NonNull
  public final Group groupLicenseId;

  @NonNull
  public final Group groupLicenseIdCompany;

  @NonNull
  public final Group groupLicenseType;

  @NonNull
  public final Group groupNationalId;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView imageAluaLicenseStartDate;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageEvent;

  @NonNull
  public final ImageView imagePdf;

  @NonNull
  public final ImageView imageRemovePdf;

  @NonNull
  public final ConstraintLayout layoutLicensePdfDetails;

  /**
   * Declared as the project's own loader component type, so the view with this ID in the layout
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final GarvelorLoader loader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout selectLicensePdf;

  @NonNull
  public final FrameLayout selectUnitTypeSpinner;

  /**
   * Declared as the project's own spinner type rather than the platform Spinner, so the layout
   * must declare this exact custom class (or a subclass) under the spinnerLicenseType ID.
   */
  @NonNull
  public final MySpinner spinnerLicenseType;

  @NonNull
  public final MyTextView textAluaLicenseStartDateHeader;

  @NonNull
  public final MyTextView textBlogHeader;

  @NonNull
  public final MyTextView textCompanyCommercialNumberHeader;

  @NonNull
  public final MyTextView textFormHeader;

  @NonNull
  public final MyTextView textHeaderTitle;

  @NonNull
  public final MyTextView textLicenseIdCompanyHeader;

  @NonNull
  public final MyTextView textLicenseIdHeader;

  @NonNull
  public final MyTextView textLicensePdf;

  @NonNull
  public final MyTextView textLicenseTypeHeader;

  @NonNull
  public final MyTextView textNationalIdHeader;

  @NonNull
  public final MyTextView textPdfName;

  @NonNull
  public final MyTextView textPdfSize;

  @NonNull
  public final MyTextView textSelectAluaLicensePdf;

  @NonNull
  public final MyTextView textSubtitle;

  @NonNull
  public final MyTextView textTitle;

  @NonNull
  public final MyTextView textUnitChaletTitle;

  @NonNull
  public final MyTextView textUnitCode;

  @NonNull
  public final MyTextView textUnitTitle;

  @NonNull
  public final RoundRectCornerImageView unitImage;

  @NonNull
  public final ConstraintLayout unitLayout;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views that its
   * lookups have already checked to be non-null.
   */
  private FragmentVerifyMotLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blogSection, @NonNull Button buttonVerify,
      @NonNull AppCompatImageView closeIV, @NonNull AppCompatEditText editAluaLicenseStartDateValue,
      @NonNull AppCompatEditText editTextCompanyCommercialNumber,
      @NonNull AppCompatEditText editTextLicenseId,
      @NonNull AppCompatEditText editTextLicenseIdCompany,
      @NonNull AppCompatEditText editTextNationalId,
      @NonNull Group groupAluaLicenseStartDate, @NonNull Group groupCompanyCommercialNumber,
      @NonNull Group groupLicenseId, @NonNull Group groupLicenseIdCompany,
      @NonNull Group groupLicenseType, @NonNull Group groupNationalId, @NonNull FrameLayout header,
      @NonNull ImageView imageAluaLicenseStartDate, @NonNull ImageView imageArrow,
      @NonNull ImageView imageEvent, @NonNull ImageView imagePdf, @NonNull ImageView imageRemovePdf,
      @NonNull ConstraintLayout layoutLicensePdfDetails, @NonNull GarvelorLoader loader,
      @NonNull NestedScrollView nestedScrollView, @NonNull FrameLayout selectLicensePdf,
      @NonNull FrameLayout selectUnitTypeSpinner, @NonNull MySpinner spinnerLicenseType,
      @NonNull MyTextView textAluaLicenseStartDateHeader, @NonNull MyTextView textBlogHeader,
      @NonNull MyTextView textCompanyCommercialNumberHeader, @NonNull MyTextView textFormHeader,
      @NonNull MyTextView textHeaderTitle, @NonNull MyTextView textLicenseIdCompanyHeader,
      @NonNull MyTextView textLicenseIdHeader, @NonNull MyTextView textLicensePdf,
      @NonNull MyTextView textLicenseTypeHeader, @NonNull MyTextView textNationalIdHeader,
      @NonNull MyTextView textPdfName, @NonNull MyTextView textPdfSize,
      @NonNull MyTextView textSelectAluaLicensePdf, @NonNull MyTextView textSubtitle,
      @NonNull MyTextView textTitle, @NonNull MyTextView textUnitChaletTitle,
      @NonNull MyTextView textUnitCode, @NonNull MyTextView textUnitTitle,
      @NonNull RoundRectCornerImageView unitImage, @NonNull ConstraintLayout unitLayout) {
    // Arguments are positional and many share a type, such as five AppCompatEditText fields in a
    // row, so changing the parameter order here without matching the call in bind would still
    // compile but attach views to the wrong fields.
    this.rootView = rootView;
    this.blogSection = blogSection;
    this.buttonVerify = buttonVerify;
    this.closeIV = closeIV;
    this.editAluaLicenseStartDateValue = editAluaLicenseStartDateValue;
    this.editTextCompanyCommercialNumber = editTextCompanyCommercialNumber;
    this.editTextLicenseId = editTextLicenseId;
    this.editTextLicenseIdCompany = editTextLicenseIdCompany;
    this.editTextNationalId = editTextNationalId;
    this.groupAluaLicenseStartDate = groupAluaLicenseStartDate;
    this.groupCompanyCommercialNumber = groupCompanyCommercialNumber;
    this.groupLicenseId = groupLicenseId;
    this.groupLicenseIdCompany = groupLicenseIdCompany;
    this.groupLicenseType = groupLicenseType;
    this.groupNationalId = groupNationalId;
    this.header = header;
    this.imageAluaLicenseStartDate = imageAluaLicenseStartDate;
    this.imageArrow = imageArrow;
    this.imageEvent = imageEvent;
    this.imagePdf = imagePdf;
    this.imageRemovePdf = imageRemovePdf;
    this.layoutLicensePdfDetails = layoutLicensePdfDetails;
    this.loader = loader;
    this.nestedScrollView = nestedScrollView;
    this.selectLicensePdf = selectLicensePdf;
    this.selectUnitTypeSpinner = selectUnitTypeSpinner;
    this.spinnerLicenseType = spinnerLicenseType;
    this.textAluaLicenseStartDateHeader = textAluaLicenseStartDateHeader;
    this.textBlogHeader = textBlogHeader;
    this.textCompanyCommercialNumberHeader = textCompanyCommercialNumberHeader;
    this.textFormHeader = textFormHeader;
    this.textHeaderTitle = textHeaderTitle;
    this.textLicenseIdCompanyHeader = textLicenseIdCompanyHeader;
    this.textLicenseIdHeader = textLicenseIdHeader;
    this.textLicensePdf = textLicensePdf;
    this.textLicenseTypeHeader = textLicenseTypeHeader;
    this.textNationalIdHeader = textNationalIdHeader;
    this.textPdfName = textPdfName;
    this.textPdfSize = textPdfSize;
    this.textSelectAluaLicensePdf = textSelectAluaLicensePdf;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textUnitChaletTitle = textUnitChaletTitle;
    this.textUnitCode = textUnitCode;
    this.textUnitTitle = textUnitTitle;
    this.unitImage = unitImage;
    this.unitLayout = unitLayout;
  }

  /**
   * Returns the ConstraintLayout that bind received and cast, i.e. the root of the inflated
   * layout, not any parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater has no parent to build layout
   * params for the root view's layout_ attributes; callers that need them resolved should use the
   * three-argument overload with a parent.
   */
  @NonNull
  public static FragmentVerifyMotLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used both to generate the root's layout params and, when attachToParent is true, as
   * the view the root is added to; attachToParent true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static FragmentVerifyMotLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the call returns the inflated layout root rather than
    // the parent, which is what bind needs to search from.
    View root = inflater.inflate(R.layout.fragment_verify_mot_license, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout itself; for example,
    // inflate(inflater, container, true) adds the layout to container and still binds the new
    // ConstraintLayout, not container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, after the root may already have been added to the
    // parent on the line above.
    return bind(root);
  }

  /**
   * Works on a view tree that already exists, so it can wrap a view inflated elsewhere; it does no
   * inflation itself and requires that rootView be the root of this layout.
   */
  @NonNull
  public static FragmentVerifyMotLicenseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID just tried,
    // while success returns from inside the block and skips the error code after it.
    missingId: {
      // id is assigned before every lookup so that, when a lookup comes back null, the break
      // leaves id set to the failing view's ID for the error message.
      id = R.id.blogSection;
      // ViewBindings.findChildViewById searches the views below rootView for the ID and returns it
      // typed to the variable; if a view exists under that ID but is not a ConstraintLayout, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      ConstraintLayout blogSection = ViewBindings.findChildViewById(rootView, id);
      if (blogSection == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported; for example, with both buttonVerify and closeIV absent, the message names
      // buttonVerify.
      id = R.id.buttonVerify;
      Button buttonVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerify == null) {
        break missingId;
      }

      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.editAluaLicenseStartDateValue;
      AppCompatEditText editAluaLicenseStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (editAluaLicenseStartDateValue == null) {
        break missingId;
      }

      id = R.id.editTextCompanyCommercialNumber;
      AppCompatEditText editTextCompanyCommercialNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextCompanyCommercialNumber == null) {
        break missingId;
      }

      id = R.id.editTextLicenseId;
      AppCompatEditText editTextLicenseId = ViewBindings.findChildViewById(rootView, id);
      if (editTextLicenseId == null) {
        break missingId;
      }

      id = R.id.editTextLicenseIdCompany;
      AppCompatEditText editTextLicenseIdCompany = ViewBindings.findChildViewById(rootView, id);
      if (editTextLicenseIdCompany == null) {
        break missingId;
      }

      id = R.id.editTextNationalId;
      AppCompatEditText editTextNationalId = ViewBindings.findChildViewById(rootView, id);
      if (editTextNationalId == null) {
        break missingId;
      }

      // Group helpers have IDs like ordinary views and are found the same way, so removing a Group
      // from the layout makes bind throw just as removing a visible widget would.
      id = R.id.groupAluaLicenseStartDate;
      Group groupAluaLicenseStartDate = ViewBindings.findChildViewById(rootView, id);
      if (groupAluaLicenseStartDate == null) {
        break missingId;
      }

      id = R.id.groupCompanyCommercialNumber;
      Group groupCompanyCommercialNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupCompanyCommercialNumber == null) {
        break missingId;
      }

      id = R.id.groupLicenseId;
      Group groupLicenseId = ViewBindings.findChildViewById(rootView, id);
      if (groupLicenseId == null) {
        break missingId;
      }

      id = R.id.groupLicenseIdCompany;
      Group groupLicenseIdCompany = ViewBindings.findChildViewById(rootView, id);
      if (groupLicenseIdCompany == null) {
        break missingId;
      }

      id = R.id.groupLicenseType;
      Group groupLicenseType = ViewBindings.findChildViewById(rootView, id);
      if (groupLicenseType == null) {
        break missingId;
      }

      id = R.id.groupNationalId;
      Group groupNationalId = ViewBindings.findChildViewById(rootView, id);
      if (groupNationalId == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageAluaLicenseStartDate;
      ImageView imageAluaLicenseStartDate = ViewBindings.findChildViewById(rootView, id);
      if (imageAluaLicenseStartDate == null) {
        break missingId;
      }

      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imageEvent;
      ImageView imageEvent = ViewBindings.findChildViewById(rootView, id);
      if (imageEvent == null) {
        break missingId;
      }

      id = R.id.imagePdf;
      ImageView imagePdf = ViewBindings.findChildViewById(rootView, id);
      if (imagePdf == null) {
        break missingId;
      }

      id = R.id.imageRemovePdf;
      ImageView imageRemovePdf = ViewBindings.findChildViewById(rootView, id);
      if (imageRemovePdf == null) {
        break missingId;
      }

      id = R.id.layoutLicensePdfDetails;
      ConstraintLayout layoutLicensePdfDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutLicensePdfDetails == null) {
        break missingId;
      }

      // This and the other lookups whose target is a project class rely on the layout declaring
      // that class under this ID; a plain FrameLayout under the loader ID would pass the null
      // check but fail the cast.
      id = R.id.loader;
      GarvelorLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.selectLicensePdf;
      FrameLayout selectLicensePdf = ViewBindings.findChildViewById(rootView, id);
      if (selectLicensePdf == null) {
        break missingId;
      }

      id = R.id.selectUnitTypeSpinner;
      FrameLayout selectUnitTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectUnitTypeSpinner == null) {
        break missingId;
      }

      // A MySpinner must be found here, not a platform Spinner, for the assignment to the
      // MySpinner variable to succeed.
      id = R.id.spinnerLicenseType;
      MySpinner spinnerLicenseType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLicenseType == null) {
        break missingId;
      }

      id = R.id.textAluaLicenseStartDateHeader;
      MyTextView textAluaLicenseStartDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (textAluaLicenseStartDateHeader == null) {
        break missingId;
      }

      id = R.id.textBlogHeader;
      MyTextView textBlogHeader = ViewBindings.findChildViewById(rootView, id);
      if (textBlogHeader == null) {
        break missingId;
      }

      id = R.id.textCompanyCommercialNumberHeader;
      MyTextView textCompanyCommercialNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyCommercialNumberHeader == null) {
        break missingId;
      }

      id = R.id.textFormHeader;
      MyTextView textFormHeader = ViewBindings.findChildViewById(rootView, id);
      if (textFormHeader == null) {
        break missingId;
      }

      id = R.id.textHeaderTitle;
      MyTextView textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTitle == null) {
        break missingId;
      }

      id = R.id.textLicenseIdCompanyHeader;
      MyTextView textLicenseIdCompanyHeader = ViewBindings.findChildViewById(rootView, id);
      if (textLicenseIdCompanyHeader == null) {
        break missingId;
      }

      id = R.id.textLicenseIdHeader;
      MyTextView textLicenseIdHeader = ViewBindings.findChildViewById(rootView, id);
      if (textLicenseIdHeader == null) {
        break missingId;
      }

      id = R.id.textLicensePdf;
      MyTextView textLicensePdf = ViewBindings.findChildViewById(rootView, id);
      if (textLicensePdf == null) {
        break missingId;
      }

      id = R.id.textLicenseTypeHeader;
      MyTextView textLicenseTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (textLicenseTypeHeader == null) {
        break missingId;
      }

      id = R.id.textNationalIdHeader;
      MyTextView textNationalIdHeader = ViewBindings.findChildViewById(rootView, id);
      if (textNationalIdHeader == null) {
        break missingId;
      }

      id = R.id.textPdfName;
      MyTextView textPdfName = ViewBindings.findChildViewById(rootView, id);
      if (textPdfName == null) {
        break missingId;
      }

      id = R.id.textPdfSize;
      MyTextView textPdfSize = ViewBindings.findChildViewById(rootView, id);
      if (textPdfSize == null) {
        break missingId;
      }

      id = R.id.textSelectAluaLicensePdf;
      MyTextView textSelectAluaLicensePdf = ViewBindings.findChildViewById(rootView, id);
      if (textSelectAluaLicensePdf == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      MyTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textUnitChaletTitle;
      MyTextView textUnitChaletTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnitChaletTitle == null) {
        break missingId;
      }

      id = R.id.textUnitCode;
      MyTextView textUnitCode = ViewBindings.findChildViewById(rootView, id);
      if (textUnitCode == null) {
        break missingId;
      }

      id = R.id.textUnitTitle;
      MyTextView textUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnitTitle == null) {
        break missingId;
      }

      id = R.id.unitImage;
      RoundRectCornerImageView unitImage = ViewBindings.findChildViewById(rootView, id);
      if (unitImage == null) {
        break missingId;
      }

      // Last of the 46 lookups; reaching the return below means every field has a non-null view to
      // receive.
      id = R.id.unitLayout;
      ConstraintLayout unitLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, even though all 46 child lookups succeeded.
      return new FragmentVerifyMotLicenseBinding((ConstraintLayout) rootView, blogSection,
          buttonVerify, closeIV, editAluaLicenseStartDateValue, editTextCompanyCommercialNumber,
          editTextLicenseId, editTextLicenseIdCompany, editTextNationalId,
          groupAluaLicenseStartDate, groupCompanyCommercialNumber, groupLicenseId,
          groupLicenseIdCompany, groupLicenseType, groupNationalId, header,
          imageAluaLicenseStartDate, imageArrow, imageEvent, imagePdf, imageRemovePdf,
          layoutLicensePdfDetails, loader, nestedScrollView, selectLicensePdf, selectUnitTypeSpinner,
          spinnerLicenseType, textAluaLicenseStartDateHeader, textBlogHeader,
          textCompanyCommercialNumberHeader, textFormHeader, textHeaderTitle,
          textLicenseIdCompanyHeader, textLicenseIdHeader, textLicensePdf, textLicenseTypeHeader,
          textNationalIdHeader, textPdfName, textPdfSize, textSelectAluaLicensePdf, textSubtitle,
          textTitle, textUnitChaletTitle, textUnitCode, textUnitTitle, unitImage, unitLayout);
    }
    // Reached only through a break, so id is the first ID that was not found; getResourceName
    // gives the full package:type/entry form, for example the package name followed by
    // :id/buttonVerify, which is more readable than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a partly bound instance, so callers
    // never receive a binding with a null field and need no null checks on its views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
