/*
 * Creates SkipDeactivationDaysUseCase objects for Dagger from a single
 * SkipDeactivationDaysRepository provider. get() resolves the repository and passes it to
 * newInstance, which calls the constructor. create() is a static alternative to the constructor.
 */
package co.garvelor.business.features.publishexperience.busy.domain.usecase;

import co.garvelor.business.features.publishexperience.busy.domain.repository.SkipDeactivationDaysRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SkipDeactivationDaysUseCase_Factory implements Factory<SkipDeactivationDaysUseCase> {
  /**
   * Typed to the repository interface, so whichever implementation is bound to it gets injected
   * here.
   */
  private final Provider<SkipDeactivationDaysRepository> repositoryProvider;

  public SkipDeactivationDaysUseCase_Factory(
      Provider<SkipDeactivationDaysRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SkipDeactivationDaysUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SkipDeactivationDaysUseCase_Factory create(
      Provider<SkipDeactivationDaysRepository> repositoryProvider) {
    return new SkipDeactivationDaysUseCase_Factory(repositoryProvider);
  }

  /**
   * Returns a new use case around the given repository on every call, without any provider
   * involved.
   */
  public static SkipDeactivationDaysUseCase newInstance(
      SkipDeactivationDaysRepository repository) {
    return new SkipDeactivationDaysUseCase(repository);
  }
}
