/*
 * Builds DeleteUnitDiscountViewModel for the Dagger graph. create wraps a provider of the delete
 * use case, and each get asks that provider for a use case and hands it to newInstance, which
 * calls the view model's constructor. Callers that already hold a use case can call newInstance
 * directly and skip the provider.
 */
package co.garvelor.business.features.discounts.delete.presentation.viewmodel;

import co.garvelor.business.features.discounts.delete.domain.usecase.DeleteUnitDiscountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteUnitDiscountViewModel_Factory implements Factory<DeleteUnitDiscountViewModel> {
  /**
   * Queried on every get call, so the view model receives whatever instance the provider supplies
   * at that moment.
   */
  private final Provider<DeleteUnitDiscountUseCase> deleteDiscountUseCaseProvider;

  public DeleteUnitDiscountViewModel_Factory(
      Provider<DeleteUnitDiscountUseCase> deleteDiscountUseCaseProvider) {
    this.deleteDiscountUseCaseProvider = deleteDiscountUseCaseProvider;
  }

  @Override
  public DeleteUnitDiscountViewModel get() {
    return newInstance(deleteDiscountUseCaseProvider.get());
  }

  public static DeleteUnitDiscountViewModel_Factory create(
      Provider<DeleteUnitDiscountUseCase> deleteDiscountUseCaseProvider) {
    return new DeleteUnitDiscountViewModel_Factory(deleteDiscountUseCaseProvider);
  }

  public static DeleteUnitDiscountViewModel newInstance(
      DeleteUnitDiscountUseCase deleteDiscountUseCase) {
    return new DeleteUnitDiscountViewModel(deleteDiscountUseCase);
  }
}
