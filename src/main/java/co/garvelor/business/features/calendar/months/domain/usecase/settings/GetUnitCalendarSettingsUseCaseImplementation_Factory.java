/*
 * Builds GetUnitCalendarSettingsUseCaseImplementation objects for Dagger. A Provider of the
 * GetUnitCalendarSettingsRepository interface supplies the repository, and each get() builds a new
 * use case around it.
 */
package co.garvelor.business.features.calendar.months.domain.usecase.settings;

import co.garvelor.business.features.calendar.months.domain.repository.GetUnitCalendarSettingsRepository;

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
public final class GetUnitCalendarSettingsUseCaseImplementation_Factory implements Factory<GetUnitCalendarSettingsUseCaseImplementation> {
  // Declared with the repository interface type. The implementation used is the one bound for this
  // provider.
  private final Provider<GetUnitCalendarSettingsRepository> repositoryProvider;

  public GetUnitCalendarSettingsUseCaseImplementation_Factory(
      Provider<GetUnitCalendarSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUnitCalendarSettingsUseCaseImplementation get() {
    // Creates a new use case per call, fetching the repository from the provider each time.
    return newInstance(repositoryProvider.get());
  }

  public static GetUnitCalendarSettingsUseCaseImplementation_Factory create(
      Provider<GetUnitCalendarSettingsRepository> repositoryProvider) {
    return new GetUnitCalendarSettingsUseCaseImplementation_Factory(repositoryProvider);
  }

  // Constructs the use case directly from a repository instance, without the provider.
  public static GetUnitCalendarSettingsUseCaseImplementation newInstance(
      GetUnitCalendarSettingsRepository repository) {
    return new GetUnitCalendarSettingsUseCaseImplementation(repository);
  }
}
