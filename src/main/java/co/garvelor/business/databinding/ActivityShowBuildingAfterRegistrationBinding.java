/*
 * Holds typed references to every view that bind requires from the
 * activity_show_building_after_registration layout, so callers reach them as fields instead of
 * looking each one up by id. Control starts in one of the two inflate methods, which inflate the
 * layout and pass its root to bind. A caller can also pass an already inflated root straight to
 * bind. bind searches for each required id in a fixed order, sorted by id name, and stops at the
 * first one that is absent, throwing with its resource name. Only when all are found does it call
 * the private constructor, whose final fields then stay tied to that one view tree.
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
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityShowBuildingAfterRegistrationBinding implements ViewBinding {
  /**
   * The outermost view of the bound tree. It is private and exposed only through getRoot. bind
   * casts the view it was given to LinearLayout before storing it here, and every other field
   * holds a view that bind found by id starting from this one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of several field groups that share a name prefix and a common shape: a LinearLayout
   * named by the prefix itself, a LinearLayout ending in ChatPartTotal, RoundRectCornerImageView
   * fields ending in ChatImage and Check, and MyTextView fields ending in BodyText, ChatBody,
   * ChatDate, ChatName, StatusText and Title. The agreement, basicPrices and images groups repeat
   * this shape exactly; the building, insurance, policy and unit groups vary it.
   */
  @NonNull
  public final LinearLayout addCurrentReservationsInformation;

  /**
   * Typed as MyTextView, so callers use that class directly. In bind, the result of
   * findChildViewById is assigned to this type, so a view of an unrelated class under this id
   * makes that assignment fail with a ClassCastException.
   */
  @NonNull
  public final MyTextView addCurrentReservationsInformationBodyText;

  @NonNull
  public final MyTextView addCurrentReservationsInformationChatBody;

  @NonNull
  public final MyTextView addCurrentReservationsInformationChatDate;

  /**
   * One of two RoundRectCornerImageView fields in this group; the other ends in Check. Both are
   * required, so removing either id from the layout makes bind throw rather than leave the field
   * empty.
   */
  @NonNull
  public final RoundRectCornerImageView addCurrentReservationsInformationChatImage;

  @NonNull
  public final MyTextView addCurrentReservationsInformationChatName;

  /**
   * A second LinearLayout in the group besides the one named by the prefix. Both are looked up by
   * id from the same root, so the binding itself does not record which of the two contains the
   * other.
   */
  @NonNull
  public final LinearLayout addCurrentReservationsInformationChatPartTotal;

  @NonNull
  public final RoundRectCornerImageView addCurrentReservationsInformationCheck;

  @NonNull
  public final MyTextView addCurrentReservationsInformationStatusText;

  /**
   * Last field of the group in both declaration and lookup order, so the next group's container
   * follows it directly in the constructor and in bind.
   */
  @NonNull
  public final MyTextView addCurrentReservationsInformationTitle;

  /**
   * Same ten-field shape as the addCurrentReservations group, declared in the same suffix order.
   * bind looks these up consecutively, right after addCurrentReservationsInformationTitle.
   */
  @NonNull
  public final LinearLayout agreementInformation;

  @NonNull
  public final MyTextView agreementInformationBodyText;

  @NonNull
  public final MyTextView agreementInformationChatBody;

  @NonNull
  public final MyTextView agreementInformationChatDate;

  @NonNull
  public final RoundRectCornerImageView agreementInformationChatImage;

  @NonNull
  public final MyTextView agreementInformationChatName;

  @NonNull
  public final LinearLayout agreementInformationChatPartTotal;

  @NonNull
  public final RoundRectCornerImageView agreementInformationCheck;

  @NonNull
  public final MyTextView agreementInformationStatusText;

  @NonNull
  public final MyTextView agreementInformationTitle;

  /**
   * Same shape once more. Its container is checked directly after agreementInformationTitle. So a
   * layout missing one agreement view and one basicPrices view reports only the agreement one,
   * because the lookup stops there.
   */
  @NonNull
  public final LinearLayout basicPricesInformation;

  @NonNull
  public final MyTextView basicPricesInformationBodyText;

  @NonNull
  public final MyTextView basicPricesInformationChatBody;

  @NonNull
  public final MyTextView basicPricesInformationChatDate;

  @NonNull
  public final RoundRectCornerImageView basicPricesInformationChatImage;

  @NonNull
  public final MyTextView basicPricesInformationChatName;

  @NonNull
  public final LinearLayout basicPricesInformationChatPartTotal;

  @NonNull
  public final RoundRectCornerImageView basicPricesInformationCheck;

  @NonNull
  public final MyTextView basicPricesInformationStatusText;

  @NonNull
  public final MyTextView basicPricesInformationTitle;

  /**
   * The common shape plus buildingInformationInfo. That makes it one of two groups, with the
   * policy group, that carry an Info image view inside their prefix.
   */
  @NonNull
  public final LinearLayout buildingInformation;

  @NonNull
  public final MyTextView buildingInformationBodyText;

  @NonNull
  public final MyTextView buildingInformationChatBody;

  @NonNull
  public final MyTextView buildingInformationChatDate;

  @NonNull
  public final RoundRectCornerImageView buildingInformationChatImage;

  @NonNull
  public final MyTextView buildingInformationChatName;

  @NonNull
  public final LinearLayout buildingInformationChatPartTotal;

  @NonNull
  public final RoundRectCornerImageView buildingInformationCheck;

  /**
   * Looked up between buildingInformationCheck and buildingInformationStatusText, because "info"
   * sorts after "check" and before "status" in the id names.
   */
  @NonNull
  public final RoundRectCornerImageView buildingInformationInfo;

  @NonNull
  public final MyTextView buildingInformationStatusText;

  @NonNull
  public final MyTextView buildingInformationTitle;

  /**
   * currentStage and totalStage are separate MyTextView fields with no shared prefix, so bind
   * looks them up far apart: current_stage comes right after the building group, and total_stage
   * comes near the end, just after title.
   */
  @NonNull
  public final MyTextView currentStage;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * The only FrameLayout field. Like the others, it is declared with its concrete class, so
   * FrameLayout methods are available without a cast.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Declared as plain View, as ratingProgress is. Only View methods are available on it without a
   * cast, and bind accepts any view class found under gray_progress.
   */
  @NonNull
  public final View grayProgress;

  /**
   * hint is a MyTextView whose id sorts between gray_progress and the images group, which places
   * it there in both the field list and the lookups.
   */
  @NonNull
  public final MyTextView hint;

  /**
   * Images group, with the same ten-field shape as agreement and basicPrices, and the same
   * ChatImage and Check image views.
   */
  @NonNull
  public final LinearLayout imagesInformation;

  @NonNull
  public final MyTextView imagesInformationBodyText;

  @NonNull
  public final MyTextView imagesInformationChatBody;

  @NonNull
  public final MyTextView imagesInformationChatDate;

  @NonNull
  public final RoundRectCornerImageView imagesInformationChatImage;

  @NonNull
  public final MyTextView imagesInformationChatName;

  @NonNull
  public final LinearLayout imagesInformationChatPartTotal;

  @NonNull
  public final RoundRectCornerImageView imagesInformationCheck;

  @NonNull
  public final MyTextView imagesInformationStatusText;

  @NonNull
  public final MyTextView imagesInformationTitle;

  /**
   * Its id, insurance_and_conditions_info, is a prefix of the group id
   * insurance_and_conditions_information. It therefore sorts first, so bind checks it before the
   * group's container even though it stands outside that group's field names.
   */
  @NonNull
  public final RoundRectCornerImageView insuranceAndConditionsInfo;

  /**
   * The common shape with the single BodyText replaced by four MyTextView fields: BodyText1bold,
   * BodyText1medium, BodyText2bold and BodyText2medium. Each of the four is required on its own.
   */
  @NonNull
  public final LinearLayout insuranceAndConditionsInformation;

  /**
   * The four body text fields are ordered 1bold, 1medium, 2bold, 2medium in both this group and
   * the policy group, which matches how their ids sort.
   */
  @NonNull
  public final MyTextView insuranceAndConditionsInformationBodyText1bold;

  @NonNull
  public final MyTextView insuranceAndConditionsInformationBodyText1medium;

  @NonNull
  public final MyTextView insuranceAndConditionsInformationBodyText2bold;

  @NonNull
  public final MyTextView insuranceAndConditionsInformationBodyText2medium;

  @NonNull
  public final MyTextView insuranceAndConditionsInformationChatBody;

  @NonNull
  public final MyTextView insuranceAndConditionsInformationChatDate;

  @NonNull
  public final RoundRectCornerImageView insuranceAndConditionsInformationChatImage;

  @NonNull
  public final MyTextView insuranceAndConditionsInformationChatName;

  @NonNull
  public final LinearLayout insuranceAndConditionsInformationChatPartTotal;

  @NonNull
  public final RoundRectCornerImageView insuranceAndConditionsInformationCheck;

  @NonNull
  public final MyTextView insuranceAndConditionsInformationStatusText;

  @NonNull
  public final MyTextView insuranceAndConditionsInformationTitle;

  /**
   * A LinearLayout whose id sorts after every insurance_and_conditions_information id, because
   * "line" follows "information". It therefore closes the run of insurance lookups in bind.
   */
  @NonNull
  public final LinearLayout insuranceAndConditionsLineLayout;

  /**
   * later and next are MyTextView fields. bind has no optional fields, so both must exist in the
   * layout. A view whose visibility is turned off at run time still has to be present when bind
   * runs.
   */
  @NonNull
  public final MyTextView later;

  /**
   * Typed as Lottie's LottieAnimationView, so the view declared for loading_statement must be that
   * class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final LottieAnimationView loadingStatement;

  /**
   * An AndroidX NestedScrollView found by id like every other field. It is bound directly, so code
   * that needs to scroll does not have to search for it.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MyTextView next;

  /**
   * policesCheckDone and policesStatus use the "polices" spelling and are separate from the policy
   * group. "polices" sorts before "policy", so bind checks them just ahead of the policy
   * container.
   */
  @NonNull
  public final RoundRectCornerImageView policesCheckDone;

  @NonNull
  public final MyTextView policesStatus;

  /**
   * The largest group. It has the insurance-style four body texts plus an Info image view like the
   * building group, alongside the ChatBody, ChatDate, ChatImage, ChatName, ChatPartTotal, Check,
   * StatusText and Title fields.
   */
  @NonNull
  public final LinearLayout policyInformation;

  @NonNull
  public final MyTextView policyInformationBodyText1bold;

  @NonNull
  public final MyTextView policyInformationBodyText1medium;

  @NonNull
  public final MyTextView policyInformationBodyText2bold;

  @NonNull
  public final MyTextView policyInformationBodyText2medium;

  @NonNull
  public final MyTextView policyInformationChatBody;

  @NonNull
  public final MyTextView policyInformationChatDate;

  @NonNull
  public final RoundRectCornerImageView policyInformationChatImage;

  @NonNull
  public final MyTextView policyInformationChatName;

  @NonNull
  public final LinearLayout policyInformationChatPartTotal;

  @NonNull
  public final RoundRectCornerImageView policyInformationCheck;

  /**
   * Sits between Check and StatusText in both declaration and lookup order, mirroring
   * buildingInformationInfo.
   */
  @NonNull
  public final RoundRectCornerImageView policyInformationInfo;

  @NonNull
  public final MyTextView policyInformationStatusText;

  @NonNull
  public final MyTextView policyInformationTitle;

  /**
   * A LinearLayout checked after the whole policy group and before rating_progress, following the
   * id sort.
   */
  @NonNull
  public final LinearLayout pricesMainTitleBeforeBlock;

  /**
   * Plain View, like grayProgress, so its presence is the only thing bind verifies for it.
   */
  @NonNull
  public final View ratingProgress;

  /**
   * title and totalStage are consecutive in the lookup, since "title" sorts just before
   * "total_stage".
   */
  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyTextView totalStage;

  /**
   * The common shape plus unitInformationBodyText2 after BodyText. There are no numbered bold or
   * medium variants here.
   */
  @NonNull
  public final LinearLayout unitInformation;

  @NonNull
  public final MyTextView unitInformationBodyText;

  @NonNull
  public final MyTextView unitInformationBodyText2;

  @NonNull
  public final MyTextView unitInformationChatBody;

  @NonNull
  public final MyTextView unitInformationChatDate;

  @NonNull
  public final RoundRectCornerImageView unitInformationChatImage;

  @NonNull
  public final MyTextView unitInformationChatName;

  @NonNull
  public final LinearLayout unitInformationChatPartTotal;

  @NonNull
  public final RoundRectCornerImageView unitInformationCheck;

  @NonNull
  public final MyTextView unitInformationStatusText;

  @NonNull
  public final MyTextView unitInformationTitle;

  /**
   * unitName and unitNewUser come after the unit group because "unit_name" and "unit_new_user"
   * sort after "unit_information". unit_new_user is the last id bind checks.
   */
  @NonNull
  public final MyTextView unitName;

  @NonNull
  public final RoundRectCornerImageView unitNewUser;

  private ActivityShowBuildingAfterRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addCurrentReservationsInformation,
      @NonNull MyTextView addCurrentReservationsInformationBodyText,
      @NonNull MyTextView addCurrentReservationsInformationChatBody,
      @NonNull MyTextView addCurrentReservationsInformationChatDate,
      @NonNull RoundRectCornerImageView addCurrentReservationsInformationChatImage,
      @NonNull MyTextView addCurrentReservationsInformationChatName,
      @NonNull LinearLayout addCurrentReservationsInformationChatPartTotal,
      @NonNull RoundRectCornerImageView addCurrentReservationsInformationCheck,
      @NonNull MyTextView addCurrentReservationsInformationStatusText,
      @NonNull MyTextView addCurrentReservationsInformationTitle,
      @NonNull LinearLayout agreementInformation, @NonNull MyTextView agreementInformationBodyText,
      @NonNull MyTextView agreementInformationChatBody,
      @NonNull MyTextView agreementInformationChatDate,
      @NonNull RoundRectCornerImageView agreementInformationChatImage,
      @NonNull MyTextView agreementInformationChatName,
      @NonNull LinearLayout agreementInformationChatPartTotal,
      @NonNull RoundRectCornerImageView agreementInformationCheck,
      @NonNull MyTextView agreementInformationStatusText,
      @NonNull MyTextView agreementInformationTitle, @NonNull LinearLayout basicPricesInformation,
      @NonNull MyTextView basicPricesInformationBodyText,
      @NonNull MyTextView basicPricesInformationChatBody,
      @NonNull MyTextView basicPricesInformationChatDate,
      @NonNull RoundRectCornerImageView basicPricesInformationChatImage,
      @NonNull MyTextView basicPricesInformationChatName,
      @NonNull LinearLayout basicPricesInformationChatPartTotal,
      @NonNull RoundRectCornerImageView basicPricesInformationCheck,
      @NonNull MyTextView basicPricesInformationStatusText,
      @NonNull MyTextView basicPricesInformationTitle, @NonNull LinearLayout buildingInformation,
      @NonNull MyTextView buildingInformationBodyText,
      @NonNull MyTextView buildingInformationChatBody,
      @NonNull MyTextView buildingInformationChatDate,
      @NonNull RoundRectCornerImageView buildingInformationChatImage,
      @NonNull MyTextView buildingInformationChatName,
      @NonNull LinearLayout buildingInformationChatPartTotal,
      @NonNull RoundRectCornerImageView buildingInformationCheck,
      @NonNull RoundRectCornerImageView buildingInformationInfo,
      @NonNull MyTextView buildingInformationStatusText,
      @NonNull MyTextView buildingInformationTitle, @NonNull MyTextView currentStage,
      @NonNull LinearLayout footerLayout, @NonNull FrameLayout frameLayout,
      @NonNull View grayProgress, @NonNull MyTextView hint,
      @NonNull LinearLayout imagesInformation, @NonNull MyTextView imagesInformationBodyText,
      @NonNull MyTextView imagesInformationChatBody,
      @NonNull MyTextView imagesInformationChatDate,
      @NonNull RoundRectCornerImageView imagesInformationChatImage,
      @NonNull MyTextView imagesInformationChatName,
      @NonNull LinearLayout imagesInformationChatPartTotal,
      @NonNull RoundRectCornerImageView imagesInformationCheck,
      @NonNull MyTextView imagesInformationStatusText,
      @NonNull MyTextView imagesInformationTitle,
      @NonNull RoundRectCornerImageView insuranceAndConditionsInfo,
      @NonNull LinearLayout insuranceAndConditionsInformation,
      @NonNull MyTextView insuranceAndConditionsInformationBodyText1bold,
      @NonNull MyTextView insuranceAndConditionsInformationBodyText1medium,
      @NonNull MyTextView insuranceAndConditionsInformationBodyText2bold,
      @NonNull MyTextView insuranceAndConditionsInformationBodyText2medium,
      @NonNull MyTextView insuranceAndConditionsInformationChatBody,
      @NonNull MyTextView insuranceAndConditionsInformationChatDate,
      @NonNull RoundRectCornerImageView insuranceAndConditionsInformationChatImage,
      @NonNull MyTextView insuranceAndConditionsInformationChatName,
      @NonNull LinearLayout insuranceAndConditionsInformationChatPartTotal,
      @NonNull RoundRectCornerImageView insuranceAndConditionsInformationCheck,
      @NonNull MyTextView insuranceAndConditionsInformationStatusText,
      @NonNull MyTextView insuranceAndConditionsInformationTitle,
      @NonNull LinearLayout insuranceAndConditionsLineLayout, @NonNull MyTextView later,
      @NonNull LottieAnimationView loadingStatement, @NonNull NestedScrollView nestedScroll,
      @NonNull MyTextView next, @NonNull RoundRectCornerImageView policesCheckDone,
      @NonNull MyTextView policesStatus, @NonNull LinearLayout policyInformation,
      @NonNull MyTextView policyInformationBodyText1bold,
      @NonNull MyTextView policyInformationBodyText1medium,
      @NonNull MyTextView policyInformationBodyText2bold,
      @NonNull MyTextView policyInformationBodyText2medium,
      @NonNull MyTextView policyInformationChatBody,
      @NonNull MyTextView policyInformationChatDate,
      @NonNull RoundRectCornerImageView policyInformationChatImage,
      @NonNull MyTextView policyInformationChatName,
      @NonNull LinearLayout policyInformationChatPartTotal,
      @NonNull RoundRectCornerImageView policyInformationCheck,
      @NonNull RoundRectCornerImageView policyInformationInfo,
      @NonNull MyTextView policyInformationStatusText,
      @NonNull MyTextView policyInformationTitle,
      @NonNull LinearLayout pricesMainTitleBeforeBlock, @NonNull View ratingProgress,
      @NonNull MyTextView title, @NonNull MyTextView totalStage,
      @NonNull LinearLayout unitInformation, @NonNull MyTextView unitInformationBodyText,
      @NonNull MyTextView unitInformationBodyText2, @NonNull MyTextView unitInformationChatBody,
      @NonNull MyTextView unitInformationChatDate,
      @NonNull RoundRectCornerImageView unitInformationChatImage,
      @NonNull MyTextView unitInformationChatName,
      @NonNull LinearLayout unitInformationChatPartTotal,
      @NonNull RoundRectCornerImageView unitInformationCheck,
      @NonNull MyTextView unitInformationStatusText,
      @NonNull MyTextView unitInformationTitle, @NonNull MyTextView unitName,
      @NonNull RoundRectCornerImageView unitNewUser) {
    // Each parameter is copied once to the field of the same name. With final fields, a binding
    // never points at a different view later, even if views are removed from the tree afterwards.
    this.rootView = rootView;
    // Many adjacent parameters share a type, such as the run of MyTextView values in every group.
    // Swapping two arguments in the call from bind would therefore still compile and would only
    // show up as content landing in the wrong view. Keep the order identical in the declaration,
    // the assignments and the call.
    this.addCurrentReservationsInformation = addCurrentReservationsInformation;
    this.addCurrentReservationsInformationBodyText = addCurrentReservationsInformationBodyText;
    this.addCurrentReservationsInformationChatBody = addCurrentReservationsInformationChatBody;
    this.addCurrentReservationsInformationChatDate = addCurrentReservationsInformationChatDate;
    this.addCurrentReservationsInformationChatImage = addCurrentReservationsInformationChatImage;
    this.addCurrentReservationsInformationChatName = addCurrentReservationsInformationChatName;
    this.addCurrentReservationsInformationChatPartTotal = addCurrentReservationsInformationChatPartTotal;
    this.addCurrentReservationsInformationCheck = addCurrentReservationsInformationCheck;
    this.addCurrentReservationsInformationStatusText = addCurrentReservationsInformationStatusText;
    this.addCurrentReservationsInformationTitle = addCurrentReservationsInformationTitle;
    this.agreementInformation = agreementInformation;
    this.agreementInformationBodyText = agreementInformationBodyText;
    this.agreementInformationChatBody = agreementInformationChatBody;
    this.agreementInformationChatDate = agreementInformationChatDate;
    this.agreementInformationChatImage = agreementInformationChatImage;
    this.agreementInformationChatName = agreementInformationChatName;
    this.agreementInformationChatPartTotal = agreementInformationChatPartTotal;
    this.agreementInformationCheck = agreementInformationCheck;
    this.agreementInformationStatusText = agreementInformationStatusText;
    this.agreementInformationTitle = agreementInformationTitle;
    this.basicPricesInformation = basicPricesInformation;
    this.basicPricesInformationBodyText = basicPricesInformationBodyText;
    this.basicPricesInformationChatBody = basicPricesInformationChatBody;
    this.basicPricesInformationChatDate = basicPricesInformationChatDate;
    this.basicPricesInformationChatImage = basicPricesInformationChatImage;
    this.basicPricesInformationChatName = basicPricesInformationChatName;
    this.basicPricesInformationChatPartTotal = basicPricesInformationChatPartTotal;
    this.basicPricesInformationCheck = basicPricesInformationCheck;
    this.basicPricesInformationStatusText = basicPricesInformationStatusText;
    this.basicPricesInformationTitle = basicPricesInformationTitle;
    this.buildingInformation = buildingInformation;
    this.buildingInformationBodyText = buildingInformationBodyText;
    this.buildingInformationChatBody = buildingInformationChatBody;
    this.buildingInformationChatDate = buildingInformationChatDate;
    this.buildingInformationChatImage = buildingInformationChatImage;
    this.buildingInformationChatName = buildingInformationChatName;
    this.buildingInformationChatPartTotal = buildingInformationChatPartTotal;
    this.buildingInformationCheck = buildingInformationCheck;
    this.buildingInformationInfo = buildingInformationInfo;
    this.buildingInformationStatusText = buildingInformationStatusText;
    this.buildingInformationTitle = buildingInformationTitle;
    this.currentStage = currentStage;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.grayProgress = grayProgress;
    this.hint = hint;
    this.imagesInformation = imagesInformation;
    this.imagesInformationBodyText = imagesInformationBodyText;
    this.imagesInformationChatBody = imagesInformationChatBody;
    this.imagesInformationChatDate = imagesInformationChatDate;
    this.imagesInformationChatImage = imagesInformationChatImage;
    this.imagesInformationChatName = imagesInformationChatName;
    this.imagesInformationChatPartTotal = imagesInformationChatPartTotal;
    this.imagesInformationCheck = imagesInformationCheck;
    this.imagesInformationStatusText = imagesInformationStatusText;
    this.imagesInformationTitle = imagesInformationTitle;
    this.insuranceAndConditionsInfo = insuranceAndConditionsInfo;
    this.insuranceAndConditionsInformation = insuranceAndConditionsInformation;
    this.insuranceAndConditionsInformationBodyText1bold = insuranceAndConditionsInformationBodyText1bold;
    this.insuranceAndConditionsInformationBodyText1medium = insuranceAndConditionsInformationBodyText1medium;
    this.insuranceAndConditionsInformationBodyText2bold = insuranceAndConditionsInformationBodyText2bold;
    this.insuranceAndConditionsInformationBodyText2medium = insuranceAndConditionsInformationBodyText2medium;
    this.insuranceAndConditionsInformationChatBody = insuranceAndConditionsInformationChatBody;
    this.insuranceAndConditionsInformationChatDate = insuranceAndConditionsInformationChatDate;
    this.insuranceAndConditionsInformationChatImage = insuranceAndConditionsInformationChatImage;
    this.insuranceAndConditionsInformationChatName = insuranceAndConditionsInformationChatName;
    this.insuranceAndConditionsInformationChatPartTotal = insuranceAndConditionsInformationChatPartTotal;
    this.insuranceAndConditionsInformationCheck = insuranceAndConditionsInformationCheck;
    this.insuranceAndConditionsInformationStatusText = insuranceAndConditionsInformationStatusText;
    this.insuranceAndConditionsInformationTitle = insuranceAndConditionsInformationTitle;
    this.insuranceAndConditionsLineLayout = insuranceAndConditionsLineLayout;
    this.later = later;
    this.loadingStatement = loadingStatement;
    this.nestedScroll = nestedScroll;
    this.next = next;
    this.policesCheckDone = policesCheckDone;
    this.policesStatus = policesStatus;
    this.policyInformation = policyInformation;
    this.policyInformationBodyText1bold = policyInformationBodyText1bold;
    this.policyInformationBodyText1medium = policyInformationBodyText1medium;
    this.policyInformationBodyText2bold = policyInformationBodyText2bold;
    this.policyInformationBodyText2medium = policyInformationBodyText2medium;
    this.policyInformationChatBody = policyInformationChatBody;
    this.policyInformationChatDate = policyInformationChatDate;
    this.policyInformationChatImage = policyInformationChatImage;
    this.policyInformationChatName = policyInformationChatName;
    this.policyInformationChatPartTotal = policyInformationChatPartTotal;
    this.policyInformationCheck = policyInformationCheck;
    this.policyInformationInfo = policyInformationInfo;
    this.policyInformationStatusText = policyInformationStatusText;
    this.policyInformationTitle = policyInformationTitle;
    this.pricesMainTitleBeforeBlock = pricesMainTitleBeforeBlock;
    this.ratingProgress = ratingProgress;
    this.title = title;
    this.totalStage = totalStage;
    this.unitInformation = unitInformation;
    this.unitInformationBodyText = unitInformationBodyText;
    this.unitInformationBodyText2 = unitInformationBodyText2;
    this.unitInformationChatBody = unitInformationChatBody;
    this.unitInformationChatDate = unitInformationChatDate;
    this.unitInformationChatImage = unitInformationChatImage;
    this.unitInformationChatName = unitInformationChatName;
    this.unitInformationChatPartTotal = unitInformationChatPartTotal;
    this.unitInformationCheck = unitInformationCheck;
    this.unitInformationStatusText = unitInformationStatusText;
    this.unitInformationTitle = unitInformationTitle;
    this.unitName = unitName;
    this.unitNewUser = unitNewUser;
  }

  /**
   * Satisfies ViewBinding's getRoot with a covariant LinearLayout return type, so callers get the
   * layout root with its LinearLayout methods and no cast. It returns the same object bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no container is known. It passes a null parent and false, so the
   * inflater has no container to derive the root's layout parameters from, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityShowBuildingAfterRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Main inflation path: it inflates the layout, adds it to parent only when asked, then hands all
   * view lookup to bind.
   */
  @NonNull
  public static ActivityShowBuildingAfterRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout parameters for that root. If true were
    // passed, inflate would return parent, and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_show_building_after_registration, parent, false);
    // Attachment is done by hand instead. attachToParent set to true with a null parent fails at
    // addView with a NullPointerException, so callers must pass a parent whenever they ask for
    // attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached. For example, inflate(inflater, container,
    // true) adds the root as container's last child and returns a binding whose getRoot is that
    // root, not container.
    return bind(root);
  }

  /**
   * Builds a binding from a root that already exists, such as one inflated by other code. The root
   * must be a LinearLayout and must contain every required id, or this method throws.
   */
  @NonNull
  public static ActivityShowBuildingAfterRegistrationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup.
    int id;
    // The labeled block lets any failed lookup jump with break straight past the return to the
    // throw below. id is declared outside the block so the throw can still read which id was being
    // looked up.
    missingId: {
      // id is set before each lookup and never after it. So at any break, it holds exactly the id
      // whose lookup came back null.
      id = R.id.add_current_reservations_information;
      // findChildViewById returns null when it finds no view with this id under rootView. Its
      // generic return type is what lets the result be assigned to LinearLayout here without an
      // explicit cast.
      LinearLayout addCurrentReservationsInformation = ViewBindings.findChildViewById(rootView, id);
      // Each view has its own null check right after its lookup, so once one fails, every later
      // lookup is skipped. The locals found so far simply go out of scope without being used.
      if (addCurrentReservationsInformation == null) {
        break missingId;
      }

      id = R.id.add_current_reservations_information_body_text;
      MyTextView addCurrentReservationsInformationBodyText = ViewBindings.findChildViewById(rootView, id);
      if (addCurrentReservationsInformationBodyText == null) {
        break missingId;
      }

      id = R.id.add_current_reservations_information_chat_body;
      MyTextView addCurrentReservationsInformationChatBody = ViewBindings.findChildViewById(rootView, id);
      if (addCurrentReservationsInformationChatBody == null) {
        break missingId;
      }

      // Worked case: a layout lacking add_current_reservations_information_chat_date passes the
      // first three lookups, sets id here, gets null, and breaks. id stays equal to
      // R.id.add_current_reservations_information_chat_date for the message below, and none of the
      // later ids are checked.
      id = R.id.add_current_reservations_information_chat_date;
      MyTextView addCurrentReservationsInformationChatDate = ViewBindings.findChildViewById(rootView, id);
      if (addCurrentReservationsInformationChatDate == null) {
        break missingId;
      }

      id = R.id.add_current_reservations_information_chat_image;
      RoundRectCornerImageView addCurrentReservationsInformationChatImage = ViewBindings.findChildViewById(rootView, id);
      if (addCurrentReservationsInformationChatImage == null) {
        break missingId;
      }

      id = R.id.add_current_reservations_information_chat_name;
      MyTextView addCurrentReservationsInformationChatName = ViewBindings.findChildViewById(rootView, id);
      if (addCurrentReservationsInformationChatName == null) {
        break missingId;
      }

      id = R.id.add_current_reservations_information_chat_part_total;
      LinearLayout addCurrentReservationsInformationChatPartTotal = ViewBindings.findChildViewById(rootView, id);
      if (addCurrentReservationsInformationChatPartTotal == null) {
        break missingId;
      }

      id = R.id.add_current_reservations_information_check;
      RoundRectCornerImageView addCurrentReservationsInformationCheck = ViewBindings.findChildViewById(rootView, id);
      if (addCurrentReservationsInformationCheck == null) {
        break missingId;
      }

      id = R.id.add_current_reservations_information_status_text;
      MyTextView addCurrentReservationsInformationStatusText = ViewBindings.findChildViewById(rootView, id);
      if (addCurrentReservationsInformationStatusText == null) {
        break missingId;
      }

      id = R.id.add_current_reservations_information_title;
      MyTextView addCurrentReservationsInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCurrentReservationsInformationTitle == null) {
        break missingId;
      }

      // The agreement lookups begin only after all ten addCurrentReservations lookups succeed. The
      // order matches the field declarations, which keeps the long constructor call below easy to
      // check against them.
      id = R.id.agreement_information;
      LinearLayout agreementInformation = ViewBindings.findChildViewById(rootView, id);
      if (agreementInformation == null) {
        break missingId;
      }

      id = R.id.agreement_information_body_text;
      MyTextView agreementInformationBodyText = ViewBindings.findChildViewById(rootView, id);
      if (agreementInformationBodyText == null) {
        break missingId;
      }

      id = R.id.agreement_information_chat_body;
      MyTextView agreementInformationChatBody = ViewBindings.findChildViewById(rootView, id);
      if (agreementInformationChatBody == null) {
        break missingId;
      }

      id = R.id.agreement_information_chat_date;
      MyTextView agreementInformationChatDate = ViewBindings.findChildViewById(rootView, id);
      if (agreementInformationChatDate == null) {
        break missingId;
      }

      id = R.id.agreement_information_chat_image;
      RoundRectCornerImageView agreementInformationChatImage = ViewBindings.findChildViewById(rootView, id);
      if (agreementInformationChatImage == null) {
        break missingId;
      }

      id = R.id.agreement_information_chat_name;
      MyTextView agreementInformationChatName = ViewBindings.findChildViewById(rootView, id);
      if (agreementInformationChatName == null) {
        break missingId;
      }

      id = R.id.agreement_information_chat_part_total;
      LinearLayout agreementInformationChatPartTotal = ViewBindings.findChildViewById(rootView, id);
      if (agreementInformationChatPartTotal == null) {
        break missingId;
      }

      id = R.id.agreement_information_check;
      RoundRectCornerImageView agreementInformationCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreementInformationCheck == null) {
        break missingId;
      }

      id = R.id.agreement_information_status_text;
      MyTextView agreementInformationStatusText = ViewBindings.findChildViewById(rootView, id);
      if (agreementInformationStatusText == null) {
        break missingId;
      }

      id = R.id.agreement_information_title;
      MyTextView agreementInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementInformationTitle == null) {
        break missingId;
      }

      // Every call passes rootView, not the group's container found just above. The search for a
      // group member therefore does not depend on which LinearLayout holds it.
      id = R.id.basic_prices_information;
      LinearLayout basicPricesInformation = ViewBindings.findChildViewById(rootView, id);
      if (basicPricesInformation == null) {
        break missingId;
      }

      id = R.id.basic_prices_information_body_text;
      MyTextView basicPricesInformationBodyText = ViewBindings.findChildViewById(rootView, id);
      if (basicPricesInformationBodyText == null) {
        break missingId;
      }

      id = R.id.basic_prices_information_chat_body;
      MyTextView basicPricesInformationChatBody = ViewBindings.findChildViewById(rootView, id);
      if (basicPricesInformationChatBody == null) {
        break missingId;
      }

      id = R.id.basic_prices_information_chat_date;
      MyTextView basicPricesInformationChatDate = ViewBindings.findChildViewById(rootView, id);
      if (basicPricesInformationChatDate == null) {
        break missingId;
      }

      id = R.id.basic_prices_information_chat_image;
      RoundRectCornerImageView basicPricesInformationChatImage = ViewBindings.findChildViewById(rootView, id);
      if (basicPricesInformationChatImage == null) {
        break missingId;
      }

      id = R.id.basic_prices_information_chat_name;
      MyTextView basicPricesInformationChatName = ViewBindings.findChildViewById(rootView, id);
      if (basicPricesInformationChatName == null) {
        break missingId;
      }

      id = R.id.basic_prices_information_chat_part_total;
      LinearLayout basicPricesInformationChatPartTotal = ViewBindings.findChildViewById(rootView, id);
      if (basicPricesInformationChatPartTotal == null) {
        break missingId;
      }

      id = R.id.basic_prices_information_check;
      RoundRectCornerImageView basicPricesInformationCheck = ViewBindings.findChildViewById(rootView, id);
      if (basicPricesInformationCheck == null) {
        break missingId;
      }

      id = R.id.basic_prices_information_status_text;
      MyTextView basicPricesInformationStatusText = ViewBindings.findChildViewById(rootView, id);
      if (basicPricesInformationStatusText == null) {
        break missingId;
      }

      id = R.id.basic_prices_information_title;
      MyTextView basicPricesInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (basicPricesInformationTitle == null) {
        break missingId;
      }

      // The building group needs eleven checks here instead of ten, because of
      // building_information_info.
      id = R.id.building_information;
      LinearLayout buildingInformation = ViewBindings.findChildViewById(rootView, id);
      if (buildingInformation == null) {
        break missingId;
      }

      id = R.id.building_information_body_text;
      MyTextView buildingInformationBodyText = ViewBindings.findChildViewById(rootView, id);
      if (buildingInformationBodyText == null) {
        break missingId;
      }

      id = R.id.building_information_chat_body;
      MyTextView buildingInformationChatBody = ViewBindings.findChildViewById(rootView, id);
      if (buildingInformationChatBody == null) {
        break missingId;
      }

      id = R.id.building_information_chat_date;
      MyTextView buildingInformationChatDate = ViewBindings.findChildViewById(rootView, id);
      if (buildingInformationChatDate == null) {
        break missingId;
      }

      id = R.id.building_information_chat_image;
      RoundRectCornerImageView buildingInformationChatImage = ViewBindings.findChildViewById(rootView, id);
      if (buildingInformationChatImage == null) {
        break missingId;
      }

      id = R.id.building_information_chat_name;
      MyTextView buildingInformationChatName = ViewBindings.findChildViewById(rootView, id);
      if (buildingInformationChatName == null) {
        break missingId;
      }

      id = R.id.building_information_chat_part_total;
      LinearLayout buildingInformationChatPartTotal = ViewBindings.findChildViewById(rootView, id);
      if (buildingInformationChatPartTotal == null) {
        break missingId;
      }

      id = R.id.building_information_check;
      RoundRectCornerImageView buildingInformationCheck = ViewBindings.findChildViewById(rootView, id);
      if (buildingInformationCheck == null) {
        break missingId;
      }

      // Checked between check and status_text, matching the field order and the sorted id names.
      id = R.id.building_information_info;
      RoundRectCornerImageView buildingInformationInfo = ViewBindings.findChildViewById(rootView, id);
      if (buildingInformationInfo == null) {
        break missingId;
      }

      id = R.id.building_information_status_text;
      MyTextView buildingInformationStatusText = ViewBindings.findChildViewById(rootView, id);
      if (buildingInformationStatusText == null) {
        break missingId;
      }

      id = R.id.building_information_title;
      MyTextView buildingInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (buildingInformationTitle == null) {
        break missingId;
      }

      // Leaves the grouped ids for a run of single views, from current_stage through hint. Each of
      // these is as required as any group member.
      id = R.id.current_stage;
      MyTextView currentStage = ViewBindings.findChildViewById(rootView, id);
      if (currentStage == null) {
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

      // Assigned to a plain View, so this check fails only when gray_progress is absent, never
      // because of the view's class.
      id = R.id.gray_progress;
      View grayProgress = ViewBindings.findChildViewById(rootView, id);
      if (grayProgress == null) {
        break missingId;
      }

      id = R.id.hint;
      MyTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // The images lookups follow hint, since "images" sorts after "hint". They use the same ten
      // suffixes as the agreement group.
      id = R.id.images_information;
      LinearLayout imagesInformation = ViewBindings.findChildViewById(rootView, id);
      if (imagesInformation == null) {
        break missingId;
      }

      id = R.id.images_information_body_text;
      MyTextView imagesInformationBodyText = ViewBindings.findChildViewById(rootView, id);
      if (imagesInformationBodyText == null) {
        break missingId;
      }

      id = R.id.images_information_chat_body;
      MyTextView imagesInformationChatBody = ViewBindings.findChildViewById(rootView, id);
      if (imagesInformationChatBody == null) {
        break missingId;
      }

      id = R.id.images_information_chat_date;
      MyTextView imagesInformationChatDate = ViewBindings.findChildViewById(rootView, id);
      if (imagesInformationChatDate == null) {
        break missingId;
      }

      id = R.id.images_information_chat_image;
      RoundRectCornerImageView imagesInformationChatImage = ViewBindings.findChildViewById(rootView, id);
      if (imagesInformationChatImage == null) {
        break missingId;
      }

      id = R.id.images_information_chat_name;
      MyTextView imagesInformationChatName = ViewBindings.findChildViewById(rootView, id);
      if (imagesInformationChatName == null) {
        break missingId;
      }

      id = R.id.images_information_chat_part_total;
      LinearLayout imagesInformationChatPartTotal = ViewBindings.findChildViewById(rootView, id);
      if (imagesInformationChatPartTotal == null) {
        break missingId;
      }

      id = R.id.images_information_check;
      RoundRectCornerImageView imagesInformationCheck = ViewBindings.findChildViewById(rootView, id);
      if (imagesInformationCheck == null) {
        break missingId;
      }

      id = R.id.images_information_status_text;
      MyTextView imagesInformationStatusText = ViewBindings.findChildViewById(rootView, id);
      if (imagesInformationStatusText == null) {
        break missingId;
      }

      id = R.id.images_information_title;
      MyTextView imagesInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (imagesInformationTitle == null) {
        break missingId;
      }

      // Checked before insurance_and_conditions_information because "info" is a prefix of
      // "information" and so sorts first.
      id = R.id.insurance_and_conditions_info;
      RoundRectCornerImageView insuranceAndConditionsInfo = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAndConditionsInfo == null) {
        break missingId;
      }

      id = R.id.insurance_and_conditions_information;
      LinearLayout insuranceAndConditionsInformation = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAndConditionsInformation == null) {
        break missingId;
      }

      // Four body text lookups take the place of the single body_text used in simpler groups.
      // Missing any one of them throws, even if the other three exist.
      id = R.id.insurance_and_conditions_information_body_text1bold;
      MyTextView insuranceAndConditionsInformationBodyText1bold = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAndConditionsInformationBodyText1bold == null) {
        break missingId;
      }

      id = R.id.insurance_and_conditions_information_body_text1medium;
      MyTextView insuranceAndConditionsInformationBodyText1medium = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAndConditionsInformationBodyText1medium == null) {
        break missingId;
      }

      id = R.id.insurance_and_conditions_information_body_text2bold;
      MyTextView insuranceAndConditionsInformationBodyText2bold = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAndConditionsInformationBodyText2bold == null) {
        break missingId;
      }

      id = R.id.insurance_and_conditions_information_body_text2medium;
      MyTextView insuranceAndConditionsInformationBodyText2medium = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAndConditionsInformationBodyText2medium == null) {
        break missingId;
      }

      id = R.id.insurance_and_conditions_information_chat_body;
      MyTextView insuranceAndConditionsInformationChatBody = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAndConditionsInformationChatBody == null) {
        break missingId;
      }

      id = R.id.insurance_and_conditions_information_chat_date;
      MyTextView insuranceAndConditionsInformationChatDate = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAndConditionsInformationChatDate == null) {
        break missingId;
      }

      id = R.id.insurance_and_conditions_information_chat_image;
      RoundRectCornerImageView insuranceAndConditionsInformationChatImage = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAndConditionsInformationChatImage == null) {
        break missingId;
      }

      id = R.id.insurance_and_conditions_information_chat_name;
      MyTextView insuranceAndConditionsInformationChatName = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAndConditionsInformationChatName == null) {
        break missingId;
      }

      id = R.id.insurance_and_conditions_information_chat_part_total;
      LinearLayout insuranceAndConditionsInformationChatPartTotal = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAndConditionsInformationChatPartTotal == null) {
        break missingId;
      }

      id = R.id.insurance_and_conditions_information_check;
      RoundRectCornerImageView insuranceAndConditionsInformationCheck = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAndConditionsInformationCheck == null) {
        break missingId;
      }

      id = R.id.insurance_and_conditions_information_status_text;
      MyTextView insuranceAndConditionsInformationStatusText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAndConditionsInformationStatusText == null) {
        break missingId;
      }

      id = R.id.insurance_and_conditions_information_title;
      MyTextView insuranceAndConditionsInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAndConditionsInformationTitle == null) {
        break missingId;
      }

      // line_layout sorts after every information id, so this lookup closes the insurance run.
      id = R.id.insurance_and_conditions_line_layout;
      LinearLayout insuranceAndConditionsLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAndConditionsLineLayout == null) {
        break missingId;
      }

      // later, loading_statement, nested_scroll and next follow one another in id order, each
      // checked on its own.
      id = R.id.later;
      MyTextView later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      // Because the local is declared as LottieAnimationView, the view at loading_statement must
      // be that class or a subclass. This is checked when the found view is assigned.
      id = R.id.loading_statement;
      LottieAnimationView loadingStatement = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatement == null) {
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

      // polices_check_done and polices_status come before any policy_information id because
      // "polices" sorts ahead of "policy".
      id = R.id.polices_check_done;
      RoundRectCornerImageView policesCheckDone = ViewBindings.findChildViewById(rootView, id);
      if (policesCheckDone == null) {
        break missingId;
      }

      id = R.id.polices_status;
      MyTextView policesStatus = ViewBindings.findChildViewById(rootView, id);
      if (policesStatus == null) {
        break missingId;
      }

      // The longest run of lookups: fourteen ids for the policy group, starting with its
      // container.
      id = R.id.policy_information;
      LinearLayout policyInformation = ViewBindings.findChildViewById(rootView, id);
      if (policyInformation == null) {
        break missingId;
      }

      id = R.id.policy_information_body_text1bold;
      MyTextView policyInformationBodyText1bold = ViewBindings.findChildViewById(rootView, id);
      if (policyInformationBodyText1bold == null) {
        break missingId;
      }

      id = R.id.policy_information_body_text1medium;
      MyTextView policyInformationBodyText1medium = ViewBindings.findChildViewById(rootView, id);
      if (policyInformationBodyText1medium == null) {
        break missingId;
      }

      id = R.id.policy_information_body_text2bold;
      MyTextView policyInformationBodyText2bold = ViewBindings.findChildViewById(rootView, id);
      if (policyInformationBodyText2bold == null) {
        break missingId;
      }

      id = R.id.policy_information_body_text2medium;
      MyTextView policyInformationBodyText2medium = ViewBindings.findChildViewById(rootView, id);
      if (policyInformationBodyText2medium == null) {
        break missingId;
      }

      id = R.id.policy_information_chat_body;
      MyTextView policyInformationChatBody = ViewBindings.findChildViewById(rootView, id);
      if (policyInformationChatBody == null) {
        break missingId;
      }

      id = R.id.policy_information_chat_date;
      MyTextView policyInformationChatDate = ViewBindings.findChildViewById(rootView, id);
      if (policyInformationChatDate == null) {
        break missingId;
      }

      id = R.id.policy_information_chat_image;
      RoundRectCornerImageView policyInformationChatImage = ViewBindings.findChildViewById(rootView, id);
      if (policyInformationChatImage == null) {
        break missingId;
      }

      id = R.id.policy_information_chat_name;
      MyTextView policyInformationChatName = ViewBindings.findChildViewById(rootView, id);
      if (policyInformationChatName == null) {
        break missingId;
      }

      id = R.id.policy_information_chat_part_total;
      LinearLayout policyInformationChatPartTotal = ViewBindings.findChildViewById(rootView, id);
      if (policyInformationChatPartTotal == null) {
        break missingId;
      }

      id = R.id.policy_information_check;
      RoundRectCornerImageView policyInformationCheck = ViewBindings.findChildViewById(rootView, id);
      if (policyInformationCheck == null) {
        break missingId;
      }

      // The policy group's Info view is checked between check and status_text, just as in the
      // building group.
      id = R.id.policy_information_info;
      RoundRectCornerImageView policyInformationInfo = ViewBindings.findChildViewById(rootView, id);
      if (policyInformationInfo == null) {
        break missingId;
      }

      id = R.id.policy_information_status_text;
      MyTextView policyInformationStatusText = ViewBindings.findChildViewById(rootView, id);
      if (policyInformationStatusText == null) {
        break missingId;
      }

      id = R.id.policy_information_title;
      MyTextView policyInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (policyInformationTitle == null) {
        break missingId;
      }

      // prices_main_title_before_block sorts after every policy id, since "prices" follows
      // "policy", so it is checked here.
      id = R.id.prices_main_title_before_block;
      LinearLayout pricesMainTitleBeforeBlock = ViewBindings.findChildViewById(rootView, id);
      if (pricesMainTitleBeforeBlock == null) {
        break missingId;
      }

      // Like gray_progress, this is bound as a plain View, so only its absence can stop the lookup
      // here.
      id = R.id.rating_progress;
      View ratingProgress = ViewBindings.findChildViewById(rootView, id);
      if (ratingProgress == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_stage;
      MyTextView totalStage = ViewBindings.findChildViewById(rootView, id);
      if (totalStage == null) {
        break missingId;
      }

      // In the unit group, unit_information_body_text2 is checked right after body_text, because
      // the trailing digit only extends the name.
      id = R.id.unit_information;
      LinearLayout unitInformation = ViewBindings.findChildViewById(rootView, id);
      if (unitInformation == null) {
        break missingId;
      }

      id = R.id.unit_information_body_text;
      MyTextView unitInformationBodyText = ViewBindings.findChildViewById(rootView, id);
      if (unitInformationBodyText == null) {
        break missingId;
      }

      id = R.id.unit_information_body_text2;
      MyTextView unitInformationBodyText2 = ViewBindings.findChildViewById(rootView, id);
      if (unitInformationBodyText2 == null) {
        break missingId;
      }

      id = R.id.unit_information_chat_body;
      MyTextView unitInformationChatBody = ViewBindings.findChildViewById(rootView, id);
      if (unitInformationChatBody == null) {
        break missingId;
      }

      id = R.id.unit_information_chat_date;
      MyTextView unitInformationChatDate = ViewBindings.findChildViewById(rootView, id);
      if (unitInformationChatDate == null) {
        break missingId;
      }

      id = R.id.unit_information_chat_image;
      RoundRectCornerImageView unitInformationChatImage = ViewBindings.findChildViewById(rootView, id);
      if (unitInformationChatImage == null) {
        break missingId;
      }

      id = R.id.unit_information_chat_name;
      MyTextView unitInformationChatName = ViewBindings.findChildViewById(rootView, id);
      if (unitInformationChatName == null) {
        break missingId;
      }

      id = R.id.unit_information_chat_part_total;
      LinearLayout unitInformationChatPartTotal = ViewBindings.findChildViewById(rootView, id);
      if (unitInformationChatPartTotal == null) {
        break missingId;
      }

      id = R.id.unit_information_check;
      RoundRectCornerImageView unitInformationCheck = ViewBindings.findChildViewById(rootView, id);
      if (unitInformationCheck == null) {
        break missingId;
      }

      id = R.id.unit_information_status_text;
      MyTextView unitInformationStatusText = ViewBindings.findChildViewById(rootView, id);
      if (unitInformationStatusText == null) {
        break missingId;
      }

      id = R.id.unit_information_title;
      MyTextView unitInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (unitInformationTitle == null) {
        break missingId;
      }

      id = R.id.unit_name;
      MyTextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      // The last lookup. Getting past its check means every required id was found, and only then
      // is the return below reached.
      id = R.id.unit_new_user;
      RoundRectCornerImageView unitNewUser = ViewBindings.findChildViewById(rootView, id);
      if (unitNewUser == null) {
        break missingId;
      }

      // Every argument is a local already shown to be non-null. rootView is cast to LinearLayout
      // here, after all lookups. So a root of another class that holds every id fails with a
      // ClassCastException at this point, not with the missing-view message.
      return new ActivityShowBuildingAfterRegistrationBinding((LinearLayout) rootView,
          addCurrentReservationsInformation, addCurrentReservationsInformationBodyText,
          addCurrentReservationsInformationChatBody, addCurrentReservationsInformationChatDate,
          addCurrentReservationsInformationChatImage, addCurrentReservationsInformationChatName,
          addCurrentReservationsInformationChatPartTotal, addCurrentReservationsInformationCheck,
          addCurrentReservationsInformationStatusText, addCurrentReservationsInformationTitle,
          agreementInformation, agreementInformationBodyText, agreementInformationChatBody,
          agreementInformationChatDate, agreementInformationChatImage, agreementInformationChatName,
          agreementInformationChatPartTotal, agreementInformationCheck,
          agreementInformationStatusText, agreementInformationTitle, basicPricesInformation,
          basicPricesInformationBodyText, basicPricesInformationChatBody,
          basicPricesInformationChatDate, basicPricesInformationChatImage,
          basicPricesInformationChatName, basicPricesInformationChatPartTotal,
          basicPricesInformationCheck, basicPricesInformationStatusText,
          basicPricesInformationTitle, buildingInformation, buildingInformationBodyText,
          buildingInformationChatBody, buildingInformationChatDate, buildingInformationChatImage,
          buildingInformationChatName, buildingInformationChatPartTotal, buildingInformationCheck,
          buildingInformationInfo, buildingInformationStatusText, buildingInformationTitle,
          currentStage, footerLayout, frameLayout, grayProgress, hint, imagesInformation,
          imagesInformationBodyText, imagesInformationChatBody, imagesInformationChatDate,
          imagesInformationChatImage, imagesInformationChatName, imagesInformationChatPartTotal,
          imagesInformationCheck, imagesInformationStatusText, imagesInformationTitle,
          insuranceAndConditionsInfo, insuranceAndConditionsInformation,
          insuranceAndConditionsInformationBodyText1bold,
          insuranceAndConditionsInformationBodyText1medium,
          insuranceAndConditionsInformationBodyText2bold,
          insuranceAndConditionsInformationBodyText2medium,
          insuranceAndConditionsInformationChatBody, insuranceAndConditionsInformationChatDate,
          insuranceAndConditionsInformationChatImage, insuranceAndConditionsInformationChatName,
          insuranceAndConditionsInformationChatPartTotal, insuranceAndConditionsInformationCheck,
          insuranceAndConditionsInformationStatusText, insuranceAndConditionsInformationTitle,
          insuranceAndConditionsLineLayout, later, loadingStatement, nestedScroll, next,
          policesCheckDone, policesStatus, policyInformation, policyInformationBodyText1bold,
          policyInformationBodyText1medium, policyInformationBodyText2bold,
          policyInformationBodyText2medium, policyInformationChatBody, policyInformationChatDate,
          policyInformationChatImage, policyInformationChatName, policyInformationChatPartTotal,
          policyInformationCheck, policyInformationInfo, policyInformationStatusText,
          policyInformationTitle, pricesMainTitleBeforeBlock, ratingProgress, title, totalStage,
          unitInformation, unitInformationBodyText, unitInformationBodyText2,
          unitInformationChatBody, unitInformationChatDate, unitInformationChatImage,
          unitInformationChatName, unitInformationChatPartTotal, unitInformationCheck,
          unitInformationStatusText, unitInformationTitle, unitName, unitNewUser);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name in
    // package:type/entry form. In the earlier example, the name would end in
    // id/add_current_reservations_information_chat_date.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need no throws clause. The
    // message names only the first missing id, so after that id is added to the layout, the next
    // run may report another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
