/*
 * Fills the injected fields of the map activity. injectMembers first sets the network connectivity
 * field declared by the base activity, through that class's injector, and then sets this
 * activity's onboarding events field. Each value is fetched from its Provider at the moment of
 * injection, not at construction, so the binding behind each provider decides whether an instance
 * is shared or new.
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
public final class RegMapActivity_MembersInjector implements MembersInjector<RegMapActivity> {
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<OnboardingEvents> onBoardingEventsProvider;

  public RegMapActivity_MembersInjector(Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.onBoardingEventsProvider = onBoardingEventsProvider;
  }

  /**
   * Static factory with the same result as calling the constructor with the same providers.
   */
  public static MembersInjector<RegMapActivity> create(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    return new RegMapActivity_MembersInjector(networkConnectivityProvider, onBoardingEventsProvider);
  }

  @Override
  public void injectMembers(RegMapActivity instance) {
    BaseActivity_MembersInjector.injectNetworkConnectivity(instance, networkConnectivityProvider.get());
    injectOnBoardingEvents(instance, onBoardingEventsProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; the annotation
   * names the field it targets.
   */
  @InjectedFieldSignature("co.garvelor.business.ui.activities.newReg.RegMapActivity.onBoardingEvents")
  public static void injectOnBoardingEvents(RegMapActivity instance,
      OnboardingEvents onBoardingEvents) {
    instance.onBoardingEvents = onBoardingEvents;
  }
}
