/*
 * Injects a RegBuildingPhotosNewActivity using two providers kept in final fields: one for
 * NetworkConnectivity, one for OnboardingEvents. Each call to injectMembers asks both providers
 * anew. It hands the connectivity object to BaseActivity_MembersInjector for the inherited member,
 * then stores the events object in the activity's onBoardingEvents field. The instance can come
 * from the constructor or from create.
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
public final class RegBuildingPhotosNewActivity_MembersInjector implements MembersInjector<RegBuildingPhotosNewActivity> {
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<OnboardingEvents> onBoardingEventsProvider;

  public RegBuildingPhotosNewActivity_MembersInjector(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.onBoardingEventsProvider = onBoardingEventsProvider;
  }

  // Static factory that returns the same object the constructor builds, typed as the
  // MembersInjector interface.
  public static MembersInjector<RegBuildingPhotosNewActivity> create(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    return new RegBuildingPhotosNewActivity_MembersInjector(networkConnectivityProvider, onBoardingEventsProvider);
  }

  @Override
  public void injectMembers(RegBuildingPhotosNewActivity instance) {
    // Order matters only in that the inherited member is set before the subclass field; the two
    // get() calls happen in that same order.
    BaseActivity_MembersInjector.injectNetworkConnectivity(instance, networkConnectivityProvider.get());
    injectOnBoardingEvents(instance, onBoardingEventsProvider.get());
  }

  // Plain field write, so onBoardingEvents must be visible within the package; the annotation
  // carries the field's fully qualified name.
  @InjectedFieldSignature("co.garvelor.business.ui.activities.newReg.RegBuildingPhotosNewActivity.onBoardingEvents")
  public static void injectOnBoardingEvents(RegBuildingPhotosNewActivity instance,
      OnboardingEvents onBoardingEvents) {
    instance.onBoardingEvents = onBoardingEvents;
  }
}
