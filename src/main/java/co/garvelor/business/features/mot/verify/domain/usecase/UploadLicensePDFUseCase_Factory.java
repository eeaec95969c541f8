/*
 * Produces UploadLicensePDFUseCase for Dagger by resolving a Provider of the
 * UploadLicensePDFRepository interface and passing the result to the constructor through
 * newInstance.
 */
package co.garvelor.business.features.mot.verify.domain.usecase;

import co.garvelor.business.features.mot.verify.domain.repository.UploadLicensePDFRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadLicensePDFUseCase_Factory implements Factory<UploadLicensePDFUseCase> {
  private final Provider<UploadLicensePDFRepository> repositoryProvider;

  public UploadLicensePDFUseCase_Factory(
      Provider<UploadLicensePDFRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadLicensePDFUseCase get() {
    // Nothing is cached, so each call yields a new use case wrapping the repository the Provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static UploadLicensePDFUseCase_Factory create(
      Provider<UploadLicensePDFRepository> repositoryProvider) {
    // Keeps the Provider lazy until get is called.
    return new UploadLicensePDFUseCase_Factory(repositoryProvider);
  }

  public static UploadLicensePDFUseCase newInstance(UploadLicensePDFRepository repository) {
    return new UploadLicensePDFUseCase(repository);
  }
}
