package co.garvelor.business.features.pricing;

import static co.garvelor.business.features.calendar.CalendarTab.sheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import co.garvelor.business.R;
import co.garvelor.business.features.calendar.CalendarTab;
import co.garvelor.business.features.calendar.CalendarTabActivity;
import co.garvelor.business.features.pricingdiscounts.ui.PricingDiscountsContainerFragment;
import co.garvelor.business.ui.activities.MoneySettingsTest;
import co.garvelor.business.ui.activities.SignedInHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** More > Prices lists each building's units to price; a unit's row opens its prices, set by taps. */
@RunWith(RobolectricTestRunner.class)
public class UnitPricingTest extends SignedInHost {
  /** The calendar tab as More's "prices" row starts it when tapped: the units to price. */
  private static CalendarTabActivity prices() throws Exception {
    return MoneySettingsTest.more("الأسعار");
  }

  /** The drawn row of a listed item, once its list has drawn it (null before). */
  private static View row(View screen, int list, int position) {
    RecyclerView rv = screen.findViewById(list);
    CalendarTab.layout(rv);
    RecyclerView.ViewHolder h = rv.isShown() ? rv.findViewHolderForAdapterPosition(position) : null;
    return h == null ? null : h.itemView;
  }

  private static String shown(View v, int id) {
    return ((TextView) v.findViewById(id)).getText().toString();
  }

  @Test
  public void pricingListsEachBuildingsUnits() throws Exception {
    CalendarTabActivity tab = prices();
    await(() -> CalendarTab.top(tab).getView() != null && row(CalendarTab.top(tab).requireView(), R.id.recyclerUnits, 1) != null);
    View units = CalendarTab.top(tab).requireView();
    assertTrue(texts(units).contains("شاليه النخيل") && texts(units).contains("الوحدة أ") && texts(units).contains("الوحدة ب"));
    // the other building, picked from the building list, lists its own unit
    tap(units.findViewById(R.id.textSelectChaletValue));
    View chalets = sheet(tab.getSupportFragmentManager(), "SelectChaletBottomSheet").requireView();
    await(() -> row(chalets, R.id.recyclerChalets, 1) != null);
    tap(row(chalets, R.id.recyclerChalets, 1));
    await(() -> "الوحدة الرئيسية".equals(shown(row(units, R.id.recyclerUnits, 0), R.id.textUnitTitle)));
  }

  /** The building list, open when the screen is made again (a rotation): the building then picked lists its unit. */
  @Test
  public void buildingPickedAfterARotationListsItsUnits() throws Exception {
    ActivityController<CalendarTabActivity> tab = Robolectric.buildActivity(CalendarTabActivity.class, prices().getIntent()).setup();
    await(() -> CalendarTab.top(tab.get()).getView() != null && row(CalendarTab.top(tab.get()).requireView(), R.id.recyclerUnits, 1) != null);
    tap(CalendarTab.top(tab.get()).requireView().findViewById(R.id.textSelectChaletValue));
    sheet(tab.get().getSupportFragmentManager(), "SelectChaletBottomSheet");
    tab.recreate();
    await(() -> CalendarTab.top(tab.get()).getView() != null && row(CalendarTab.top(tab.get()).requireView(), R.id.recyclerUnits, 1) != null);
    View units = CalendarTab.top(tab.get()).requireView();
    // the building list as it then shows: still open, or opened again from the building selector
    if (tab.get().getSupportFragmentManager().findFragmentByTag("SelectChaletBottomSheet") == null) tap(units.findViewById(R.id.textSelectChaletValue));
    View chalets = sheet(tab.get().getSupportFragmentManager(), "SelectChaletBottomSheet").requireView();
    await(() -> row(chalets, R.id.recyclerChalets, 1) != null);
    tap(row(chalets, R.id.recyclerChalets, 1));
    await(() -> "الوحدة الرئيسية".equals(shown(row(units, R.id.recyclerUnits, 0), R.id.textUnitTitle)));
  }

  /** Unit 11's prices tab, opened by a tap on its row; once its week's prices are in. */
  private static View unit11Prices(CalendarTabActivity tab) throws Exception {
    await(() -> CalendarTab.top(tab).getView() != null && row(CalendarTab.top(tab).requireView(), R.id.recyclerUnits, 0) != null);
    tap(row(CalendarTab.top(tab).requireView(), R.id.recyclerUnits, 0));
    await(() -> CalendarTab.top(tab) instanceof PricingDiscountsContainerFragment && CalendarTab.top(tab).getView() != null
        && CalendarTab.top(tab).requireView().findViewById(R.id.text_mid_price_value) != null
        && ((TextView) CalendarTab.top(tab).requireView().findViewById(R.id.text_mid_price_value)).getText().toString().matches("\\d+"));
    return CalendarTab.top(tab).requireView();
  }

  /** Types a new mid-week price in its sheet and saves it. */
  private static View setMidWeek(CalendarTabActivity tab, View prices, String price) throws Exception {
    tap(prices.findViewById(R.id.image_mid_edit_price));
    View sheet = sheet(tab.getSupportFragmentManager(), "UpdateBulkPriceForUnitBottomSheet").requireView();
    // the sheet says what it changes: its title, the price field with its currency, and its save button
    assertEquals("تعديل السعر\nالسعر\n500\nر.س", String.join("\n", shown(sheet, R.id.title_tv), shown(sheet, R.id.textPriceLabel),
        shown(sheet, R.id.editTextPriceValue), shown(sheet, R.id.textPriceCurrency)));
    assertEquals("حفظ", shown(sheet, R.id.button_select));
    ((EditText) sheet.findViewById(R.id.editTextPriceValue)).setText(price);
    await(sheet.findViewById(R.id.button_select)::isEnabled);
    tap(sheet.findViewById(R.id.button_select));
    return sheet;
  }

  @Test
  public void midWeekPriceIsSetAndReadBack() throws Exception {
    CalendarTabActivity tab = prices();
    View prices = unit11Prices(tab);
    assertTrue("500".equals(shown(prices, R.id.text_mid_price_value)));
    // the mid-week edit icon stands with the mid-week price, before Saturday's
    int icon = prices.findViewById(R.id.image_mid_edit_price).getTop();
    assertTrue(icon > prices.findViewById(R.id.text_mid_price_value).getTop() && icon < prices.findViewById(R.id.text_saturday).getTop());
    assertTrue(reachable(prices.findViewById(R.id.image_friday_edit_price)) && reachable(prices.findViewById(R.id.image_mid_edit_price))
        && reachable(prices.findViewById(R.id.image_saturday_edit_price)) && reachable(prices.findViewById(R.id.image_thursday_edit_price)));
    setMidWeek(tab, prices, "550");
    await(() -> "550".equals(shown(prices, R.id.text_mid_price_value)) && tab.getSupportFragmentManager().findFragmentByTag("UpdateBulkPriceForUnitBottomSheet") == null);
    // the stored week, opened again from More > Prices
    CalendarTabActivity again = prices();
    View reread = unit11Prices(again);
    assertTrue(shown(reread, R.id.text_mid_price_value), "550".equals(shown(reread, R.id.text_mid_price_value)));
  }

  @Test
  public void priceUnderTheBuildingsLowestIsRefused() throws Exception {
    CalendarTabActivity tab = prices();
    View sheet = setMidWeek(tab, unit11Prices(tab), "100");
    // the lowest price of the building is 400: the sheet stays with its message
    await(() -> sheet.findViewById(R.id.textError).isShown());
    assertEquals("يجب ألا يقل السعر عن 400 ريال", shown(sheet, R.id.textError));
  }
}
