/*
 * Holds typed references to the views under the root of the reg_yaqeen_and_agreement_activity
 * layout, so callers can reach each one without repeated findViewById calls. A caller gets an
 * instance either from inflate, which builds the view tree from the layout and then hands its root
 * to bind, or from bind directly with a root it already has. bind looks up each id under that root
 * in a fixed order, stops at the first one it cannot find and throws with that id's resource name.
 * Only when every lookup succeeds does it call the private constructor, which stores the views in
 * final fields. The root must be a LinearLayout, and getRoot returns that same object.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;
import co.garvelor.business.ui.customViews.CustomEditText;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances are immutable: every field is final and set once in the private constructor, so a
 * binding always points at the views it was built from. Binding a different view tree means
 * calling bind again and using the new instance it returns.
 */
public final class RegYaqeenAndAgreementActivityBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the very View passed to bind, cast to
   * LinearLayout, so it is the same object a caller adds to a window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields have no getters; each holds the view found under the id of the same name. None
   * can be null once the constructor has run, because bind throws before construction if any
   * lookup fails.
   */
  @NonNull
  public final MyTextView agreementText;

  /**
   * The entity-side fields hold a single email input, while the person-side fields further down
   * hold a separate email input for each of the Saudi, Resident and Visitor groups.
   */
  @NonNull
  public final CustomEditText entityEmailEt;

  @NonNull
  public final FrameLayout entityFrame;

  @NonNull
  public final LinearLayout entityLayout;

  /**
   * Date-of-birth fields on both sides are MyTextView rather than CustomEditText, as are the
   * nationality fields, so code written against the CustomEditText type does not apply to them.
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
   * errAgreement is the one err-prefixed field typed as MyTextView; the others are plain TextView.
   * If the layout tag for this id became a plain TextView, the typed lookup in bind would fail
   * with a ClassCastException instead of returning null.
   */
  @NonNull
  public final MyTextView errAgreement;

  /**
   * Each err field below shares its stem with an input field, for example errEntityEmailTv with
   * entityEmailEt and errFinancialNumberTv with financialNumberEt. Both ids must stay in the
   * layout, since bind rejects the tree if either one is absent.
   */
  @NonNull
  public final TextView errEntityEmailTv;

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
  public final TextView errPersonResidentEmailTv;

  @NonNull
  public final TextView errPersonResidentIdTv;

  @NonNull
  public final TextView errPersonSaudiDateOfBirthEtsTv;

  @NonNull
  public final TextView errPersonSaudiEmailTv;

  @NonNull
  public final TextView errPersonSaudiIdTv;

  @NonNull
  public final TextView errPersonVisitorEmailTv;

  @NonNull
  public final TextView errPersonVisitorNationalityTv;

  @NonNull
  public final TextView errPersonVisitorPassportIdTv;

  /**
   * The binding sets no visibility or content on any view. errorYaqeen, trueYaqeen,
   * userNotVerified and the other containers keep whatever state the layout gives them until code
   * holding the binding changes it.
   */
  @NonNull
  public final LinearLayout errorYaqeen;

  @NonNull
  public final CustomEditText financialNumberEt;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * forEntity and forPerson are row containers, each with a category image, a title, a frame and a
   * RoundRectCornerImageView named as a radio button. The binding attaches no click or
   * checked-state logic, so any selection behaviour lives outside this class.
   */
  @NonNull
  public final LinearLayout forEntity;

  @NonNull
  public final ShapeableImageView forEntityCategoryIv;

  @NonNull
  public final MyTextView forEntityCategoryTitle;

  @NonNull
  public final FrameLayout forEntityFrame;

  @NonNull
  public final RoundRectCornerImageView forEntityRadioButton;

  @NonNull
  public final LinearLayout forPerson;

  @NonNull
  public final ShapeableImageView forPersonCategoryIv;

  @NonNull
  public final MyTextView forPersonCategoryTitle;

  @NonNull
  public final FrameLayout forPersonFrame;

  @NonNull
  public final LinearLayout forPersonOrEntityLayout;

  @NonNull
  public final RoundRectCornerImageView forPersonRadioButton;

  /**
   * The Resident, Saudi and Visitor options each appear twice, once with the Entity suffix and
   * once with Person, each as a LinearLayout plus its own RoundRectCornerImageView. That makes
   * twelve fields in all, and bind requires every one of them.
   */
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

  /**
   * frameEntitySaudiDateOfBirthEt and framePersonSaudiDateOfBirthEt wrap only the Saudi
   * date-of-birth fields; the Resident date-of-birth fields have no matching frame field here.
   */
  @NonNull
  public final FrameLayout frameEntitySaudiDateOfBirthEt;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout framePersonSaudiDateOfBirthEt;

  @NonNull
  public final LinearLayout inchargerTypeLayout;

  /**
   * Typed as LottieAnimationView from the com.airbnb.lottie library, so that library must stay on
   * the classpath for this class to compile, whether or not the animation is ever played.
   */
  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final CustomEditText nameOfEntityEt;

  /**
   * Typed MyTextView rather than a button class, so callers attach click listeners to it as they
   * would to any other view.
   */
  @NonNull
  public final MyTextView next;

  /**
   * The only NestedScrollView in this binding. As a scroll container it accepts just one direct
   * child, and the layout must keep to that for inflation to succeed.
   */
  @NonNull
  public final NestedScrollView notVerifiedLayout;

  @NonNull
  public final FrameLayout personFrame;

  @NonNull
  public final LinearLayout personLayout;

  @NonNull
  public final MyTextView personResidentDateOfBirthEt;

  @NonNull
  public final CustomEditText personResidentEmailEt;

  @NonNull
  public final CustomEditText personResidentIdEt;

  @NonNull
  public final LinearLayout personResidentLayout;

  @NonNull
  public final MyTextView personSaudiDateOfBirthEt;

  @NonNull
  public final CustomEditText personSaudiEmailEt;

  @NonNull
  public final CustomEditText personSaudiIdEt;

  @NonNull
  public final LinearLayout personSaudiLayout;

  @NonNull
  public final LinearLayout personTypeLayout;

  @NonNull
  public final CustomEditText personVisitorEmailEt;

  @NonNull
  public final LinearLayout personVisitorLayout;

  @NonNull
  public final MyTextView personVisitorNationalityEt;

  @NonNull
  public final CustomEditText personVisitorPassportIdEt;

  /**
   * setsIv and setsLayout are required like every other field. Removing either id from the layout
   * makes every bind call throw, and if both are removed the message names setsIv, because it is
   * checked first.
   */
  @NonNull
  public final RoundRectCornerImageView setsIv;

  @NonNull
  public final LinearLayout setsLayout;

  @NonNull
  public final LinearLayout trueYaqeen;

  @NonNull
  public final LinearLayout userNotVerified;

  /**
   * whyWeDoYaqeen and whyWeDoYaqeen2 are two separate MyTextView ids. Both are required, and
   * renaming one in the layout without updating this class breaks bind.
   */
  @NonNull
  public final MyTextView whyWeDoYaqeen;

  @NonNull
  public final MyTextView whyWeDoYaqeen2;

  private RegYaqeenAndAgreementActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView agreementText, @NonNull CustomEditText entityEmailEt,
      @NonNull FrameLayout entityFrame, @NonNull LinearLayout entityLayout,
      @NonNull MyTextView entityResidentDateOfBirthEt,
      @NonNull CustomEditText entityResidentIdEt, @NonNull LinearLayout entityResidentLayout,
      @NonNull MyTextView entitySaudiDateOfBirthEt, @NonNull CustomEditText entitySaudiIdEt,
      @NonNull LinearLayout entitySaudiLayout, @NonNull LinearLayout entityVisitorLayout,
      @NonNull MyTextView entityVisitorNationalityEt,
      @NonNull CustomEditText entityVisitorPassportIdEt, @NonNull MyTextView errAgreement,
      @NonNull TextView errEntityEmailTv, @NonNull TextView errEntityResidentDateOfBirthEtsTv,
      @NonNull TextView errEntityResidentIdTv, @NonNull TextView errEntitySaudiDateOfBirthEtsTv,
      @NonNull TextView errEntitySaudiIdTv, @NonNull TextView errEntityVisitorNationalityTv,
      @NonNull TextView errEntityVisitorPassportIdTv, @NonNull TextView errFinancialNumberTv,
      @NonNull TextView errNameOfEntityTv, @NonNull TextView errPersonResidentDateOfBirthEtsTv,
      @NonNull TextView errPersonResidentEmailTv, @NonNull TextView errPersonResidentIdTv,
      @NonNull TextView errPersonSaudiDateOfBirthEtsTv, @NonNull TextView errPersonSaudiEmailTv,
      @NonNull TextView errPersonSaudiIdTv, @NonNull TextView errPersonVisitorEmailTv,
      @NonNull TextView errPersonVisitorNationalityTv,
      @NonNull TextView errPersonVisitorPassportIdTv, @NonNull LinearLayout errorYaqeen,
      @NonNull CustomEditText financialNumberEt, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout forEntity, @NonNull ShapeableImageView forEntityCategoryIv,
      @NonNull MyTextView forEntityCategoryTitle, @NonNull FrameLayout forEntityFrame,
      @NonNull RoundRectCornerImageView forEntityRadioButton, @NonNull LinearLayout forPerson,
      @NonNull ShapeableImageView forPersonCategoryIv,
      @NonNull MyTextView forPersonCategoryTitle, @NonNull FrameLayout forPersonFrame,
      @NonNull LinearLayout forPersonOrEntityLayout,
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
      @NonNull RoundRectCornerImageView forVisitorPersonRadioButton,
      @NonNull FrameLayout frameEntitySaudiDateOfBirthEt, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout framePersonSaudiDateOfBirthEt,
      @NonNull LinearLayout inchargerTypeLayout, @NonNull LottieAnimationView loadingMainPage,
      @NonNull FrameLayout mainFrame, @NonNull CustomEditText nameOfEntityEt,
      @NonNull MyTextView next, @NonNull NestedScrollView notVerifiedLayout,
      @NonNull FrameLayout personFrame, @NonNull LinearLayout personLayout,
      @NonNull MyTextView personResidentDateOfBirthEt,
      @NonNull CustomEditText personResidentEmailEt, @NonNull CustomEditText personResidentIdEt,
      @NonNull LinearLayout personResidentLayout, @NonNull MyTextView personSaudiDateOfBirthEt,
      @NonNull CustomEditText personSaudiEmailEt, @NonNull CustomEditText personSaudiIdEt,
      @NonNull LinearLayout personSaudiLayout, @NonNull LinearLayout personTypeLayout,
      @NonNull CustomEditText personVisitorEmailEt,
      @NonNull LinearLayout personVisitorLayout,
      @NonNull MyTextView personVisitorNationalityEt,
      @NonNull CustomEditText personVisitorPassportIdEt,
      @NonNull RoundRectCornerImageView setsIv, @NonNull LinearLayout setsLayout,
      @NonNull LinearLayout trueYaqeen, @NonNull LinearLayout userNotVerified,
      @NonNull MyTextView whyWeDoYaqeen, @NonNull MyTextView whyWeDoYaqeen2) {
    // Each argument lands in the field of the same name, and the order of these assignments has no
    // effect. The parameter order must match the call in bind exactly, though, since many
    // neighbouring parameters share a type and a swapped pair would still compile.
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.entityEmailEt = entityEmailEt;
    this.entityFrame = entityFrame;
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
    this.errAgreement = errAgreement;
    this.errEntityEmailTv = errEntityEmailTv;
    this.errEntityResidentDateOfBirthEtsTv = errEntityResidentDateOfBirthEtsTv;
    this.errEntityResidentIdTv = errEntityResidentIdTv;
    this.errEntitySaudiDateOfBirthEtsTv = errEntitySaudiDateOfBirthEtsTv;
    this.errEntitySaudiIdTv = errEntitySaudiIdTv;
    this.errEntityVisitorNationalityTv = errEntityVisitorNationalityTv;
    this.errEntityVisitorPassportIdTv = errEntityVisitorPassportIdTv;
    this.errFinancialNumberTv = errFinancialNumberTv;
    this.errNameOfEntityTv = errNameOfEntityTv;
    this.errPersonResidentDateOfBirthEtsTv = errPersonResidentDateOfBirthEtsTv;
    this.errPersonResidentEmailTv = errPersonResidentEmailTv;
    this.errPersonResidentIdTv = errPersonResidentIdTv;
    this.errPersonSaudiDateOfBirthEtsTv = errPersonSaudiDateOfBirthEtsTv;
    this.errPersonSaudiEmailTv = errPersonSaudiEmailTv;
    this.errPersonSaudiIdTv = errPersonSaudiIdTv;
    this.errPersonVisitorEmailTv = errPersonVisitorEmailTv;
    this.errPersonVisitorNationalityTv = errPersonVisitorNationalityTv;
    this.errPersonVisitorPassportIdTv = errPersonVisitorPassportIdTv;
    this.errorYaqeen = errorYaqeen;
    this.financialNumberEt = financialNumberEt;
    this.footerLayout = footerLayout;
    this.forEntity = forEntity;
    this.forEntityCategoryIv = forEntityCategoryIv;
    this.forEntityCategoryTitle = forEntityCategoryTitle;
    this.forEntityFrame = forEntityFrame;
    this.forEntityRadioButton = forEntityRadioButton;
    this.forPerson = forPerson;
    this.forPersonCategoryIv = forPersonCategoryIv;
    this.forPersonCategoryTitle = forPersonCategoryTitle;
    this.forPersonFrame = forPersonFrame;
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
    this.frameEntitySaudiDateOfBirthEt = frameEntitySaudiDateOfBirthEt;
    this.frameLayout = frameLayout;
    this.framePersonSaudiDateOfBirthEt = framePersonSaudiDateOfBirthEt;
    this.inchargerTypeLayout = inchargerTypeLayout;
    this.loadingMainPage = loadingMainPage;
    this.mainFrame = mainFrame;
    this.nameOfEntityEt = nameOfEntityEt;
    this.next = next;
    this.notVerifiedLayout = notVerifiedLayout;
    this.personFrame = personFrame;
    this.personLayout = personLayout;
    this.personResidentDateOfBirthEt = personResidentDateOfBirthEt;
    this.personResidentEmailEt = personResidentEmailEt;
    this.personResidentIdEt = personResidentIdEt;
    this.personResidentLayout = personResidentLayout;
    this.personSaudiDateOfBirthEt = personSaudiDateOfBirthEt;
    this.personSaudiEmailEt = personSaudiEmailEt;
    this.personSaudiIdEt = personSaudiIdEt;
    this.personSaudiLayout = personSaudiLayout;
    this.personTypeLayout = personTypeLayout;
    this.personVisitorEmailEt = personVisitorEmailEt;
    this.personVisitorLayout = personVisitorLayout;
    this.personVisitorNationalityEt = personVisitorNationalityEt;
    this.personVisitorPassportIdEt = personVisitorPassportIdEt;
    this.setsIv = setsIv;
    this.setsLayout = setsLayout;
    this.trueYaqeen = trueYaqeen;
    this.userNotVerified = userNotVerified;
    this.whyWeDoYaqeen = whyWeDoYaqeen;
    this.whyWeDoYaqeen2 = whyWeDoYaqeen2;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, which is allowed
   * because Java permits covariant return types on overrides.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root itself, not a copy, so changes made through it show up in the live
    // view tree.
    return rootView;
  }

  /**
   * Delegates to the three-argument form with no parent and no attaching. Without a parent, any
   * layout_ attributes on the layout's root element have no parent LayoutParams to feed into.
   */
  @NonNull
  public static RegYaqeenAndAgreementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the three-argument form skips addView and simply inflates and
    // binds.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. A caller passing true for attachToParent must also pass a
   * non-null parent, because addView is then called on it.
   */
  @NonNull
  public static RegYaqeenAndAgreementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When parent is non-null it still builds
    // LayoutParams of the parent's type from the root element's layout attributes, so the root is
    // ready to add with the right params.
    View root = inflater.inflate(R.layout.reg_yaqeen_and_agreement_activity, parent, false);
    // Attaching is done here by hand rather than by the inflater. In both cases the value passed
    // to bind is the layout's own root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the freshly inflated root to bind, so inflate throws the same NullPointerException as
    // bind if the layout lacks a required id.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as it contains every id listed here
   * with a compatible view type and its root is a LinearLayout. For a tree missing some ids, the
   * first missing one in the order below is the one reported.
   */
  @NonNull
  public static RegYaqeenAndAgreementActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // The labeled block provides a single exit for every failed lookup. A break skips the
    // constructor call and falls through to the code after the block, where id still holds the id
    // that failed.
    missingId: {
      // id is set before each lookup, so when a later check breaks out, the value left in id is
      // the one that failed, not an earlier one that succeeded.
      id = R.id.agreementText;
      MyTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If both entityEmailEt and next were missing, the exception
      // would name entityEmailEt, because the block ends at its check and never reaches the lookup
      // for next.
      id = R.id.entityEmailEt;
      CustomEditText entityEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (entityEmailEt == null) {
        break missingId;
      }

      id = R.id.entityFrame;
      FrameLayout entityFrame = ViewBindings.findChildViewById(rootView, id);
      if (entityFrame == null) {
        break missingId;
      }

      id = R.id.entityLayout;
      LinearLayout entityLayout = ViewBindings.findChildViewById(rootView, id);
      if (entityLayout == null) {
        break missingId;
      }

      id = R.id.entityResidentDateOfBirthEt;
      MyTextView entityResidentDateOfBirthEt = ViewBindings.findChildViewById(rootView, id);
      if (entityResidentDateOfBirthEt == null) {
        break missingId;
      }

      id = R.id.entityResidentIdEt;
      CustomEditText entityResidentIdEt = ViewBindings.findChildViewById(rootView, id);
      if (entityResidentIdEt == null) {
        break missingId;
      }

      id = R.id.entityResidentLayout;
      LinearLayout entityResidentLayout = ViewBindings.findChildViewById(rootView, id);
      if (entityResidentLayout == null) {
        break missingId;
      }

      id = R.id.entitySaudiDateOfBirthEt;
      MyTextView entitySaudiDateOfBirthEt = ViewBindings.findChildViewById(rootView, id);
      if (entitySaudiDateOfBirthEt == null) {
        break missingId;
      }

      id = R.id.entitySaudiIdEt;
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

      id = R.id.entityVisitorNationalityEt;
      MyTextView entityVisitorNationalityEt = ViewBindings.findChildViewById(rootView, id);
      if (entityVisitorNationalityEt == null) {
        break missingId;
      }

      id = R.id.entityVisitorPassportIdEt;
      CustomEditText entityVisitorPassportIdEt = ViewBindings.findChildViewById(rootView, id);
      if (entityVisitorPassportIdEt == null) {
        break missingId;
      }

      // The generic lookup returns whatever view has this id, and the assignment to MyTextView
      // casts it. A wrong view type therefore fails here with a ClassCastException, not with the
      // missing-view message.
      id = R.id.errAgreement;
      MyTextView errAgreement = ViewBindings.findChildViewById(rootView, id);
      if (errAgreement == null) {
        break missingId;
      }

      // Each err lookup follows the same pattern as the inputs above it. A tree that holds the
      // input ids but leaves out their err partners still fails, at the first err id that is
      // missing.
      id = R.id.errEntityEmailTv;
      TextView errEntityEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (errEntityEmailTv == null) {
        break missingId;
      }

      id = R.id.errEntityResidentDateOfBirthEtsTv;
      TextView errEntityResidentDateOfBirthEtsTv = ViewBindings.findChildViewById(rootView, id);
      if (errEntityResidentDateOfBirthEtsTv == null) {
        break missingId;
      }

      id = R.id.errEntityResidentIdTv;
      TextView errEntityResidentIdTv = ViewBindings.findChildViewById(rootView, id);
      if (errEntityResidentIdTv == null) {
        break missingId;
      }

      id = R.id.errEntitySaudiDateOfBirthEtsTv;
      TextView errEntitySaudiDateOfBirthEtsTv = ViewBindings.findChildViewById(rootView, id);
      if (errEntitySaudiDateOfBirthEtsTv == null) {
        break missingId;
      }

      id = R.id.errEntitySaudiIdTv;
      TextView errEntitySaudiIdTv = ViewBindings.findChildViewById(rootView, id);
      if (errEntitySaudiIdTv == null) {
        break missingId;
      }

      id = R.id.errEntityVisitorNationalityTv;
      TextView errEntityVisitorNationalityTv = ViewBindings.findChildViewById(rootView, id);
      if (errEntityVisitorNationalityTv == null) {
        break missingId;
      }

      id = R.id.errEntityVisitorPassportIdTv;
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

      id = R.id.errPersonResidentDateOfBirthEtsTv;
      TextView errPersonResidentDateOfBirthEtsTv = ViewBindings.findChildViewById(rootView, id);
      if (errPersonResidentDateOfBirthEtsTv == null) {
        break missingId;
      }

      id = R.id.errPersonResidentEmailTv;
      TextView errPersonResidentEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (errPersonResidentEmailTv == null) {
        break missingId;
      }

      id = R.id.errPersonResidentIdTv;
      TextView errPersonResidentIdTv = ViewBindings.findChildViewById(rootView, id);
      if (errPersonResidentIdTv == null) {
        break missingId;
      }

      id = R.id.errPersonSaudiDateOfBirthEtsTv;
      TextView errPersonSaudiDateOfBirthEtsTv = ViewBindings.findChildViewById(rootView, id);
      if (errPersonSaudiDateOfBirthEtsTv == null) {
        break missingId;
      }

      id = R.id.errPersonSaudiEmailTv;
      TextView errPersonSaudiEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (errPersonSaudiEmailTv == null) {
        break missingId;
      }

      id = R.id.errPersonSaudiIdTv;
      TextView errPersonSaudiIdTv = ViewBindings.findChildViewById(rootView, id);
      if (errPersonSaudiIdTv == null) {
        break missingId;
      }

      id = R.id.errPersonVisitorEmailTv;
      TextView errPersonVisitorEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (errPersonVisitorEmailTv == null) {
        break missingId;
      }

      id = R.id.errPersonVisitorNationalityTv;
      TextView errPersonVisitorNationalityTv = ViewBindings.findChildViewById(rootView, id);
      if (errPersonVisitorNationalityTv == null) {
        break missingId;
      }

      id = R.id.errPersonVisitorPassportIdTv;
      TextView errPersonVisitorPassportIdTv = ViewBindings.findChildViewById(rootView, id);
      if (errPersonVisitorPassportIdTv == null) {
        break missingId;
      }

      // errorYaqeen is checked before trueYaqeen and userNotVerified, which come near the end, so
      // with all three missing only errorYaqeen is named.
      id = R.id.errorYaqeen;
      LinearLayout errorYaqeen = ViewBindings.findChildViewById(rootView, id);
      if (errorYaqeen == null) {
        break missingId;
      }

      id = R.id.financialNumberEt;
      CustomEditText financialNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (financialNumberEt == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The for-prefixed lookups start here and are all required. A layout variant that drops
      // either the entity or the person option cannot be bound by this class.
      id = R.id.forEntity;
      LinearLayout forEntity = ViewBindings.findChildViewById(rootView, id);
      if (forEntity == null) {
        break missingId;
      }

      id = R.id.forEntityCategoryIv;
      ShapeableImageView forEntityCategoryIv = ViewBindings.findChildViewById(rootView, id);
      if (forEntityCategoryIv == null) {
        break missingId;
      }

      id = R.id.forEntityCategoryTitle;
      MyTextView forEntityCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (forEntityCategoryTitle == null) {
        break missingId;
      }

      id = R.id.forEntityFrame;
      FrameLayout forEntityFrame = ViewBindings.findChildViewById(rootView, id);
      if (forEntityFrame == null) {
        break missingId;
      }

      // The radio-button fields are RoundRectCornerImageView, so each layout tag must be that
      // class or a subclass of it for the cast on assignment to succeed.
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

      id = R.id.forPersonCategoryIv;
      ShapeableImageView forPersonCategoryIv = ViewBindings.findChildViewById(rootView, id);
      if (forPersonCategoryIv == null) {
        break missingId;
      }

      id = R.id.forPersonCategoryTitle;
      MyTextView forPersonCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (forPersonCategoryTitle == null) {
        break missingId;
      }

      id = R.id.forPersonFrame;
      FrameLayout forPersonFrame = ViewBindings.findChildViewById(rootView, id);
      if (forPersonFrame == null) {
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

      // The Resident, Saudi and Visitor option rows are looked up in this order, each followed by
      // its radio button, so the first failure among them follows the same sequence.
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

      // The two Saudi date-of-birth frames are checked around frameLayout. A missing frameLayout
      // would be reported ahead of framePersonSaudiDateOfBirthEt but after
      // frameEntitySaudiDateOfBirthEt.
      id = R.id.frameEntitySaudiDateOfBirthEt;
      FrameLayout frameEntitySaudiDateOfBirthEt = ViewBindings.findChildViewById(rootView, id);
      if (frameEntitySaudiDateOfBirthEt == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.framePersonSaudiDateOfBirthEt;
      FrameLayout framePersonSaudiDateOfBirthEt = ViewBindings.findChildViewById(rootView, id);
      if (framePersonSaudiDateOfBirthEt == null) {
        break missingId;
      }

      id = R.id.inchargerTypeLayout;
      LinearLayout inchargerTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inchargerTypeLayout == null) {
        break missingId;
      }

      // The lookup only finds the view; playing or stopping the animation is left to the caller.
      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.mainFrame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.nameOfEntityEt;
      CustomEditText nameOfEntityEt = ViewBindings.findChildViewById(rootView, id);
      if (nameOfEntityEt == null) {
        break missingId;
      }

      // The local named next holds a view like every other, and its lookup comes after
      // nameOfEntityEt and before notVerifiedLayout.
      id = R.id.next;
      MyTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // A NestedScrollView is a FrameLayout subclass, but the typed assignment needs a
      // NestedScrollView or a subclass of it here; a plain FrameLayout under this id would throw a
      // ClassCastException.
      id = R.id.notVerifiedLayout;
      NestedScrollView notVerifiedLayout = ViewBindings.findChildViewById(rootView, id);
      if (notVerifiedLayout == null) {
        break missingId;
      }

      // The person-side lookups begin here. Apart from personFrame, personLayout and
      // personTypeLayout, they run by group, Resident then Saudi then Visitor, matching the field
      // order.
      id = R.id.personFrame;
      FrameLayout personFrame = ViewBindings.findChildViewById(rootView, id);
      if (personFrame == null) {
        break missingId;
      }

      id = R.id.personLayout;
      LinearLayout personLayout = ViewBindings.findChildViewById(rootView, id);
      if (personLayout == null) {
        break missingId;
      }

      id = R.id.personResidentDateOfBirthEt;
      MyTextView personResidentDateOfBirthEt = ViewBindings.findChildViewById(rootView, id);
      if (personResidentDateOfBirthEt == null) {
        break missingId;
      }

      id = R.id.personResidentEmailEt;
      CustomEditText personResidentEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (personResidentEmailEt == null) {
        break missingId;
      }

      id = R.id.personResidentIdEt;
      CustomEditText personResidentIdEt = ViewBindings.findChildViewById(rootView, id);
      if (personResidentIdEt == null) {
        break missingId;
      }

      id = R.id.personResidentLayout;
      LinearLayout personResidentLayout = ViewBindings.findChildViewById(rootView, id);
      if (personResidentLayout == null) {
        break missingId;
      }

      // personSaudiDateOfBirthEt is a MyTextView, so the same type rule as on the entity side
      // applies to this lookup.
      id = R.id.personSaudiDateOfBirthEt;
      MyTextView personSaudiDateOfBirthEt = ViewBindings.findChildViewById(rootView, id);
      if (personSaudiDateOfBirthEt == null) {
        break missingId;
      }

      id = R.id.personSaudiEmailEt;
      CustomEditText personSaudiEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (personSaudiEmailEt == null) {
        break missingId;
      }

      id = R.id.personSaudiIdEt;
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

      id = R.id.personVisitorEmailEt;
      CustomEditText personVisitorEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (personVisitorEmailEt == null) {
        break missingId;
      }

      id = R.id.personVisitorLayout;
      LinearLayout personVisitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (personVisitorLayout == null) {
        break missingId;
      }

      id = R.id.personVisitorNationalityEt;
      MyTextView personVisitorNationalityEt = ViewBindings.findChildViewById(rootView, id);
      if (personVisitorNationalityEt == null) {
        break missingId;
      }

      id = R.id.personVisitorPassportIdEt;
      CustomEditText personVisitorPassportIdEt = ViewBindings.findChildViewById(rootView, id);
      if (personVisitorPassportIdEt == null) {
        break missingId;
      }

      // setsIv and setsLayout are looked up just before the final group of containers and text
      // views.
      id = R.id.setsIv;
      RoundRectCornerImageView setsIv = ViewBindings.findChildViewById(rootView, id);
      if (setsIv == null) {
        break missingId;
      }

      id = R.id.setsLayout;
      LinearLayout setsLayout = ViewBindings.findChildViewById(rootView, id);
      if (setsLayout == null) {
        break missingId;
      }

      id = R.id.trueYaqeen;
      LinearLayout trueYaqeen = ViewBindings.findChildViewById(rootView, id);
      if (trueYaqeen == null) {
        break missingId;
      }

      id = R.id.userNotVerified;
      LinearLayout userNotVerified = ViewBindings.findChildViewById(rootView, id);
      if (userNotVerified == null) {
        break missingId;
      }

      id = R.id.whyWeDoYaqeen;
      MyTextView whyWeDoYaqeen = ViewBindings.findChildViewById(rootView, id);
      if (whyWeDoYaqeen == null) {
        break missingId;
      }

      // Last required lookup; only after this check passes does control reach the constructor
      // call.
      id = R.id.whyWeDoYaqeen2;
      MyTextView whyWeDoYaqeen2 = ViewBindings.findChildViewById(rootView, id);
      if (whyWeDoYaqeen2 == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout. A root of another type passes all the
      // child lookups above and then fails here with a ClassCastException.
      return new RegYaqeenAndAgreementActivityBinding((LinearLayout) rootView, agreementText,
          entityEmailEt, entityFrame, entityLayout, entityResidentDateOfBirthEt, entityResidentIdEt,
          entityResidentLayout, entitySaudiDateOfBirthEt, entitySaudiIdEt, entitySaudiLayout,
          entityVisitorLayout, entityVisitorNationalityEt, entityVisitorPassportIdEt, errAgreement,
          errEntityEmailTv, errEntityResidentDateOfBirthEtsTv, errEntityResidentIdTv,
          errEntitySaudiDateOfBirthEtsTv, errEntitySaudiIdTv, errEntityVisitorNationalityTv,
          errEntityVisitorPassportIdTv, errFinancialNumberTv, errNameOfEntityTv,
          errPersonResidentDateOfBirthEtsTv, errPersonResidentEmailTv, errPersonResidentIdTv,
          errPersonSaudiDateOfBirthEtsTv, errPersonSaudiEmailTv, errPersonSaudiIdTv,
          errPersonVisitorEmailTv, errPersonVisitorNationalityTv, errPersonVisitorPassportIdTv,
          errorYaqeen, financialNumberEt, footerLayout, forEntity, forEntityCategoryIv,
          forEntityCategoryTitle, forEntityFrame, forEntityRadioButton, forPerson,
          forPersonCategoryIv, forPersonCategoryTitle, forPersonFrame, forPersonOrEntityLayout,
          forPersonRadioButton, forResidentEntity, forResidentEntityRadioButton, forResidentPerson,
          forResidentPersonRadioButton, forSaudiEntity, forSaudiEntityRadioButton, forSaudiPerson,
          forSaudiPersonRadioButton, forVisitorEntity, forVisitorEntityRadioButton, forVisitorPerson,
          forVisitorPersonRadioButton, frameEntitySaudiDateOfBirthEt, frameLayout,
          framePersonSaudiDateOfBirthEt, inchargerTypeLayout, loadingMainPage, mainFrame,
          nameOfEntityEt, next, notVerifiedLayout, personFrame, personLayout,
          personResidentDateOfBirthEt, personResidentEmailEt, personResidentIdEt,
          personResidentLayout, personSaudiDateOfBirthEt, personSaudiEmailEt, personSaudiIdEt,
          personSaudiLayout, personTypeLayout, personVisitorEmailEt, personVisitorLayout,
          personVisitorNationalityEt, personVisitorPassportIdEt, setsIv, setsLayout, trueYaqeen,
          userNotVerified, whyWeDoYaqeen, whyWeDoYaqeen2);
    }
    // The label above and this local share a name, which compiles because Java keeps labels and
    // variables apart. getResourceName gives the "package:type/entry" form, for example
    // "co.garvelor.business:id/agreementText" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the resource name into an exception message, so a failed bind reports which id was
    // missing, for example "Missing required view with ID: co.garvelor.business:id/next".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
