/*
 * Constructs DeleteUnitICalViewModel for Dagger from a provider of DeleteIcalUseCase. get() takes
 * a use case from the provider each time it is called and passes it to newInstance, which calls
 * the view model constructor. create() wraps a provider in a new factory.
 */
package co.garvelor.business.features.ical.delete.presentation.viewmodel;

import co.garvelor.business.features.ical.delete.domain.usecase.DeleteIcalUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteUnitICalViewModel_Factory implements Factory<DeleteUnitICalViewModel> {
  private final Provider<DeleteIcalUseCase> deleteICalUseCaseProvider;

  public DeleteUnitICalViewModel_Factory(Provider<DeleteIcalUseCase> deleteICalUseCaseProvider) {
    this.deleteICalUseCaseProvider = deleteICalUseCaseProvider;
  }

  @Override
  public DeleteUnitICalViewModel get() {
    // The provider is read here and not in the constructor, so the use case is built only when a
    // view model is requested.
    return newInstance(deleteICalUseCaseProvider.get());
  }

  public static DeleteUnitICalViewModel_Factory create(
      Provider<DeleteIcalUseCase> deleteICalUseCaseProvider) {
    return new DeleteUnitICalViewModel_Factory(deleteICalUseCaseProvider);
  }

  public static DeleteUnitICalViewModel newInstance(DeleteIcalUseCase deleteICalUseCase) {
    return new DeleteUnitICalViewModel(deleteICalUseCase);
  }
}
