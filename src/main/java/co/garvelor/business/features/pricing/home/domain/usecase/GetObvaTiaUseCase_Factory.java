package co.garvelor.business.features.pricing.home.domain.usecase;

import co.garvelor.business.features.pricing.home.domain.repository.GetObvaTiaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for GetObvaTiaUseCase. It is unscoped, so each get() returns a fresh use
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
public final class GetObvaTiaUseCase_Factory implements Factory<GetObvaTiaUseCase> {
  private final Provider<GetObvaTiaRepository> repositoryProvider;

  public GetObvaTiaUseCase_Factory(Provider<GetObvaTiaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetObvaTiaUseCase get() {
    // The repository is fetched from its provider at call time rather than held as one instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetObvaTiaUseCase_Factory create(
      Provider<GetObvaTiaRepository> repositoryProvider) {
    return new GetObvaTiaUseCase_Factory(repositoryProvider);
  }

  public static GetObvaTiaUseCase newInstance(GetObvaTiaRepository repository) {
    return new GetObvaTiaUseCase(repository);
  }
}
