/*
 * Checks that click wiring between layouts and code matches up, using reflection and text search.
 * The first test walks the WIRED table. For each line it loads the activity class and reads the
 * named compiled layout with an XML pull parser. It gathers every android:onClick value there,
 * then checks that each listed handler is among them and resolves to a public method taking a
 * View. The second test scans the source tree on disk: it joins all resource XML into one buffer,
 * finds the R.id names that Kotlin and Java files use in comparisons, and requires each to be
 * declared with @+id somewhere. Both tests collect every miss before one assertion, so a failure
 * lists them all.
 */
package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import co.garvelor.business.R;

import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

/**
 * The activities' android:onClick handlers: each line names an activity (under this package), a
 * layout it shows (its own or one it includes or lists), and the handlers that views of that
 * layout name. Each handler must be named there and be a public method(View) of the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickHandlersWiredTest {
  /**
   * Namespace URI for the android: prefix. getAttributeValue matches an attribute by namespace
   * plus local name, so onClick is looked up under this URI rather than by the literal text
   * "android:onClick".
   */
  private static final String ANDROID = "http://schemas.android.com/apk/res/android";
  /**
   * Each entry is space-separated: an activity class name relative to this test's package (a
   * dotted prefix such as newReg. reaches a subpackage), then a field name of R.layout, then zero
   * or more handler names. An activity may appear on several lines, one per layout it shows, and
   * the same activity and layout may recur with other handlers; every line is checked on its own.
   * For example "Referral referral createCode" loads co.garvelor.business.ui.activities.Referral,
   * parses R.layout.referral and requires a view there with android:onClick="createCode".
   */
  private static final String[] WIRED = {
      "CallCenterActivity act_call_center callCS callManager emailCS emailManager",
      "ShowBuildingAfterRegistrationActivity activity_show_building_after_registration buildingInformationInfoClick policyInformationInfoClick insuranceAndConditionsInfoClick",
      "StcPoliciesActivity activity_stc_policies checkAgreementOnPolicies",
      "GarvelorPlusActivity activity_garvelor_plus collapseExpand2 collapseExpand3 collapseExpand4 collapseExpand5 selectColor selectFontColor previewWebPage selectCreditCard setting checkAvailability details saveData",
      "questionnaire.QuestionnaireEndingActivity activity_questionnaire_ending openHomePage",
      "ComplainDetailsActivity complain_details sendComment",
      "ProgramQuestionsActivity activity_program_questions backProgram",
      "MonthlyCalenderActivity monthly_calender_activity backNoSelection deserve reserve",
      "MyBookingActivity activity_my_booking createIn",
      "accountSummary.AccountSummaryActivity activity_account_summary seeReservations unitClick infoBS",
      "newReg.RegGeneralInfoActivity reg_general_info_activity toNextInfoPage skipToBuildingPage",
      "newReg.RegBuildingPhotosNewActivity activity_reg_building_photos_new addImages deleteMainImage uploadBulkImages",
      "newReg.RegYaqeenAndAgreementActivity reg_yaqeen_and_agreement_activity checkAgreement",
      "newReg.RegPoolsActivity reg_pools_activity setExist setNotExist",
      "newReg.RegAssureBuildingAddressActivity reg_assure_building_address_activity openArea openCity openDir",
      "newReg.RegEntranceRedirectionActivity reg_entrance_redirection_activity loginUser registerNewUser",
      "newReg.RegWelcomePageActivity reg_welcome_page_activity generalInfo registerDirect",
      "WeekReportActivity activity_week_report placeInfo",
      "ReservationDetails reservation_details commissionBS hideFrame shareOnWhatsapp zoomImage",
      "AddBookingActivity activity_add_booking makeBusy showChaletMenu selectUnit infoBooking",
      "HowToTakePicDetailsActivity activity_how_to_take_pic_details toEditPictures",
      "RatingActivity activity_rating ratingTab commentsTab",
      "NewProfileActivity activity_new_profile openEditData signOut",
      "protectionProgram.ProtectionProgramsActivity protection_program_activity toProtectionsList",
      "protectionProgram.ProtectionEditPhotosActivity activity_protection_edit_photos toProtectionInfoPage",
      "protectionProgram.ProtectionShowInsuranceInfoActivity activity_protection_show_insurance_info addComment",
      "protectionProgram.CancelInsuranceActivity activity_cancel_insurance yesCancelInsurance noLetInsurance",
      "protectionProgram.ProtectionReviseEditedInfoBeforeSavingActivity activity_protection_revise_edited_info_before_saving saveEditInsurance",
      "protectionProgram.ProtectionAmountAndDescriptionActivity activity_protection_amount_and_description toProtectionPictures",
      "protectionProgram.ProtectionListCenterActivity activity_protection_list_center newProtectionTicket",
      "ChatRoomNewActivity activity_chat closeImage attachFile",
      "ReferralAndPromoCodesActivity activity_referral_and_promo_codes referralTab promoCodesTab",
      "NewSettingActivity activity_new_setting addBank edit1 edit2 edit3 edit4 edit5",
      "PeriodOFMoneyTransferActivity period_ofmoney_transfer_activity dayPressed for48Hour forSpecificAmount forSpecificDay savePeriodOfTime editPeriodAccount",
      "InstructionsListActivity activity_instructions_list addInstruction",
      "Referral referral createCode",
      "MoreActivity activity_more row7 userProfile updateApp row1 row2 row3 row4 row5 row6 moneyHandling motHandling openPrices openProtection openContactUs program articles changeRequests garvelorPlus referral suggestions",
      "SuspensionPageActivity activity_suspention_page backFromSuspension",
      "EditMyProfileActivity activity_edit_my_profile editOrSave",
      "ViewChaletNewActivity activity_view_chalet_new changeBuildingInfo changeBuildingAddress changeBuildingMap changeBuildingStatus",
      "ChatStandardMessagesActivity chat_standard_messages_activity addTextMessage",
      "dashboard.DashBoard activity_dash_board openNotifications openSupport openChat popupDismiss newUserCycleDismissBlurBlack",
      "dashboard.DashBoard dashboard_tabs_layout changePrices openChaletDetails addBooking",
      "dashboard.DashBoard dashboard_invoice_layout accountSummary financialRecords totalDaysRemaining nearestInvoiceBalanceInfo totalInvoiceInfo",
      "dashboard.DashBoard point_layout openPoints yourPointsOnDashboardInfo",
      "dashboard.DashBoard dashboard_reviews_layout openReviews",
      "dashboard.DashBoard dashboard_feedback_layout openFeedBack",
      "dashboard.DashBoard article_layout openArticle",
      "dashboard.DashBoard dashboard_booking_layout openBooking",
      "dashboard.DashBoard dashboard_new_guest_layout openGuestTab",
      "dashboard.DashBoard last_transfers_layout openTransfers",
      "dashboard.DashBoard week_report_layout openWeekReport",
      "dashboard.DashBoard dashboard_new_finance_layout newFinanceInfo",
      "dashboard.DashBoard new_points_layout toChaletAndUnitsList allUnitsPage",
      "dashboard.DashBoard dashboard_sales_layout setWeeklyChart setMonthlyChart setDailyChart selectSalesType selectSalesStartEndDate",
      "dashboard.DashBoard component_sticky_notification goToSharePinFlow",
      "PeRecommendedPriceWithTabsActivity activity_pe_recommended_price_with_tabs editPen moveToFirstFourTabs moveToSecondFourTabs moveToThirdFourTabs moveToForthFourTabs moveToFirstTwoTabs moveToSecondTwoTabs",
      "PointsUnitDetailsActivity activity_points_unit_details arrivalInstructionCard complainsExistCard discountCard excellenceInformationInfoClick motCard newUnitCard nightsCard performanceInformationInfoClick priceRecommendationCard ratingCard responseRateCard responseSpeedCard unitAvailabilityCard updatePhotoCard videoUpdateCard",
      "EndProgramActivity activity_end_program closeProgram",
      "CheckinAndOutActivity checkin_and_out_activity back",
      "ChartCalendarActivity activity_chart_calendar confirm",
      "MoneyHandlingActivity activity_money_handling back",
      "AddBankActivity activity_add_bank back",
      "VatSettingsActivity activity_vat_settings back",
      "newReg.RegSettingsActivity reg_settings_activity mainSettingPlus additionalSettingEtPlus outerSettingPlus outerPreferialPlus",
      "newReg.RegToiletActivity reg_toilet_activity plus",
      "newReg.RegBedRoomsActivity reg_bed_rooms_activity bedRoomsPlus masterBedsPlus singleBedsEtPlus",
      "newReg.RegKitchenActivity reg_kitchen_activity plus",
      "NewCalendar new_calendar confirm",
      "dashboard.DashBoard new_user_cycle_reg_block contactUs",
      "EditUnitPhotosTabsActivity edit_unit_photos_tabs_activity changeMainImage cancelBtnTv",
      "PeMapPricesActivity pe_map_prices_activity next knowMore",
      "CallCenterActivity act_call_center chat",
      "ShowBuildingAfterRegistrationActivity activity_show_building_after_registration later imagesInformationClick agreementInformationClick buildingInformationClick insuranceAndConditionsInformationClick policyInformationClick basicPricesInformationClick addCurrentReservationsInformationClick unitInformationClick",
      "RecipientDetailsActivity recipient_details_activity shareWebPdf",
      "StcPoliciesActivity activity_stc_policies save",
      "AccountStatementDetailsActivity account_statement_details_activity info",
      "GarvelorPlusActivity activity_garvelor_plus saveLink selectBank selectImage",
      "questionnaire.QuestionnaireQuestionsActivity activity_questionnaire_questions submit",
      "PeChaletsAndUnitsListActivity activity_pe_chalets_and_units_list chaletClick",
      "MyBookingActivity activity_my_booking information",
      "accountSummary.AccountSummaryActivity activity_account_summary calender chaletClick",
      "newReg.RegSettingsActivity reg_settings_activity mainSettingMinus additionalSettingEtMinus outerSettingMinus outerPreferialMinus",
      "newReg.RegChooseUnitCoverPhotoActivity reg_choose_unit_cover_photo_activity cancel",
      "newReg.RegToiletActivity reg_toilet_activity minus",
      "newReg.RegBedRoomsActivity reg_bed_rooms_activity bedRoomsMinus masterBedsMinus singleBedsEtMinus",
      "newReg.RegBuildingPricesActivity reg_building_prices_activity showMore downPaymentMinus downPaymentPlus",
      "newReg.RegBuildingPhotosNewActivity activity_reg_building_photos_new changeUnitPhotos sendPhotosForRevisionButton",
      "newReg.RegYaqeenAndAgreementActivity reg_yaqeen_and_agreement_activity forEntity forPerson getEntityResidentDateOfBirth getEntitySaudiDateOfBirth getEntityVisitorNationality getResidentPersonBirthDay getSaudiPersonDateOfBirth personVisitorNationality residentEntity residentPerson saudiEntity saudiPerson visitorEntity visitorPerson whyWeDoYaqeen",
      "newReg.RegPoolsActivity reg_pools_activity setNoSteps setSteps emptyPool",
      "newReg.RegReorderUnitPhotosActivity reg_reorder_unit_photos_activity save cancel",
      "newReg.RegKitchenActivity reg_kitchen_activity minus",
      "WeekReportActivity activity_week_report showAllAgain",
      "EditUnitPhotosTabsActivity edit_unit_photos_tabs_activity save currentRequests rejectedRequests changeUnitPhotos",
      "AccountManagerActivity account_manager_activity addRm",
      "PointsChaletsAndUnitsActivity activity_points_chalets_and_units chaletClick",
      "ReservationDetails reservation_details askClientToVerify chatBtnClick guestDidntCome",
      "StatementsInvoicesActivity activity_statements_invoices information",
      "NewProfileActivity activity_new_profile rateUs",
      "protectionProgram.ProtectionProgramsActivity protection_program_activity toTermsAndConditions",
      "protectionProgram.ProtectionImagesActivity activity_protection_images toProtectionDetailsBeforeUploading addLink",
      "protectionProgram.ProtectionEditPhotosActivity activity_protection_edit_photos addLink",
      "protectionProgram.ProtectionDamagesActivity activity_protection_damages toProtectionAmount",
      "protectionProgram.ProtectionShowInsuranceInfoActivity activity_protection_show_insurance_info editInvoicePhotos editLossPhotos editLinks",
      "NewSettingActivity activity_new_setting addRm saveData timePickerCheckIn timePickerCheckOut selectInsurance",
      "ChooseUnitCoverPhotoActivity choose_unit_cover_photo_activity cancel",
      "PePhotosPageStateActivity activity_pe_photos_page_state sendPhotosForRevisionButton",
      "SuspensionPageActivity activity_suspention_page webViewPage",
      "EditMyProfileActivity activity_edit_my_profile deleteAccount forEntity forPerson getEntityResidentDateOfBirth getEntitySaudiDateOfBirth getEntityVisitorNationality getResidentPersonBirthDay getSaudiPersonDateOfBirth personVisitorNationality residentEntity residentPerson saudiEntity saudiPerson save visitorEntity visitorPerson",
      "ViewChaletNewActivity activity_view_chalet_new openMyPage share",
      "CropImagesActivity activity_crop_images rotate save",
      "PhotosActivity photos_activity changeUnitPhotos",
      "PeRecommendedPriceWithTabsActivity activity_pe_recommended_price_with_tabs info",
      "SuggestionsListActivity activity_suggestions_list addDiscountSetting",
      "ReorderUnitPhotosActivity reorder_unit_photos_activity save cancel",
      "AccountManagerActivity account_manager_activity back",
      "ChangeRequestDetailsActivity activity_change_request_details cancelRequest back",
      "ChartCalendarActivity activity_chart_calendar back",
      "ChooseUnitCoverPhotoActivity choose_unit_cover_photo_activity back save",
      "CropImagesActivity activity_crop_images back",
      "EditMyProfileActivity activity_edit_my_profile back",
      "NewCalendar new_calendar back",
      "PeChaletsAndUnitsListActivity activity_pe_chalets_and_units_list contactUs currentRequests rejectedRequests back",
      "PePhotosPageStateActivity activity_pe_photos_page_state currentRequests rejectedRequests back",
      "dashboard.DashBoard new_user_cycle_reg_block currentRequests rejectedRequests",
      "PhotosActivity photos_activity back changeMainImage",
      "ReorderUnitPhotosActivity reorder_unit_photos_activity back",
      "StcPoliciesActivity activity_stc_policies close",
      "dashboard.ArticleActivity activity_article back",
      "newReg.RegChooseUnitCoverPhotoActivity reg_choose_unit_cover_photo_activity save",
      "newReg.RegBuildingPhotosNewActivity activity_reg_building_photos_new next back changeMainImage",
      "NewEditBookingActivity activity_new_edit_booking cashTab bankTab checkBox onClick",
      "AccountStatementDetailsActivity account_statement_details_activity back",
      "AgreementActivity activity_agreement back",
      "BuIncreaseReservationsVacanciesActivity bu_increase_reservations_vacancies_activity back",
      "CallCenterActivity act_call_center back",
      "ChaletList act_chalet_list back",
      "ChangesRequestsListActivity activity_changes_requests_list back",
      "ChatStandardMessagesActivity chat_standard_messages_activity back",
      "ComplainDetailsActivity complain_details back",
      "ComplainsActivity complains back",
      "CongratulationsUnitPublishedActivity activity_congratulations_unit_published back next",
      "CouponsActivity activity_coupons back",
      "DetailsPagePointsLogicActivity details_page_points_logic_activity back",
      "EditUnitPhotosTabsActivity edit_unit_photos_tabs_activity back",
      "GarvelorPlusActivity activity_garvelor_plus back collapseExpand",
      "HowToTakePicDetailsActivity activity_how_to_take_pic_details back",
      "InstructionsListActivity activity_instructions_list back",
      "Invoices invoices back",
      "ListOfAccountStatementsActivity activity_list_of_account_statements back",
      "ListOfRecipientsActivity activity_list_of_recipients back",
      "ListOfTransfersActivity activity_list_of_transfers back",
      "MyBookingActivity activity_my_booking back reset",
      "NewProfileActivity activity_new_profile back contactUs",
      "NotificationsActivity activity_notifications back",
      "PeMapPricesActivity pe_map_prices_activity back",
      "PeRecommendedPriceWithTabsActivity activity_pe_recommended_price_with_tabs back",
      "PeriodOFMoneyTransferActivity period_ofmoney_transfer_activity back",
      "PointsChaletsAndUnitsActivity activity_points_chalets_and_units back",
      "PointsUnitDetailsActivity activity_points_unit_details back",
      "RatingActivity activity_rating back",
      "RecipientDetailsActivity recipient_details_activity back",
      "Referral referral back selectDate",
      "ReferralAndPromoCodesActivity activity_referral_and_promo_codes back",
      "ReservationSettingsActivity activity_reservation_settings back",
      "ShowBuildingAfterRegistrationActivity activity_show_building_after_registration back",
      "Statement statement back",
      "StatementsInvoicesActivity activity_statements_invoices back",
      "SuggestionsListActivity activity_suggestions_list back",
      "TransferDetailsActivity activity_transfer_details back",
      "VatBillActivity activity_vat_bill back",
      "WeekReportActivity activity_week_report back",
      "WeeklyReportListActivity activity_weekly_report_list back",
      "accountSummary.AccountSummaryActivity activity_account_summary back",
      "accountSummary.AccountSummaryReservationsPageActivity activity_account_summary_reservations_page back",
      "dashboard.ArticlesCategoryActivity activity_articles_category back",
      "newReg.RegPoolsActivity reg_pools_activity addNewPool clearPoolData",
      "newReg.RegYaqeenAndAgreementActivity reg_yaqeen_and_agreement_activity save",
      "protectionProgram.CancelInsuranceActivity activity_cancel_insurance back",
      "protectionProgram.ProtectionAmountAndDescriptionActivity activity_protection_amount_and_description back",
      "protectionProgram.ProtectionAvailableReservationsActivity activity_protection_available_reservations back",
      "protectionProgram.ProtectionDamagesActivity activity_protection_damages back",
      "protectionProgram.ProtectionDetailsBeforeUploadingActivity activity_protection_details_before_uploading back",
      "protectionProgram.ProtectionEditPhotosActivity activity_protection_edit_photos back",
      "protectionProgram.ProtectionImagesActivity activity_protection_images back",
      "protectionProgram.ProtectionIntroActivity activity_protection_intro back toAvailableReservations",
      "protectionProgram.ProtectionListCenterActivity activity_protection_list_center back",
      "protectionProgram.ProtectionProgramsActivity protection_program_activity back",
      "protectionProgram.ProtectionReviseEditedInfoBeforeSavingActivity activity_protection_revise_edited_info_before_saving back",
      "protectionProgram.ProtectionShowInsuranceInfoActivity activity_protection_show_insurance_info back",
      "protectionProgram.TermsAndConditionsProtectionProgramActivity activity_terms_and_conditions_protection_program back",
      "questionnaire.QuestionnaireEndingActivity activity_questionnaire_ending back",
      "questionnaire.QuestionnaireQuestionsActivity activity_questionnaire_questions back",
      "newReg.RegSearchPageActivity reg_search_page_activity back",
      "newReg.RegReorderUnitPhotosActivity reg_reorder_unit_photos_activity back",
      "newReg.RegGeneralInfoActivity reg_general_info_activity back",
      "ReservationDetails reservation_details onClick",
      "AddBookingActivity activity_add_booking onClick",
  };

  /**
   * Class or layout names that cannot be resolved throw and error the test outright, while a
   * handler absent from its layout is only recorded and reported at the end.
   */
  @Test
  public void everyHandlerIsNamedByAViewOfItsLayout() throws Exception {
    // Only the resource tables are needed. A plain AppCompatActivity is built and set up under
    // Robolectric just to get Resources; none of the activities named in WIRED is started, and
    // they are only loaded as classes.
    Resources res = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getResources();
    // Failures are gathered as "layout: handler" strings, so one run reports every unwired handler
    // instead of stopping at the first.
    List<String> missing = new ArrayList<>();
    for (String line : WIRED) {
      // Split on single spaces: w[0] is the class, w[1] the layout, and w[2] onward the handlers.
      String[] w = line.split(" ");
      // Class.forName needs the fully qualified name, so this test's package is prefixed. A name
      // that resolves to no class throws ClassNotFoundException, which errors the whole test
      // rather than adding to missing.
      Class<?> activity = Class.forName(getClass().getPackage().getName() + "." + w[0]);
      // The set is rebuilt for each line, so a handler found in one layout never satisfies another
      // line's layout, even when both lines name the same activity.
      Set<String> named = new HashSet<>();
      // The layout id is read from the static field of R.layout named w[1], hence getInt(null); an
      // unknown name throws NoSuchFieldException. getLayout returns a pull parser over that one
      // compiled layout, and tags inside layouts it includes are not read. A handler set inside an
      // included layout therefore has to be listed under that layout's own name, as the dashboard
      // lines do.
      XmlResourceParser p = res.getLayout(R.layout.class.getField(w[1]).getInt(null));
      // Every parser event up to END_DOCUMENT is visited. Only START_TAG events carry attributes,
      // so text and end tags are passed over by the check below.
      for (int e = p.next(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
        // A tag with no android:onClick yields null and is skipped.
        if (e == XmlPullParser.START_TAG && p.getAttributeValue(ANDROID, "onClick") != null) {
          // Adding to a set collapses a handler that several views of the layout share.
          named.add(p.getAttributeValue(ANDROID, "onClick"));
        }
      }
      // Start at index 2, past the class and layout; a line with only two tokens checks nothing.
      for (int i = 2; i < w.length; i++) {
        // The || short-circuits, so a handler missing from the layout is recorded without looking
        // up the method. When the handler is named, getMethod must find a public method of that
        // exact name taking one View, declared on the activity or inherited. If none exists,
        // getMethod throws NoSuchMethodException, which errors the test instead of being recorded.
        if (!named.contains(w[i]) || !Modifier.isPublic(activity.getMethod(w[i], View.class).getModifiers())) {
          // For example, a miss for row7 on MoreActivity is recorded as "activity_more: row7".
          missing.add(w[1] + ": " + w[i]);
        }
      }
    }
    // The list's toString becomes the failure message, such as "[activity_more: row7]"; an empty
    // list passes.
    assertTrue(missing.toString(), missing.isEmpty());
  }

  /** An id the code compares with a tapped view or chosen item (==, a when branch, case) is given to a view or item. */
  @Test
  public void comparedIdsAreCarriedByAView() throws Exception {
    // All XML under the resource tree is appended into one buffer. An id therefore counts as given
    // if any XML file under that tree declares it, and which file declared it is lost.
    StringBuilder res = new StringBuilder();
    // The path is resolved against the directory the test runs in. Files.walk yields a Stream, and
    // the method reference cast to Iterable lets the for-each loop consume it. Directories are
    // walked too and are dropped by the .xml suffix check.
    for (Path f : (Iterable<Path>) Files.walk(Paths.get("../src/main/res"))::iterator) {
      if (f.toString().endsWith(".xml")) res.append(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
    }
    // Group 1 catches an id right after == or case, as in "v.getId() == R.id.save" or "case
    // R.id.back:". Group 2 catches an id followed by -> or by a comma and another R.id, as in a
    // Kotlin when branch "R.id.back ->".
    Pattern compared = Pattern.compile("(?:==\\s*|case\\s+)R\\.id\\.(\\w+)|R\\.id\\.(\\w+)\\s*(?:->|,\\s*R\\.id)");
    // A TreeSet drops repeats of the same file:id pair and keeps the failure message sorted.
    Set<String> missing = new TreeSet<>();
    // Source files are read from the same relative root as the resources.
    for (Path f : (Iterable<Path>) Files.walk(Paths.get("../src/main/java"))::iterator) {
      // Paths containing databinding are skipped. matches must cover the whole path, so only files
      // ending in .kt or .java are scanned.
      if (f.toString().contains("databinding") || !f.toString().matches(".*\\.(kt|java)")) continue;
      // Each file is read whole, so a comparison whose parts are separated by a line break is
      // still matched through \s*.
      Matcher m = compared.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
      while (m.find()) {
        // Only one of the two alternatives can match at a time, so exactly one group is non-null.
        String id = m.group(1) != null ? m.group(1) : m.group(2);
        // The id must appear as "@+id/<name>" followed directly by the closing quote. The quote
        // keeps a prefix from passing, so save is not satisfied by @+id/saveBtn, and a declaration
        // written @id/ without the plus does not count. Entries use the bare file name, not its
        // directory.
        if (res.indexOf("@+id/" + id + "\"") < 0) missing.add(f.getFileName() + ":" + id);
      }
    }
    // No view is handed these two sheets' listeners; moreFragment is a destination the graph lacks.
    missing.removeAll(Arrays.asList("LoadingSuccessBuSheet.kt:closeBtn", "BuRejectedUploadImages.kt:delete_action", "CalendarTabActivity.kt:moreFragment"));
    // The three exemptions are removed as exact "file:id" strings, so if either the file or the id
    // is renamed, that pair stays in missing and fails here.
    assertTrue(missing.toString(), missing.isEmpty());
  }
}
