/*
 * Supplies UploadLicensePDFRepositoryImplementation objects to Dagger from a Provider of
 * LicenseDetailsService. get resolves the Provider and delegates to newInstance, which only calls
 * the constructor.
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
public final class UploadLicensePDFRepositoryImplementation_Factory implements Factory<UploadLicensePDFRepositoryImplementation> {
  private final Provider<LicenseDetailsService> serviceProvider;

  public UploadLicensePDFRepositoryImplementation_Factory(
      Provider<LicenseDetailsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UploadLicensePDFRepositoryImplementation get() {
    // The Provider is consulted on every get and no repository is cached here, so each call
    // returns a fresh instance.
    return newInstance(serviceProvider.get());
  }

  public static UploadLicensePDFRepositoryImplementation_Factory create(
      Provider<LicenseDetailsService> serviceProvider) {
    // Static entry point that keeps the Provider unresolved until the first get.
    return new UploadLicensePDFRepositoryImplementation_Factory(serviceProvider);
  }

  public static UploadLicensePDFRepositoryImplementation newInstance(
      LicenseDetailsService service) {
    return new UploadLicensePDFRepositoryImplementation(service);
  }
}
