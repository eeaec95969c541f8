package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import co.garvelor.business.R;
import co.garvelor.business.features.calendar.CalendarTab;
import co.garvelor.business.helper.Pref;

/** Support tickets, change requests and suggestions of the signed-in host. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest extends SignedInHost {
    /** Whether a and b, both reached on a phone's window, share no pixel there. */
    static boolean apart(View a, View b) {
        assertTrue(reachable(a) && reachable(b));
        return !Rect.intersects(CalendarTab.rect(a), CalendarTab.rect(b));
    }

    /**
     * From More: the ticket's row, below the back, opens the ticket, whose thread stands below its own back; the
     * reply typed at the page's foot and sent with the foot's "إرسال" is stored and shown in the thread.
     */
    @Test
    public void ticketIsListedAndAReplyIsStored() throws Exception {
        ComplainsActivity list = MoneySettingsTest.more("الشكاوى");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        await(() -> texts(rows).contains("استفسار عن التحويل"));
        assertTrue(apart(list.findViewById(R.id.back_tv), rows.getChildAt(0)));
        String id = String.valueOf(post("profile/list-tickets", Pref.getInstance().getToken()).getJSONArray("items").getJSONObject(0).getInt("ticket_id"));
        tap(rows.getChildAt(0));
        ComplainDetailsActivity a = next(list, ComplainDetailsActivity.class);
        RecyclerView thread = a.findViewById(R.id.comments_rv);
        await(() -> texts(thread).contains("يصل خلال ٣ أيام عمل"));
        assertTrue(apart(a.findViewById(R.id.back_tv), thread.getChildAt(0)));
        // the thread's rows hold no field or send of their own: the only ones are the foot's, below the thread
        assertTrue(thread.getChildAt(0).findViewById(R.id.typeMsg) == null && thread.getChildAt(0).findViewById(R.id.btn_send_message) == null);
        TextView field = a.findViewById(R.id.typeMsg), send = a.findViewById(R.id.btn_send_message);
        assertTrue(!related(thread, field) && "إرسال".contentEquals(send.getText()));
        tap(field);
        field.setText("شكراً، وصل التحويل");
        tap(send);
        await(() -> {
            try { return post("profile/ticket-comments", Pref.getInstance().getToken(), "ticket_id", id).toString().contains("شكراً، وصل التحويل"); } catch (Exception e) { return false; }
        });
        // the ticket opens again, its thread showing the reply
        ComplainDetailsActivity after = next(a, ComplainDetailsActivity.class);
        await(() -> texts(after.findViewById(R.id.comments_rv)).contains("شكراً، وصل التحويل"));
        tap(after.findViewById(R.id.back_tv));
        assertTrue(after.isFinishing());
        tap(list.findViewById(R.id.back_tv));
        assertTrue(list.isFinishing());
    }

    /** From More: the add sheet says what it asks, and its "send" stores the suggestion. */
    @Test
    public void suggestionIsSentAndStored() throws Exception {
        SuggestionsListActivity a = MoneySettingsTest.more("الاقتراحات");
        await(() -> texts(a.getWindow().getDecorView()).contains("إضافة تقويم سنوي"));
        tap(a.findViewById(R.id.add_discount_setting));
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView text = sheet.findViewById(R.id.reason_et), send = sheet.findViewById(R.id.negative_button);
        assertEquals("إضافة اقتراح", ((TextView) sheet.findViewById(R.id.popup_title)).getText().toString());
        assertEquals("اكتب اقتراحك", text.getHint().toString());
        assertEquals("إرسال", send.getText().toString());
        text.setText("إشعار قبل وصول الضيف");
        tap(send);
        await(() -> {
            try { return post("providers-suggestions/list", Pref.getInstance().getToken()).toString().contains("إشعار قبل وصول الضيف"); } catch (Exception e) { return false; }
        });
    }

    /** From More: a change request, below the back, shows its type and changed field as words, and the host cancels it. */
    @Test
    public void changeRequestIsShownAndCancelled() throws Exception {
        String type = "تعديل بيانات العقار", field = "العنوان"; // the seeded request's, as a host reads them
        ChangesRequestsListActivity a = MoneySettingsTest.more("طلبات التعديل");
        await(() -> texts(a.getWindow().getDecorView()).contains(type + " " + field));
        RecyclerView rows = a.findViewById(R.id.recycler_view);
        assertTrue(apart(a.findViewById(R.id.back_tv), rows.getChildAt(0)));
        tap(rows.getChildAt(0));
        ChangeRequestDetailsActivity d = Robolectric.buildActivity(ChangeRequestDetailsActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        await(() -> texts(d.getWindow().getDecorView()).contains("طلب قيد المراجعة"));
        assertEquals(type, ((TextView) d.findViewById(R.id.request_type_TV)).getText().toString());
        assertEquals(field, ((TextView) d.findViewById(R.id.change_happened_in_request_TV)).getText().toString());
        View cancel = d.findViewById(R.id.cancel_request);
        assertTrue(cancel.isShown());
        tap(cancel);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_only));
        ChangeRequestDetailsActivity after = next(d, ChangeRequestDetailsActivity.class);
        await(() -> texts(after.getWindow().getDecorView()).contains("طلب ملغي"));
        assertTrue(!after.findViewById(R.id.cancel_request).isShown());
        tap(a.findViewById(R.id.back_tv));
        assertTrue(a.isFinishing());
    }

    @Test
    public void articlesCategoriesAreListed() throws Exception {
        co.garvelor.business.ui.activities.dashboard.ArticlesCategoryActivity a =
                Robolectric.buildActivity(co.garvelor.business.ui.activities.dashboard.ArticlesCategoryActivity.class).setup().get();
        await(() -> texts(a.getWindow().getDecorView()).contains("نصائح الاستضافة"));
    }
}
