/*
 * Supplies GetUnitIcalDetailsUseCase objects to Dagger by taking a repository from a Provider of
 * the GetUnitIcalDetailsRepository interface and passing it to the use case's constructor through
 * newInstance. The factory holds only the provider, so the concrete repository is whatever the
 * graph binds to that interface.
 */
package co.garvelor.business.features.ical.details.domain.usecase;

import co.garvelor.business.features.ical.details.domain.repository.GetUnitIcalDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetUnitIcalDetailsUseCase_Factory implements Factory<GetUnitIcalDetailsUseCase> {
  private final Provider<GetUnitIcalDetailsRepository> repositoryProvider;

  public GetUnitIcalDetailsUseCase_Factory(
      Provider<GetUnitIcalDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUnitIcalDetailsUseCase get() {
    // Returns a new use case on each call, built around whatever repository the provider yields at
    // that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetUnitIcalDetailsUseCase_Factory create(
      Provider<GetUnitIcalDetailsRepository> repositoryProvider) {
    return new GetUnitIcalDetailsUseCase_Factory(repositoryProvider);
  }

  public static GetUnitIcalDetailsUseCase newInstance(GetUnitIcalDetailsRepository repository) {
    return new GetUnitIcalDetailsUseCase(repository);
  }
}
