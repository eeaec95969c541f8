/*
 * Builds GetUnitMonthCalendarDetailsUseCaseImplementation objects for Dagger. The factory depends
 * only on the GetUnitMonthCalendarDetailsRepository interface, so the use case receives whatever
 * implementation the provider's binding supplies.
 */
package co.garvelor.business.features.calendar.months.domain.usecase.details;

import co.garvelor.business.features.calendar.months.domain.repository.GetUnitMonthCalendarDetailsRepository;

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
public final class GetUnitMonthCalendarDetailsUseCaseImplementation_Factory implements Factory<GetUnitMonthCalendarDetailsUseCaseImplementation> {
  // Typed by the repository interface, not a concrete class. The binding behind this provider
  // picks the implementation.
  private final Provider<GetUnitMonthCalendarDetailsRepository> repositoryProvider;

  public GetUnitMonthCalendarDetailsUseCaseImplementation_Factory(
      Provider<GetUnitMonthCalendarDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUnitMonthCalendarDetailsUseCaseImplementation get() {
    // Fetches a repository and wraps it in a new use case on every call.
    return newInstance(repositoryProvider.get());
  }

  public static GetUnitMonthCalendarDetailsUseCaseImplementation_Factory create(
      Provider<GetUnitMonthCalendarDetailsRepository> repositoryProvider) {
    return new GetUnitMonthCalendarDetailsUseCaseImplementation_Factory(repositoryProvider);
  }

  // Builds the use case around a repository the caller already holds. This path is useful where no
  // provider is available.
  public static GetUnitMonthCalendarDetailsUseCaseImplementation newInstance(
      GetUnitMonthCalendarDetailsRepository repository) {
    return new GetUnitMonthCalendarDetailsUseCaseImplementation(repository);
  }
}
