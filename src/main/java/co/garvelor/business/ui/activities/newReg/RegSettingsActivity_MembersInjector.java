/*
 * Injects the settings activity. injectMembers sets the network connectivity field declared in the
 * base activity, via that class's injector, then the onboarding events field of this activity.
 * Values come from each Provider's get when injection happens, so the scoping of the bound types,
 * not this class, decides whether instances are shared.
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
public final class RegSettingsActivity_MembersInjector implements MembersInjector<RegSettingsActivity> {
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<OnboardingEvents> onBoardingEventsProvider;

  /**
   * The providers are kept as given; no value is read here.
   */
  public RegSettingsActivity_MembersInjector(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.onBoardingEventsProvider = onBoardingEventsProvider;
  }

  /**
   * Builds an injector from the same two providers, as the constructor does.
   */
  public static MembersInjector<RegSettingsActivity> create(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    return new RegSettingsActivity_MembersInjector(networkConnectivityProvider, onBoardingEventsProvider);
  }

  @Override
  public void injectMembers(RegSettingsActivity instance) {
    BaseActivity_MembersInjector.injectNetworkConnectivity(instance, networkConnectivityProvider.get());
    injectOnBoardingEvents(instance, onBoardingEventsProvider.get());
  }

  /**
   * Assigns the field directly, so it cannot be private; the annotation names the target field.
   */
  @InjectedFieldSignature("co.garvelor.business.ui.activities.newReg.RegSettingsActivity.onBoardingEvents")
  public static void injectOnBoardingEvents(RegSettingsActivity instance,
      OnboardingEvents onBoardingEvents) {
    instance.onBoardingEvents = onBoardingEvents;
  }
}
