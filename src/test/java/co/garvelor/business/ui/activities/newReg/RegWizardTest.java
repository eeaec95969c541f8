package co.garvelor.business.ui.activities.newReg;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import co.garvelor.business.R;
import co.garvelor.business.StandInTest;

import org.junit.Test;

/**
 * Job 3: a new host lands on the registration wizard, a step posts and opens the next one, and
 * the next sign-in resumes at the step after the saved one (RegNewRegisterHelper.mapRegNew).
 */
public class RegWizardTest extends StandInTest {

  @Test
  public void emailStepPostsAndSignInResumesAfterIt() throws Exception {
    String mobile = "555123456";
    Intent intent = signIn(mobile);
    assertEquals(RegEnterEmailActivity.class.getName(), intent.getComponent().getClassName());
    RegEnterEmailActivity email = open(intent);
    ((TextView) email.findViewById(R.id.user_mobile_activity)).setText("new.host@mail.example");
    email.next(email.findViewById(R.id.login));
    assertEquals(RegWelcomePageActivity.class.getName(), next(email).getComponent().getClassName());

    assertEquals(RegWelcomePageActivity.class.getName(), signIn(mobile).getComponent().getClassName());
  }
}
