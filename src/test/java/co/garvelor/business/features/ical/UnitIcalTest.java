package co.garvelor.business.features.ical;

import static co.garvelor.business.features.calendar.CalendarTab.sheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import co.garvelor.business.R;
import co.garvelor.business.features.calendar.CalendarTab;
import co.garvelor.business.features.calendar.CalendarTabActivity;
import co.garvelor.business.features.ical.add.presentation.ui.AddEditIcalUnitFragment;
import co.garvelor.business.ui.activities.SignedInHost;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Unit 12's iCal links, reached from its month's options (calendar sync): added, synced, edited and removed by taps. */
@RunWith(RobolectricTestRunner.class)
public class UnitIcalTest extends SignedInHost {
  private ICalActivity ical;

  /** The screen on top of the iCal page's navigation. */
  private Fragment top() {
    return ical.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** The drawn row of the listed link, or null. */
  private View row(int position) {
    RecyclerView list = top().requireView().findViewById(R.id.recyclerview_icals);
    CalendarTab.layout(list);
    RecyclerView.ViewHolder h = list.isShown() ? list.findViewHolderForAdapterPosition(position) : null;
    return h == null ? null : h.itemView;
  }

  private static String shown(View v, int id) {
    return ((TextView) v.findViewById(id)).getText().toString();
  }

  /** Types the link's name and address on the add/edit screen, whose header and button read as given, and saves; the links page comes back. */
  private void save(String header, String button, String name, String link) throws Exception {
    await(() -> top() instanceof AddEditIcalUnitFragment && top().getView() != null);
    View form = top().requireView();
    assertEquals(header + "\n" + button, shown(form, R.id.textHeaderTitle) + "\n" + shown(form, R.id.buttonAddEdit));
    for (int field : new int[] {R.id.editTextSycnTitle, R.id.editTextSyncLink}) assertTrue(((EditText) form.findViewById(field)).getHint().length() > 0);
    ((EditText) form.findViewById(R.id.editTextSycnTitle)).setText(name);
    ((EditText) form.findViewById(R.id.editTextSyncLink)).setText(link);
    await(form.findViewById(R.id.buttonAddEdit)::isEnabled);
    tap(form.findViewById(R.id.buttonAddEdit));
    await(() -> !(top() instanceof AddEditIcalUnitFragment) && top().getView() != null && row(0) != null && name.equals(shown(row(0), R.id.textIcalTitle)));
  }

  /** The words of the text views under v that a phone's window shows whole, in their on-screen order from the top. */
  private static List<String> words(View v) {
    List<TextView> texts = new ArrayList<>();
    collectTexts(v, texts);
    texts.removeIf(t -> t.length() == 0 || !reachable(t));
    texts.sort(Comparator.comparingInt(t -> CalendarTab.rect(t).top));
    List<String> out = new ArrayList<>();
    for (TextView t : texts) out.add(t.getText().toString());
    return out;
  }

  private static void collectTexts(View v, List<TextView> out) {
    if (v instanceof TextView t) out.add(t);
    if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), out);
  }

  /** A tap on the link row's options icon, then on the option. */
  private void option(int id) throws Exception {
    tap(row(0).findViewById(R.id.imageHeaderOptions));
    tap(sheet(ical.getSupportFragmentManager(), "OptionsIcalBottomSheet").requireView().findViewById(id));
  }

  /** Unit 12's links page, opened by taps: its row in the calendar tab, its month's options, calendar sync. */
  private void open() throws Exception {
    CalendarTabActivity tab = CalendarTab.open();
    Fragment month = CalendarTab.month(tab, 0, 1, "الوحدة ب");
    tap(month.requireView().findViewById(R.id.image_header_options));
    tap(sheet(tab.getSupportFragmentManager(), "OptionsCalendarMonthsBottomSheet").requireView().findViewById(R.id.syncOption));
    ical = next(tab, ICalActivity.class);
    // the page's list is in (its count title is filled), and unit 12 has no link yet
    await(() -> top() != null && top().getView() != null && ((TextView) top().requireView().findViewById(R.id.text_sync_list_title)).length() > 0
        && top().requireView().findViewById(R.id.empty_state_layout).isShown());
  }

  @Test
  public void linkIsAddedSyncedEditedAndRemoved() throws Exception {
    open();
    tap(shown(top().requireView(), ical.getString(R.string.add_link)));
    save("إضافة رابط مزامنة", "إضافة", "Booking", "https://cal.example/u12.ics");
    String pending = ical.getString(R.string.pending_status);
    await(() -> pending.equals(shown(row(0), R.id.textSyncStatusTitle)));

    // sync now: a finished sync loads the links again
    tap(shown(top().requireView(), ical.getString(R.string.sync_now_word)));
    await(() -> row(0) != null && ical.getString(R.string.synchronized_status).equals(shown(row(0), R.id.textSyncStatusTitle)));

    option(R.id.editOption);
    save("تعديل رابط المزامنة", "حفظ", "Gathern", "https://cal.example/new.ics");
    await(() -> pending.equals(shown(row(0), R.id.textSyncStatusTitle))); // the changed link waits for its sync

    option(R.id.deleteOption);
    View ask = sheet(ical.getSupportFragmentManager(), "DeleteIcalBottomSheet").requireView();
    // the sheet asks before it deletes: its words, top to bottom on a phone's window
    assertEquals("حذف رابط المزامنة\nهل تريد حذف رابط المزامنة؟\nحذف\nإلغاء", String.join("\n", words(ask)));
    tap(ask.findViewById(R.id.button_delete));
    await(() -> top().requireView().findViewById(R.id.empty_state_layout).isShown());
  }

  /** The form's rules: saving needs a name and a link, and only an http(s) link is sent. */
  @Test
  public void blankNameKeepsSaveOffAndNonHttpLinkIsRefused() throws Exception {
    open();
    tap(top().requireView().findViewById(R.id.button_add_new_ical));
    await(() -> top() instanceof AddEditIcalUnitFragment && top().getView() != null);
    View form = top().requireView();
    ((EditText) form.findViewById(R.id.editTextSyncLink)).setText("webcal://cal.example/a.ics");
    ((EditText) form.findViewById(R.id.editTextSycnTitle)).setText("  ");
    await(() -> !form.findViewById(R.id.buttonAddEdit).isEnabled());
    ((EditText) form.findViewById(R.id.editTextSycnTitle)).setText("Airbnb");
    await(form.findViewById(R.id.buttonAddEdit)::isEnabled);
    tap(form.findViewById(R.id.buttonAddEdit));
    await(() -> texts(ical.getWindow().getDecorView()).contains(ical.getString(R.string.invalid_ical_link)));
    assertTrue(top() instanceof AddEditIcalUnitFragment);
  }
}
