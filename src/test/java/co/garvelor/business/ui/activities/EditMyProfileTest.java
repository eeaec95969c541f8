/*
 * Drives the host's profile editor under Robolectric as a signed-in host, reaching it through the
 * More screen. openProfile waits for the loaded profile before handing the activity back. The
 * first test picks the person set, fills the Saudi fields, sets the birth year through the date
 * dialog's picker and confirms the check. It then switches the save button into editing, enters an
 * e-mail, saves, and opens a fresh editor to read the e-mail back. The second test walks the
 * entity set's choices and checks each shown field's hint through hint, which also requires the
 * field to be visible.
 */
package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import co.garvelor.business.R;
import co.garvelor.business.databinding.LayoutMessagesTest;
import co.garvelor.business.ui.activities.newReg.RegYaqeenAndAgreementTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's profile shows what the server holds, and what the host edits there (identity,
 * then e-mail) is what the profile shows when it is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class EditMyProfileTest extends SignedInHost {

  /** The profile's editor, reached from More by the profile row and its edit-data row. */
  static EditMyProfileActivity openProfile() throws Exception {
    EditMyProfileActivity edit = MoneySettingsTest.via(MoneySettingsTest.more("الملف الشخصي"), "تعديل البيانات");
    // deleteAccount turning visible is taken as the sign that the profile has loaded; checks made
    // before that would read an unfilled screen.
    await(() -> edit.findViewById(R.id.deleteAccount).getVisibility() == View.VISIBLE); // the profile has come
    return edit;
  }

  @Test
  public void identityAndEmailEditsPersist() throws Exception {
    EditMyProfileActivity edit = openProfile();
    // An empty string means no message is shown when the editor opens.
    assertEquals("", LayoutMessagesTest.shownMessages(edit.getWindow().getDecorView()));
    // The unverified block shows before the check; after the check, the test waits for the
    // verified block.
    assertEquals(View.VISIBLE, edit.findViewById(R.id.notVerifiedLayout).getVisibility());
    View root = edit.getWindow().getDecorView();
    RegYaqeenAndAgreementTest.choose(root, "فرد");
    // only the person's set shows; its Saudi choice shows the Saudi fields alone, each saying what it takes
    assertTrue(edit.findViewById(R.id.personLayout).isShown() && !edit.findViewById(R.id.entityLayout).isShown());
    String words = texts(root);
    // indexOf equals lastIndexOf when a word occurs at most once in the collected texts. For a
    // word present once, both give its one position, while a second copy makes lastIndexOf larger.
    // A word absent entirely gives -1 for both and also passes.
    for (String w : new String[] {"سعودي", "مقيم", "زائر"}) assertEquals(w, words.indexOf(w), words.lastIndexOf(w));
    RegYaqeenAndAgreementTest.choose(root, "سعودي");
    assertFalse(edit.findViewById(R.id.personResidentLayout).isShown() || edit.findViewById(R.id.personVisitorLayout).isShown());
    assertEquals("رقم الهوية", hint(edit, R.id.person_saudi_id_et));
    assertEquals("تاريخ الميلاد", hint(edit, R.id.person_saudi_date_of_birthEt));
    assertEquals("تأكيد", ((TextView) edit.findViewById(R.id.checkBtnTv)).getText().toString());
    ((TextView) edit.findViewById(R.id.person_saudi_id_et)).setText("1012345678");
    tap(edit.findViewById(R.id.person_saudi_date_of_birthEt));
    Dialog date = ShadowDialog.getLatestDialog();
    NumberPicker year = date.findViewById(R.id.gre_date_picker).findViewById(R.id.mYear);
    year.setValue(1990);
    // NumberPicker.setValue does not notify the change listener, so the listener the picker holds
    // is called by hand with the new value 1990 (old value passed as 2000) to make the dialog take
    // the year.
    shadowOf(year).getOnValueChangeListener().onValueChange(year, 2000, 1990);
    tap(date.findViewById(R.id.ok));
    tap(edit.findViewById(R.id.checkBtnTv));
    // The check's result arrives later as a dialog; wait until one with positive_text exists
    // before tapping it.
    await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.positive_text) != null);
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_text)); // the result's one button
    await(() -> edit.findViewById(R.id.verifiedLayout).getVisibility() == View.VISIBLE);
    assertEquals("1012345678", ((TextView) edit.findViewById(R.id.idNumber)).getText().toString());
    // This first tap puts the e-mail row into editing: the button's label changes to the save
    // label and the e-mail field appears with its hint.
    tap(edit.findViewById(R.id.saveBtnTv));
    assertEquals("حفظ", ((TextView) edit.findViewById(R.id.saveBtnTv)).getText().toString());
    assertEquals("البريد الإلكتروني", hint(edit, R.id.enterNewEmailEt));
    ((TextView) edit.findViewById(R.id.enterNewEmailEt)).setText("edited@mail.example");
    tap(edit.findViewById(R.id.saveBtnTv));
    await(() -> ((TextView) edit.findViewById(R.id.saveBtnTv)).getText().toString().equals("تعديل")); // saved: back to the edit button

    // A newly opened editor is read, not the current one, so the e-mail shown comes from a fresh
    // load of the profile.
    assertEquals("edited@mail.example", ((TextView) openProfile().findViewById(R.id.emailTV)).getText().toString());
  }

  /** As an entity: its set alone shows, each field saying what it takes. */
  @Test
  public void entityFieldsSayWhatTheyTake() throws Exception {
    EditMyProfileActivity edit = openProfile();
    View root = edit.getWindow().getDecorView();
    RegYaqeenAndAgreementTest.choose(root, "منشأة");
    assertTrue(edit.findViewById(R.id.entityLayout).isShown() && !edit.findViewById(R.id.personLayout).isShown());
    assertEquals("اسم المنشأة", hint(edit, R.id.nameOfEntityEt));
    assertEquals("رقم السجل التجاري", hint(edit, R.id.financialNumberEt));
    // Visitor and then resident are chosen within the entity set; switching to resident hides the
    // visitor fields again.
    RegYaqeenAndAgreementTest.choose(root, "زائر");
    assertEquals("رقم الجواز", hint(edit, R.id.entity_visitor_passport_id_et));
    assertEquals("الجنسية", hint(edit, R.id.entity_visitor_nationalityEt));
    RegYaqeenAndAgreementTest.choose(root, "مقيم");
    assertFalse(edit.findViewById(R.id.entityVisitorLayout).isShown());
    assertEquals("رقم الإقامة", hint(edit, R.id.entity_resident_id_et));
    assertEquals("تاريخ الميلاد", hint(edit, R.id.entity_resident_date_of_birthEt));
  }

  /**
   * isShown also requires every ancestor to be visible, so a field hidden with its set fails the
   * assertion instead of having its hint read. A field with no hint yields the string "null".
   */
  private static String hint(Activity a, int id) {
    TextView field = a.findViewById(id);
    assertTrue(field.isShown());
    return String.valueOf(field.getHint());
  }
}
