/*
 * Completes injection of a RegGeneralInfoActivity from two providers fixed at construction, for
 * NetworkConnectivity and OnboardingEvents. Each injectMembers call pulls a fresh value from each
 * provider, in that order. It hands the first to BaseActivity_MembersInjector for the inherited
 * member and stores the second in onBoardingEvents through the static helper.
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
public final class RegGeneralInfoActivity_MembersInjector implements MembersInjector<RegGeneralInfoActivity> {
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  // Together with the connectivity provider, this is the only state here; both are final and set
  // once by the constructor.
  private final Provider<OnboardingEvents> onBoardingEventsProvider;

  public RegGeneralInfoActivity_MembersInjector(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.onBoardingEventsProvider = onBoardingEventsProvider;
  }

  public static MembersInjector<RegGeneralInfoActivity> create(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    return new RegGeneralInfoActivity_MembersInjector(networkConnectivityProvider, onBoardingEventsProvider);
  }

  @Override
  public void injectMembers(RegGeneralInfoActivity instance) {
    BaseActivity_MembersInjector.injectNetworkConnectivity(instance, networkConnectivityProvider.get());
    // Runs after the base-class member is handled, so a null here leaves the connectivity value
    // already passed on.
    injectOnBoardingEvents(instance, onBoardingEventsProvider.get());
  }

  // Unchecked field write; passing null stores null, and the field must not be private.
  @InjectedFieldSignature("co.garvelor.business.ui.activities.newReg.RegGeneralInfoActivity.onBoardingEvents")
  public static void injectOnBoardingEvents(RegGeneralInfoActivity instance,
      OnboardingEvents onBoardingEvents) {
    instance.onBoardingEvents = onBoardingEvents;
  }
}
