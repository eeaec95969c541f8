/*
 * Supplies a RegBuildingPricesActivity with its injected members. Two providers, for
 * NetworkConnectivity and OnboardingEvents, are fixed when the object is built. On injectMembers,
 * the first value goes to the BaseActivity_MembersInjector helper for the superclass member. The
 * second is assigned to onBoardingEvents through the static injectOnBoardingEvents, which other
 * code can also call on its own.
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

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegBuildingPricesActivity_MembersInjector implements MembersInjector<RegBuildingPricesActivity> {
  // Read lazily: get() runs inside injectMembers, once per activity injected, not when this
  // injector is built.
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<OnboardingEvents> onBoardingEventsProvider;

  public RegBuildingPricesActivity_MembersInjector(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.onBoardingEventsProvider = onBoardingEventsProvider;
  }

  public static MembersInjector<RegBuildingPricesActivity> create(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    return new RegBuildingPricesActivity_MembersInjector(networkConnectivityProvider, onBoardingEventsProvider);
  }

  @Override
  public void injectMembers(RegBuildingPricesActivity instance) {
    // The inherited member is filled first, then the activity's own field; a null provider fails
    // with a NullPointerException at its get() call.
    BaseActivity_MembersInjector.injectNetworkConnectivity(instance, networkConnectivityProvider.get());
    injectOnBoardingEvents(instance, onBoardingEventsProvider.get());
  }

  // Writes the field with no checks, so a null OnboardingEvents passed here is stored as null.
  @InjectedFieldSignature("co.garvelor.business.ui.activities.newReg.RegBuildingPricesActivity.onBoardingEvents")
  public static void injectOnBoardingEvents(RegBuildingPricesActivity instance,
      OnboardingEvents onBoardingEvents) {
    instance.onBoardingEvents = onBoardingEvents;
  }
}
