/*
 * Sets the injected fields of the reorder unit photos activity. injectMembers calls the base
 * activity injector for the network connectivity field, then the static method below for the
 * onboarding events field. Each provider is queried once per injectMembers call, at that moment,
 * so the bindings behind the providers decide whether instances are reused.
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
public final class RegReorderUnitPhotosActivity_MembersInjector implements MembersInjector<RegReorderUnitPhotosActivity> {
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<OnboardingEvents> onBoardingEventsProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public RegReorderUnitPhotosActivity_MembersInjector(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.onBoardingEventsProvider = onBoardingEventsProvider;
  }

  /**
   * Static shortcut for the constructor with the same arguments.
   */
  public static MembersInjector<RegReorderUnitPhotosActivity> create(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    return new RegReorderUnitPhotosActivity_MembersInjector(networkConnectivityProvider, onBoardingEventsProvider);
  }

  @Override
  public void injectMembers(RegReorderUnitPhotosActivity instance) {
    BaseActivity_MembersInjector.injectNetworkConnectivity(instance, networkConnectivityProvider.get());
    injectOnBoardingEvents(instance, onBoardingEventsProvider.get());
  }

  /**
   * Writes straight to the field, which must be visible in this package; the annotation records
   * which field it fills.
   */
  @InjectedFieldSignature("co.garvelor.business.ui.activities.newReg.RegReorderUnitPhotosActivity.onBoardingEvents")
  public static void injectOnBoardingEvents(RegReorderUnitPhotosActivity instance,
      OnboardingEvents onBoardingEvents) {
    instance.onBoardingEvents = onBoardingEvents;
  }
}
