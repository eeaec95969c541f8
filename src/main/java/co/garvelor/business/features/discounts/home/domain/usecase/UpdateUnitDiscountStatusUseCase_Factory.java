/*
 * Creates UpdateUnitDiscountStatusUseCase for Dagger around an UpdateUnitDiscountStatusRepository.
 * The factory keeps only the repository provider. get resolves that provider and hands the result
 * to newInstance, which runs the use case constructor, so each get returns a new use case object.
 * create and the public constructor are two interchangeable ways to build the factory.
 */
package co.garvelor.business.features.discounts.home.domain.usecase;

import co.garvelor.business.features.discounts.home.domain.repository.UpdateUnitDiscountStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUnitDiscountStatusUseCase_Factory implements Factory<UpdateUnitDiscountStatusUseCase> {
  /**
   * Typed on the repository interface, so the concrete class comes from the graph's binding.
   */
  private final Provider<UpdateUnitDiscountStatusRepository> repositoryProvider;

  public UpdateUnitDiscountStatusUseCase_Factory(
      Provider<UpdateUnitDiscountStatusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateUnitDiscountStatusUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateUnitDiscountStatusUseCase_Factory create(
      Provider<UpdateUnitDiscountStatusRepository> repositoryProvider) {
    return new UpdateUnitDiscountStatusUseCase_Factory(repositoryProvider);
  }

  public static UpdateUnitDiscountStatusUseCase newInstance(
      UpdateUnitDiscountStatusRepository repository) {
    return new UpdateUnitDiscountStatusUseCase(repository);
  }
}
