/*
 * Supplies DeleteIbanOrStcPayUseCase to Dagger by passing the repository from its provider to the
 * use case's constructor.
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
public final class DeleteIbanOrStcPayUseCase_Factory implements Factory<DeleteIbanOrStcPayUseCase> {
  private final Provider<PaymentRepository> repositoryProvider;

  public DeleteIbanOrStcPayUseCase_Factory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteIbanOrStcPayUseCase get() {
    // The repository provider is consulted on each call, and the resulting use case is never
    // reused by this factory.
    return newInstance(repositoryProvider.get());
  }

  // Static equivalent of the constructor, taking the same provider.
  public static DeleteIbanOrStcPayUseCase_Factory create(
      Provider<PaymentRepository> repositoryProvider) {
    return new DeleteIbanOrStcPayUseCase_Factory(repositoryProvider);
  }

  // Direct construction from an existing repository, which get() also relies on.
  public static DeleteIbanOrStcPayUseCase newInstance(PaymentRepository repository) {
    return new DeleteIbanOrStcPayUseCase(repository);
  }
}
