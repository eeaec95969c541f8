/*
 * Injects a RegEnterEmailActivity with a NetworkConnectivity and a RegistrationEvents, unlike the
 * onboarding screens, which receive OnboardingEvents. Both come from providers captured at
 * construction. injectMembers gives the connectivity value to BaseActivity_MembersInjector for the
 * superclass member, then sets registrationEvents through the static injectRegistrationEvents.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegEnterEmailActivity_MembersInjector implements MembersInjector<RegEnterEmailActivity> {
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  // Provider for the registration event tracker; its get() is called once per injectMembers, after
  // the connectivity provider's.
  private final Provider<RegistrationEvents> registrationEventsProvider;

  public RegEnterEmailActivity_MembersInjector(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<RegistrationEvents> registrationEventsProvider) {
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.registrationEventsProvider = registrationEventsProvider;
  }

  public static MembersInjector<RegEnterEmailActivity> create(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<RegistrationEvents> registrationEventsProvider) {
    return new RegEnterEmailActivity_MembersInjector(networkConnectivityProvider, registrationEventsProvider);
  }

  @Override
  public void injectMembers(RegEnterEmailActivity instance) {
    BaseActivity_MembersInjector.injectNetworkConnectivity(instance, networkConnectivityProvider.get());
    // Runs after the inherited member is set; if this provider is null, get() throws and
    // registrationEvents stays unassigned.
    injectRegistrationEvents(instance, registrationEventsProvider.get());
  }

  // Direct assignment, so registrationEvents cannot be private in the activity; the annotation
  // names that field in full.
  @InjectedFieldSignature("co.garvelor.business.ui.activities.newReg.RegEnterEmailActivity.registrationEvents")
  public static void injectRegistrationEvents(RegEnterEmailActivity instance,
      RegistrationEvents registrationEvents) {
    instance.registrationEvents = registrationEvents;
  }
}
