package co.garvelor.business.ui.activities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 64: units awaiting publication. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest extends SignedInHost {
    @Test
    public void unitsAwaitingPublicationAreListed() throws Exception {
        PeChaletsAndUnitsListActivity a = Robolectric.buildActivity(PeChaletsAndUnitsListActivity.class).setup().get();
        await(() -> texts(a.getWindow().getDecorView()).contains("شاليه النخيل"));
    }
}
