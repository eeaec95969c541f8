package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.garvelor.business.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 64: units awaiting publication, and those whose publishing was refused. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest extends SignedInHost {
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView t && t.getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) { View f = find(g.getChildAt(i), text); if (f != null) return f; }
        return null;
    }

    @Test
    public void refusedUnitIsListedUnderItsBuilding() throws Exception {
        online();
        PeChaletsAndUnitsListActivity a = Robolectric.buildActivity(PeChaletsAndUnitsListActivity.class).setup().get();
        TextView building = a.findViewById(R.id.chalet_name);
        await(() -> building.getText().toString().equals("شاليه النخيل"));
        building.performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        texts(picker);
        find(picker, "استراحة الواحة").performClick();
        View rejected = a.findViewById(R.id.rejectedRv);
        await(() -> building.getText().toString().equals("استراحة الواحة") && rejected.isShown() && texts(rejected).contains("الملحق"));
        assertTrue(a.findViewById(R.id.contact_us).isShown() && !texts(a.findViewById(R.id.currentRv)).contains("الملحق"));
    }
}
