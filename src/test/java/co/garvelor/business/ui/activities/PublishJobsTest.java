package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import co.garvelor.business.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 64: units awaiting publication. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest extends SignedInHost {
    /** They are listed; from the rejected tab, the contact sheet's call opens the dialer on the support number. */
    @Test
    public void unitsAwaitingPublicationAreListed() throws Exception {
        PeChaletsAndUnitsListActivity a = Robolectric.buildActivity(PeChaletsAndUnitsListActivity.class).setup().get();
        await(() -> texts(a.getWindow().getDecorView()).contains("شاليه النخيل"));
        tap(a.findViewById(R.id.createIn_tv));
        tap(a.findViewById(R.id.contact_us));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.callLayout));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:920000000", dial.getDataString());
    }
}
