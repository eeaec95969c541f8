package co.garvelor.business.ui.activities;

import android.view.View;

import co.garvelor.business.ui.activities.dashboard.DashBoard;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 64: units awaiting publication. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest extends SignedInHost {
    /** The dashboard's entry, under its own word (not the change requests'), opens the list. */
    @Test
    public void unitsAwaitingPublicationAreListed() throws Exception {
        DashBoard home = Robolectric.buildActivity(DashBoard.class).setup().get();
        ArrayList<View> entry = new ArrayList<>();
        await(() -> { entry.clear(); home.getWindow().getDecorView().findViewsWithText(entry, "بانتظار النشر", View.FIND_VIEWS_WITH_TEXT); return entry.size() == 1 && entry.get(0).isShown(); });
        tap(entry.get(0));
        PeChaletsAndUnitsListActivity a = next(home, PeChaletsAndUnitsListActivity.class);
        await(() -> texts(a.getWindow().getDecorView()).contains("شاليه النخيل"));
    }
}
