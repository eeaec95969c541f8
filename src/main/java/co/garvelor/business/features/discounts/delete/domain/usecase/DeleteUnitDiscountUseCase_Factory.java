/*
 * Builds DeleteUnitDiscountUseCase from a Provider of DeleteUnitDiscountRepository. This completes
 * the delete chain, in which the use case depends on the repository and the repository depends on
 * the service. get() resolves the repository and passes it to newInstance(), which makes the
 * single constructor call.
 */
package co.garvelor.business.features.discounts.delete.domain.usecase;

import co.garvelor.business.features.discounts.delete.domain.repository.DeleteUnitDiscountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteUnitDiscountUseCase_Factory implements Factory<DeleteUnitDiscountUseCase> {
  private final Provider<DeleteUnitDiscountRepository> repositoryProvider;

  public DeleteUnitDiscountUseCase_Factory(
      Provider<DeleteUnitDiscountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteUnitDiscountUseCase get() {
    // The provider is resolved on each call, so two use case instances can receive different
    // repositories unless the repository binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteUnitDiscountUseCase_Factory create(
      Provider<DeleteUnitDiscountRepository> repositoryProvider) {
    return new DeleteUnitDiscountUseCase_Factory(repositoryProvider);
  }

  public static DeleteUnitDiscountUseCase newInstance(DeleteUnitDiscountRepository repository) {
    return new DeleteUnitDiscountUseCase(repository);
  }
}
