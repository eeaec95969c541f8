/*
 * Builds AddEditIcalUnitViewModel instances for Dagger from two use-case providers. get() takes
 * one add use case and one edit use case from the providers at call time and passes them to
 * newInstance, which calls the view model constructor. create() wraps a pair of providers in a new
 * factory.
 */
package co.garvelor.business.features.ical.add.presentation.viewmodel;

import co.garvelor.business.features.ical.add.domain.usecase.AddUnitIcalUseCase;
import co.garvelor.business.features.ical.add.domain.usecase.EditUnitIcalUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddEditIcalUnitViewModel_Factory implements Factory<AddEditIcalUnitViewModel> {
  /**
   * Read on every get() call, so whether each view model shares a use case depends on how that
   * binding is scoped.
   */
  private final Provider<AddUnitIcalUseCase> addIcalUnitUseCaseProvider;

  private final Provider<EditUnitIcalUseCase> editIcalUseCaseProvider;

  public AddEditIcalUnitViewModel_Factory(
      Provider<AddUnitIcalUseCase> addIcalUnitUseCaseProvider,
      Provider<EditUnitIcalUseCase> editIcalUseCaseProvider) {
    this.addIcalUnitUseCaseProvider = addIcalUnitUseCaseProvider;
    this.editIcalUseCaseProvider = editIcalUseCaseProvider;
  }

  @Override
  public AddEditIcalUnitViewModel get() {
    // Arguments follow the constructor order, with the add use case first and the edit use case
    // second.
    return newInstance(addIcalUnitUseCaseProvider.get(), editIcalUseCaseProvider.get());
  }

  public static AddEditIcalUnitViewModel_Factory create(
      Provider<AddUnitIcalUseCase> addIcalUnitUseCaseProvider,
      Provider<EditUnitIcalUseCase> editIcalUseCaseProvider) {
    return new AddEditIcalUnitViewModel_Factory(addIcalUnitUseCaseProvider, editIcalUseCaseProvider);
  }

  public static AddEditIcalUnitViewModel newInstance(AddUnitIcalUseCase addIcalUnitUseCase,
      EditUnitIcalUseCase editIcalUseCase) {
    return new AddEditIcalUnitViewModel(addIcalUnitUseCase, editIcalUseCase);
  }
}
