/*
 * Injects the welcome page activity's two fields. injectMembers passes network connectivity to the
 * base activity injector first, then sets the registration events field declared on this activity.
 * Both values are fetched from their Providers when injection runs, so whether an object is shared
 * depends on how each provider is bound.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.ui.activities.BaseActivity_MembersInjector;
import co.garvelor.business.ui.activities.newReg.events.RegistrationEvents;
import co.garvelor.common.network.domain.connectivity.NetworkConnectivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RegWelcomePageActivity_MembersInjector implements MembersInjector<RegWelcomePageActivity> {
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<RegistrationEvents> registrationEventsProvider;

  /**
   * Only keeps the providers; nothing is resolved until injectMembers runs.
   */
  public RegWelcomePageActivity_MembersInjector(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<RegistrationEvents> registrationEventsProvider) {
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.registrationEventsProvider = registrationEventsProvider;
  }

  /**
   * Static factory matching the constructor argument for argument.
   */
  public static MembersInjector<RegWelcomePageActivity> create(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<RegistrationEvents> registrationEventsProvider) {
    return new RegWelcomePageActivity_MembersInjector(networkConnectivityProvider, registrationEventsProvider);
  }

  @Override
  public void injectMembers(RegWelcomePageActivity instance) {
    BaseActivity_MembersInjector.injectNetworkConnectivity(instance, networkConnectivityProvider.get());
    injectRegistrationEvents(instance, registrationEventsProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private; the annotation records the name
   * of the field it fills.
   */
  @InjectedFieldSignature("co.garvelor.business.ui.activities.newReg.RegWelcomePageActivity.registrationEvents")
  public static void injectRegistrationEvents(RegWelcomePageActivity instance,
      RegistrationEvents registrationEvents) {
    instance.registrationEvents = registrationEvents;
  }
}
