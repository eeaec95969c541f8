package co.garvelor.business.ui.fragments;

import android.view.View;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.ui.activities.ReferralAndPromoCodesActivity;

/** Jobs 72 and 73: the host's promo codes and referral links. */
@RunWith(RobolectricTestRunner.class)
public class MarketingJobsTest extends SignedInHost {
    private int status(String code) throws Exception {
        JSONArray l = post("coupon-provider/coupons", Pref.getInstance().getToken()).getJSONArray("items");
        for (int i = 0; i < l.length(); i++) if (l.getJSONObject(i).getString("code").equals(code)) return l.getJSONObject(i).getInt("status");
        return -1;
    }

    @Test
    public void promoCodeIsListedAndDeactivated() throws Exception {
        ReferralAndPromoCodesActivity a = Robolectric.buildActivity(ReferralAndPromoCodesActivity.class).setup().get();
        await(() -> texts(a.getWindow().getDecorView()).contains("SUMMER10") && texts(a.getWindow().getDecorView()).contains("10%"));
        View row = a.findViewById(R.id.frame_switcher);
        tap(row);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative));
        await(() -> {
            try { return status("SUMMER10") == 0; } catch (Exception e) { return false; }
        });
    }

    @Test
    public void referralLinksOfBuildingsAreListed() throws Exception {
        ReferralAndPromoCodesActivity a = Robolectric.buildActivity(ReferralAndPromoCodesActivity.class).setup().get();
        await(() -> texts(a.getWindow().getDecorView()).contains("شاليه النخيل") && texts(a.getWindow().getDecorView()).contains("https://app.example/r/chalet1"));
    }
}
