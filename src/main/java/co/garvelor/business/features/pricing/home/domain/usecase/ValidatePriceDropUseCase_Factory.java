package co.garvelor.business.features.pricing.home.domain.usecase;

import co.garvelor.business.features.pricing.home.domain.repository.ValidateObvaTiaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for ValidatePriceDropUseCase, built from the ValidateObvaTiaRepository
 * binding. It is unscoped, so each get() makes a new one.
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
public final class ValidatePriceDropUseCase_Factory implements Factory<ValidatePriceDropUseCase> {
  private final Provider<ValidateObvaTiaRepository> repositoryProvider;

  public ValidatePriceDropUseCase_Factory(
      Provider<ValidateObvaTiaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidatePriceDropUseCase get() {
    // The repository is resolved through its provider every time, not cached in this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ValidatePriceDropUseCase_Factory create(
      Provider<ValidateObvaTiaRepository> repositoryProvider) {
    return new ValidatePriceDropUseCase_Factory(repositoryProvider);
  }

  public static ValidatePriceDropUseCase newInstance(ValidateObvaTiaRepository repository) {
    return new ValidatePriceDropUseCase(repository);
  }
}
