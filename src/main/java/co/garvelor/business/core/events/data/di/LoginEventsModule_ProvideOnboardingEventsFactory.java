/*
 * Supplies OnboardingEvents from the LoginEventsModule object; no scope is recorded, so each get()
 * asks the module again rather than reusing an earlier result.
 */
package co.garvelor.business.core.events.data.di;

import co.garvelor.business.ui.activities.newReg.events.OnboardingEvents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginEventsModule_ProvideOnboardingEventsFactory implements Factory<OnboardingEvents> {
  @Override
  public OnboardingEvents get() {
    return provideOnboardingEvents();
  }

  public static LoginEventsModule_ProvideOnboardingEventsFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * If the module returns null, this throws an exception before the value reaches the injected
   * class.
   */
  public static OnboardingEvents provideOnboardingEvents() {
    return Preconditions.checkNotNullFromProvides(LoginEventsModule.INSTANCE.provideOnboardingEvents());
  }

  /**
   * Lazy holder: the factory instance exists only once create() is first called.
   */
  public static final class InstanceHolder {
    private static final LoginEventsModule_ProvideOnboardingEventsFactory INSTANCE = new LoginEventsModule_ProvideOnboardingEventsFactory();

    private InstanceHolder() {}

    public static LoginEventsModule_ProvideOnboardingEventsFactory getInstance() {
      return INSTANCE;
    }
  }
}
