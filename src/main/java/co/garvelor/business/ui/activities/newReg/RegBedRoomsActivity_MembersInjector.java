/*
 * Injects RegBedRoomsActivity's dependencies from two stored providers. injectMembers calls get on
 * both every time it runs. It sets NetworkConnectivity through BaseActivity_MembersInjector and
 * onBoardingEvents through the static setter. create is a static factory over the same two
 * providers.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.ui.activities.BaseActivity_MembersInjector;
import co.garvelor.business.ui.activities.newReg.events.OnboardingEvents;
import co.garvelor.common.network.domain.connectivity.NetworkConnectivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RegBedRoomsActivity_MembersInjector implements MembersInjector<RegBedRoomsActivity> {
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<OnboardingEvents> onBoardingEventsProvider;

  public RegBedRoomsActivity_MembersInjector(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.onBoardingEventsProvider = onBoardingEventsProvider;
  }

  public static MembersInjector<RegBedRoomsActivity> create(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    return new RegBedRoomsActivity_MembersInjector(networkConnectivityProvider, onBoardingEventsProvider);
  }

  @Override
  public void injectMembers(RegBedRoomsActivity instance) {
    // The base-class field is set before the subclass field; each get happens on every injection,
    // so this class holds no instance itself.
    BaseActivity_MembersInjector.injectNetworkConnectivity(instance, networkConnectivityProvider.get());
    injectOnBoardingEvents(instance, onBoardingEventsProvider.get());
  }

  @InjectedFieldSignature("co.garvelor.business.ui.activities.newReg.RegBedRoomsActivity.onBoardingEvents")
  public static void injectOnBoardingEvents(RegBedRoomsActivity instance,
      OnboardingEvents onBoardingEvents) {
    // Writes the field directly, so onBoardingEvents must not be private.
    instance.onBoardingEvents = onBoardingEvents;
  }
}
