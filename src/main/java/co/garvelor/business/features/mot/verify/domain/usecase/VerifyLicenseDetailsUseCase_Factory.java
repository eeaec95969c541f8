/*
 * Constructs VerifyLicenseDetailsUseCase for Dagger from a Provider of the
 * VerifyLicenseDetailsRepository interface. create stores the Provider, get resolves it, and
 * newInstance calls the constructor with the resolved repository.
 */
package co.garvelor.business.features.mot.verify.domain.usecase;

import co.garvelor.business.features.mot.verify.domain.repository.VerifyLicenseDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyLicenseDetailsUseCase_Factory implements Factory<VerifyLicenseDetailsUseCase> {
  private final Provider<VerifyLicenseDetailsRepository> repositoryProvider;

  public VerifyLicenseDetailsUseCase_Factory(
      Provider<VerifyLicenseDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyLicenseDetailsUseCase get() {
    // Returns a new use case on every call, with the repository fetched anew from the Provider.
    return newInstance(repositoryProvider.get());
  }

  public static VerifyLicenseDetailsUseCase_Factory create(
      Provider<VerifyLicenseDetailsRepository> repositoryProvider) {
    return new VerifyLicenseDetailsUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without a Provider.
   */
  public static VerifyLicenseDetailsUseCase newInstance(
      VerifyLicenseDetailsRepository repository) {
    return new VerifyLicenseDetailsUseCase(repository);
  }
}
