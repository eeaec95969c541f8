package co.garvelor.business.features.pricing.home.domain.usecase;

import co.garvelor.business.features.pricing.home.domain.repository.UpdateObvaTiaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for UpdateObvaTiaUseCase. No scope is recorded, so every get() constructs a
 * new use case.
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
public final class UpdateObvaTiaUseCase_Factory implements Factory<UpdateObvaTiaUseCase> {
  private final Provider<UpdateObvaTiaRepository> repositoryProvider;

  public UpdateObvaTiaUseCase_Factory(
      Provider<UpdateObvaTiaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateObvaTiaUseCase get() {
    // The repository comes from its provider on each call, so sharing follows that provider's own
    // binding.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateObvaTiaUseCase_Factory create(
      Provider<UpdateObvaTiaRepository> repositoryProvider) {
    return new UpdateObvaTiaUseCase_Factory(repositoryProvider);
  }

  public static UpdateObvaTiaUseCase newInstance(UpdateObvaTiaRepository repository) {
    return new UpdateObvaTiaUseCase(repository);
  }
}
