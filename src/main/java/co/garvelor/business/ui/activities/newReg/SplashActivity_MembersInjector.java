/*
 * Fills SplashActivity's NetworkConnectivity field. The constructor, or create, keeps a provider.
 * injectMembers asks that provider for a value on each call and passes it to the static
 * injectNetworkConnectivity, which assigns the field. That static method can also be called on its
 * own with an instance and a ready value.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.common.network.domain.connectivity.NetworkConnectivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets SplashActivity.networkConnectivity by direct assignment, so that field cannot be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  public SplashActivity_MembersInjector(Provider<NetworkConnectivity> networkConnectivityProvider) {
    this.networkConnectivityProvider = networkConnectivityProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<NetworkConnectivity> networkConnectivityProvider) {
    return new SplashActivity_MembersInjector(networkConnectivityProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // get() is called once per injection. Whether each activity receives the same object or a new
    // one depends on how the provider is bound.
    injectNetworkConnectivity(instance, networkConnectivityProvider.get());
  }

  @InjectedFieldSignature("co.garvelor.business.ui.activities.newReg.SplashActivity.networkConnectivity")
  public static void injectNetworkConnectivity(SplashActivity instance,
      NetworkConnectivity networkConnectivity) {
    // Because the assignment is direct, the field must stay visible to this package.
    instance.networkConnectivity = networkConnectivity;
  }
}
