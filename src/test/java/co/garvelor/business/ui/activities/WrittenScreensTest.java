/*
 * Checks that screens open from the screen that leads to them, through that screen's own buttons,
 * rows and links. Each opener is built with open, which also drains the main looper. The test then
 * taps the opener, and follow takes the intent the opener started, checks its target class, builds
 * that activity with that intent and checks that it set a layout. Tapping, waiting and text lookup
 * come from the inherited SignedInHost helpers.
 */
package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import co.garvelor.business.R;
import co.garvelor.business.ui.activities.newReg.RegGeneralInfoActivity;
import co.garvelor.business.ui.activities.protectionProgram.ProtectionAvailableReservationsActivity;
import co.garvelor.business.ui.activities.protectionProgram.ProtectionIntroActivity;
import co.garvelor.business.ui.activities.protectionProgram.ProtectionListCenterActivity;
import co.garvelor.business.ui.activities.protectionProgram.ProtectionProgramsActivity;
import co.garvelor.business.ui.activities.protectionProgram.TermsAndConditionsProtectionProgramActivity;
import co.garvelor.business.ui.fragments.GurneyFragment7;
import co.garvelor.business.ui.activities.chat.presentation.activity.ChatListActivity;
import co.garvelor.business.ui.activities.chat.presentation.activity.ChatResponseTimeActivity;
import co.garvelor.business.ui.activities.chat.presentation.dialog.MainSheet;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The screens that the first commit opens but did not hold open from the screen that opens them, through
 * that screen's own code, with the seeded host signed in against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class WrittenScreensTest extends SignedInHost {
    /**
     * Builds the activity with no intent through create, start and resume, so it is already on
     * screen when it returns.
     */
    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        // Idling the main looper runs the work the activity posted during setup before the caller
        // touches its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the activity the opener asked for, with the opener's intent, and checks it shows a layout. */
    private static Activity follow(Activity opener, Class<?> expected) {
        // Returns the earliest started intent not yet taken, so each call consumes one start from
        // the opener.
        Intent next = shadowOf(opener).getNextStartedActivity();
        assertNotNull(next);
        // Comparing the component's class name fails here if the tap started some other screen,
        // before anything is built.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // asSubclass throws if expected is not an Activity class, and passing next hands the
        // opener's extras to the new screen.
        Activity screen = Robolectric.buildActivity(expected.asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A content frame with no children means setContentView was never called.
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
        return screen;
    }

    @Test
    public void moreMenuOpensProgramStarting() throws Exception {
        MoreActivity more = open(MoreActivity.class);
        // The row is found by the text of the program string resource, so the tap follows the
        // label a host would read.
        tap(shown(more.getWindow().getDecorView(), more.getString(R.string.program)));
        follow(more, ProgramStartingActivity.class);
    }

    @Test
    public void signedAgreementRowOpensAgreement() throws Exception {
        MoreActivity more = open(MoreActivity.class);
        // The agreement row is tapped only after the signed state the server sends has appeared on
        // the page.
        await(() -> texts(more.getWindow().getDecorView()).contains("تم التوقيع"));
        tap(more.findViewById(R.id.agreement_tv));
        follow(more, AgreementActivity.class);
    }

    @Test
    public void reservationBillLinkOpensVatBill() throws Exception {
        ReservationDetails details = reservation("101");
        TextView bill = details.findViewById(R.id.see_bill);
        await(() -> bill.length() > 0);
        // The bill text is tapped as a link, so the tap goes to its clickable span and not to a
        // click listener on the view.
        tapLink(bill);
        follow(details, VatBillActivity.class);
    }

    @Test
    public void chatListHeaderOpensResponseTime() throws Exception {
        ChatListActivity list = open(ChatListActivity.class);
        // The header button gets its listener only after the list has loaded, and a tap made
        // earlier would start nothing.
        await(() -> list.findViewById(R.id.image_view_header_more).hasOnClickListeners());
        tap(list.findViewById(R.id.image_view_header_more));
        follow(list, ChatResponseTimeActivity.class);
    }

    @Test
    public void chatRoomAttachButtonOpensTheAttachmentsSheet() throws Exception {
        ChatListActivity inbox = open(ChatListActivity.class);
        androidx.recyclerview.widget.RecyclerView list = inbox.findViewById(R.id.recycler_view_chat_list);
        // Waiting for three items and at least one laid-out child keeps getChildAt(0) from
        // returning null.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        tap(list.getChildAt(0));
        ChatRoomNewActivity room = next(inbox, ChatRoomNewActivity.class);
        await(() -> texts(room.getWindow().getDecorView()).contains("الوحدة أ"));
        tap(room.findViewById(R.id.attachmentIcon));
        // The sheet is shown through posted work, so the looper is drained before the latest
        // dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MainSheet);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void protectionScreensOpenInTurn() throws Exception {
        ProtectionProgramsActivity programs = open(ProtectionProgramsActivity.class);
        tap(programs.findViewById(R.id.text_for_terms_and_conditions));
        follow(programs, TermsAndConditionsProtectionProgramActivity.class);

        // The claims center is opened by itself rather than from the programs screen, then
        // followed through two more screens in turn.
        ProtectionListCenterActivity center = open(ProtectionListCenterActivity.class);
        tap(shown(center.getWindow().getDecorView(), center.getString(R.string.new_claim)));
        // follow returns a plain Activity, so the cast is needed before the intro's footer can be
        // looked up.
        ProtectionIntroActivity intro = (ProtectionIntroActivity) follow(center, ProtectionIntroActivity.class);
        tap(intro.findViewById(R.id.footerLayout));
        follow(intro, ProtectionAvailableReservationsActivity.class);
        // the claim's photos, and on to its details before upload: ProtectionClaimFilingTest, through the claim's steps
    }

    @Test
    public void journeyPagerShowsItsSevenPages() throws Exception {
        RegGeneralInfoActivity info = open(RegGeneralInfoActivity.class);
        ViewPager pager = info.findViewById(R.id.view_pager);
        Set<Class<?>> shown = new HashSet<>();
        // Passing false to setCurrentItem switches pages at once without an animation, and idling
        // lets the fragment transactions finish.
        for (int page = 0; page < 7; page++) {
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            // The pager also keeps neighbouring pages, so the set gathers every fragment class
            // that has a view and removes duplicates.
            for (Fragment f : info.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null) shown.add(f.getClass());
            }
        }
        // Seven distinct classes mean each of the seven pages has its own fragment class, and
        // GurneyFragment7 must be among them.
        assertEquals(7, shown.size());
        assertTrue(shown.contains(GurneyFragment7.class));
    }
}
