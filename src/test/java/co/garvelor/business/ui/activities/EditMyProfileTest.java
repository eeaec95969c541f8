package co.garvelor.business.ui.activities;

import static co.garvelor.business.ui.activities.SignedInHost.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import co.garvelor.business.R;
import co.garvelor.business.StandInTest;
import co.garvelor.business.databinding.LayoutMessagesTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 6: the host's profile shows what the server holds, and what the host edits there (identity,
 * then e-mail) is what the profile shows when it is opened again.
 */
public class EditMyProfileTest extends StandInTest {

  EditMyProfileActivity openProfile() throws Exception {
    EditMyProfileActivity edit = Robolectric.setupActivity(EditMyProfileActivity.class);
    await(() -> edit.findViewById(R.id.deleteAccount).getVisibility() == View.VISIBLE); // the profile has come
    return edit;
  }

  @Test
  public void identityAndEmailEditsPersist() throws Exception {
    signIn(MOBILE);
    EditMyProfileActivity edit = openProfile();
    assertEquals("", LayoutMessagesTest.shownMessages(edit.getWindow().getDecorView()));
    assertEquals(View.VISIBLE, edit.findViewById(R.id.notVerifiedLayout).getVisibility());
    edit.forPerson(null);
    edit.saudiPerson(null);
    ((TextView) edit.findViewById(R.id.person_saudi_id_et)).setText("1012345678");
    edit.getSaudiPersonDateOfBirth(null);
    Dialog date = ShadowDialog.getLatestDialog();
    NumberPicker year = date.findViewById(R.id.gre_date_picker).findViewById(R.id.mYear);
    year.setValue(1990);
    shadowOf(year).getOnValueChangeListener().onValueChange(year, 2000, 1990);
    tap(date.findViewById(R.id.ok));
    edit.save(null);
    await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.positive_only) != null);
    ShadowDialog.getLatestDialog().findViewById(R.id.positive_only).performClick(); // not tap: its button row is gone in the dialog shown
    await(() -> edit.findViewById(R.id.verifiedLayout).getVisibility() == View.VISIBLE);
    assertEquals("1012345678", ((TextView) edit.findViewById(R.id.idNumber)).getText().toString());
    edit.editOrSave(null);
    ((TextView) edit.findViewById(R.id.enterNewEmailEt)).setText("edited@mail.example");
    edit.editOrSave(null);
    await(() -> ((TextView) edit.findViewById(R.id.saveBtnTv)).getText().toString().equals("تعديل")); // saved: back to the edit button

    assertEquals("edited@mail.example", ((TextView) openProfile().findViewById(R.id.emailTV)).getText().toString());
  }
}
