/*
 * Produces GetChaletsMonthlyCalendarUseCaseImplementation objects from a provider typed to
 * GetChaletsMonthlyCalendarRepository. The use case therefore receives whatever object the graph
 * binds to that type. get() resolves the repository and forwards it to newInstance, while create
 * and the constructor only keep the provider.
 */
package co.garvelor.business.features.calendar.landing.domain.usecase;

import co.garvelor.business.features.calendar.landing.domain.repository.GetChaletsMonthlyCalendarRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetChaletsMonthlyCalendarUseCaseImplementation_Factory implements Factory<GetChaletsMonthlyCalendarUseCaseImplementation> {
  private final Provider<GetChaletsMonthlyCalendarRepository> repositoryProvider;

  public GetChaletsMonthlyCalendarUseCaseImplementation_Factory(
      Provider<GetChaletsMonthlyCalendarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChaletsMonthlyCalendarUseCaseImplementation get() {
    // Each call builds a new use case around the repository the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetChaletsMonthlyCalendarUseCaseImplementation_Factory create(
      Provider<GetChaletsMonthlyCalendarRepository> repositoryProvider) {
    return new GetChaletsMonthlyCalendarUseCaseImplementation_Factory(repositoryProvider);
  }

  public static GetChaletsMonthlyCalendarUseCaseImplementation newInstance(
      GetChaletsMonthlyCalendarRepository repository) {
    return new GetChaletsMonthlyCalendarUseCaseImplementation(repository);
  }
}
