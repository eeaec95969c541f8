/*
 * Constructs DeleteIcalUseCase for Dagger from a provider of DeleteICalRepository. get() fetches a
 * repository from the provider at call time and passes it to newInstance, which invokes the use
 * case constructor. create() wraps a provider in a new factory.
 */
package co.garvelor.business.features.ical.delete.domain.usecase;

import co.garvelor.business.features.ical.delete.domain.repository.DeleteICalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteIcalUseCase_Factory implements Factory<DeleteIcalUseCase> {
  private final Provider<DeleteICalRepository> repositoryProvider;

  public DeleteIcalUseCase_Factory(Provider<DeleteICalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteIcalUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteIcalUseCase_Factory create(
      Provider<DeleteICalRepository> repositoryProvider) {
    return new DeleteIcalUseCase_Factory(repositoryProvider);
  }

  /**
   * Skips the provider, for callers that already hold a repository.
   */
  public static DeleteIcalUseCase newInstance(DeleteICalRepository repository) {
    return new DeleteIcalUseCase(repository);
  }
}
