/*
 * Checks app layouts under Robolectric and gathers every failure into a list that one assertion
 * reports, so a single run names all bad layouts. The package-visible helpers themed(), bindings()
 * and inflate() form the shared path: an activity in AppTheme, every binding class found on the
 * classpath, and a binding's layout inflated through its own static inflate(). The first test
 * drives each binding through that path. The others inflate layouts by name through reflection on
 * R.layout and R.id, then check RecyclerView layout managers, the words on controls and messages,
 * and the hints on fields. The rule-based checks list ../src/main/res/layout relative to the
 * working directory, so they need the module directory as that directory.
 */
package co.garvelor.business.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Inflates the layout of every view binding that is compiled, through the binding's own inflate(),
 * in a fresh activity with the app theme: each layout must hold the root type, ids, view classes
 * and includes that the binding's bind() looks up. The app class is the manifest's App, which the
 * custom views read.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
  /**
   * Slash-separated because ClassLoader.getResources takes resource paths; bindings() turns them
   * into dotted package names.
   */
  private static final String[] PACKAGES = {"co/garvelor/business/databinding",
      "co/garvelor/business/design/components/databinding",
      "co/garvelor/business/features/entry/presentation/databinding",
      "com/jalviza/mycalender/databinding", "com/example/rangebar/databinding"};

  /** An activity in the app's theme, set up. */
  static ActivityController<AppCompatActivity> themed() {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    // The theme is set before setup() runs the lifecycle, so every view later inflated from this
    // activity's inflater resolves theme attributes from AppTheme.
    controller.get().setTheme(R.style.AppTheme);
    return controller.setup();
  }

  /** The named layout, inflated as a row of a list. */
  private static View row(AppCompatActivity activity, String layout) throws Exception {
    // The id is read by reflection from the R.layout field named layout, so an unknown name throws
    // NoSuchFieldException. The frame parent only supplies layout params; with attachToRoot false
    // the layout's own root is returned unattached. A <merge> layout cannot be inflated this way,
    // because LayoutInflater requires a parent and attachToRoot true for it.
    return activity.getLayoutInflater().inflate(R.layout.class.getField(layout).getInt(null), new FrameLayout(activity), false);
  }

  /** Every compiled view binding class. */
  static List<Class<?>> bindings() throws Exception {
    List<Class<?>> all = new ArrayList<>();
    for (String pkg : PACKAGES) {
      // The test classes share the first package, so every directory of it is read.
      Set<String> files = new TreeSet<>();
      // getResources yields one URL per classpath entry holding the path, such as the main and the
      // test class directories. new File(URI) accepts only file: URLs, so the classes must sit in
      // directories rather than in a jar.
      for (URL dir : Collections.list(BindingInflateTest.class.getClassLoader().getResources(pkg))) {
        // The TreeSet drops a file name seen in two directories and sorts the names, so bindings
        // are visited in a stable alphabetical order.
        files.addAll(Arrays.asList(new File(dir.toURI()).list()));
      }
      for (String f : files) {
        // Only names ending in Binding.class are kept, which leaves out nested classes such as
        // Foo$1.class. The six characters cut are ".class", so ActivityChatBinding.class becomes
        // the class ActivityChatBinding in the package.
        if (f.endsWith("Binding.class")) all.add(Class.forName(pkg.replace('/', '.') + "." + f.substring(0, f.length() - 6)));
      }
    }
    return all;
  }

  /** The binding's layout inflated into parent, through the binding's own inflate(). */
  static Object inflate(Class<?> c, LayoutInflater inflater, ViewGroup parent) throws Exception {
    // getMethods lists public statics too. The one-argument inflate(LayoutInflater) of an ordinary
    // binding is skipped by the parameter count.
    for (Method m : c.getMethods()) {
      // The three-argument form is static, hence the null receiver, and true attaches the layout
      // to parent.
      if (m.getName().equals("inflate") && m.getParameterCount() == 3) return m.invoke(null, inflater, parent, true);
    }
    // A <merge> layout has only inflate(inflater, parent).
    return c.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
  }

  @Test
  public void everyCompiledBindingInflates() throws Exception {
    List<String> failures = new ArrayList<>();
    int inflated = 0;
    // Each binding gets a fresh activity, so views, state and theme changes from one inflation
    // cannot affect the next.
    for (Class<?> c : bindings()) {
      ActivityController<AppCompatActivity> controller = themed();
      AppCompatActivity activity = controller.get();
      try {
        inflate(c, activity.getLayoutInflater(), new FrameLayout(activity));
        inflated++;
      } catch (InvocationTargetException e) {
        // InvocationTargetException wraps whatever inflate() or bind() threw, for example the
        // exception bind() raises when a required id is absent; getCause() records that error.
        // Reflection errors such as NoSuchMethodException are not caught and stop the test at
        // once.
        failures.add(c.getSimpleName() + ": " + e.getCause());
      }
      // The activity is destroyed before the next binding gets its own.
      controller.destroy();
    }
    assertTrue(failures.size() + " failed: " + failures, failures.isEmpty());
    // Guards against a scan that found no bindings, which would otherwise pass with an empty
    // failure list.
    assertTrue(inflated > 0);
  }

  /** Lists that no code gives a LayoutManager: each layout and the ids of those lists in it. */
  private static final String[] MANAGED = {
      "activity_account_summary services_2_rv", "activity_chat labelRv", 
      "activity_crop_images cropImagesRecycler", "activity_deactivate_unit_availability daysRecyclerView", 
      "activity_how_to_take_pic_details photos_RV", 
      "activity_protection_revise_edited_info_before_saving invoices_photos_r_v links_r_v loss_photos_r_v", 
      "activity_reg_building_photos_new recyclerViewBeforeBulkUpload", "activity_unit_details poolsRV", 
      "activity_week_report complainsRv statisticsItemsRV", "before_and_after_discount_bs weeklyReportsRV", 
      "bottom_sheet_add_edit_selected_days_discount daysRecyclerView", 
      "bottom_sheet_calendar_unit_reservation_details recyclerViewPriceDetails", 
      "bottom_sheet_chat_attachments recycler_view_attachments", 
      "bottom_sheet_create_promo_code recycler_view_promo_code", 
      "bottom_sheet_preview_image_chat_attachment thumbnail_recycler_view", 
      "bottom_sheet_select_chalet recyclerChalets", "bottom_sheet_select_unit unitRv", 
      "bottom_sheet_share_pin_code sharePinRV", 
      "bottom_sheet_show_discount_details recyclerviewMultiSelectedNightsDetails", 
      "bottom_sheet_single_multi_selection recycler_view_price_details", 
      "bu_choosing_main_sheet optionsRecyclerView", "bu_upload_photos_conditions optionsRecyclerView", 
      "bu_video_sheet options_recycler_view", "chalet_row unitsRV", "choose_entrance_method entranceMethodsRV", 
      "choosen_entrance_method_for_gawal gawalRV", "dashboard_booking_layout reservation_rv", 
      "dashboard_feedback_layout latest_complain", "dashboard_new_guest_layout incoming_reservations", 
      "dashboard_reviews_layout latest_ranking", 
      "fragment_add_edit_unit_discount recyclerviewMultiSelectedNightsDetails recyclerviewSelectedNightDetails", 
      "fragment_chalets_monthly_calendar chaletsMonthlyViewsRecyclerView", 
      "fragment_unit_discounts_home recycler_discounts", "fragment_unit_ical_details recyclerview_icals", 
      "fragment_unit_month_calendar days_recycler_view highlighted_seasons_recycler_view recycler_view_indicators_type years_recycler_view", 
      "fragment_units_chalets_pricing recyclerUnits", 
      "general_sheet_points_system firstRecyclerView optionsRecyclerView", 
      "image_request_edit_unit_bu optionsRecyclerView", "import_calender_fragment discount_promos_rv", 
      "item_chalets_monthly_calander chaletsUnitsRecyclerView", 
      "item_unit_yearly_calander unit_months_recycler_view", 
      "item_unit_yearly_monthly_calender unit_days_recycler_view", 
      "item_units_monthly_calender unit_days_recycler_view", "last_transfers_layout lastTransfersRv", 
      "min_nights_bs weeklyReportsRV", "my_popup_dialog weekly_reports_RV", 
      "rating_row_inside_comments clean_rv statistics_r_v terms_rv", 
      "read_before_choose_min_nights_bs weekly_reports_r_v", "recipient_details_activity receipient_RV", 
      "replays_row label_rv statistics_r_v", "statistics_item item_rv"
  };

  /** Each of them gets one from its layout (without it the list draws no rows); day grids get 7 columns. */
  @Test
  public void listsThatCodeLeavesWithoutALayoutManagerGetOne() throws Exception {
    // A single activity serves every layout, because row() never attaches the inflated views to
    // it.
    AppCompatActivity activity = themed().get();
    List<String> missing = new ArrayList<>();
    for (String line : MANAGED) {
      // The first word is the layout; every further word is the id of a RecyclerView in it.
      String[] w = line.split(" ");
      View root = row(activity, w[0]);
      for (int i = 1; i < w.length; i++) {
        // An id missing from the layout leads to a NullPointerException, and a view that is not a
        // RecyclerView to a ClassCastException; either ends the test instead of landing in the
        // missing list.
        RecyclerView.LayoutManager m = ((RecyclerView) root.findViewById(R.id.class.getField(w[i]).getInt(null))).getLayoutManager();
        // Case-insensitive, so both daysRecyclerView and unit_days_recycler_view count as day
        // grids.
        boolean days = w[i].toLowerCase().contains("days");
        // A day grid fails unless its manager is a GridLayoutManager with 7 spans; any other list
        // fails when it has no manager or has exactly a 7-span grid. For example, weeklyReportsRV
        // passes with a LinearLayoutManager, while days_recycler_view with a 3-span grid is
        // listed.
        if (m == null || days != (m instanceof GridLayoutManager && ((GridLayoutManager) m).getSpanCount() == 7)) missing.add(w[0] + ":" + w[i]);
      }
    }
    assertTrue(missing.toString(), missing.isEmpty());
  }

  /** Controls the user taps and messages the code shows, whose words no code sets. */
  private static final String[] WORDED = {
      "bottom_sheet_options_calendar_months pricingOption syncOption yearlyViewOption",
      "fragment_chalets_monthly_calendar textOnlineTitle", "activity_my_booking empty_search_tv",
      "change_wc_unit err_wc", "change_unit_data err_unit_name_tv", "chane_building_info_bottom_sheet err_units_tv",
      "chane_building_address_bottom_sheet err_area_tv", "fragment_unit_price_home text_mid text_thursday text_friday text_saturday",
      "reservation_details btnEdite", "activity_change_request_details cancel_request",
      "activity_edit_my_profile checkBtnTv", "activity_my_booking check_in_tv create_in_tv",
      "activity_new_setting save_btn_tv",
      "activity_pe_recommended_price_with_tabs next validationTextError",
      "activity_protection_revise_edited_info_before_saving edit_invoice_photos edit_links edit_loss_photos",
      "activity_reg_building_photos_new change_unit_photos_text need_main_image_text",
      "activity_suspention_page webViewPage", "activity_unit_details next", "activity_vat_bill shareWebPdf",
      "add_bank saveBtnTv", "add_new_chat_message_bs check_availability_button",
      "add_res_manager active_sms_tv active_tv disActive_sms_tv disActive_tv", "add_suggestion_bs negative_button",
      "bank_row delete_bank", "bottom_sheet_add_edit_bank save_bank_transfer",
      "bottom_sheet_add_edit_stc_pay save_stc_mobile",
      "bu_choosing_main_sheet checkAvailabilityButton transferButton",
      "bu_increase_reservations_vacancies_activity next",
      "bu_upload_photos_conditions checkAvailabilityButton transferButton",
      "bu_video_sheet checkAvailabilityButton transferButton", "choose_main_image_bs check_availability_button",
      "coupon_item_layout coupon_more_tv",
      "declaration_program_bs_before_publishing_unit to_declaration_program",
      "dialog_color_picker btn_cancel select", "dialog_lay tv_close",
      "dialog_show_map_source dialog_show_map_tv_type_map dialog_show_map_tv_type_sat",
      "edit_unit_photos_tabs_activity cancel_btn_tv check_in_tv create_in_tv",
      "image_request_edit_unit_bu check_availability_button transferButton",
      "item_for_bank_payment_filled deleteBankAccount editBankAccount",
      "item_for_stc_payment_filled deleteStcPay editStcPay",
      "layout_custom_menu_layout tv_copy_msg tv_delete_msg tv_edit_msg",
      "marker_city_price closeAllSheetIv closeMapSearchIv closeTypeIv getLocationIv openMapSearch openTypeIv saveBtnTv",
      "marker_price_primary closeAllSheetIv closeMapSearchIv closeTypeIv getLocationIv openMapSearch openTypeIv saveBtnTv",
      "min_night_list_item monthly_b_s weekly_b_s", "monthly_calender_activity deserve reserve",
      "new_user_cycle_reg_block contactUs", "offers_item_new editTv", "pe_map_prices_activity next saveBtnTv",
      "period_ofmoney_transfer_activity saveBankTransfer", "photo_section arrow photosText",
      "photo_section_accepted_bu_pe arrow photosText", "photo_section_bu_pe arrow photosText",
      "photo_section_edit_unit arrow photosText", "protection_bs checkAvailabilityButton",
      "rating_row sendTv",
      "recipient_details_activity shareWebPdf",
      "referral_link_bottom_sheet checkAvailabilityButton saveReferralLinkButton",
      "reg_building_prices_activity downPaymentMinus downPaymentPlus showMore",
      "reg_entrance_redirection_activity login register", "reg_map_activity saveBtnTv",
      "reg_reorder_unit_photos_activity save_btn_tv", "reorder_unit_photos_activity save_btn_tv",
      "res_manager_row deleter_res_manager_tv edit_tv", "reservation_details notFoundTv whatsIv",
      "services_row minus_tv plus_tv", "unit_points_sheet_with_tabs actionButton",
      "bottom_sheet_add_edit_bank add_edit_bank_heading spinnerTitle", "component_for_stc_payment fee_description",
      "bottom_sheet_add_edit_stc_pay itemTitle", "add_vat_number_bs bsTitle", "activity_garvelor_plus creditTv bankTv",
      "questionnaire_end_bs submit_button",
      "activity_edit_my_profile chaletTitle",
      "activity_new_setting title",
      "reg_yaqeen_and_agreement_activity forPersonCategoryTitle forEntityCategoryTitle",
      "activity_unit_details changePoolUnit changeSleepingRoomsAndSleepingBeds changeSupplies changeUnitDescription changeUnitForWho changeUnitInfo changeUnitKitchen changeUnitSetting changeUnitStatus changeWCUnit",
      "bottom_sheet_send_pin_code titleTv positiveButton negativeButton", "reservation_conditions_activity title down_payment_type_tv",
      "checkin_and_out_activity title",
      "activity_enter_unit_using_key text_view_title box_title text_view_checkout_instructions textViewKeyTitle textViewBellTitle text_view_video_title text_view_additional_instructions buttonSelect",
      "activity_enter_unit_using_receiption text_view_title boxTitle textViewVideoTitle textView_additional_instructions buttonSelect",
      "fragment_checkin_and_checkout_time textViewCheckinTitle", "view_unit_gate_empty textViewEnterUnitTitle textViewAddNow",
      "view_unit_gate_filled textViewEnterGateTitle textViewAddNow", "view_enter_unit_empty textViewEnterUnitTitle textViewAddNow",
      "view_enter_unit_filled textViewEnterUnitTitle textViewAddNow", "view_unit_wifi_empty textViewEnterUnitTitle textViewAddNow",
      "view_unit_wifi_filled text_view_enter_unit_title text_view_add_now",
      "view_add_unit_additional_instruction textViewEnterUnitTitle textViewAddNow", "view_unit_additional_instruction textViewEnterUnitTitle textViewAddNow",
      "view_add_unit_check_out_instruction textViewEnterUnitTitle textViewAddNow", "view_unit_check_out_instruction textViewEnterUnitTitle textViewAddNow",
      "bottom_sheet_add_wifi_for_unit titleTv buttonSelect", "bottom_sheet_edit_wifi_for_unit titleTv button_select",
      "bottom_sheet_checkout_instructions_for_unit titleTv buttonSelect", "bottom_sheet_additional_instructions_for_unit titleTv buttonSelect",
      "activity_chat textHeaderTyping",
      "bottom_sheet_update_bulk_price_for_unit title_tv textPriceLabel textPriceCurrency button_select",
      "bottom_sheet_delete_unit_discount text_title text_subtitle button_delete button_dismiss",
      "fragment_add_edit_ical_unit textHeaderTitle textSyncTitle textSyncLinkTitle buttonAddEdit",
      "activity_deactivate_unit_availability textSunday textMonday textTuesday textWednesday textThursday textFriday textSaturday",
      "fragment_chalets_monthly_calendar chaletsMonthlyViewTitle", "monthly_calender_activity reserve deserve",
      "new_discount_code_bs bsTitle", "add_suggestion_bs popup_title",
      "declaration_program_bs_before_publishing_unit bsTitle", "activity_deactivate_unit_availability textHeaderTitle",
      "bottom_sheet_delete_ical text_title text_subtitle button_delete button_dismiss",
      "fragment_policy textViewCheckinTitle", "fragment_booking_terms textViewCheckinTitle",
      "activity_unit_check_in_instructions textViewTitle textViewFloorLevel textViewBuildingPhotoTitle textViewEntrancePhotoTitle textViewForthPhotoTitle textViewInnerDoorPhotoTitle button_select",
      "view_unit_gate_filled textViewGateLevelTitle textViewUnitNumberTitle textViewBuildingImage textViewEntranceImage textViewDoorImage textViewOutdoorImage",
  };

  /**
   * The Android attribute namespace, needed to read android:id through getAttributeResourceValue.
   */
  private static final String ANDROID = "http://schemas.android.com/apk/res/android";
  /**
   * An id name matches only when it starts with err, or with no followed by an underscore or a
   * capital, and does not begin with one of the excluded names. For example, error_tv and
   * noResultsTv match, notesTv does not (a lowercase t follows no), err_name is excluded, but
   * err_name_tv still matches because the $ binds the exclusion to the exact name.
   */
  private static final String MESSAGE = "(?!noOf\\w+Count|noComplains\\w+|no_?[qQ]uestions|no_data_message|no_reservations|err_link_tv"
      + "|err_?[pP]ool_?[sS]tyle_?[tT]v|err_down_payment_tv|err_name$)(err|no[_A-Z]).*";

  /** Each shows a word and, unless it starts hidden (a message that the code shows), has a height. */
  @Test
  public void controlsAndMessagesCarryAWord() throws Exception {
    // As in the list-manager test, one activity suffices because the rows stay unattached.
    AppCompatActivity activity = themed().get();
    List<String> empty = new ArrayList<>();
    for (String line : WORDED) {
      String[] w = line.split(" ");
      View root = row(activity, w[0]);
      for (int i = 1; i < w.length; i++) {
        // The id is resolved by R.id field name, so a misspelt id throws NoSuchFieldException.
        View v = root.findViewById(R.id.class.getField(w[i]).getInt(null));
        // Measuring with no bound gives each view its natural height, which is 0 when it has no
        // text and no minimum size.
        v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // When the id names a container, its first child is taken as the view carrying the word;
        // anything else there throws ClassCastException.
        TextView t = (TextView) (v instanceof TextView ? v : ((ViewGroup) v).getChildAt(0));
        // The && binds tighter than ||, so empty text always fails, while a zero height fails only
        // for a VISIBLE view; a message that starts INVISIBLE or GONE may measure 0 but must still
        // hold text.
        if (t.length() == 0 || v.getVisibility() == View.VISIBLE && v.getMeasuredHeight() == 0) empty.add(w[0] + ":" + w[i]);
      }
    }
    // By rule: every error (err*) and empty-list (no*) message of every layout, but those the code words.
    android.content.res.Resources res = activity.getResources();
    // The entries are file names such as activity_chat.xml; the extension is removed to find the
    // R.layout field.
    for (String name : new File("../src/main/res/layout").list()) {
      int layout = R.layout.class.getField(name.replace(".xml", "")).getInt(null);
      // The compiled layout is read as XML first, so only layouts that hold a message id are
      // inflated.
      android.content.res.XmlResourceParser p = res.getLayout(layout);
      boolean any = false;
      // The scan stops at the end of the document or at the first matching id.
      for (int e = p.next(); e != org.xmlpull.v1.XmlPullParser.END_DOCUMENT && !any; e = p.next()) {
        // Only start tags carry attributes; 0 stands for a tag without android:id.
        int id = e == org.xmlpull.v1.XmlPullParser.START_TAG ? p.getAttributeResourceValue(ANDROID, "id", 0) : 0;
        any = id != 0 && res.getResourceEntryName(id).matches(MESSAGE);
      }
      // Layouts without any err or no message id are skipped entirely.
      if (!any) continue;
      // Inflated unattached into a throwaway frame; the list then grows while it is walked, giving
      // a breadth-first pass over the whole tree.
      List<View> all = new ArrayList<>(Collections.singletonList(activity.getLayoutInflater().inflate(layout, new FrameLayout(activity), false)));
      for (int i = 0; i < all.size(); i++) {
        View v = all.get(i);
        // Children are queued before the filter below, so containers that are not messages are
        // still searched.
        if (v instanceof ViewGroup) for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) all.add(((ViewGroup) v).getChildAt(c));
        // Only TextViews whose id entry name fits MESSAGE are checked, including ones that the
        // code later words when they match no exclusion.
        if (!(v instanceof TextView) || v.getId() == View.NO_ID || !res.getResourceEntryName(v.getId()).matches(MESSAGE)) continue;
        v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The same rule as for the listed controls: text is required, and a zero height fails only
        // when visible.
        if (((TextView) v).length() == 0 || v.getVisibility() == View.VISIBLE && v.getMeasuredHeight() == 0) empty.add(name + ":" + res.getResourceEntryName(v.getId()));
      }
    }
    assertTrue(empty.toString(), empty.isEmpty());
  }

  /** By rule: every field (EditText) that a layout shows, but those that start gone, says what it is for by a hint or a word. */
  @Test
  public void shownFieldsCarryAHintOrAWord() throws Exception {
    AppCompatActivity activity = themed().get();
    List<String> bare = new ArrayList<>();
    for (String name : new File("../src/main/res/layout").list()) {
      int layout = R.layout.class.getField(name.replace(".xml", "")).getInt(null);
      // With attachToRoot true the inflater returns the frame itself, so <merge> layouts inflate
      // as well and the walk starts at the frame.
      List<View> all = new ArrayList<>(Collections.singletonList(activity.getLayoutInflater().inflate(layout, new FrameLayout(activity), true)));
      for (int i = 0; i < all.size(); i++) {
        View v = all.get(i);
        // Skipping a GONE view before queuing its children leaves its whole subtree unchecked;
        // INVISIBLE views are still checked.
        if (v.getVisibility() == View.GONE) continue;
        if (v instanceof ViewGroup) for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) all.add(((ViewGroup) v).getChildAt(c));
        // A field passes with either non-empty text or a non-empty hint; the null check guards
        // fields that set no hint.
        if (!(v instanceof EditText) || ((EditText) v).length() > 0 || ((EditText) v).getHint() != null && ((EditText) v).getHint().length() > 0) continue;
        // A field without an id is reported as (no id), so only its layout name locates it.
        bare.add(name.replace(".xml", "") + ":" + (v.getId() == View.NO_ID ? "(no id)" : activity.getResources().getResourceEntryName(v.getId())));
      }
    }
    assertTrue(bare.size() + " bare: " + bare, bare.isEmpty());
  }
}
