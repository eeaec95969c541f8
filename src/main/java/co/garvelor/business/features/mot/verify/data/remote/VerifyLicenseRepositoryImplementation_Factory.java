/*
 * Wires VerifyLicenseRepositoryImplementation for Dagger. The factory holds a Provider of
 * LicenseDetailsService; get resolves it and hands the service to newInstance, which calls the
 * constructor.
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
public final class VerifyLicenseRepositoryImplementation_Factory implements Factory<VerifyLicenseRepositoryImplementation> {
  private final Provider<LicenseDetailsService> serviceProvider;

  public VerifyLicenseRepositoryImplementation_Factory(
      Provider<LicenseDetailsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VerifyLicenseRepositoryImplementation get() {
    // Nothing is cached here, so two get calls give two distinct repositories. They may share one
    // service if its Provider is scoped.
    return newInstance(serviceProvider.get());
  }

  public static VerifyLicenseRepositoryImplementation_Factory create(
      Provider<LicenseDetailsService> serviceProvider) {
    return new VerifyLicenseRepositoryImplementation_Factory(serviceProvider);
  }

  /**
   * Usable directly when a service is already at hand, bypassing the Provider.
   */
  public static VerifyLicenseRepositoryImplementation newInstance(LicenseDetailsService service) {
    return new VerifyLicenseRepositoryImplementation(service);
  }
}
