package co.garvelor.business.features.discounts;

import static co.garvelor.business.features.calendar.CalendarTab.sheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import co.garvelor.business.R;
import co.garvelor.business.features.calendar.CalendarTab;
import co.garvelor.business.features.calendar.CalendarTabActivity;
import co.garvelor.business.features.discounts.add.presentation.ui.AddEditUnitDiscountFragment;
import co.garvelor.business.features.pricingdiscounts.ui.PricingDiscountsContainerFragment;
import co.garvelor.business.ui.activities.SignedInHost;
import com.google.android.material.tabs.TabLayout;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The discounts tab of unit 11, reached by taps from the calendar tab (its row, the month's options, pricing,
 * the discounts tab): switch, edit and delete a date discount, and weekly and monthly stays. The window is a phone's, as
 * the pricing screen's pager places its pages on the window's width.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class UnitDiscountsTest extends SignedInHost {
  private ActivityController<CalendarTabActivity> made;
  private CalendarTabActivity tab;
  /** The pricing screen's view, with its discounts tab (made again when the screen comes back from add/edit). */
  private View page() {
    return CalendarTab.top(tab).requireView();
  }

  @Before public void up() throws Exception {
    made = Robolectric.buildActivity(CalendarTabActivity.class).setup();
    tab = made.get();
    Fragment month = CalendarTab.month(tab, 0, 0, "الوحدة أ");
    tap(month.requireView().findViewById(R.id.image_header_options));
    tap(sheet(tab.getSupportFragmentManager(), "OptionsCalendarMonthsBottomSheet").requireView().findViewById(R.id.pricingOption));
    await(() -> CalendarTab.top(tab) instanceof PricingDiscountsContainerFragment && CalendarTab.top(tab).getView() != null);
    View pricing = CalendarTab.top(tab).requireView();
    TabLayout tabs = pricing.findViewById(R.id.tab_layout);
    await(() -> tabs.getTabCount() == 2);
    tap(tabs.getTabAt(1).view);
    await(() -> row(0) != null);
  }

  /** The drawn row of the listed discount, once the list has drawn it. */
  private View row(int position) {
    RecyclerView list = page().findViewById(R.id.recycler_discounts);
    if (list == null) return null;
    CalendarTab.layout(list);
    RecyclerView.ViewHolder h = list.isShown() ? list.findViewHolderForAdapterPosition(position) : null;
    return h == null ? null : h.itemView;
  }

  private String shown(View v, int id) {
    return ((TextView) v.findViewById(id)).getText().toString();
  }

  @Test
  public void listedDiscountIsSwitchedOffAndOn() throws Exception {
    assertEquals(tab.getString(R.string.active), shown(row(0), R.id.text_status_value));
    tap(row(0).findViewById(R.id.switcher_discount_status));
    await(() -> tab.getString(R.string.inactive).equals(shown(row(0), R.id.text_status_value)));
    tap(row(0).findViewById(R.id.switcher_discount_status));
    await(() -> tab.getString(R.string.active).equals(shown(row(0), R.id.text_status_value)));
  }

  @Test
  public void dateDiscountIsAddedEditedAndDeleted() throws Exception {
    // add: the nights are picked on the sheet's calendar (a Friday, priced above the unit's lowest price)
    tap(page().findViewById(R.id.button_add_discount));
    await(() -> CalendarTab.top(tab) instanceof AddEditUnitDiscountFragment && CalendarTab.top(tab).getView() != null);
    Fragment add = CalendarTab.top(tab);
    View nights = sheet(add.getChildFragmentManager(), "SelectDaysDiscountBottomSheet").requireView();
    LocalDate friday = LocalDate.now().plusDays(35).with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY));
    tap(CalendarTab.day(nights, R.id.daysRecyclerView, R.id.iconCalendarNextMonth, friday));
    await(nights.findViewById(R.id.buttonSelect)::isEnabled);
    tap(nights.findViewById(R.id.buttonSelect));
    save(add.requireView(), "عيد");
    await(() -> row(1) != null && "عيد".equals(shown(row(1), R.id.text_discount_title)));

    // edit: the seeded discount's name
    tap(row(0).findViewById(R.id.button_discount_edit));
    await(() -> CalendarTab.top(tab) instanceof AddEditUnitDiscountFragment && CalendarTab.top(tab).getView() != null
        && "خصم نهاية الأسبوع".equals(shown(CalendarTab.top(tab).requireView(), R.id.editTextDiscountTitle)));
    save(CalendarTab.top(tab).requireView(), "خصم العيد");
    await(() -> "خصم العيد".equals(shown(row(0), R.id.text_discount_title)));

    // delete both: then the empty list's add control takes the list's place
    RecyclerView list = page().findViewById(R.id.recycler_discounts);
    delete();
    await(() -> list.getAdapter().getItemCount() == 1 && row(0) != null);
    delete();
    await(() -> page().findViewById(R.id.add_new_discount_empty).isShown() && !list.isShown());
  }

  /** AddEditUnitDiscountFragment: an opened discount can't be saved unchanged once the server's price check is in. */
  @Test
  public void editedDiscountWaitsForAChange() throws Exception {
    tap(row(0).findViewById(R.id.button_discount_edit));
    await(() -> CalendarTab.top(tab) instanceof AddEditUnitDiscountFragment && CalendarTab.top(tab).getView() != null
        && "خصم نهاية الأسبوع".equals(shown(CalendarTab.top(tab).requireView(), R.id.editTextDiscountTitle))
        && ((AddEditUnitDiscountFragment) CalendarTab.top(tab)).getValidatePricingUiModel() != null);
    View form = CalendarTab.top(tab).requireView();
    assertFalse(form.findViewById(R.id.buttonAddEdit).isEnabled());
    ((EditText) form.findViewById(R.id.editTextDiscountTitle)).setText("خصم العيد");
    await(form.findViewById(R.id.buttonAddEdit)::isEnabled);
  }

  /** The nights sheet, open on the edit screen when it is made again (a rotation): a night then picked reaches the form. */
  @Test
  public void nightPickedAfterARotationReachesTheForm() throws Exception {
    tap(row(0).findViewById(R.id.button_discount_edit));
    await(() -> CalendarTab.top(tab) instanceof AddEditUnitDiscountFragment && CalendarTab.top(tab).getView() != null
        && "سعر 2 ليالٍ".equals(shown(CalendarTab.top(tab).requireView(), R.id.buttonNightsSizeTitle)));
    tap(CalendarTab.top(tab).requireView().findViewById(R.id.buttonNightsSizeTitle));
    sheet(CalendarTab.top(tab).getChildFragmentManager(), "SelectDaysDiscountBottomSheet");
    made.recreate();
    tab = made.get();
    await(() -> CalendarTab.top(tab) instanceof AddEditUnitDiscountFragment && CalendarTab.top(tab).getView() != null);
    Fragment edit = CalendarTab.top(tab);
    // the nights sheet as it then shows: still open, or opened again from the nights button
    if (edit.getChildFragmentManager().findFragmentByTag("SelectDaysDiscountBottomSheet") == null)
      tap(edit.requireView().findViewById(R.id.buttonNightsSizeTitle));
    View nights = sheet(edit.getChildFragmentManager(), "SelectDaysDiscountBottomSheet").requireView();
    LocalDate friday = LocalDate.now().plusDays(35).with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY));
    tap(CalendarTab.day(nights, R.id.daysRecyclerView, R.id.iconCalendarNextMonth, friday));
    await(nights.findViewById(R.id.buttonSelect)::isEnabled);
    tap(nights.findViewById(R.id.buttonSelect));
    await(() -> "سعر 3 ليالٍ".equals(shown(edit.requireView(), R.id.buttonNightsSizeTitle)));
  }

  private void delete() throws Exception {
    tap(row(0).findViewById(R.id.button_discount_delete));
    View ask = sheet(tab.getSupportFragmentManager(), "DeleteUnitDiscountBottomSheet").requireView();
    // the sheet asks before it deletes
    assertEquals("حذف الخصم\nهل تريد حذف هذا الخصم؟\nحذف\nإلغاء", String.join("\n", shown(ask, R.id.text_title), shown(ask, R.id.text_subtitle),
        shown(ask, R.id.button_delete), shown(ask, R.id.button_dismiss)));
    tap(ask.findViewById(R.id.button_delete));
  }

  /** Names the discount on its add/edit screen and saves; the discounts tab comes back. */
  private void save(View form, String name) throws Exception {
    ((EditText) form.findViewById(R.id.editTextDiscountTitle)).setText(name);
    View save = form.findViewById(R.id.buttonAddEdit);
    await(save::isEnabled);
    tap(save);
    // where the server's price check has a hint, the price drop is confirmed on its sheet first
    String confirm = "UpdateBulkPriceForUnitConfirmationBottomSheet";
    await(() -> CalendarTab.top(tab) instanceof PricingDiscountsContainerFragment || tab.getSupportFragmentManager().findFragmentByTag(confirm) != null);
    if (tab.getSupportFragmentManager().findFragmentByTag(confirm) != null)
      tap(sheet(tab.getSupportFragmentManager(), confirm).requireView().findViewById(R.id.confirm_price_drop));
    await(() -> CalendarTab.top(tab) instanceof PricingDiscountsContainerFragment && row(0) != null);
  }

  @Test
  public void weeklyAndMonthlyStayDiscountsAreAdded() throws Exception {
    // no weekly or monthly discount yet: only the two add buttons of the default layout show
    assertTrue(page().findViewById(R.id.button_add_weekly).isShown() && !page().findViewById(R.id.button_add_monthly_exist_weekly).isShown());
    assertTrue(reachable(page().findViewById(R.id.button_add_weekly)) && reachable(page().findViewById(R.id.button_add_monthly)));
    tap(page().findViewById(R.id.button_add_weekly));
    View weekly = sheet(tab.getSupportFragmentManager(), "WeeklyMonthlyDiscountBottomSheet").requireView();
    // the lowest price it names is the lowest that the unit's month allows
    assertEquals("أقل سعر مسموح لليلة 500 ريال", shown(weekly, R.id.textDiscountInfo));
    tap(weekly.findViewById(R.id.buttonSelect));
    // the weekly discount (at the sheet's starting 5 %) shows, and the monthly one can be added beside it
    await(() -> page().findViewById(R.id.text_weekly_percent).isShown() && "5 %".equals(shown(page(), R.id.text_weekly_percent))
        && page().findViewById(R.id.button_add_monthly_exist_weekly).isShown() && !page().findViewById(R.id.button_add_weekly).isShown());
    tap(page().findViewById(R.id.button_add_monthly_exist_weekly));
    tap(sheet(tab.getSupportFragmentManager(), "WeeklyMonthlyDiscountBottomSheet").requireView().findViewById(R.id.buttonSelect));
    await(() -> "5 %".equals(shown(page(), R.id.text_monthly_percent)) && !page().findViewById(R.id.button_add_monthly_exist_weekly).isShown());
  }
}
