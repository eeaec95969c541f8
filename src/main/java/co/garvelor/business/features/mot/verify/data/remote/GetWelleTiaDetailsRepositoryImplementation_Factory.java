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
public final class GetWelleTiaDetailsRepositoryImplementation_Factory implements Factory<GetWelleTiaDetailsRepositoryImplementation> {
  /**
   * Held as a Provider so the service is looked up on every get(), not once at construction.
   * Whether that gives a fresh service depends on the service's own binding.
   */
  private final Provider<LicenseDetailsService> serviceProvider;

  public GetWelleTiaDetailsRepositoryImplementation_Factory(
      Provider<LicenseDetailsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetWelleTiaDetailsRepositoryImplementation get() {
    return newInstance(serviceProvider.get());
  }

  public static GetWelleTiaDetailsRepositoryImplementation_Factory create(
      Provider<LicenseDetailsService> serviceProvider) {
    return new GetWelleTiaDetailsRepositoryImplementation_Factory(serviceProvider);
  }

  /**
   * Lets callers build the repository with a service they already hold, without going through the
   * provider.
   */
  public static GetWelleTiaDetailsRepositoryImplementation newInstance(
      LicenseDetailsService service) {
    return new GetWelleTiaDetailsRepositoryImplementation(service);
  }
}
