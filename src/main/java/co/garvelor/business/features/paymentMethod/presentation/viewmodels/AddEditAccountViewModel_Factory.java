/*
 * Builds AddEditAccountViewModel instances for Dagger by holding one provider per use case and
 * pulling a value from each whenever get() runs. Callers either build the factory with create()
 * and the three providers, or skip providers with newInstance() when they already hold the use
 * cases. Both paths end in the same constructor call. The empty ScopeMetadata marks the binding as
 * unscoped, so no instance is cached here.
 */
package co.garvelor.business.features.paymentMethod.presentation.viewmodels;

import co.garvelor.business.features.paymentMethod.domain.usecase.AddEditAccountUseCase;
import co.garvelor.business.features.paymentMethod.domain.usecase.AddEditStcPayUseCase;
import co.garvelor.business.features.paymentMethod.domain.usecase.DeleteIbanOrStcPayUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddEditAccountViewModel_Factory implements Factory<AddEditAccountViewModel> {
  /**
   * Source of the account add/edit use case; it is only stored by the constructor and read on each
   * get(), so the lookup waits until a view model is actually requested.
   */
  private final Provider<AddEditAccountUseCase> addEditAccountUseCaseProvider;

  private final Provider<AddEditStcPayUseCase> addEditStcPayUseCaseProvider;

  private final Provider<DeleteIbanOrStcPayUseCase> deleteIbanOrStcPayUseCaseProvider;

  public AddEditAccountViewModel_Factory(
      Provider<AddEditAccountUseCase> addEditAccountUseCaseProvider,
      Provider<AddEditStcPayUseCase> addEditStcPayUseCaseProvider,
      Provider<DeleteIbanOrStcPayUseCase> deleteIbanOrStcPayUseCaseProvider) {
    this.addEditAccountUseCaseProvider = addEditAccountUseCaseProvider;
    this.addEditStcPayUseCaseProvider = addEditStcPayUseCaseProvider;
    this.deleteIbanOrStcPayUseCaseProvider = deleteIbanOrStcPayUseCaseProvider;
  }

  @Override
  public AddEditAccountViewModel get() {
    // Argument order must match newInstance and the view model constructor: account use case, then
    // STC Pay use case, then delete use case. Each call asks every provider again, so whether two
    // view models share a use case depends on how those providers are scoped.
    return newInstance(addEditAccountUseCaseProvider.get(), addEditStcPayUseCaseProvider.get(), deleteIbanOrStcPayUseCaseProvider.get());
  }

  public static AddEditAccountViewModel_Factory create(
      Provider<AddEditAccountUseCase> addEditAccountUseCaseProvider,
      Provider<AddEditStcPayUseCase> addEditStcPayUseCaseProvider,
      Provider<DeleteIbanOrStcPayUseCase> deleteIbanOrStcPayUseCaseProvider) {
    return new AddEditAccountViewModel_Factory(addEditAccountUseCaseProvider, addEditStcPayUseCaseProvider, deleteIbanOrStcPayUseCaseProvider);
  }

  /**
   * Static entry that needs no factory instance; it passes its arguments straight to the
   * constructor without checking them.
   */
  public static AddEditAccountViewModel newInstance(AddEditAccountUseCase addEditAccountUseCase,
      AddEditStcPayUseCase addEditStcPayUseCase, DeleteIbanOrStcPayUseCase deleteIbanOrStcPayUseCase) {
    return new AddEditAccountViewModel(addEditAccountUseCase, addEditStcPayUseCase, deleteIbanOrStcPayUseCase);
  }
}
