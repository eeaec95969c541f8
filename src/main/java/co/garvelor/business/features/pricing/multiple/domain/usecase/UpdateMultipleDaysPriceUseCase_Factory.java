/*
 * Builds UpdateMultipleDaysPriceUseCase objects: each get() call takes an
 * UpdateMultipleDaysPriceRepository from the stored Provider and passes it to the use case
 * constructor. The repository is requested by interface, so the graph's binding decides the
 * concrete class. create builds a factory around a provider. newInstance builds the use case from
 * a repository that has already been resolved.
 */
package co.garvelor.business.features.pricing.multiple.domain.usecase;

import co.garvelor.business.features.pricing.multiple.domain.repository.UpdateMultipleDaysPriceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateMultipleDaysPriceUseCase_Factory implements Factory<UpdateMultipleDaysPriceUseCase> {
  private final Provider<UpdateMultipleDaysPriceRepository> repositoryProvider;

  public UpdateMultipleDaysPriceUseCase_Factory(
      Provider<UpdateMultipleDaysPriceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateMultipleDaysPriceUseCase get() {
    // A new use case is constructed on every call, after a fresh provider lookup.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateMultipleDaysPriceUseCase_Factory create(
      Provider<UpdateMultipleDaysPriceRepository> repositoryProvider) {
    return new UpdateMultipleDaysPriceUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets code that already holds a repository construct the use case without a Provider.
   */
  public static UpdateMultipleDaysPriceUseCase newInstance(
      UpdateMultipleDaysPriceRepository repository) {
    return new UpdateMultipleDaysPriceUseCase(repository);
  }
}
