/*
 * Builds RegMobileNumberViewModel instances from five providers: login events, the mobile number
 * interactor, LegacyApiUtils, network connectivity and an Actioner. The constructor and create
 * only store the providers, and nothing is requested from them until get. get pulls one value from
 * each provider and passes them to newInstance. Whether repeated get calls share dependencies
 * therefore depends on how each provider is scoped, not on this class.
 */
package co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber;

import co.garvelor.business.features.entry.domain.regandlogin.mobilenumber.RegMobileNumberInteractor;
import co.garvelor.business.features.entry.presentation.regandlogin.track.events.LoginEvents;
import co.garvelor.business.shared.domain.legacy.LegacyApiUtils;
import co.garvelor.common.network.domain.connectivity.NetworkConnectivity;
import co.garvelor.common.presentation.action.Actioner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegMobileNumberViewModel_Factory implements Factory<RegMobileNumberViewModel> {
  private final Provider<LoginEvents> loginEventsProvider;

  private final Provider<RegMobileNumberInteractor> mobileNumberInteractorProvider;

  private final Provider<LegacyApiUtils> apiUtilsProvider;

  private final Provider<NetworkConnectivity> connectivityProvider;

  private final Provider<Actioner> actionerProvider;

  public RegMobileNumberViewModel_Factory(Provider<LoginEvents> loginEventsProvider,
      Provider<RegMobileNumberInteractor> mobileNumberInteractorProvider,
      Provider<LegacyApiUtils> apiUtilsProvider, Provider<NetworkConnectivity> connectivityProvider,
      Provider<Actioner> actionerProvider) {
    this.loginEventsProvider = loginEventsProvider;
    this.mobileNumberInteractorProvider = mobileNumberInteractorProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.connectivityProvider = connectivityProvider;
    this.actionerProvider = actionerProvider;
  }

  @Override
  public RegMobileNumberViewModel get() {
    // Providers are read in constructor-parameter order; if any of them throws, no ViewModel is
    // built.
    return newInstance(loginEventsProvider.get(), mobileNumberInteractorProvider.get(), apiUtilsProvider.get(), connectivityProvider.get(), actionerProvider.get());
  }

  public static RegMobileNumberViewModel_Factory create(
      Provider<LoginEvents> loginEventsProvider,
      Provider<RegMobileNumberInteractor> mobileNumberInteractorProvider,
      Provider<LegacyApiUtils> apiUtilsProvider, Provider<NetworkConnectivity> connectivityProvider,
      Provider<Actioner> actionerProvider) {
    return new RegMobileNumberViewModel_Factory(loginEventsProvider, mobileNumberInteractorProvider, apiUtilsProvider, connectivityProvider, actionerProvider);
  }

  /**
   * Static so that callers already holding the five dependencies can build the ViewModel without
   * providers.
   */
  public static RegMobileNumberViewModel newInstance(LoginEvents loginEvents,
      RegMobileNumberInteractor mobileNumberInteractor, LegacyApiUtils apiUtils,
      NetworkConnectivity connectivity, Actioner actioner) {
    return new RegMobileNumberViewModel(loginEvents, mobileNumberInteractor, apiUtils, connectivity, actioner);
  }
}
