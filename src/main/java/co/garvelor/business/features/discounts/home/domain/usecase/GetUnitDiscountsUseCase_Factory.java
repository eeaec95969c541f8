/*
 * Builds GetUnitDiscountsUseCase from a GetUnitDiscountsRepository for Dagger. get asks the
 * repository provider for an instance and passes it to newInstance. The provider is typed on the
 * repository interface, so the concrete repository it returns depends on whatever binding the
 * graph supplies.
 */
package co.garvelor.business.features.discounts.home.domain.usecase;

import co.garvelor.business.features.discounts.home.domain.repository.GetUnitDiscountsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUnitDiscountsUseCase_Factory implements Factory<GetUnitDiscountsUseCase> {
  private final Provider<GetUnitDiscountsRepository> repositoryProvider;

  public GetUnitDiscountsUseCase_Factory(Provider<GetUnitDiscountsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUnitDiscountsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUnitDiscountsUseCase_Factory create(
      Provider<GetUnitDiscountsRepository> repositoryProvider) {
    return new GetUnitDiscountsUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository, and get also goes through
   * here.
   */
  public static GetUnitDiscountsUseCase newInstance(GetUnitDiscountsRepository repository) {
    return new GetUnitDiscountsUseCase(repository);
  }
}
