/*
 * Supplies GetPaymentConfigurationUseCase to Dagger, building it around the PaymentRepository
 * returned by the stored provider.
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
public final class GetPaymentConfigurationUseCase_Factory implements Factory<GetPaymentConfigurationUseCase> {
  private final Provider<PaymentRepository> repoProvider;

  public GetPaymentConfigurationUseCase_Factory(Provider<PaymentRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetPaymentConfigurationUseCase get() {
    // Each call fetches the repository anew and constructs a separate use case, so any sharing
    // comes from the repository's binding.
    return newInstance(repoProvider.get());
  }

  // Static form of the constructor for callers that hold the provider.
  public static GetPaymentConfigurationUseCase_Factory create(
      Provider<PaymentRepository> repoProvider) {
    return new GetPaymentConfigurationUseCase_Factory(repoProvider);
  }

  // Builds the use case straight from a repository, the same path get() takes.
  public static GetPaymentConfigurationUseCase newInstance(PaymentRepository repo) {
    return new GetPaymentConfigurationUseCase(repo);
  }
}
