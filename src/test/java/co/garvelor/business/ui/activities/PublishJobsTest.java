package co.garvelor.business.ui.activities;

import static co.garvelor.business.SignedInHost.shows;
import static co.garvelor.business.SignedInHost.until;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import co.garvelor.business.SignedInHost;

/** Job 64: units awaiting publication. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest {
    @Before
    public void signIn() throws Exception {
        SignedInHost.signIn();
    }

    @Test
    public void unitsAwaitingPublicationAreListed() {
        PeChaletsAndUnitsListActivity a = Robolectric.buildActivity(PeChaletsAndUnitsListActivity.class).setup().get();
        until("building of units", () -> shows(a, "شاليه النخيل"));
    }
}
