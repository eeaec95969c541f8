/*
 * Builds ActivateAvailabilityDaysStateUseCase objects on each get() call by fetching an
 * ActivateAvailabilityDaysStateRepository from the held Provider and passing it to the use case
 * constructor. The factory depends on the repository interface, not on its implementation, so the
 * binding set up elsewhere decides which repository is injected. create and newInstance expose the
 * two steps separately.
 */
package co.garvelor.business.features.pricing.multiple.domain.usecase;

import co.garvelor.business.features.pricing.multiple.domain.repository.ActivateAvailabilityDaysStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivateAvailabilityDaysStateUseCase_Factory implements Factory<ActivateAvailabilityDaysStateUseCase> {
  private final Provider<ActivateAvailabilityDaysStateRepository> repositoryProvider;

  public ActivateAvailabilityDaysStateUseCase_Factory(
      Provider<ActivateAvailabilityDaysStateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivateAvailabilityDaysStateUseCase get() {
    // Each call looks the repository up again and returns a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static ActivateAvailabilityDaysStateUseCase_Factory create(
      Provider<ActivateAvailabilityDaysStateRepository> repositoryProvider) {
    return new ActivateAvailabilityDaysStateUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes an already resolved repository, so a use case can be built without any Provider.
   */
  public static ActivateAvailabilityDaysStateUseCase newInstance(
      ActivateAvailabilityDaysStateRepository repository) {
    return new ActivateAvailabilityDaysStateUseCase(repository);
  }
}
