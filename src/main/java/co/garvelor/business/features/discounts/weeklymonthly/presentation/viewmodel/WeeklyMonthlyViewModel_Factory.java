/*
 * Creates WeeklyMonthlyViewModel instances for Dagger from two use cases, one for adding and one
 * for updating. Both providers are stored at construction and resolved together in get, the add
 * use case first. They are handed to newInstance in that same order, which matches the view model
 * constructor's parameters. Each get call returns a new view model.
 */
package co.garvelor.business.features.discounts.weeklymonthly.presentation.viewmodel;

import co.garvelor.business.features.discounts.weeklymonthly.domain.usecase.AddUnitWeeklyMonthlyUseCase;
import co.garvelor.business.features.discounts.weeklymonthly.domain.usecase.UpdateUnitWeeklyMonthlyUseCase;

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
public final class WeeklyMonthlyViewModel_Factory implements Factory<WeeklyMonthlyViewModel> {
  // Resolved on every get call, together with the update provider.
  private final Provider<AddUnitWeeklyMonthlyUseCase> addUnitWeeklyMonthlyUseCaseProvider;

  private final Provider<UpdateUnitWeeklyMonthlyUseCase> updateUnitWeeklyMonthlyUseCaseProvider;

  // Arguments must stay in the order add, then update. The two have distinct types, so swapping
  // them fails to compile rather than silently mixing up the cases.
  public WeeklyMonthlyViewModel_Factory(
      Provider<AddUnitWeeklyMonthlyUseCase> addUnitWeeklyMonthlyUseCaseProvider,
      Provider<UpdateUnitWeeklyMonthlyUseCase> updateUnitWeeklyMonthlyUseCaseProvider) {
    this.addUnitWeeklyMonthlyUseCaseProvider = addUnitWeeklyMonthlyUseCaseProvider;
    this.updateUnitWeeklyMonthlyUseCaseProvider = updateUnitWeeklyMonthlyUseCaseProvider;
  }

  @Override
  public WeeklyMonthlyViewModel get() {
    return newInstance(addUnitWeeklyMonthlyUseCaseProvider.get(), updateUnitWeeklyMonthlyUseCaseProvider.get());
  }

  public static WeeklyMonthlyViewModel_Factory create(
      Provider<AddUnitWeeklyMonthlyUseCase> addUnitWeeklyMonthlyUseCaseProvider,
      Provider<UpdateUnitWeeklyMonthlyUseCase> updateUnitWeeklyMonthlyUseCaseProvider) {
    return new WeeklyMonthlyViewModel_Factory(addUnitWeeklyMonthlyUseCaseProvider, updateUnitWeeklyMonthlyUseCaseProvider);
  }

  // Usable without providers when both use cases are already in hand.
  public static WeeklyMonthlyViewModel newInstance(
      AddUnitWeeklyMonthlyUseCase addUnitWeeklyMonthlyUseCase,
      UpdateUnitWeeklyMonthlyUseCase updateUnitWeeklyMonthlyUseCase) {
    return new WeeklyMonthlyViewModel(addUnitWeeklyMonthlyUseCase, updateUnitWeeklyMonthlyUseCase);
  }
}
