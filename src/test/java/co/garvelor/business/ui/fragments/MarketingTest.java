package co.garvelor.business.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.AddBookingActivityTest;
import co.garvelor.business.ui.activities.MoneySettingsTest;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.ui.activities.NewCalendar;
import co.garvelor.business.ui.activities.ReferralAndPromoCodesActivity;

/** The host's promo codes and referral links. */
@RunWith(RobolectricTestRunner.class)
public class MarketingTest extends SignedInHost {
    private int status(String code) throws Exception {
        JSONArray l = post("coupon-provider/coupons", Pref.getInstance().getToken()).getJSONArray("items");
        for (int i = 0; i < l.length(); i++) if (l.getJSONObject(i).getString("code").equals(code)) return l.getJSONObject(i).getInt("status");
        return -1;
    }

    /** The colour drawn behind v: its own background's, or the nearest parent's that has one. */
    private static int ground(View v) {
        while (!(v.getBackground() instanceof ColorDrawable)) v = (View) v.getParent();
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    /**
     * From More: the promo codes tab, a new code from the sheet that says what each step asks (building,
     * units; name, percentage, dates, uses), then the older code is deactivated.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // the pager's page width stays the phone's, which its slide is computed from
    public void promoCodeIsCreatedAndDeactivated() throws Exception {
        ReferralAndPromoCodesActivity a = MoneySettingsTest.more("الإحالة وأكواد الخصم");
        View root = a.getWindow().getDecorView();
        await(() -> texts(root).contains("SUMMER10") && texts(root).contains("10%"));
        tap(a.findViewById(R.id.promoCodesTabTv));
        // the chosen tab's word (white) and the other's (green) both read on the ground drawn behind them
        for (int id : new int[]{R.id.promoCodesTabTv, R.id.referralTabTv}) {
            TextView tab = a.findViewById(id);
            assertTrue(ColorUtils.calculateContrast(tab.getCurrentTextColor(), ground(tab)) >= 3);
        }
        assertEquals(Color.WHITE, ((TextView) a.findViewById(R.id.promoCodesTabTv)).getCurrentTextColor());
        Dialog sheet = addPromoCode(a);
        TextView building = sheet.findViewById(R.id.spinnerUnits), next = sheet.findViewById(R.id.next);
        assertEquals("إضافة كود خصم", ((TextView) sheet.findViewById(R.id.bsTitle)).getText().toString());
        assertEquals("اختر العقار", building.getHint().toString());
        tap(building);
        pick("شاليه النخيل");
        assertEquals("شاليه النخيل", building.getText().toString());
        RecyclerView units = sheet.findViewById(R.id.unitsRv);
        texts(units);
        tap(units.getChildAt(0));
        tap(next);
        EditText name = sheet.findViewById(R.id.discountNameET), uses = sheet.findViewById(R.id.usageLimitEt);
        TextView dates = sheet.findViewById(R.id.couponDateTv);
        assertEquals("اسم كود الخصم|تاريخ بداية الخصم ونهايته|عدد مرات استخدام الكود", name.getHint() + "|" + dates.getHint() + "|" + uses.getHint());
        name.requestFocus();
        name.setText("WINTER5");
        tap(sheet.findViewById(R.id.couponPercentage));
        pick("15%");
        tap(dates);
        // the range is tapped on the calendar (job 44): its first day, its last, and "تأكيد"
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        NewCalendar calendar = Robolectric.buildActivity(NewCalendar.class, pick.intent).setup().get();
        AddBookingActivityTest.tapDay(calendar, LocalDate.now().plusDays(1).toString());
        AddBookingActivityTest.tapDay(calendar, LocalDate.now().plusDays(20).toString());
        tap(calendar.findViewById(R.id.confirm_tv));
        shadowOf(a).receiveResult(pick.intent, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        uses.requestFocus();
        uses.setText("20");
        tap(next);
        await(() -> {
            try { return status("_WINTER5") == 1; } catch (Exception e) { return false; }
        });
        RecyclerView codes = a.findViewById(R.id.discount_promos_rv);
        await(() -> texts(codes).contains("_WINTER5"));
        // two codes listed, the header above them once
        String listed = texts(codes);
        assertTrue(listed.contains("SUMMER10"));
        assertEquals(1, listed.split("إضافة كود خصم", -1).length - 1);
        assertEquals(1, listed.split("عرض المزيد", -1).length - 1);
        int at = 0;
        for (StringBuilder shown = new StringBuilder(); !shown.toString().contains("SUMMER10"); at++) collect(codes.getChildAt(at), shown);
        tap(codes.getChildAt(at - 1).findViewById(R.id.frame_switcher));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative));
        await(() -> {
            try { return status("SUMMER10") == 0; } catch (Exception e) { return false; }
        });
    }

    /** Taps "add a promo code" once it is reachable and returns its sheet. */
    private static Dialog addPromoCode(ReferralAndPromoCodesActivity a) throws Exception {
        View root = a.getWindow().getDecorView();
        // the pager slides to the codes' page as the screen draws its frames (drawn here: Robolectric draws none)
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        View add = a.findViewById(R.id.add_promo_code_tv);
        await(() -> { root.draw(frame); return reachable(add); });
        tap(add);
        return ShadowDialog.getLatestDialog();
    }

    /** A unit is chosen, then another building; next asks for that building's units, not the first one's. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void promoCodeAsksForTheUnitsOfAnotherBuildingChosen() throws Exception {
        ReferralAndPromoCodesActivity a = MoneySettingsTest.more("الإحالة وأكواد الخصم");
        View root = a.getWindow().getDecorView();
        await(() -> texts(root).contains("SUMMER10"));
        tap(a.findViewById(R.id.promoCodesTabTv));
        Dialog sheet = addPromoCode(a);
        TextView building = sheet.findViewById(R.id.spinnerUnits), next = sheet.findViewById(R.id.next);
        tap(building);
        pick("شاليه النخيل");
        RecyclerView units = sheet.findViewById(R.id.unitsRv);
        texts(units);
        tap(units.getChildAt(0));
        tap(building);
        pick("استراحة الواحة");
        tap(next);
        assertEquals("التالي", next.getText().toString());
        assertTrue(sheet.findViewById(R.id.errUnit).isShown());
    }

    @Test
    public void referralLinksOfBuildingsAreListed() throws Exception {
        ReferralAndPromoCodesActivity a = Robolectric.buildActivity(ReferralAndPromoCodesActivity.class).setup().get();
        await(() -> texts(a.getWindow().getDecorView()).contains("شاليه النخيل") && texts(a.getWindow().getDecorView()).contains("https://app.example/r/chalet1"));
    }
}
