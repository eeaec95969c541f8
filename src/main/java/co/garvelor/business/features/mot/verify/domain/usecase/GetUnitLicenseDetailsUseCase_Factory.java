/*
 * Makes GetUnitLicenseDetailsUseCase objects for Dagger from a Provider of the
 * GetUnitLicenseDetailsRepository interface, so the concrete repository is whatever that Provider
 * is bound to. get resolves it and calls the constructor via newInstance.
 */
package co.garvelor.business.features.mot.verify.domain.usecase;

import co.garvelor.business.features.mot.verify.domain.repository.GetUnitLicenseDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUnitLicenseDetailsUseCase_Factory implements Factory<GetUnitLicenseDetailsUseCase> {
  private final Provider<GetUnitLicenseDetailsRepository> repositoryProvider;

  public GetUnitLicenseDetailsUseCase_Factory(
      Provider<GetUnitLicenseDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUnitLicenseDetailsUseCase get() {
    // Gives a fresh use case per call, with the repository fetched from the Provider each time.
    return newInstance(repositoryProvider.get());
  }

  public static GetUnitLicenseDetailsUseCase_Factory create(
      Provider<GetUnitLicenseDetailsRepository> repositoryProvider) {
    return new GetUnitLicenseDetailsUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already have a repository.
   */
  public static GetUnitLicenseDetailsUseCase newInstance(GetUnitLicenseDetailsRepository repository) {
    return new GetUnitLicenseDetailsUseCase(repository);
  }
}
