/*
 * Supplies AddEditStcPayUseCase to Dagger, wrapping the PaymentRepository that the stored provider
 * returns.
 */
package co.garvelor.business.features.paymentMethod.domain.usecase;

import co.garvelor.business.features.paymentMethod.domain.repository.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AddEditStcPayUseCase_Factory implements Factory<AddEditStcPayUseCase> {
  private final Provider<PaymentRepository> repositoryProvider;

  public AddEditStcPayUseCase_Factory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddEditStcPayUseCase get() {
    // No instance is kept between calls. Each get() reads the repository provider and builds a
    // separate use case.
    return newInstance(repositoryProvider.get());
  }

  // Same result as the public constructor. Callers with only a provider use this static entry.
  public static AddEditStcPayUseCase_Factory create(
      Provider<PaymentRepository> repositoryProvider) {
    return new AddEditStcPayUseCase_Factory(repositoryProvider);
  }

  // Builds the use case from a repository the caller already has, skipping the provider.
  public static AddEditStcPayUseCase newInstance(PaymentRepository repository) {
    return new AddEditStcPayUseCase(repository);
  }
}
