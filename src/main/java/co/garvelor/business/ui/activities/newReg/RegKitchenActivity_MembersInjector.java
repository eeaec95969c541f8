/*
 * Injects a RegKitchenActivity with a NetworkConnectivity and an OnboardingEvents drawn from
 * providers supplied at construction. injectMembers sets the superclass member first through
 * BaseActivity_MembersInjector, then the activity's onBoardingEvents field via the static
 * injectOnBoardingEvents. create builds the same instance as the constructor.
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
public final class RegKitchenActivity_MembersInjector implements MembersInjector<RegKitchenActivity> {
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<OnboardingEvents> onBoardingEventsProvider;

  public RegKitchenActivity_MembersInjector(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    // Stored without null checks; a null provider throws a NullPointerException only when
    // injectMembers reaches its get() call.
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.onBoardingEventsProvider = onBoardingEventsProvider;
  }

  public static MembersInjector<RegKitchenActivity> create(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<OnboardingEvents> onBoardingEventsProvider) {
    return new RegKitchenActivity_MembersInjector(networkConnectivityProvider, onBoardingEventsProvider);
  }

  @Override
  public void injectMembers(RegKitchenActivity instance) {
    // Inherited member first, subclass field second; each get() runs once per injection, so
    // nothing is reused between activities by this object.
    BaseActivity_MembersInjector.injectNetworkConnectivity(instance, networkConnectivityProvider.get());
    injectOnBoardingEvents(instance, onBoardingEventsProvider.get());
  }

  // The annotation holds the field's fully qualified name; the direct write needs onBoardingEvents
  // visible within the package.
  @InjectedFieldSignature("co.garvelor.business.ui.activities.newReg.RegKitchenActivity.onBoardingEvents")
  public static void injectOnBoardingEvents(RegKitchenActivity instance,
      OnboardingEvents onBoardingEvents) {
    instance.onBoardingEvents = onBoardingEvents;
  }
}
