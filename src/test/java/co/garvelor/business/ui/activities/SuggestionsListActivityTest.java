/*
 * Adds two suggestions to the server under the signed-in host's token, then opens the suggestions
 * list from More and counts its rows. Three rows are expected after only two posts, so the count
 * also rests on what the server held before.
 */
package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuggestionsListActivityTest extends SignedInHost {
  /** With three suggestions stored, the list opened from More shows three rows. */
  @Test
  public void showsEachSuggestionOnce() throws Exception {
    post("providers-suggestions/add-suggestions", Pref.getInstance().getToken(), "content", "تنبيه قبل انتهاء الحجز");
    post("providers-suggestions/add-suggestions", Pref.getInstance().getToken(), "content", "تقرير شهري بالدخل");
    SuggestionsListActivity screen = MoneySettingsTest.more("الاقتراحات");
    RecyclerView list = screen.findViewById(R.id.instructionsRV);
    // Children are read only once an adapter is attached, since an empty list would count zero
    // rows.
    await(() -> list.getAdapter() != null);
    texts(list);
    // getChildCount counts laid-out rows rather than adapter items, so every suggestion must be on
    // screen.
    assertEquals(3, list.getChildCount());
  }
}
