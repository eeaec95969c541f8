package co.garvelor.business.ui.activities;

import static co.garvelor.business.SignedInHost.shows;
import static co.garvelor.business.SignedInHost.until;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import co.garvelor.business.SignedInHost;
import co.garvelor.business.features.mot.MotLicensesActivity;

/** Jobs 64, 69 and 70: units awaiting publication, unit quality points and MoT licences. */
@RunWith(RobolectricTestRunner.class)
public class QualityJobsTest {
    @Before
    public void signIn() throws Exception {
        SignedInHost.signIn();
    }

    @Test
    public void pointsListShowsUnitsOfABuilding() {
        PointsChaletsAndUnitsActivity a = Robolectric.buildActivity(PointsChaletsAndUnitsActivity.class).setup().get();
        until("units with points", () -> shows(a, "الوحدة أ"));
    }

    @Test
    public void motLicencesListShowsUnits() {
        MotLicensesActivity a = Robolectric.buildActivity(MotLicensesActivity.class).setup().get();
        until("units' licences", () -> shows(a, "الوحدة أ"));
    }

    @Test
    public void unitsAwaitingPublicationAreListed() {
        PeChaletsAndUnitsListActivity a = Robolectric.buildActivity(PeChaletsAndUnitsListActivity.class).setup().get();
        until("building of units", () -> shows(a, "شاليه النخيل"));
    }
}
