/*
 * Creates GetChaletsAndUnitsUseCase around a GetChaletsAndUnitsRepository obtained from a
 * provider, fetching the repository each time get() is called. Because the provider is typed to
 * the repository type rather than a concrete class, whichever binding supplies it decides which
 * repository the use case works with.
 */
package co.garvelor.business.features.pricing.chaletsunits.domain.usecase;

import co.garvelor.business.features.pricing.chaletsunits.domain.repository.GetChaletsAndUnitsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetChaletsAndUnitsUseCase_Factory implements Factory<GetChaletsAndUnitsUseCase> {
  private final Provider<GetChaletsAndUnitsRepository> repositoryProvider;

  public GetChaletsAndUnitsUseCase_Factory(
      Provider<GetChaletsAndUnitsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChaletsAndUnitsUseCase get() {
    // Unscoped by itself: each call yields a new use case, while whether the repository is shared
    // depends on the provider's own scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetChaletsAndUnitsUseCase_Factory create(
      Provider<GetChaletsAndUnitsRepository> repositoryProvider) {
    return new GetChaletsAndUnitsUseCase_Factory(repositoryProvider);
  }

  public static GetChaletsAndUnitsUseCase newInstance(GetChaletsAndUnitsRepository repository) {
    return new GetChaletsAndUnitsUseCase(repository);
  }
}
