/*
 * Creates PaymentMethodViewModel for Dagger from a single provider of the payment configuration
 * use case. get() pulls a value from that provider on each call, so whether view models share one
 * use case depends on how the provider is scoped. newInstance() skips the provider for callers
 * that already have the use case.
 */
package co.garvelor.business.features.paymentMethod.presentation.viewmodels;

import co.garvelor.business.features.paymentMethod.domain.usecase.GetPaymentConfigurationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodViewModel_Factory implements Factory<PaymentMethodViewModel> {
  private final Provider<GetPaymentConfigurationUseCase> getPaymentConfigurationUseCaseProvider;

  public PaymentMethodViewModel_Factory(
      Provider<GetPaymentConfigurationUseCase> getPaymentConfigurationUseCaseProvider) {
    this.getPaymentConfigurationUseCaseProvider = getPaymentConfigurationUseCaseProvider;
  }

  @Override
  public PaymentMethodViewModel get() {
    // A new view model is built on every call; this factory keeps no reference to it.
    return newInstance(getPaymentConfigurationUseCaseProvider.get());
  }

  public static PaymentMethodViewModel_Factory create(
      Provider<GetPaymentConfigurationUseCase> getPaymentConfigurationUseCaseProvider) {
    return new PaymentMethodViewModel_Factory(getPaymentConfigurationUseCaseProvider);
  }

  public static PaymentMethodViewModel newInstance(
      GetPaymentConfigurationUseCase getPaymentConfigurationUseCase) {
    return new PaymentMethodViewModel(getPaymentConfigurationUseCase);
  }
}
