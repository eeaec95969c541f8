/*
 * Builds GetUnitYearlyCalendarUseCaseImplementation for the injection graph, taking the repository
 * through the GetUnitYearCalendarRepository interface, so whatever binding serves that interface
 * is the one injected.
 */
package co.garvelor.business.features.calendar.year.domain.usecase;

import co.garvelor.business.features.calendar.year.domain.repository.GetUnitYearCalendarRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUnitYearlyCalendarUseCaseImplementation_Factory implements Factory<GetUnitYearlyCalendarUseCaseImplementation> {
  /**
   * The provider is stored rather than resolved in the constructor, so no repository is created
   * until the first get.
   */
  private final Provider<GetUnitYearCalendarRepository> repositoryProvider;

  public GetUnitYearlyCalendarUseCaseImplementation_Factory(
      Provider<GetUnitYearCalendarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUnitYearlyCalendarUseCaseImplementation get() {
    // Each get fetches a repository from the provider and returns a new use case around it.
    return newInstance(repositoryProvider.get());
  }

  public static GetUnitYearlyCalendarUseCaseImplementation_Factory create(
      Provider<GetUnitYearCalendarRepository> repositoryProvider) {
    return new GetUnitYearlyCalendarUseCaseImplementation_Factory(repositoryProvider);
  }

  /**
   * Takes the repository directly, so callers can build the use case without a provider.
   */
  public static GetUnitYearlyCalendarUseCaseImplementation newInstance(
      GetUnitYearCalendarRepository repository) {
    return new GetUnitYearlyCalendarUseCaseImplementation(repository);
  }
}
