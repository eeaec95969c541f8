/*
 * Fills the injectable members of a RegBuildingGoodThingsActivity from two providers stored at
 * construction. injectMembers pulls a NetworkConnectivity and passes it to the
 * BaseActivity_MembersInjector helper for the superclass member. It then pulls an OnboardingEvents
 * and assigns it through the static injectOnBoardingEvents. create is a static shortcut for the
 * constructor.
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
public final class RegBuildingGoodThingsActivity_MembersInjector implements MembersInjector<RegBuildingGoodThingsActivity> {
  // Neither provider is read until injectMembers runs, and get() is called once per injection, so
  // no value is cached in this object.
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<OnboardingEvents> onBoardingEventsProvider;

  public RegBuildingGoodThingsActivity_MembersInjector(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.onBoardingEventsProvider = onBoardingEventsProvider;
  }

  public static MembersInjector<RegBuildingGoodThingsActivity> create(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    return new RegBuildingGoodThingsActivity_MembersInjector(networkConnectivityProvider, onBoardingEventsProvider);
  }

  @Override
  public void injectMembers(RegBuildingGoodThingsActivity instance) {
    BaseActivity_MembersInjector.injectNetworkConnectivity(instance, networkConnectivityProvider.get());
    injectOnBoardingEvents(instance, onBoardingEventsProvider.get());
  }

  // Assigns the field directly, which compiles only because onBoardingEvents is not private in the
  // activity; the annotation records that field's full name.
  @InjectedFieldSignature("co.garvelor.business.ui.activities.newReg.RegBuildingGoodThingsActivity.onBoardingEvents")
  public static void injectOnBoardingEvents(RegBuildingGoodThingsActivity instance,
      OnboardingEvents onBoardingEvents) {
    instance.onBoardingEvents = onBoardingEvents;
  }
}
