/*
 * Fills a RegEnterOtpNumberActivity with a NetworkConnectivity and a LoginEvents, the latter from
 * the entry feature's tracking package rather than the newReg events package. Providers for both
 * are held from construction. injectMembers routes the connectivity value through
 * BaseActivity_MembersInjector, then assigns loginEvents with the static injectLoginEvents.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.features.entry.presentation.regandlogin.track.events.LoginEvents;
import co.garvelor.business.ui.activities.BaseActivity_MembersInjector;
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
public final class RegEnterOtpNumberActivity_MembersInjector implements MembersInjector<RegEnterOtpNumberActivity> {
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  // Queried once on every injectMembers call, after the connectivity provider, so it is never read
  // at construction time.
  private final Provider<LoginEvents> loginEventsProvider;

  public RegEnterOtpNumberActivity_MembersInjector(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<LoginEvents> loginEventsProvider) {
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.loginEventsProvider = loginEventsProvider;
  }

  public static MembersInjector<RegEnterOtpNumberActivity> create(
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<LoginEvents> loginEventsProvider) {
    return new RegEnterOtpNumberActivity_MembersInjector(networkConnectivityProvider, loginEventsProvider);
  }

  @Override
  public void injectMembers(RegEnterOtpNumberActivity instance) {
    // The superclass member is set before loginEvents; a failure in this get() means the
    // activity's own field is never written.
    BaseActivity_MembersInjector.injectNetworkConnectivity(instance, networkConnectivityProvider.get());
    injectLoginEvents(instance, loginEventsProvider.get());
  }

  // Writes loginEvents directly, so that field must be visible to this package; the annotation
  // records its full name.
  @InjectedFieldSignature("co.garvelor.business.ui.activities.newReg.RegEnterOtpNumberActivity.loginEvents")
  public static void injectLoginEvents(RegEnterOtpNumberActivity instance,
      LoginEvents loginEvents) {
    instance.loginEvents = loginEvents;
  }
}
