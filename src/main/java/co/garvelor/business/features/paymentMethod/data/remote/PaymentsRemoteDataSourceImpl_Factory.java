/*
 * Supplies PaymentsRemoteDataSourceImpl to Dagger by taking a PaymentsApiService from the stored
 * provider and passing it to the implementation's constructor.
 */
package co.garvelor.business.features.paymentMethod.data.remote;

import co.garvelor.business.features.paymentMethod.data.remote.service.PaymentsApiService;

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
public final class PaymentsRemoteDataSourceImpl_Factory implements Factory<PaymentsRemoteDataSourceImpl> {
  private final Provider<PaymentsApiService> serviceProvider;

  public PaymentsRemoteDataSourceImpl_Factory(Provider<PaymentsApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PaymentsRemoteDataSourceImpl get() {
    // The provider is queried on every call and nothing is cached, so each get() builds a new data
    // source. Whether the service underneath is shared depends on its binding.
    return newInstance(serviceProvider.get());
  }

  public static PaymentsRemoteDataSourceImpl_Factory create(
      Provider<PaymentsApiService> serviceProvider) {
    return new PaymentsRemoteDataSourceImpl_Factory(serviceProvider);
  }

  // Lets callers that already hold a service build the data source directly, without a provider.
  public static PaymentsRemoteDataSourceImpl newInstance(PaymentsApiService service) {
    return new PaymentsRemoteDataSourceImpl(service);
  }
}
