/*
 * Performs member injection for a RegDescriptionActivity from a NetworkConnectivity provider and
 * an OnboardingEvents provider. injectMembers obtains both values, in that order. It passes the
 * first to BaseActivity_MembersInjector for the inherited member, then assigns the second to the
 * activity's onBoardingEvents field via the static helper. create and the constructor yield
 * equivalent instances.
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
public final class RegDescriptionActivity_MembersInjector implements MembersInjector<RegDescriptionActivity> {
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<OnboardingEvents> onBoardingEventsProvider;

  public RegDescriptionActivity_MembersInjector(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    // Stored as given with no null checks; a null provider goes unnoticed until injectMembers
    // calls get() on it.
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.onBoardingEventsProvider = onBoardingEventsProvider;
  }

  public static MembersInjector<RegDescriptionActivity> create(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    return new RegDescriptionActivity_MembersInjector(networkConnectivityProvider, onBoardingEventsProvider);
  }

  @Override
  public void injectMembers(RegDescriptionActivity instance) {
    // Base-class member first, so the subclass field is set last and the activity is fully
    // injected only after both lines complete.
    BaseActivity_MembersInjector.injectNetworkConnectivity(instance, networkConnectivityProvider.get());
    injectOnBoardingEvents(instance, onBoardingEventsProvider.get());
  }

  // The annotation records the exact field this method writes; the direct assignment requires that
  // field to be non-private.
  @InjectedFieldSignature("co.garvelor.business.ui.activities.newReg.RegDescriptionActivity.onBoardingEvents")
  public static void injectOnBoardingEvents(RegDescriptionActivity instance,
      OnboardingEvents onBoardingEvents) {
    instance.onBoardingEvents = onBoardingEvents;
  }
}
