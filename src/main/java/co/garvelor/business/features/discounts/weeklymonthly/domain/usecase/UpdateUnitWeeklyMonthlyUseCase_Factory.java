/*
 * Builds UpdateUnitWeeklyMonthlyUseCase objects for Dagger from an UpdateMonthlyWeeklyRepository.
 * Control goes through create once, then through get on each request. Get pulls a repository from
 * the provider and passes it to newInstance, which just calls the constructor.
 */
package co.garvelor.business.features.discounts.weeklymonthly.domain.usecase;

import co.garvelor.business.features.discounts.weeklymonthly.domain.repository.UpdateMonthlyWeeklyRepository;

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
    "rawtypes"
})
public final class UpdateUnitWeeklyMonthlyUseCase_Factory implements Factory<UpdateUnitWeeklyMonthlyUseCase> {
  // Bound to the repository interface, so the concrete class comes from elsewhere in the graph.
  private final Provider<UpdateMonthlyWeeklyRepository> repositoryProvider;

  public UpdateUnitWeeklyMonthlyUseCase_Factory(
      Provider<UpdateMonthlyWeeklyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateUnitWeeklyMonthlyUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateUnitWeeklyMonthlyUseCase_Factory create(
      Provider<UpdateMonthlyWeeklyRepository> repositoryProvider) {
    return new UpdateUnitWeeklyMonthlyUseCase_Factory(repositoryProvider);
  }

  // Builds a new use case on every call; nothing is cached.
  public static UpdateUnitWeeklyMonthlyUseCase newInstance(
      UpdateMonthlyWeeklyRepository repository) {
    return new UpdateUnitWeeklyMonthlyUseCase(repository);
  }
}
