/*
 * Supplies AddUnitWeeklyMonthlyUseCase instances for Dagger. The dependency is typed as the
 * AddMonthlyWeeklyRepository interface, so the provider returns whichever implementation the graph
 * binds to it at get time. Get then constructs the use case through newInstance.
 */
package co.garvelor.business.features.discounts.weeklymonthly.domain.usecase;

import co.garvelor.business.features.discounts.weeklymonthly.domain.repository.AddMonthlyWeeklyRepository;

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
public final class AddUnitWeeklyMonthlyUseCase_Factory implements Factory<AddUnitWeeklyMonthlyUseCase> {
  // The provider is typed to the interface, so changing the bound implementation needs no change
  // here.
  private final Provider<AddMonthlyWeeklyRepository> repositoryProvider;

  public AddUnitWeeklyMonthlyUseCase_Factory(
      Provider<AddMonthlyWeeklyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddUnitWeeklyMonthlyUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Does not call the provider; resolution waits until get is called.
  public static AddUnitWeeklyMonthlyUseCase_Factory create(
      Provider<AddMonthlyWeeklyRepository> repositoryProvider) {
    return new AddUnitWeeklyMonthlyUseCase_Factory(repositoryProvider);
  }

  public static AddUnitWeeklyMonthlyUseCase newInstance(AddMonthlyWeeklyRepository repository) {
    return new AddUnitWeeklyMonthlyUseCase(repository);
  }
}
