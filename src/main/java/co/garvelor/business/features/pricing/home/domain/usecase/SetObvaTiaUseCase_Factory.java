package co.garvelor.business.features.pricing.home.domain.usecase;

import co.garvelor.business.features.pricing.home.domain.repository.SetObvaTiaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for SetObvaTiaUseCase. With no scope recorded, each get() creates a new use
 * case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SetObvaTiaUseCase_Factory implements Factory<SetObvaTiaUseCase> {
  private final Provider<SetObvaTiaRepository> repositoryProvider;

  public SetObvaTiaUseCase_Factory(Provider<SetObvaTiaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetObvaTiaUseCase get() {
    // Whether instances share a repository is decided by the repository provider, not here.
    return newInstance(repositoryProvider.get());
  }

  public static SetObvaTiaUseCase_Factory create(
      Provider<SetObvaTiaRepository> repositoryProvider) {
    return new SetObvaTiaUseCase_Factory(repositoryProvider);
  }

  public static SetObvaTiaUseCase newInstance(SetObvaTiaRepository repository) {
    return new SetObvaTiaUseCase(repository);
  }
}
