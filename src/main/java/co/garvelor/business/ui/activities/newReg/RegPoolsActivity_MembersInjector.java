/*
 * Injects the pools activity's two fields. injectMembers sets the base activity's network
 * connectivity field through that class's injector before the onboarding events field declared
 * here. Both values come from Provider.get at injection time, so whether each call yields a shared
 * or a fresh object depends on the providers' bindings.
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
public final class RegPoolsActivity_MembersInjector implements MembersInjector<RegPoolsActivity> {
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<OnboardingEvents> onBoardingEventsProvider;

  public RegPoolsActivity_MembersInjector(Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.onBoardingEventsProvider = onBoardingEventsProvider;
  }

  /**
   * Equivalent to the constructor and takes the same two providers in the same order.
   */
  public static MembersInjector<RegPoolsActivity> create(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    return new RegPoolsActivity_MembersInjector(networkConnectivityProvider, onBoardingEventsProvider);
  }

  @Override
  public void injectMembers(RegPoolsActivity instance) {
    BaseActivity_MembersInjector.injectNetworkConnectivity(instance, networkConnectivityProvider.get());
    injectOnBoardingEvents(instance, onBoardingEventsProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field has to be accessible from this
   * package.
   */
  @InjectedFieldSignature("co.garvelor.business.ui.activities.newReg.RegPoolsActivity.onBoardingEvents")
  public static void injectOnBoardingEvents(RegPoolsActivity instance,
      OnboardingEvents onBoardingEvents) {
    instance.onBoardingEvents = onBoardingEvents;
  }
}
