/*
 * Fills the toilet activity's injected fields. injectMembers first hands the network connectivity
 * value to the base activity injector, then assigns onboarding events through the static method
 * below. Each value is pulled from its Provider on every injectMembers call, so reuse across calls
 * depends on how the providers are bound.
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
public final class RegToiletActivity_MembersInjector implements MembersInjector<RegToiletActivity> {
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<OnboardingEvents> onBoardingEventsProvider;

  /**
   * Keeps the two providers; get is not called until injection.
   */
  public RegToiletActivity_MembersInjector(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.onBoardingEventsProvider = onBoardingEventsProvider;
  }

  /**
   * Same result as calling the constructor with these providers.
   */
  public static MembersInjector<RegToiletActivity> create(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    return new RegToiletActivity_MembersInjector(networkConnectivityProvider, onBoardingEventsProvider);
  }

  @Override
  public void injectMembers(RegToiletActivity instance) {
    BaseActivity_MembersInjector.injectNetworkConnectivity(instance, networkConnectivityProvider.get());
    injectOnBoardingEvents(instance, onBoardingEventsProvider.get());
  }

  /**
   * Sets the field directly, so it must be reachable from this package; the annotation identifies
   * it.
   */
  @InjectedFieldSignature("co.garvelor.business.ui.activities.newReg.RegToiletActivity.onBoardingEvents")
  public static void injectOnBoardingEvents(RegToiletActivity instance,
      OnboardingEvents onBoardingEvents) {
    instance.onBoardingEvents = onBoardingEvents;
  }
}
