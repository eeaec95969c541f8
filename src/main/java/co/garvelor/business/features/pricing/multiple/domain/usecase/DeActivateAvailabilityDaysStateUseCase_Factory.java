/*
 * Creates DeActivateAvailabilityDaysStateUseCase objects by resolving a
 * DeActivateAvailabilityDaysStateRepository from the stored Provider each time get() runs and
 * handing it to the constructor. Only the repository interface appears here, so the concrete
 * repository comes from whatever the graph binds to it. The static create and newInstance methods
 * offer provider-based and direct construction.
 */
package co.garvelor.business.features.pricing.multiple.domain.usecase;

import co.garvelor.business.features.pricing.multiple.domain.repository.DeActivateAvailabilityDaysStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeActivateAvailabilityDaysStateUseCase_Factory implements Factory<DeActivateAvailabilityDaysStateUseCase> {
  /**
   * Held as a Provider so the repository is obtained lazily, on each get(), not when this factory
   * is made.
   */
  private final Provider<DeActivateAvailabilityDaysStateRepository> repositoryProvider;

  public DeActivateAvailabilityDaysStateUseCase_Factory(
      Provider<DeActivateAvailabilityDaysStateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeActivateAvailabilityDaysStateUseCase get() {
    // No instance is reused: each call yields a new use case built on the repository returned at
    // that moment.
    return newInstance(repositoryProvider.get());
  }

  public static DeActivateAvailabilityDaysStateUseCase_Factory create(
      Provider<DeActivateAvailabilityDaysStateRepository> repositoryProvider) {
    return new DeActivateAvailabilityDaysStateUseCase_Factory(repositoryProvider);
  }

  public static DeActivateAvailabilityDaysStateUseCase newInstance(
      DeActivateAvailabilityDaysStateRepository repository) {
    return new DeActivateAvailabilityDaysStateUseCase(repository);
  }
}
