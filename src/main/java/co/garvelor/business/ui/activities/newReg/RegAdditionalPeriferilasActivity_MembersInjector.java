/*
 * Fills the two injected fields of a RegAdditionalPeriferilasActivity from providers.
 * injectMembers calls get on each provider on every call and sets the NetworkConnectivity field
 * through BaseActivity_MembersInjector. It then sets onBoardingEvents through the static setter.
 * The static create method builds the injector, and the setter lets a caller set that one field on
 * its own.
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

@QualifierMetadata
@DaggerGenerated
public final class RegAdditionalPeriferilasActivity_MembersInjector implements MembersInjector<RegAdditionalPeriferilasActivity> {
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<OnboardingEvents> onBoardingEventsProvider;

  public RegAdditionalPeriferilasActivity_MembersInjector(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.onBoardingEventsProvider = onBoardingEventsProvider;
  }

  public static MembersInjector<RegAdditionalPeriferilasActivity> create(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    return new RegAdditionalPeriferilasActivity_MembersInjector(networkConnectivityProvider, onBoardingEventsProvider);
  }

  @Override
  public void injectMembers(RegAdditionalPeriferilasActivity instance) {
    // Base-class field first, then the subclass field; whether the values are shared across
    // activities depends on what each provider's get returns.
    BaseActivity_MembersInjector.injectNetworkConnectivity(instance, networkConnectivityProvider.get());
    injectOnBoardingEvents(instance, onBoardingEventsProvider.get());
  }

  @InjectedFieldSignature("co.garvelor.business.ui.activities.newReg.RegAdditionalPeriferilasActivity.onBoardingEvents")
  public static void injectOnBoardingEvents(RegAdditionalPeriferilasActivity instance,
      OnboardingEvents onBoardingEvents) {
    // A direct field write, so onBoardingEvents must be visible from this package; the annotation
    // records that field's full name.
    instance.onBoardingEvents = onBoardingEvents;
  }
}
