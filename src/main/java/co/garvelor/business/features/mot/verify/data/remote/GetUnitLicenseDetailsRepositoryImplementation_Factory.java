/*
 * Builds GetUnitLicenseDetailsRepositoryImplementation instances for Dagger by taking a
 * LicenseDetailsService from a Provider and passing it to the constructor. create wraps a
 * Provider, and get then resolves it. newInstance lets a caller that already holds a service skip
 * the Provider.
 */
package co.garvelor.business.features.mot.verify.data.remote;

import co.garvelor.business.features.mot.verify.data.remote.service.LicenseDetailsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUnitLicenseDetailsRepositoryImplementation_Factory implements Factory<GetUnitLicenseDetailsRepositoryImplementation> {
  private final Provider<LicenseDetailsService> serviceProvider;

  public GetUnitLicenseDetailsRepositoryImplementation_Factory(
      Provider<LicenseDetailsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetUnitLicenseDetailsRepositoryImplementation get() {
    // Each call constructs a new repository. Whether the service is shared across calls depends on
    // how its Provider is bound.
    return newInstance(serviceProvider.get());
  }

  public static GetUnitLicenseDetailsRepositoryImplementation_Factory create(
      Provider<LicenseDetailsService> serviceProvider) {
    return new GetUnitLicenseDetailsRepositoryImplementation_Factory(serviceProvider);
  }

  public static GetUnitLicenseDetailsRepositoryImplementation newInstance(
      LicenseDetailsService service) {
    return new GetUnitLicenseDetailsRepositoryImplementation(service);
  }
}
