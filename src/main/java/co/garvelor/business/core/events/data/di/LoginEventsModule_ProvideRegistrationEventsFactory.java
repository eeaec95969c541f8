/*
 * Supplies RegistrationEvents to Dagger from the LoginEventsModule object; create() hands out one
 * shared factory, and get() calls the module again each time because the binding carries no scope.
 */
package co.garvelor.business.core.events.data.di;

import co.garvelor.business.ui.activities.newReg.events.RegistrationEvents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginEventsModule_ProvideRegistrationEventsFactory implements Factory<RegistrationEvents> {
  @Override
  public RegistrationEvents get() {
    return provideRegistrationEvents();
  }

  public static LoginEventsModule_ProvideRegistrationEventsFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static entry point that needs no factory instance; it wraps the module result in a non-null
   * check that throws if the module returns null.
   */
  public static RegistrationEvents provideRegistrationEvents() {
    return Preconditions.checkNotNullFromProvides(LoginEventsModule.INSTANCE.provideRegistrationEvents());
  }

  public static final class InstanceHolder {
    private static final LoginEventsModule_ProvideRegistrationEventsFactory INSTANCE = new LoginEventsModule_ProvideRegistrationEventsFactory();

    private InstanceHolder() {}

    public static LoginEventsModule_ProvideRegistrationEventsFactory getInstance() {
      return INSTANCE;
    }
  }
}
