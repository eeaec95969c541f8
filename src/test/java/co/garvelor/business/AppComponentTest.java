package co.garvelor.business;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Hilt_App builds the committed DaggerApp_HiltComponents_SingletonC, which injects App's field.
 * A plain Application hosts the test, so App.onCreate (Firebase, Freshchat, Datadog) does not run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppComponentTest {
  @Test
  public void appComponentInjectsOneSingletonInstantiator() {
    App first = new App();
    ((App_GeneratedInjector) first.generatedComponent()).injectApp(first);
    assertNotNull(first.singletonInstantiator);
    // @Singleton: the same component hands the same instance to a second App.
    App second = new App();
    ((App_GeneratedInjector) first.generatedComponent()).injectApp(second);
    assertSame(first.singletonInstantiator, second.singletonInstantiator);
  }
}
