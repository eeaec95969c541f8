/*
 * Populates a RegBuildingInfoActivity with a NetworkConnectivity and an OnboardingEvents, each
 * taken from a provider given to the constructor or to create. injectMembers sets the superclass
 * member first through BaseActivity_MembersInjector, then writes the activity's onBoardingEvents
 * field via the static helper. That helper can also be called alone to set just that one field.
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
public final class RegBuildingInfoActivity_MembersInjector implements MembersInjector<RegBuildingInfoActivity> {
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<OnboardingEvents> onBoardingEventsProvider;

  public RegBuildingInfoActivity_MembersInjector(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    // The providers are stored without null checks; a null one shows up only as a
    // NullPointerException when injectMembers calls get() on it.
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.onBoardingEventsProvider = onBoardingEventsProvider;
  }

  public static MembersInjector<RegBuildingInfoActivity> create(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    return new RegBuildingInfoActivity_MembersInjector(networkConnectivityProvider, onBoardingEventsProvider);
  }

  @Override
  public void injectMembers(RegBuildingInfoActivity instance) {
    // The superclass member is handled before the activity's own field, so a failure in the second
    // get() leaves the connectivity value already handed over.
    BaseActivity_MembersInjector.injectNetworkConnectivity(instance, networkConnectivityProvider.get());
    injectOnBoardingEvents(instance, onBoardingEventsProvider.get());
  }

  @InjectedFieldSignature("co.garvelor.business.ui.activities.newReg.RegBuildingInfoActivity.onBoardingEvents")
  public static void injectOnBoardingEvents(RegBuildingInfoActivity instance,
      OnboardingEvents onBoardingEvents) {
    instance.onBoardingEvents = onBoardingEvents;
  }
}
