package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.garvelor.business.R;
import co.garvelor.business.ui.activities.dashboard.DashBoard;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Units awaiting publication, and those whose publishing was refused. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest extends SignedInHost {
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView t && t.getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) { View f = find(g.getChildAt(i), text); if (f != null) return f; }
        return null;
    }

    /** The units awaiting publication, opened by a tap on the dashboard's entry under its own word. */
    public static PeChaletsAndUnitsListActivity awaitingPublication() throws Exception {
        DashBoard home = Robolectric.buildActivity(DashBoard.class).setup().get();
        ArrayList<View> entry = new ArrayList<>();
        await(() -> { entry.clear(); home.getWindow().getDecorView().findViewsWithText(entry, "بانتظار النشر", View.FIND_VIEWS_WITH_TEXT); return entry.size() == 1 && entry.get(0).isShown(); });
        tap(entry.get(0));
        return next(home, PeChaletsAndUnitsListActivity.class);
    }

    /**
     * The dashboard's entry, under its own word (not the change requests'), opens the list; the second building's refused
     * unit is listed in the rejected tab, and its contact sheet's call opens the dialer on the support number.
     */
    @Test
    public void refusedUnitIsListedUnderItsBuilding() throws Exception {
        PeChaletsAndUnitsListActivity a = awaitingPublication();
        TextView building = a.findViewById(R.id.chalet_name);
        await(() -> building.getText().toString().equals("شاليه النخيل"));
        tap(building);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        texts(picker);
        tap(find(picker, "استراحة الواحة"));
        tap(a.findViewById(R.id.createIn_tv));
        View rejected = a.findViewById(R.id.rejectedRv);
        await(() -> building.getText().toString().equals("استراحة الواحة") && rejected.isShown() && texts(rejected).contains("الملحق"));
        assertTrue(!texts(a.findViewById(R.id.currentRv)).contains("الملحق"));
        assertTrue("the current list stays on its own tab", !a.findViewById(R.id.currentRv).isShown());
        tap(a.findViewById(R.id.contact_us));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.callLayout));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:920000000", dial.getDataString());
    }
}
