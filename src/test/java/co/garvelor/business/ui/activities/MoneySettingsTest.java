/*
 * Exercises the money and settings screens by walking them as a user would. Private helpers find a
 * view by its shown text or by its id, pass the tap to the nearest clickable ancestor, and open
 * whichever activity that tap started. Each test then asks the server for the same data with the
 * signed-in token and compares its figures with the screen, or checks that a change survives
 * reopening the screen. more and via are public so other tests can reuse this navigation. open
 * consumes each started intent, so one tap gives exactly one opened screen.
 */
package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import co.garvelor.business.R;
import co.garvelor.business.databinding.LayoutMessagesTest;
import co.garvelor.business.features.paymentMethod.presentation.PaymentMethodActivity;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.dashboard.DashBoard;

import java.io.InputStream;
import java.time.Duration;
import java.time.LocalDate;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Reached by taps from More (the week report from the dashboard): statements, invoices, bills, the STC agreement, the week report, VAT numbers, insurance and reservation managers. */
@RunWith(RobolectricTestRunner.class)
public class MoneySettingsTest extends SignedInHost {

  /**
   * The decor view is the root that every text and id search below starts from.
   */
  private static View root(Activity a) { return a.getWindow().getDecorView(); }

  /**
   * Depth-first search that returns the first match in child order. Any view that is not VISIBLE,
   * whether INVISIBLE or GONE, is skipped together with all of its children. A non-zero id matches
   * on id alone; with id 0, a TextView matches when its text contains the given text.
   */
  private static View find(View v, String text, int id) {
    if (v.getVisibility() != View.VISIBLE) return null;
    if (id != 0 ? v.getId() == id : v instanceof TextView t && t.getText().toString().contains(text)) return v;
    if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) { View f = find(g.getChildAt(i), text, id); if (f != null) return f; }
    return null;
  }

  /** Taps the shown text (or view id) once it shows: the row or button holding it takes the tap. */
  private static void tap(View root, String text, int id) throws InterruptedException {
    // The wait requires both that the text is shown and that a visible match exists. So tap(root,
    // "300000000000003", R.id.addDiscountSetting) waits for that number to appear, then taps the
    // add control by its id.
    await(() -> texts(root).contains(text) && find(root, text, id) != null);
    View v = find(root, text, id);
    while (!v.isClickable()) v = (View) v.getParent();
    // The climb up through the parents lets a label inside a row hand the tap to the clickable
    // row.
    tap(v);
  }

  /** The screen that from started, opened. */
  @SuppressWarnings("unchecked")
  private static <T extends Activity> T open(Activity from) throws Exception {
    // Waits until some activity has been started, then getNextStartedActivity consumes that
    // intent, so a later open sees only screens started after this one.
    await(() -> shadowOf(from).peekNextStartedActivity() != null);
    Intent started = shadowOf(from).getNextStartedActivity();
    // The class comes from the intent's component name, and the unchecked cast means a wrong
    // target type fails as a ClassCastException at the caller's assignment.
    return Robolectric.buildActivity((Class<T>) Class.forName(started.getComponent().getClassName()), started).setup().get();
  }

  /** Taps text (or a view id) on a screen and opens the screen that the tap starts. */
  private static <T extends Activity> T via(Activity from, String text, int id) throws Exception {
    tap(root(from), text, id);
    return open(from);
  }

  public static <T extends Activity> T via(Activity from, String text) throws Exception { return via(from, text, 0); }

  /**
   * Each call builds a fresh More screen, so a test can start from More as many times as it needs.
   */
  public static <T extends Activity> T more(String row) throws Exception { return via(Robolectric.buildActivity(MoreActivity.class).setup().get(), row); }

  /**
   * fields are passed on to post as they are, and the calls here give them as name and value pairs
   * such as "id" and the id.
   */
  private JSONObject ask(String path, String... fields) throws Exception { return post(path, Pref.getInstance().getToken(), fields); }

  @Test
  public void statementDetailsShowItsHeaderAndRecords() throws Exception {
    // Gives the first day of last month in the yyyy-MM-dd form of LocalDate, the text that picks
    // the statement row to open.
    String month = LocalDate.now().minusMonths(1).withDayOfMonth(1).toString();
    AccountStatementDetailsActivity a = via(via(more("المالية"), "كشوف الحسابات"), month);
    await(() -> texts(root(a)).contains("TR-5001") && texts(root(a)).contains("حجز رقم 102"));
    // An empty string from shownMessages means the screen shows no message at all.
    assertEquals("", LayoutMessagesTest.shownMessages(root(a)));
    // The request id the screen was opened with defaults to 0 when the extra is absent, and the
    // header fetched with it is compared with the screen.
    JSONObject header = ask("payments/view-statement", "id", "" + a.getIntent().getIntExtra("request_id", 0)).getJSONObject("header");
    // The server writes the currency as a word, while the screen shows the abbreviation, so the
    // word is replaced before the two are compared.
    assertEquals(header.getString("balance_after").replace("ريال", "ر.س"), ((TextView) a.findViewById(R.id.total_amount)).getText().toString());
    assertTrue(((TextView) a.findViewById(R.id.period)).getText().toString().startsWith(month));
  }

  @Test
  @Config(shadows = ShadowPdfDocument.class) // the device's native PDF writer
  public void invoiceIsViewedAndSharedAsPdf() throws Exception {
    Activity list = via(more("المالية"), "الفواتير");
    tap(root(list), "INV-9001", 0);
    // The activity is only created, not started, so the WebView exists and its load callbacks can
    // be fired before start and resume.
    ActivityController<RecipientDetailsActivity> opened = Robolectric.buildActivity(RecipientDetailsActivity.class, shadowOf(list).getNextStartedActivity()).create();
    WebView page = opened.get().findViewById(R.id.invoiceWebView);
    shadowOf(page).performSuccessfulPageLoadClientCallbacks(); // the web engine loads the pages it is given
    RecipientDetailsActivity a = opened.start().resume().visible().get();
    await(() -> a.findViewById(R.id.shareWebPdf).getVisibility() == View.VISIBLE);
    // The last loaded URL is fetched again with OkHttp so that the HTML itself can be checked for
    // the invoice number and total.
    try (okhttp3.Response shown = new OkHttpClient().newCall(new Request.Builder().url(shadowOf(page).getLastLoadedUrl()).build()).execute()) {
      String html = shown.body().string();
      assertTrue(html, html.contains("INV-9001") && html.contains("230.00"));
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays the shown invoice out
    tap(a.findViewById(R.id.shareWebPdf));
    // The share goes through a chooser, so the intent that carries the file is the one nested in
    // EXTRA_INTENT.
    Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("application/pdf", share.getType());
    try (InputStream in = a.getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM))) {
      byte[] file = in.readAllBytes();
      // The first five bytes must be the PDF header, and PDFBox must then parse the file as a
      // single page.
      assertEquals("%PDF-", new String(file, 0, 5));
      try (PDDocument pdf = Loader.loadPDF(file)) { assertEquals(1, pdf.getNumberOfPages()); }
    }
  }

  @Test
  public void billInvoiceAndCommissionStatementShowTheBillsFigures() throws Exception {
    // two nights booked elsewhere in the bill's month (last month), whose shares of the commission and tax fall between cents
    for (String[] night : new String[][]{{"5", "500"}, {"10", "550"}})
      ask("reservation/add-external", "unit_id", "11", "name", "ضيف خارجي", "check_in", LocalDate.now().minusMonths(1).withDayOfMonth(Integer.parseInt(night[0])).toString(), "nights", "1", "price", night[1]);
    Activity bills = more("الفواتير");
    Activity invoice = via(bills, "عرض الفاتورة");
    await(() -> texts(root(invoice)).contains("رقم الفاتورة INV-9001") && texts(root(invoice)).contains("230.00"));
    // the footer's tax line: the tax rate's share of the commission
    JSONObject bill = ask("bills/view", "id", invoice.getIntent().getStringExtra("id"));
    // The tax rate is a whole percent applied to the commission without tax.
    int rate = bill.getInt("taxRate");
    // Locale.ROOT keeps the dot as the decimal mark, and %.2f rounds half up. For example, a
    // commission of 123.45 at a rate of 15 gives 18.5175, which becomes "18.52".
    String tax = String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(bill.getJSONObject("billMeta").getJSONObject("totalCommissionWithoutTax").getString("value")) * rate / 100);
    // The tax label is found first, then the climb goes up to the first ancestor that also holds
    // the value view.
    View taxLine = find(root(invoice), "ضريبة " + rate + "% على العمولة", 0);
    while (taxLine.findViewById(R.id.tax_value_tv) == null) taxLine = (View) taxLine.getParent();
    assertEquals(tax, ((TextView) taxLine.findViewById(R.id.tax_value_tv)).getText().toString());
    Activity statement = via(bills, "عرض كشف الحساب");
    // The amount due comes from totalProviderAmount, and both the statement screen and the bills
    // list must show it.
    String due = ask("bills/view", "id", statement.getIntent().getStringExtra("id")).getJSONObject("billMeta").getJSONObject("totalProviderAmount").getString("value");
    await(() -> texts(root(statement)).contains("كشف حساب الفترة من") && texts(root(statement)).contains("الرصيد المستحق تحويله") && texts(root(statement)).contains(due));
    assertTrue(texts(root(bills)).contains(due));
    // each row's balance: the one before it with the row's amount, as shown, added (+) or taken off (-)
    ViewGroup rows = statement.findViewById(R.id.recycler_view);
    // The running balance is kept as a count of whole cents in a long, and each shown amount is
    // rounded to cents before it is added. For example, "500.00+" then "230.00-" give balances of
    // 50000 and 27000 cents, which are compared as "500.00" and "270.00".
    long cents = 0;
    for (int i = 0; i < rows.getChildCount(); i++) {
      String amount = ((TextView) rows.getChildAt(i).findViewById(R.id.process_tv)).getText().toString();
      // Rows whose amount carries no trailing sign are skipped, so they leave the running balance
      // unchanged.
      if (!amount.endsWith("+") && !amount.endsWith("-")) continue;
      cents += (amount.endsWith("+") ? 1 : -1) * Math.round(Double.parseDouble(amount.substring(0, amount.length() - 1)) * 100);
      assertEquals(amount, String.format(java.util.Locale.ROOT, "%.2f", cents / 100.0), ((TextView) rows.getChildAt(i).findViewById(R.id.balance_tv)).getText().toString());
    }
    // After the last row, the running balance must equal the amount due.
    assertEquals(due, String.format(java.util.Locale.ROOT, "%.2f", cents / 100.0));
  }

  @Test
  public void stcAgreementIsReadAndAccepted() throws Exception {
    Activity methods = via(more("المالية"), "طريقة استلام");
    // The STC option is found by its id, so only the view id decides which view takes the tap.
    StcPoliciesActivity a = via(methods, "", R.id.stcPay);
    String agreement = ask("main/general").getJSONObject("data").getString("stc_description");
    // The agreement text from the server must be non-empty and shown in full on the screen.
    assertTrue(agreement, !agreement.isEmpty() && texts(root(a)).contains(agreement));
    tap(root(a), "", R.id.setsIv);
    assertEquals("", LayoutMessagesTest.shownMessages(root(a))); // agreed: nothing is wrong
    tap(root(a), "أوافق", 0);
    started(a, PaymentMethodActivity.class); // the payout methods open again once the server has taken the consent
    // Consent is confirmed on the server, not only by the payout methods screen opening again.
    assertTrue(ask("main/general").getJSONObject("data").getBoolean("stc_policy_accepted"));
  }

  @Test
  public void weekReportShowsTheWeeksFigures() throws Exception {
    // The week row is picked by the date seven days before today, in the yyyy-MM-dd form.
    String week = LocalDate.now().minusDays(7).toString();
    WeekReportActivity a = via(via(Robolectric.buildActivity(DashBoard.class).setup().get(), "", R.id.week_report_layout), week);
    // The report is asked for with the week id that the report screen was opened with, defaulting
    // to 0.
    JSONObject report = ask("reports/index", "id", "" + a.getIntent().getIntExtra("week_id", 0));
    TextView views = a.findViewById(R.id.noOfShowingCount), points = a.findViewById(R.id.weekPointsCount);
    String total = report.getJSONObject("points").getJSONObject("total_points").getString("value");
    // The view count must read 120 and the points must read 100 over the server's total points.
    await(() -> views.getText().toString().equals("120") && points.getText().toString().equals("100/" + total));
    // the one message: "no complaints" for a week without any
    boolean none = report.getJSONObject("tickets").getJSONObject("total_tickets").getString("value").equals("0");
    // shownMessages gives each shown message followed by a newline, so a week with no tickets
    // expects exactly one line of the empty_search_word string.
    assertEquals(none ? a.getString(R.string.empty_search_word) + "\n" : "", LayoutMessagesTest.shownMessages(root(a)));
    assertEquals(report.getJSONObject("sales").getJSONObject("total_sales").getString("value"), ((TextView) a.findViewById(R.id.salesCount)).getText().toString());
  }

  @Test
  public void vatNumberIsAddedForOneBuildingThenDeleted() throws Exception {
    VatSettingsActivity a = via(SettingsTest.settings(4), "ضريبة القيمة المضافة");
    // The wait needs the existing number on screen, while the tap itself goes to the add control
    // matched by its id.
    tap(root(a), "300000000000003", R.id.addDiscountSetting);
    Dialog sheet = ShadowDialog.getLatestDialog();
    View s = sheet.getWindow().getDecorView();
    assertEquals("إضافة رقم ضريبي", ((TextView) s.findViewById(R.id.bsTitle)).getText().toString());
    tap(s.findViewById(R.id.for_one));
    assertEquals("اختر العقار", ((TextView) s.findViewById(R.id.spinner_units)).getHint().toString());
    tap(s.findViewById(R.id.spinner_units));
    // The spinner's list opens in a popup window, so the building name is searched for inside the
    // latest popup's content view.
    tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "استراحة الواحة", 0);
    // Each entry holds a view id name, the value to type and the hint that field must show.
    String[][] fields = {{"vatNmberET", "311111111111113", "الرقم الضريبي"}, {"buildingNumberET", "4545", "رقم المبنى"}, {"postalCodeET", "23512", "الرمز البريدي"},
        {"shortAddressET", "JJED4545", "العنوان المختصر"}, {"streetET", "طريق الكورنيش", "الشارع"}, {"commercialRecord", "4030303030", "رقم السجل التجاري"}};
    for (String[] f : fields) {
      // The id is resolved by its name at run time through getIdentifier, in the app's own
      // package.
      TextView field = s.findViewById(a.getResources().getIdentifier(f[0], "id", a.getPackageName()));
      assertEquals(f[2], field.getHint().toString());
      tap(field);
      field.requestFocus();
      field.setText(f[1]);
    }
    tap(s.findViewById(R.id.nextTv));
    await(() -> texts(root(a)).contains("311111111111113"));
    View row = find(root(a), "311111111111113", 0);
    while (row.getParent() != a.findViewById(R.id.instructionsRV)) row = (View) row.getParent();
    // The new row must not show either of these two words, which the message names controls with
    // no handler.
    assertFalse("no control without a handler", texts(row).contains("مهم") || texts(row).contains("تعديل"));
    tap(row.findViewById(R.id.deleteInstruction));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_only));
    // The wait requires both that the new number is gone and that the existing number is still
    // shown.
    await(() -> !texts(root(a)).contains("311111111111113") && texts(root(a)).contains("300000000000003"));
    // The server list no longer holds the deleted number.
    assertFalse(ask("providers-vats/list").toString().contains("311111111111113"));
  }

  @Test
  public void insuranceIsSwitchedOnAndKept() throws Exception {
    NewSettingActivity a = SettingsTest.settings(1);
    // The insurance control is found by its id, and the amount field is then filled and saved.
    tap(root(a), "", R.id.insurance_iv);
    ((TextView) a.findViewById(R.id.insurance_tv)).setText("500");
    tap(a.findViewById(R.id.save_btn_tv));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
    await(() -> {
      // The server is asked again on every poll, and any exception counts as not yet saved, so the
      // wait ends only when the stored amount reads 500.
      try { return ask("settings/index").getJSONObject("settings").getJSONObject("condition_b_amount").getString("value").equals("500"); } catch (Exception e) { return false; }
    });
    NewSettingActivity again = SettingsTest.settings(1);
    // A fresh settings screen must show the insurance layout with the same amount.
    await(() -> again.findViewById(R.id.insurance_layout).getVisibility() == View.VISIBLE && "500".equals(((TextView) again.findViewById(R.id.insurance_tv)).getText().toString()));
  }

  /** A legacy bank account added in the settings is kept with the name of the bank picked for it, as the reopened settings show. */
  @Test
  public void legacyBankAccountIsKeptWithItsBank() throws Exception {
    NewSettingActivity a = SettingsTest.settings(4);
    await(() -> texts(root(a)).contains("بنك البنك الأهلي")); // the host's account, and the banks to pick from, have come
    tap(root(a), a.getString(R.string.add_bank_account), 0);
    View s = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    texts(s); // the sheet is laid out, its picker showing the hint entry
    tap(s.findViewById(R.id.bankSpinner));
    // The bank spinner's popup content is a ListView, so its rows and positions can be used
    // directly.
    android.widget.ListView banks = (android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    texts(banks);
    View bank = find(banks, "بنك الرياض", 0);
    while (bank.getParent() != banks) bank = (View) bank.getParent();
    // the picker tells its listener of the choice with the chosen row's view, as a device's spinner does (Robolectric's own call passes none)
    System.setProperty("robolectric.useRealSpinnerSelection", "true");
    // The property is cleared in finally, so it cannot stay set for later code running in the same
    // JVM even if the click throws.
    try {
      banks.performItemClick(bank, banks.getPositionForView(bank), 0);
      // Idling the main looper runs the selection callbacks while the property is still set.
      shadowOf(Looper.getMainLooper()).idle();
    } finally {
      System.clearProperty("robolectric.useRealSpinnerSelection");
    }
    ((TextView) s.findViewById(R.id.accountHolderTv)).setText("سالم المضيف");
    ((TextView) s.findViewById(R.id.accountNumberTv)).setText("2020202020");
    ((TextView) s.findViewById(R.id.ibanNumberTv)).setText("SA4420000000002020202020");
    tap(s.findViewById(R.id.saveBtnTv));
    // The account number appearing on screen shows that the sheet added the new account to the
    // settings.
    await(() -> texts(root(a)).contains("2020202020"));
    tap(a.findViewById(R.id.save_btn_tv));
    // The settings are saved and confirmed, and that save starts the settings screen that is
    // opened next.
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
    // open consumes the screen that the save started, and the result is passed to
    // SettingsTest.opened together with 4.
    NewSettingActivity again = SettingsTest.opened(open(a), 4);
    await(() -> texts(root(again)).contains("2020202020"));
    View row = find(root(again), "2020202020", 0);
    while (row.getParent() != again.findViewById(R.id.bank_rv)) row = (View) row.getParent();
    // The kept row must name the bank that was picked in the popup.
    assertTrue(texts(row), texts(row).contains("بنك بنك الرياض"));
  }

  /** A saved bank account's edit opens the legacy bank sheet with its bank picked, each bank shown by its name. */
  @Test
  public void bankSheetPicksTheSavedBankByName() throws Exception {
    NewSettingActivity a = SettingsTest.settings(4);
    await(() -> texts(root(a)).contains("بنك البنك الأهلي"));
    tap(root(a), "", R.id.edit_bank);
    Dialog sheet = ShadowDialog.getLatestDialog();
    Spinner banks = sheet.findViewById(R.id.bankSpinner);
    texts(sheet.getWindow().getDecorView());
    // The spinner's selected view shows the name of the account's saved bank.
    assertEquals("البنك الأهلي", ((TextView) banks.getSelectedView()).getText().toString());
    // The drop-down row at position 2 must also show a bank's name, and it is built with no view
    // to reuse.
    assertEquals("مصرف الراجحي", ((TextView) banks.getAdapter().getDropDownView(2, null, banks)).getText().toString());
  }

  /** The view id in the managers' row of mobile. */
  private static TextView inRow(Activity a, String mobile, int id) {
    texts(root(a));
    // The row is found by the mobile number, then the climb goes up to the row that is a direct
    // child of the managers list.
    View row = find(root(a), mobile, 0);
    while (row.getParent() != a.findViewById(R.id.reservation_manager_rv)) row = (View) row.getParent();
    return row.findViewById(id);
  }

  private static void addManager(Activity a, String name, String mobile, boolean active) throws InterruptedException {
    // The add control is tapped only once its text shows, that is, after the managers screen has
    // loaded.
    await(() -> texts(root(a)).contains(a.getString(R.string.add_rm)));
    tap(root(a), a.getString(R.string.add_rm), 0);
    View s = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertEquals("", LayoutMessagesTest.shownMessages(s));
    // All four switch choices must show in this order, each on its own line of the joined text.
    assertTrue(texts(s), texts(s).contains("تفعيل الصلاحيات\nإيقاف الصلاحيات\nتفعيل الرسائل النصية\nإيقاف الرسائل النصية"));
    TextView nameField = s.findViewById(R.id.firstNameEt), mobileField = s.findViewById(R.id.mobileEt);
    // The two hints are joined with a space so that one assertion checks both fields.
    assertEquals("اسم مدير الحجوزات رقم الجوال", nameField.getHint() + " " + mobileField.getHint());
    tap(nameField);
    nameField.setText(name);
    tap(mobileField);
    mobileField.setText(mobile);
    // active chooses which of the two choices is tapped for the new manager.
    tap(s.findViewById(active ? R.id.active_tv : R.id.disActive_tv));
    // The add button is searched for only within the sheet's own view tree.
    tap(s, a.getString(R.string.add_word), 0);
    // The new manager counts as added once their mobile number shows on the managers screen.
    await(() -> texts(root(a)).contains(mobile));
  }

  @Test
  public void reservationManagersAreAddedChangedDeletedAndKept() throws Exception {
    AccountManagerActivity a = via(SettingsTest.settings(4), "مدراء الحجوزات");
    addManager(a, "فهد", "555000881", true);
    addManager(a, "نورة", "555000882", false);
    // Saving the managers starts the settings screen again, and open below consumes that screen.
    tap(root(a), "حفظ", 0);
    AccountManagerActivity b = via(SettingsTest.opened(open(a), 4), "مدراء الحجوزات");
    await(() -> texts(root(b)).contains("555000882"));
    // each switch of the row beside the word of what it turns on
    for (int id : new int[]{R.id.permissions_tv, R.id.sms_tv}) {
      TextView value = inRow(b, "555000882", id);
      // Each value's label is the first child of the value's parent, so the joined text pairs each
      // label with its state.
      assertEquals(id == R.id.sms_tv ? "الرسائل النصية معطل" : "الصلاحيات معطل", ((TextView) ((ViewGroup) value.getParent()).getChildAt(0)).getText() + " " + value.getText());
    }
    tap(inRow(b, "555000882", R.id.permissions_tv));
    tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), b.getString(R.string.confirm_word), 0);
    // The row must be looked up again on every poll, because the switch may redraw it with the new
    // state.
    await(() -> "مفعل".equals(inRow(b, "555000882", R.id.permissions_tv).getText().toString()));
    tap(inRow(b, "555000881", R.id.deleter_res_manager_tv));
    // The negative button is the one tapped in this dialog, and the wait below expects the row to
    // be gone.
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative));
    await(() -> !texts(root(b)).contains("555000881"));
    String kept = ask("settings/index").getJSONArray("reservationManagers").toString();
    // The changed manager must be stored with status 2, the deleted one must be absent, and the
    // other existing manager must still be listed.
    assertTrue(kept, kept.contains("\"mobile\":\"555000882\",\"status\":2") && !kept.contains("555000881") && kept.contains("555000777"));
    // A fresh managers screen must show the same state that the server holds.
    AccountManagerActivity c = via(SettingsTest.settings(4), "مدراء الحجوزات");
    await(() -> texts(root(c)).contains("555000882"));
    assertEquals("مفعل", inRow(c, "555000882", R.id.permissions_tv).getText().toString());
    assertFalse(texts(root(c)).contains("555000881"));
  }
}
