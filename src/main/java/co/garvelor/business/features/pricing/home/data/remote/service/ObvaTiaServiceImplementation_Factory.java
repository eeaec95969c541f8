package co.garvelor.business.features.pricing.home.data.remote.service;

import co.garvelor.business.core.network.api.di.RestfulAPIHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for ObvaTiaServiceImplementation. No scope is recorded, so every get() builds
 * a new service.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ObvaTiaServiceImplementation_Factory implements Factory<ObvaTiaServiceImplementation> {
  private final Provider<RestfulAPIHandler> restfulAPIHandlerProvider;

  public ObvaTiaServiceImplementation_Factory(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    this.restfulAPIHandlerProvider = restfulAPIHandlerProvider;
  }

  @Override
  public ObvaTiaServiceImplementation get() {
    // The handler is taken from its provider on each call, so whether it is shared depends on that
    // provider's binding.
    return newInstance(restfulAPIHandlerProvider.get());
  }

  public static ObvaTiaServiceImplementation_Factory create(
      Provider<RestfulAPIHandler> restfulAPIHandlerProvider) {
    return new ObvaTiaServiceImplementation_Factory(restfulAPIHandlerProvider);
  }

  public static ObvaTiaServiceImplementation newInstance(RestfulAPIHandler restfulAPIHandler) {
    return new ObvaTiaServiceImplementation(restfulAPIHandler);
  }
}
