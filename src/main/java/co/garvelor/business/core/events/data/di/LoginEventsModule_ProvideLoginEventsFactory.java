/*
 * Supplies LoginEvents to Dagger by asking the LoginEventsModule singleton for it; get(), create()
 * and the static provider method all lead to that one module call.
 */
package co.garvelor.business.core.events.data.di;

import co.garvelor.business.features.entry.presentation.regandlogin.track.events.LoginEvents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginEventsModule_ProvideLoginEventsFactory implements Factory<LoginEvents> {
  @Override
  public LoginEvents get() {
    return provideLoginEvents();
  }

  public static LoginEventsModule_ProvideLoginEventsFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides turns a null module result into an immediate exception instead of
   * injecting null further down.
   */
  public static LoginEvents provideLoginEvents() {
    return Preconditions.checkNotNullFromProvides(LoginEventsModule.INSTANCE.provideLoginEvents());
  }

  /**
   * Holds the one factory instance; the factory has no fields, so sharing it carries no state
   * between callers.
   */
  public static final class InstanceHolder {
    private static final LoginEventsModule_ProvideLoginEventsFactory INSTANCE = new LoginEventsModule_ProvideLoginEventsFactory();

    private InstanceHolder() {}

    public static LoginEventsModule_ProvideLoginEventsFactory getInstance() {
      return INSTANCE;
    }
  }
}
