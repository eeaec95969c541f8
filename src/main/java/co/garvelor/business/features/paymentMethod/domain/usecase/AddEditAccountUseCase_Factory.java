/*
 * Supplies AddEditAccountUseCase to Dagger by reading a PaymentRepository from its provider and
 * handing it to the use case's constructor.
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
public final class AddEditAccountUseCase_Factory implements Factory<AddEditAccountUseCase> {
  private final Provider<PaymentRepository> repositoryProvider;

  public AddEditAccountUseCase_Factory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddEditAccountUseCase get() {
    // Asks the provider again on each call, so every use case is a fresh object built around
    // whatever repository the binding yields.
    return newInstance(repositoryProvider.get());
  }

  public static AddEditAccountUseCase_Factory create(
      Provider<PaymentRepository> repositoryProvider) {
    return new AddEditAccountUseCase_Factory(repositoryProvider);
  }

  // Constructor shortcut for code that already holds a repository.
  public static AddEditAccountUseCase newInstance(PaymentRepository repository) {
    return new AddEditAccountUseCase(repository);
  }
}
