package co.garvelor.business.ui.fragments;

import static co.garvelor.business.SignedInHost.post;
import static co.garvelor.business.SignedInHost.shows;
import static co.garvelor.business.SignedInHost.until;

import android.view.View;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import co.garvelor.business.R;
import co.garvelor.business.SignedInHost;
import co.garvelor.business.ui.activities.ReferralAndPromoCodesActivity;

/** Jobs 72 and 73: the host's promo codes and referral links. */
@RunWith(RobolectricTestRunner.class)
public class MarketingJobsTest {
    @Before
    public void signIn() throws Exception {
        SignedInHost.signIn();
    }

    private static int status(String code) throws Exception {
        JSONArray l = post("coupon-provider/coupons").getJSONArray("items");
        for (int i = 0; i < l.length(); i++) if (l.getJSONObject(i).getString("code").equals(code)) return l.getJSONObject(i).getInt("status");
        return -1;
    }

    @Test
    public void promoCodeIsListedAndDeactivated() throws Exception {
        ReferralAndPromoCodesActivity a = Robolectric.buildActivity(ReferralAndPromoCodesActivity.class).setup().get();
        until("seeded promo code", () -> shows(a, "SUMMER10") && shows(a, "10%"));
        View row = a.findViewById(R.id.frame_switcher);
        row.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative).performClick();
        until("coupon deactivated", () -> {
            try { return status("SUMMER10") == 0; } catch (Exception e) { return false; }
        });
    }

    @Test
    public void referralLinksOfBuildingsAreListed() {
        ReferralAndPromoCodesActivity a = Robolectric.buildActivity(ReferralAndPromoCodesActivity.class).setup().get();
        until("referral links", () -> shows(a, "شاليه النخيل") && shows(a, "https://app.example/r/chalet1"));
    }
}
