package co.garvelor.business.ui.activities.newReg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import co.garvelor.business.R;
import co.garvelor.business.StandInTest;
import co.garvelor.business.databinding.LayoutMessagesTest;
import co.garvelor.business.ui.activities.MoneySettingsTest;
import co.garvelor.business.ui.activities.dashboard.DashBoard;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host verifies the identity (Saudi person: id and birth date), reads the agreement's
 * texts and accepts it, then lands on the dashboard; the next visit shows the stored identity, locked.
 */
public class RegYaqeenAndAgreementTest extends StandInTest {

  @Test
  public void verifyIdentityThenAgree() throws Exception {
    signIn(MOBILE);
    RegYaqeenAndAgreementActivity yaqeen = Robolectric.setupActivity(RegYaqeenAndAgreementActivity.class);
    View button = yaqeen.findViewById(R.id.next);
    await(button::hasOnClickListeners); // the button acts once the app data has come
    assertEquals("", LayoutMessagesTest.shownMessages(yaqeen.getWindow().getDecorView()));
    assertEquals("تحقق", ((TextView) button).getText().toString());
    View root = yaqeen.getWindow().getDecorView();
    choose(root, "فرد");
    // only the person's set shows, Saudi first, each field saying what it takes
    assertTrue(yaqeen.findViewById(R.id.personLayout).isShown() && !yaqeen.findViewById(R.id.entityLayout).isShown());
    String words = texts(root);
    for (String w : new String[] {"سعودي", "مقيم", "زائر"}) assertEquals(w, words.indexOf(w), words.lastIndexOf(w));
    assertTrue(yaqeen.findViewById(R.id.personSaudiLayout).isShown() && !yaqeen.findViewById(R.id.personResidentLayout).isShown());
    assertEquals("رقم الهوية", hint(yaqeen, R.id.personSaudiIdEt));
    assertEquals("تاريخ الميلاد", hint(yaqeen, R.id.personSaudiDateOfBirthEt));
    assertEquals("البريد الإلكتروني", hint(yaqeen, R.id.personSaudiEmailEt));
    choose(root, "مقيم");
    assertEquals("رقم الإقامة", hint(yaqeen, R.id.personResidentIdEt));
    choose(root, "زائر");
    assertEquals("رقم الجواز", hint(yaqeen, R.id.personVisitorPassportIdEt));
    assertEquals("الجنسية", hint(yaqeen, R.id.personVisitorNationalityEt));
    assertFalse(yaqeen.findViewById(R.id.personResidentLayout).isShown());
    choose(root, "سعودي");
    ((TextView) yaqeen.findViewById(R.id.personSaudiIdEt)).setText("1012345678");
    tap(yaqeen.findViewById(R.id.framePersonSaudiDateOfBirthEt));
    Dialog date = ShadowDialog.getLatestDialog();
    NumberPicker year = date.findViewById(R.id.gre_date_picker).findViewById(R.id.mYear);
    year.setValue(1990);
    shadowOf(year).getOnValueChangeListener().onValueChange(year, 2000, 1990);
    tap(date.findViewById(R.id.ok));
    tap(button);
    View agreement = yaqeen.findViewById(R.id.setsLayout);
    await(() -> agreement.getVisibility() == View.VISIBLE); // verified
    // the agreement's link opens its full text: the opening names the host and the id given, the closing the year's term
    TextView link = yaqeen.findViewById(R.id.agreementText);
    tapLink(link);
    RegAgreementSeparateActivity text = Robolectric.buildActivity(RegAgreementSeparateActivity.class, started(yaqeen, RegAgreementSeparateActivity.class)).setup().get();
    WebView opening = text.findViewById(R.id.web_view1), closing = text.findViewById(R.id.web_view2);
    await(() -> shadowOf(closing).getLastLoadDataWithBaseURL() != null);
    LocalDate signed = LocalDate.now().minusMonths(6); // the day the seeded host signed
    String from = signed.toString();
    String shown = shadowOf(opening).getLastLoadDataWithBaseURL().data;
    assertTrue(shown, shown.contains("سالم المضيف") && shown.contains("1012345678") && shown.contains(from));
    assertTrue(shadowOf(closing).getLastLoadDataWithBaseURL().data.contains(from + " حتى " + signed.plusYears(1)));
    assertEquals("تأكيد", ((TextView) button).getText().toString());
    tap(yaqeen.findViewById(R.id.setsIv));
    tap(button);
    assertEquals(DashBoard.class.getName(), next(yaqeen).getComponent().getClassName());

    TextView id = Robolectric.setupActivity(RegYaqeenAndAgreementActivity.class).findViewById(R.id.personSaudiIdEt);
    await(() -> id.getText().toString().equals("1012345678"));
    assertEquals(false, id.isEnabled());
  }

  /** As an entity: its set alone shows, each field saying what it takes. */
  @Test
  public void entityFieldsSayWhatTheyTake() throws Exception {
    signIn(backend, "500000002");
    RegYaqeenAndAgreementActivity yaqeen = Robolectric.setupActivity(RegYaqeenAndAgreementActivity.class);
    await(yaqeen.findViewById(R.id.next)::hasOnClickListeners);
    choose(yaqeen.getWindow().getDecorView(), "منشأة");
    assertTrue(yaqeen.findViewById(R.id.entityLayout).isShown() && !yaqeen.findViewById(R.id.personLayout).isShown());
    assertEquals("اسم المنشأة", hint(yaqeen, R.id.nameOfEntityEt));
    assertEquals("رقم السجل التجاري", hint(yaqeen, R.id.financialNumberEt));
    assertEquals("البريد الإلكتروني", hint(yaqeen, R.id.entityEmailEt));
    assertEquals("رقم الهوية", hint(yaqeen, R.id.entitySaudiIdEt));
    assertEquals("تاريخ الميلاد", hint(yaqeen, R.id.entitySaudiDateOfBirthEt));
  }

  /**
   * As an entity whose officer is a resident: the commercial register's number greys the button until the
   * rest is given; the officer's birth date, picked last, lets it verify.
   */
  @Test
  public void residentEntityIsVerified() throws Exception {
    signIn(backend, "500000002");
    RegYaqeenAndAgreementActivity yaqeen = Robolectric.setupActivity(RegYaqeenAndAgreementActivity.class);
    View button = yaqeen.findViewById(R.id.next);
    await(button::hasOnClickListeners);
    View root = yaqeen.getWindow().getDecorView();
    choose(root, "منشأة");
    ((TextView) yaqeen.findViewById(R.id.financialNumberEt)).setText("7001234567");
    assertFalse(button.isEnabled());
    ((TextView) yaqeen.findViewById(R.id.nameOfEntityEt)).setText("مؤسسة الربيع");
    ((TextView) yaqeen.findViewById(R.id.entityEmailEt)).setText("host@example.com");
    choose(root, "مقيم");
    ((TextView) yaqeen.findViewById(R.id.entityResidentIdEt)).setText("2012345678");
    tap(yaqeen.findViewById(R.id.entityResidentDateOfBirthEt));
    Dialog date = ShadowDialog.getLatestDialog();
    NumberPicker year = date.findViewById(R.id.gre_date_picker).findViewById(R.id.mYear);
    year.setValue(1990);
    shadowOf(year).getOnValueChangeListener().onValueChange(year, 2000, 1990);
    tap(date.findViewById(R.id.ok));
    assertTrue(button.isEnabled());
    tap(button);
    View agreement = yaqeen.findViewById(R.id.setsLayout);
    await(() -> agreement.getVisibility() == View.VISIBLE); // verified
  }

  /** Taps the shown choice that reads the word: the row holding it takes the tap. */
  public static void choose(View root, String word) {
    View v = visible(root, word);
    while (!v.isClickable()) v = (View) v.getParent();
    tap(v);
  }

  private static View visible(View v, String word) {
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView t && t.getText().toString().equals(word)) return v;
    if (v instanceof android.view.ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) { View f = visible(g.getChildAt(i), word); if (f != null) return f; }
    return null;
  }

  private static String hint(android.app.Activity a, int id) {
    TextView field = a.findViewById(id);
    assertTrue(field.isShown());
    return String.valueOf(field.getHint());
  }

  /** From More: a host who has not signed reads "لم توقع" there, and its tap opens these steps. */
  @Test
  public void unsignedHostIsSentFromMoreToTheAgreement() throws Exception {
    signIn(backend, "500000002");
    assertTrue(MoneySettingsTest.more("لم توقع") instanceof RegYaqeenAndAgreementActivity);
  }
}
