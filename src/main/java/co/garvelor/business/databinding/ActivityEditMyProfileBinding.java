/*
 * Binds the views of R.layout.activity_edit_my_profile to typed, final fields so callers can reach
 * every child without their own findViewById calls. There are two ways in: an inflate overload,
 * which builds the view tree and passes its root on, or bind, which works on a root that already
 * exists. bind looks up 76 child views by id in a fixed order and calls the private constructor
 * only when all of them are found, so a binding is never built half-filled. The root must be a
 * LinearLayout and is handed back by getRoot. The first missing id ends binding with a
 * NullPointerException that names that id.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;
import co.garvelor.business.ui.customViews.CustomEditText;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Callers cannot construct this class directly because the constructor is private. Instances come
 * only from bind, directly or through inflate. Each call creates a new object, so binding the same
 * root twice yields two bindings that point at the same view instances, with no shared state
 * between them. Beyond ViewBinding's getRoot, the class has no behaviour: it holds references and
 * nothing more.
 */
public final class ActivityEditMyProfileBinding implements ViewBinding {
  /**
   * Holds the same View object that was passed to bind, after a cast to LinearLayout. It is kept
   * private and exposed only through getRoot, so callers cannot swap it out. Because its type is
   * LinearLayout rather than View, getRoot can return the narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView birthDay;

  @NonNull
  public final MyTextView chaletTitle;

  @NonNull
  public final MyTextView checkBtnTv;

  @NonNull
  public final AppCompatImageView deleteAccount;

  @NonNull
  public final MyTextView emailGreenText;

  @NonNull
  public final MyTextView emailTV;

  /**
   * This is a FrameLayout, and it is looked up under its own id, separate from enterNewEmailEt.
   * Both ids must exist in the layout at the same time, even if only one is meant to be visible,
   * or bind fails on this one first.
   */
  @NonNull
  public final FrameLayout enterNewEmail;

  @NonNull
  public final CustomEditText enterNewEmailEt;

  @NonNull
  public final LinearLayout entityLayout;

  /**
   * Although the name ends in Et, this field is typed as MyTextView, not CustomEditText. Code that
   * needs CustomEditText methods must use the fields that are declared with that type, such as
   * entityResidentIdEt. Changing the widget class in the layout without changing this declaration
   * makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final MyTextView entityResidentDateOfBirthEt;

  @NonNull
  public final CustomEditText entityResidentIdEt;

  @NonNull
  public final LinearLayout entityResidentLayout;

  @NonNull
  public final MyTextView entitySaudiDateOfBirthEt;

  @NonNull
  public final CustomEditText entitySaudiIdEt;

  @NonNull
  public final LinearLayout entitySaudiLayout;

  @NonNull
  public final LinearLayout entityVisitorLayout;

  @NonNull
  public final MyTextView entityVisitorNationalityEt;

  @NonNull
  public final CustomEditText entityVisitorPassportIdEt;

  /**
   * The err fields are declared as plain TextView. Any TextView subclass placed in the layout
   * under these ids therefore passes the lookup's implicit cast. The fields typed MyTextView are
   * stricter: they need MyTextView or a subclass of it.
   */
  @NonNull
  public final TextView errEntityResidentDateOfBirthEtsTv;

  @NonNull
  public final TextView errEntityResidentIdTv;

  @NonNull
  public final TextView errEntitySaudiDateOfBirthEtsTv;

  @NonNull
  public final TextView errEntitySaudiIdTv;

  @NonNull
  public final TextView errEntityVisitorNationalityTv;

  @NonNull
  public final TextView errEntityVisitorPassportIdTv;

  @NonNull
  public final TextView errFinancialNumberTv;

  @NonNull
  public final TextView errNameOfEntityTv;

  @NonNull
  public final TextView errPersonResidentDateOfBirthEtsTv;

  @NonNull
  public final TextView errPersonResidentIdTv;

  @NonNull
  public final TextView errPersonSaudiDateOfBirthEtsTv;

  @NonNull
  public final TextView errPersonSaudiIdTv;

  @NonNull
  public final TextView errPersonVisitorNationalityTv;

  @NonNull
  public final TextView errPersonVisitorPassportIdTv;

  @NonNull
  public final TextView errUnitsTv;

  @NonNull
  public final CustomEditText financialNumberEt;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout forEntity;

  /**
   * Despite the RadioButton suffix, this field and every other for...RadioButton field is looked
   * up and held as a RoundRectCornerImageView. No radio-group behaviour is provided here. Any
   * checked or unchecked state has to be handled by whatever code uses these image views.
   */
  @NonNull
  public final RoundRectCornerImageView forEntityRadioButton;

  @NonNull
  public final LinearLayout forPerson;

  @NonNull
  public final LinearLayout forPersonOrEntityLayout;

  @NonNull
  public final RoundRectCornerImageView forPersonRadioButton;

  @NonNull
  public final LinearLayout forResidentEntity;

  @NonNull
  public final RoundRectCornerImageView forResidentEntityRadioButton;

  @NonNull
  public final LinearLayout forResidentPerson;

  @NonNull
  public final RoundRectCornerImageView forResidentPersonRadioButton;

  @NonNull
  public final LinearLayout forSaudiEntity;

  @NonNull
  public final RoundRectCornerImageView forSaudiEntityRadioButton;

  @NonNull
  public final LinearLayout forSaudiPerson;

  @NonNull
  public final RoundRectCornerImageView forSaudiPersonRadioButton;

  @NonNull
  public final LinearLayout forVisitorEntity;

  @NonNull
  public final RoundRectCornerImageView forVisitorEntityRadioButton;

  @NonNull
  public final LinearLayout forVisitorPerson;

  @NonNull
  public final RoundRectCornerImageView forVisitorPersonRadioButton;

  @NonNull
  public final MyTextView idNumber;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayout inchargerTypeLayout;

  /**
   * This is an animation view from the Lottie library. bind only requires that it be present; it
   * neither starts nor stops the animation, and it does not change visibility.
   */
  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final MyTextView mobile;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final CustomEditText nameOfEntityEt;

  /**
   * Both this field and verifiedLayout are NestedScrollView instances, and bind requires both to
   * be present at once. Which of them is shown is not decided here, since the binding sets no
   * visibility on any view.
   */
  @NonNull
  public final NestedScrollView notVerifiedLayout;

  @NonNull
  public final LinearLayout personLayout;

  @NonNull
  public final MyTextView personResidentDateOfBirthEt;

  @NonNull
  public final CustomEditText personResidentIdEt;

  @NonNull
  public final LinearLayout personResidentLayout;

  @NonNull
  public final MyTextView personSaudiDateOfBirthEt;

  @NonNull
  public final CustomEditText personSaudiIdEt;

  @NonNull
  public final LinearLayout personSaudiLayout;

  @NonNull
  public final LinearLayout personTypeLayout;

  @NonNull
  public final LinearLayout personVisitorLayout;

  @NonNull
  public final MyTextView personVisitorNationalityEt;

  @NonNull
  public final CustomEditText personVisitorPassportIdEt;

  @NonNull
  public final MyTextView saveBtnTv;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * userIsVerified and userNotVerified are LinearLayouts with ids of their own, distinct from the
   * two scroll views. bind checks all four of these views independently.
   */
  @NonNull
  public final LinearLayout userIsVerified;

  @NonNull
  public final LinearLayout userNotVerified;

  @NonNull
  public final NestedScrollView verifiedLayout;

  /**
   * The parameters are positional, and many of them share a type, for example more than twenty
   * LinearLayouts. If two same-typed arguments are swapped in the call from bind, the code still
   * compiles but binds the wrong views to the fields. The parameter order here must therefore stay
   * identical to the argument order in bind.
   */
  private ActivityEditMyProfileBinding(@NonNull LinearLayout rootView, @NonNull MyTextView birthDay,
      @NonNull MyTextView chaletTitle, @NonNull MyTextView checkBtnTv,
      @NonNull AppCompatImageView deleteAccount, @NonNull MyTextView emailGreenText,
      @NonNull MyTextView emailTV, @NonNull FrameLayout enterNewEmail,
      @NonNull CustomEditText enterNewEmailEt, @NonNull LinearLayout entityLayout,
      @NonNull MyTextView entityResidentDateOfBirthEt, @NonNull CustomEditText entityResidentIdEt,
      @NonNull LinearLayout entityResidentLayout, @NonNull MyTextView entitySaudiDateOfBirthEt,
      @NonNull CustomEditText entitySaudiIdEt, @NonNull LinearLayout entitySaudiLayout,
      @NonNull LinearLayout entityVisitorLayout, @NonNull MyTextView entityVisitorNationalityEt,
      @NonNull CustomEditText entityVisitorPassportIdEt,
      @NonNull TextView errEntityResidentDateOfBirthEtsTv,
      @NonNull TextView errEntityResidentIdTv, @NonNull TextView errEntitySaudiDateOfBirthEtsTv,
      @NonNull TextView errEntitySaudiIdTv, @NonNull TextView errEntityVisitorNationalityTv,
      @NonNull TextView errEntityVisitorPassportIdTv, @NonNull TextView errFinancialNumberTv,
      @NonNull TextView errNameOfEntityTv, @NonNull TextView errPersonResidentDateOfBirthEtsTv,
      @NonNull TextView errPersonResidentIdTv, @NonNull TextView errPersonSaudiDateOfBirthEtsTv,
      @NonNull TextView errPersonSaudiIdTv, @NonNull TextView errPersonVisitorNationalityTv,
      @NonNull TextView errPersonVisitorPassportIdTv, @NonNull TextView errUnitsTv,
      @NonNull CustomEditText financialNumberEt, @NonNull LinearLayout footer,
      @NonNull LinearLayout forEntity, @NonNull RoundRectCornerImageView forEntityRadioButton,
      @NonNull LinearLayout forPerson, @NonNull LinearLayout forPersonOrEntityLayout,
      @NonNull RoundRectCornerImageView forPersonRadioButton,
      @NonNull LinearLayout forResidentEntity,
      @NonNull RoundRectCornerImageView forResidentEntityRadioButton,
      @NonNull LinearLayout forResidentPerson,
      @NonNull RoundRectCornerImageView forResidentPersonRadioButton,
      @NonNull LinearLayout forSaudiEntity,
      @NonNull RoundRectCornerImageView forSaudiEntityRadioButton,
      @NonNull LinearLayout forSaudiPerson,
      @NonNull RoundRectCornerImageView forSaudiPersonRadioButton,
      @NonNull LinearLayout forVisitorEntity,
      @NonNull RoundRectCornerImageView forVisitorEntityRadioButton,
      @NonNull LinearLayout forVisitorPerson,
      @NonNull RoundRectCornerImageView forVisitorPersonRadioButton, @NonNull MyTextView idNumber,
      @NonNull AppCompatImageView imgClose, @NonNull LinearLayout inchargerTypeLayout,
      @NonNull LottieAnimationView loadingMainPage, @NonNull MyTextView mobile,
      @NonNull MyTextView name, @NonNull CustomEditText nameOfEntityEt,
      @NonNull NestedScrollView notVerifiedLayout, @NonNull LinearLayout personLayout,
      @NonNull MyTextView personResidentDateOfBirthEt, @NonNull CustomEditText personResidentIdEt,
      @NonNull LinearLayout personResidentLayout, @NonNull MyTextView personSaudiDateOfBirthEt,
      @NonNull CustomEditText personSaudiIdEt, @NonNull LinearLayout personSaudiLayout,
      @NonNull LinearLayout personTypeLayout, @NonNull LinearLayout personVisitorLayout,
      @NonNull MyTextView personVisitorNationalityEt,
      @NonNull CustomEditText personVisitorPassportIdEt, @NonNull MyTextView saveBtnTv,
      @NonNull FrameLayout topFrameLayout, @NonNull LinearLayout userIsVerified,
      @NonNull LinearLayout userNotVerified, @NonNull NestedScrollView verifiedLayout) {
    // No null or type checks are made here. The constructor trusts that bind has already verified
    // every reference, which is why it can stay private and be used only from there.
    this.rootView = rootView;
    this.birthDay = birthDay;
    this.chaletTitle = chaletTitle;
    this.checkBtnTv = checkBtnTv;
    this.deleteAccount = deleteAccount;
    this.emailGreenText = emailGreenText;
    this.emailTV = emailTV;
    this.enterNewEmail = enterNewEmail;
    this.enterNewEmailEt = enterNewEmailEt;
    this.entityLayout = entityLayout;
    this.entityResidentDateOfBirthEt = entityResidentDateOfBirthEt;
    this.entityResidentIdEt = entityResidentIdEt;
    this.entityResidentLayout = entityResidentLayout;
    this.entitySaudiDateOfBirthEt = entitySaudiDateOfBirthEt;
    this.entitySaudiIdEt = entitySaudiIdEt;
    this.entitySaudiLayout = entitySaudiLayout;
    this.entityVisitorLayout = entityVisitorLayout;
    this.entityVisitorNationalityEt = entityVisitorNationalityEt;
    this.entityVisitorPassportIdEt = entityVisitorPassportIdEt;
    this.errEntityResidentDateOfBirthEtsTv = errEntityResidentDateOfBirthEtsTv;
    this.errEntityResidentIdTv = errEntityResidentIdTv;
    this.errEntitySaudiDateOfBirthEtsTv = errEntitySaudiDateOfBirthEtsTv;
    this.errEntitySaudiIdTv = errEntitySaudiIdTv;
    this.errEntityVisitorNationalityTv = errEntityVisitorNationalityTv;
    this.errEntityVisitorPassportIdTv = errEntityVisitorPassportIdTv;
    this.errFinancialNumberTv = errFinancialNumberTv;
    this.errNameOfEntityTv = errNameOfEntityTv;
    this.errPersonResidentDateOfBirthEtsTv = errPersonResidentDateOfBirthEtsTv;
    this.errPersonResidentIdTv = errPersonResidentIdTv;
    this.errPersonSaudiDateOfBirthEtsTv = errPersonSaudiDateOfBirthEtsTv;
    this.errPersonSaudiIdTv = errPersonSaudiIdTv;
    this.errPersonVisitorNationalityTv = errPersonVisitorNationalityTv;
    this.errPersonVisitorPassportIdTv = errPersonVisitorPassportIdTv;
    this.errUnitsTv = errUnitsTv;
    this.financialNumberEt = financialNumberEt;
    this.footer = footer;
    this.forEntity = forEntity;
    this.forEntityRadioButton = forEntityRadioButton;
    this.forPerson = forPerson;
    this.forPersonOrEntityLayout = forPersonOrEntityLayout;
    this.forPersonRadioButton = forPersonRadioButton;
    this.forResidentEntity = forResidentEntity;
    this.forResidentEntityRadioButton = forResidentEntityRadioButton;
    this.forResidentPerson = forResidentPerson;
    this.forResidentPersonRadioButton = forResidentPersonRadioButton;
    this.forSaudiEntity = forSaudiEntity;
    this.forSaudiEntityRadioButton = forSaudiEntityRadioButton;
    this.forSaudiPerson = forSaudiPerson;
    this.forSaudiPersonRadioButton = forSaudiPersonRadioButton;
    this.forVisitorEntity = forVisitorEntity;
    this.forVisitorEntityRadioButton = forVisitorEntityRadioButton;
    this.forVisitorPerson = forVisitorPerson;
    this.forVisitorPersonRadioButton = forVisitorPersonRadioButton;
    this.idNumber = idNumber;
    this.imgClose = imgClose;
    this.inchargerTypeLayout = inchargerTypeLayout;
    this.loadingMainPage = loadingMainPage;
    this.mobile = mobile;
    this.name = name;
    this.nameOfEntityEt = nameOfEntityEt;
    this.notVerifiedLayout = notVerifiedLayout;
    this.personLayout = personLayout;
    this.personResidentDateOfBirthEt = personResidentDateOfBirthEt;
    this.personResidentIdEt = personResidentIdEt;
    this.personResidentLayout = personResidentLayout;
    this.personSaudiDateOfBirthEt = personSaudiDateOfBirthEt;
    this.personSaudiIdEt = personSaudiIdEt;
    this.personSaudiLayout = personSaudiLayout;
    this.personTypeLayout = personTypeLayout;
    this.personVisitorLayout = personVisitorLayout;
    this.personVisitorNationalityEt = personVisitorNationalityEt;
    this.personVisitorPassportIdEt = personVisitorPassportIdEt;
    this.saveBtnTv = saveBtnTv;
    this.topFrameLayout = topFrameLayout;
    this.userIsVerified = userIsVerified;
    this.userNotVerified = userNotVerified;
    this.verifiedLayout = verifiedLayout;
  }

  /**
   * Returns the view that was given to bind, or the layout root from inflate. This is the object
   * to pass to setContentView or to add to a parent, and the same instance comes back on every
   * call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent set to false. The inflater then has no parent
    // from which to build layout parameters for the root, so the root's XML layout attributes are
    // not turned into LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when the caller asked for attachment.
    // With a non-null parent and attachment set to true, the inflater would return the parent
    // instead of the layout root, and bind needs the layout root. Passing the parent still lets
    // the inflater build LayoutParams that match the parent's type.
    View root = inflater.inflate(R.layout.activity_edit_my_profile, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException. addView appends the root as the parent's last child. This happens
      // before bind runs, so if binding then fails, the root stays attached to the parent.
      parent.addView(root);
    }
    // May throw the missing-view NullPointerException or a ClassCastException from bind. Callers
    // of inflate should expect the same failures as callers of bind.
    return bind(root);
  }

  /**
   * Accepts a root that already exists, for instance one set with setContentView elsewhere, and
   * does no inflation itself. The lookups use ViewBindings.findChildViewById. That method searches
   * only the descendants of a ViewGroup, so a root that is not a ViewGroup finds nothing and fails
   * on the first id. Views are checked in alphabetical order of field name, from birthDay to
   * verifiedLayout.
   */
  @NonNull
  public static ActivityEditMyProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The labeled block separates success from failure. Each null result breaks out to the code
    // that follows the block, while the success path returns from inside it. The error-reporting
    // statements after the block therefore run only when a lookup has failed.
    missingId: {
      // id is assigned before each lookup so that, at any break, it still holds the id that was
      // not found. For example, if both emailTV and footer are missing, the break happens at
      // emailTV, and that is the only id the error message names.
      id = R.id.birthDay;
      // The generic return type of findChildViewById is inferred from the declared type on the
      // left. A view that exists under this id but has an incompatible class fails with
      // ClassCastException at this assignment, not with the missing-view error, and the fields
      // that follow are not looked up.
      MyTextView birthDay = ViewBindings.findChildViewById(rootView, id);
      if (birthDay == null) {
        break missingId;
      }

      id = R.id.chaletTitle;
      MyTextView chaletTitle = ViewBindings.findChildViewById(rootView, id);
      if (chaletTitle == null) {
        break missingId;
      }

      id = R.id.checkBtnTv;
      MyTextView checkBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (checkBtnTv == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      AppCompatImageView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.emailGreenText;
      MyTextView emailGreenText = ViewBindings.findChildViewById(rootView, id);
      if (emailGreenText == null) {
        break missingId;
      }

      id = R.id.emailTV;
      MyTextView emailTV = ViewBindings.findChildViewById(rootView, id);
      if (emailTV == null) {
        break missingId;
      }

      id = R.id.enterNewEmail;
      FrameLayout enterNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (enterNewEmail == null) {
        break missingId;
      }

      id = R.id.enterNewEmailEt;
      CustomEditText enterNewEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (enterNewEmailEt == null) {
        break missingId;
      }

      id = R.id.entityLayout;
      LinearLayout entityLayout = ViewBindings.findChildViewById(rootView, id);
      if (entityLayout == null) {
        break missingId;
      }

      // Field names and resource ids do not always match. This field, entityResidentDateOfBirthEt,
      // is found under R.id.entity_resident_date_of_birthEt. When renaming an id in the layout,
      // the R.id reference here is what must change.
      id = R.id.entity_resident_date_of_birthEt;
      MyTextView entityResidentDateOfBirthEt = ViewBindings.findChildViewById(rootView, id);
      if (entityResidentDateOfBirthEt == null) {
        break missingId;
      }

      id = R.id.entity_resident_id_et;
      CustomEditText entityResidentIdEt = ViewBindings.findChildViewById(rootView, id);
      if (entityResidentIdEt == null) {
        break missingId;
      }

      id = R.id.entityResidentLayout;
      LinearLayout entityResidentLayout = ViewBindings.findChildViewById(rootView, id);
      if (entityResidentLayout == null) {
        break missingId;
      }

      id = R.id.entity_saudi_date_of_birthEt;
      MyTextView entitySaudiDateOfBirthEt = ViewBindings.findChildViewById(rootView, id);
      if (entitySaudiDateOfBirthEt == null) {
        break missingId;
      }

      id = R.id.entity_saudi_id_et;
      CustomEditText entitySaudiIdEt = ViewBindings.findChildViewById(rootView, id);
      if (entitySaudiIdEt == null) {
        break missingId;
      }

      id = R.id.entitySaudiLayout;
      LinearLayout entitySaudiLayout = ViewBindings.findChildViewById(rootView, id);
      if (entitySaudiLayout == null) {
        break missingId;
      }

      id = R.id.entityVisitorLayout;
      LinearLayout entityVisitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (entityVisitorLayout == null) {
        break missingId;
      }

      id = R.id.entity_visitor_nationalityEt;
      MyTextView entityVisitorNationalityEt = ViewBindings.findChildViewById(rootView, id);
      if (entityVisitorNationalityEt == null) {
        break missingId;
      }

      id = R.id.entity_visitor_passport_id_et;
      CustomEditText entityVisitorPassportIdEt = ViewBindings.findChildViewById(rootView, id);
      if (entityVisitorPassportIdEt == null) {
        break missingId;
      }

      id = R.id.errEntity_resident_date_of_birthEtsTv;
      TextView errEntityResidentDateOfBirthEtsTv = ViewBindings.findChildViewById(rootView, id);
      if (errEntityResidentDateOfBirthEtsTv == null) {
        break missingId;
      }

      id = R.id.errEntity_resident_idTv;
      TextView errEntityResidentIdTv = ViewBindings.findChildViewById(rootView, id);
      if (errEntityResidentIdTv == null) {
        break missingId;
      }

      id = R.id.errEntity_saudi_date_of_birthEtsTv;
      TextView errEntitySaudiDateOfBirthEtsTv = ViewBindings.findChildViewById(rootView, id);
      if (errEntitySaudiDateOfBirthEtsTv == null) {
        break missingId;
      }

      id = R.id.errEntity_saudi_idTv;
      TextView errEntitySaudiIdTv = ViewBindings.findChildViewById(rootView, id);
      if (errEntitySaudiIdTv == null) {
        break missingId;
      }

      id = R.id.errEntity_visitor_nationalityTv;
      TextView errEntityVisitorNationalityTv = ViewBindings.findChildViewById(rootView, id);
      if (errEntityVisitorNationalityTv == null) {
        break missingId;
      }

      id = R.id.errEntity_visitor_passport_idTv;
      TextView errEntityVisitorPassportIdTv = ViewBindings.findChildViewById(rootView, id);
      if (errEntityVisitorPassportIdTv == null) {
        break missingId;
      }

      id = R.id.errFinancialNumberTv;
      TextView errFinancialNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (errFinancialNumberTv == null) {
        break missingId;
      }

      id = R.id.errNameOfEntityTv;
      TextView errNameOfEntityTv = ViewBindings.findChildViewById(rootView, id);
      if (errNameOfEntityTv == null) {
        break missingId;
      }

      id = R.id.errPerson_resident_date_of_birthEtsTv;
      TextView errPersonResidentDateOfBirthEtsTv = ViewBindings.findChildViewById(rootView, id);
      if (errPersonResidentDateOfBirthEtsTv == null) {
        break missingId;
      }

      id = R.id.errPerson_resident_idTv;
      TextView errPersonResidentIdTv = ViewBindings.findChildViewById(rootView, id);
      if (errPersonResidentIdTv == null) {
        break missingId;
      }

      id = R.id.errPerson_saudi_date_of_birthEtsTv;
      TextView errPersonSaudiDateOfBirthEtsTv = ViewBindings.findChildViewById(rootView, id);
      if (errPersonSaudiDateOfBirthEtsTv == null) {
        break missingId;
      }

      id = R.id.errPerson_saudi_idTv;
      TextView errPersonSaudiIdTv = ViewBindings.findChildViewById(rootView, id);
      if (errPersonSaudiIdTv == null) {
        break missingId;
      }

      id = R.id.errPerson_visitor_nationalityTv;
      TextView errPersonVisitorNationalityTv = ViewBindings.findChildViewById(rootView, id);
      if (errPersonVisitorNationalityTv == null) {
        break missingId;
      }

      id = R.id.errPerson_visitor_passport_idTv;
      TextView errPersonVisitorPassportIdTv = ViewBindings.findChildViewById(rootView, id);
      if (errPersonVisitorPassportIdTv == null) {
        break missingId;
      }

      id = R.id.errUnitsTv;
      TextView errUnitsTv = ViewBindings.findChildViewById(rootView, id);
      if (errUnitsTv == null) {
        break missingId;
      }

      id = R.id.financialNumberEt;
      CustomEditText financialNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (financialNumberEt == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.forEntity;
      LinearLayout forEntity = ViewBindings.findChildViewById(rootView, id);
      if (forEntity == null) {
        break missingId;
      }

      id = R.id.forEntityRadioButton;
      RoundRectCornerImageView forEntityRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (forEntityRadioButton == null) {
        break missingId;
      }

      id = R.id.forPerson;
      LinearLayout forPerson = ViewBindings.findChildViewById(rootView, id);
      if (forPerson == null) {
        break missingId;
      }

      id = R.id.forPersonOrEntityLayout;
      LinearLayout forPersonOrEntityLayout = ViewBindings.findChildViewById(rootView, id);
      if (forPersonOrEntityLayout == null) {
        break missingId;
      }

      id = R.id.forPersonRadioButton;
      RoundRectCornerImageView forPersonRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (forPersonRadioButton == null) {
        break missingId;
      }

      id = R.id.forResidentEntity;
      LinearLayout forResidentEntity = ViewBindings.findChildViewById(rootView, id);
      if (forResidentEntity == null) {
        break missingId;
      }

      id = R.id.forResidentEntityRadioButton;
      RoundRectCornerImageView forResidentEntityRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (forResidentEntityRadioButton == null) {
        break missingId;
      }

      id = R.id.forResidentPerson;
      LinearLayout forResidentPerson = ViewBindings.findChildViewById(rootView, id);
      if (forResidentPerson == null) {
        break missingId;
      }

      id = R.id.forResidentPersonRadioButton;
      RoundRectCornerImageView forResidentPersonRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (forResidentPersonRadioButton == null) {
        break missingId;
      }

      id = R.id.forSaudiEntity;
      LinearLayout forSaudiEntity = ViewBindings.findChildViewById(rootView, id);
      if (forSaudiEntity == null) {
        break missingId;
      }

      id = R.id.forSaudiEntityRadioButton;
      RoundRectCornerImageView forSaudiEntityRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (forSaudiEntityRadioButton == null) {
        break missingId;
      }

      id = R.id.forSaudiPerson;
      LinearLayout forSaudiPerson = ViewBindings.findChildViewById(rootView, id);
      if (forSaudiPerson == null) {
        break missingId;
      }

      id = R.id.forSaudiPersonRadioButton;
      RoundRectCornerImageView forSaudiPersonRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (forSaudiPersonRadioButton == null) {
        break missingId;
      }

      id = R.id.forVisitorEntity;
      LinearLayout forVisitorEntity = ViewBindings.findChildViewById(rootView, id);
      if (forVisitorEntity == null) {
        break missingId;
      }

      id = R.id.forVisitorEntityRadioButton;
      RoundRectCornerImageView forVisitorEntityRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (forVisitorEntityRadioButton == null) {
        break missingId;
      }

      id = R.id.forVisitorPerson;
      LinearLayout forVisitorPerson = ViewBindings.findChildViewById(rootView, id);
      if (forVisitorPerson == null) {
        break missingId;
      }

      id = R.id.forVisitorPersonRadioButton;
      RoundRectCornerImageView forVisitorPersonRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (forVisitorPersonRadioButton == null) {
        break missingId;
      }

      id = R.id.idNumber;
      MyTextView idNumber = ViewBindings.findChildViewById(rootView, id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.inchargerTypeLayout;
      LinearLayout inchargerTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inchargerTypeLayout == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.mobile;
      MyTextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameOfEntityEt;
      CustomEditText nameOfEntityEt = ViewBindings.findChildViewById(rootView, id);
      if (nameOfEntityEt == null) {
        break missingId;
      }

      id = R.id.notVerifiedLayout;
      NestedScrollView notVerifiedLayout = ViewBindings.findChildViewById(rootView, id);
      if (notVerifiedLayout == null) {
        break missingId;
      }

      id = R.id.personLayout;
      LinearLayout personLayout = ViewBindings.findChildViewById(rootView, id);
      if (personLayout == null) {
        break missingId;
      }

      id = R.id.person_resident_date_of_birthEt;
      MyTextView personResidentDateOfBirthEt = ViewBindings.findChildViewById(rootView, id);
      if (personResidentDateOfBirthEt == null) {
        break missingId;
      }

      id = R.id.person_resident_id_et;
      CustomEditText personResidentIdEt = ViewBindings.findChildViewById(rootView, id);
      if (personResidentIdEt == null) {
        break missingId;
      }

      id = R.id.personResidentLayout;
      LinearLayout personResidentLayout = ViewBindings.findChildViewById(rootView, id);
      if (personResidentLayout == null) {
        break missingId;
      }

      id = R.id.person_saudi_date_of_birthEt;
      MyTextView personSaudiDateOfBirthEt = ViewBindings.findChildViewById(rootView, id);
      if (personSaudiDateOfBirthEt == null) {
        break missingId;
      }

      id = R.id.person_saudi_id_et;
      CustomEditText personSaudiIdEt = ViewBindings.findChildViewById(rootView, id);
      if (personSaudiIdEt == null) {
        break missingId;
      }

      id = R.id.personSaudiLayout;
      LinearLayout personSaudiLayout = ViewBindings.findChildViewById(rootView, id);
      if (personSaudiLayout == null) {
        break missingId;
      }

      id = R.id.personTypeLayout;
      LinearLayout personTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (personTypeLayout == null) {
        break missingId;
      }

      id = R.id.personVisitorLayout;
      LinearLayout personVisitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (personVisitorLayout == null) {
        break missingId;
      }

      id = R.id.person_visitor_nationalityEt;
      MyTextView personVisitorNationalityEt = ViewBindings.findChildViewById(rootView, id);
      if (personVisitorNationalityEt == null) {
        break missingId;
      }

      id = R.id.person_visitor_passport_id_et;
      CustomEditText personVisitorPassportIdEt = ViewBindings.findChildViewById(rootView, id);
      if (personVisitorPassportIdEt == null) {
        break missingId;
      }

      id = R.id.saveBtnTv;
      MyTextView saveBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnTv == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.userIsVerified;
      LinearLayout userIsVerified = ViewBindings.findChildViewById(rootView, id);
      if (userIsVerified == null) {
        break missingId;
      }

      id = R.id.userNotVerified;
      LinearLayout userNotVerified = ViewBindings.findChildViewById(rootView, id);
      if (userNotVerified == null) {
        break missingId;
      }

      // This is the last of the 76 lookups. Reaching the return below means every child view was
      // found with a compatible type.
      id = R.id.verifiedLayout;
      NestedScrollView verifiedLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifiedLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all the children have been found. A root of
      // any other type therefore passes all 76 lookups and then fails here with
      // ClassCastException. The arguments must follow the constructor's parameter order exactly.
      return new ActivityEditMyProfileBinding((LinearLayout) rootView, birthDay, chaletTitle,
          checkBtnTv, deleteAccount, emailGreenText, emailTV, enterNewEmail, enterNewEmailEt,
          entityLayout, entityResidentDateOfBirthEt, entityResidentIdEt, entityResidentLayout,
          entitySaudiDateOfBirthEt, entitySaudiIdEt, entitySaudiLayout, entityVisitorLayout,
          entityVisitorNationalityEt, entityVisitorPassportIdEt, errEntityResidentDateOfBirthEtsTv,
          errEntityResidentIdTv, errEntitySaudiDateOfBirthEtsTv, errEntitySaudiIdTv,
          errEntityVisitorNationalityTv, errEntityVisitorPassportIdTv, errFinancialNumberTv,
          errNameOfEntityTv, errPersonResidentDateOfBirthEtsTv, errPersonResidentIdTv,
          errPersonSaudiDateOfBirthEtsTv, errPersonSaudiIdTv, errPersonVisitorNationalityTv,
          errPersonVisitorPassportIdTv, errUnitsTv, financialNumberEt, footer, forEntity,
          forEntityRadioButton, forPerson, forPersonOrEntityLayout, forPersonRadioButton,
          forResidentEntity, forResidentEntityRadioButton, forResidentPerson,
          forResidentPersonRadioButton, forSaudiEntity, forSaudiEntityRadioButton, forSaudiPerson,
          forSaudiPersonRadioButton, forVisitorEntity, forVisitorEntityRadioButton,
          forVisitorPerson, forVisitorPersonRadioButton, idNumber, imgClose, inchargerTypeLayout,
          loadingMainPage, mobile, name, nameOfEntityEt, notVerifiedLayout, personLayout,
          personResidentDateOfBirthEt, personResidentIdEt, personResidentLayout,
          personSaudiDateOfBirthEt, personSaudiIdEt, personSaudiLayout, personTypeLayout,
          personVisitorLayout, personVisitorNationalityEt, personVisitorPassportIdEt, saveBtnTv,
          topFrameLayout, userIsVerified, userNotVerified, verifiedLayout);
    }
    // Converts the numeric id held at the break into its full resource name, in package:type/entry
    // form. A missing emailTV, for example, produces a name ending in id/emailTV, which is far
    // easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a resource or inflation error. The
    // message combines the fixed prefix with the resource name, so a crash report shows directly
    // which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
