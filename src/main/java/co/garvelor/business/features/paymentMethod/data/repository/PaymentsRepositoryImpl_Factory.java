/*
 * Supplies PaymentsRepositoryImpl to Dagger from two providers, a remote data source and an API
 * service, and passes both to the repository constructor. Both dependencies are fetched only when
 * get() runs, so the factory itself can be built before either one exists.
 */
package co.garvelor.business.features.paymentMethod.data.repository;

import co.garvelor.business.features.paymentMethod.data.remote.PaymentsRemoteDataSource;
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
public final class PaymentsRepositoryImpl_Factory implements Factory<PaymentsRepositoryImpl> {
  private final Provider<PaymentsRemoteDataSource> dataSourceProvider;

  private final Provider<PaymentsApiService> apiServiceProvider;

  public PaymentsRepositoryImpl_Factory(Provider<PaymentsRemoteDataSource> dataSourceProvider,
      Provider<PaymentsApiService> apiServiceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PaymentsRepositoryImpl get() {
    // Argument order has to match the constructor, with the data source first and the API service
    // second. Each call yields a new repository.
    return newInstance(dataSourceProvider.get(), apiServiceProvider.get());
  }

  public static PaymentsRepositoryImpl_Factory create(
      Provider<PaymentsRemoteDataSource> dataSourceProvider,
      Provider<PaymentsApiService> apiServiceProvider) {
    return new PaymentsRepositoryImpl_Factory(dataSourceProvider, apiServiceProvider);
  }

  // Builds the repository straight from ready dependencies and bypasses the providers. get()
  // delegates here.
  public static PaymentsRepositoryImpl newInstance(PaymentsRemoteDataSource dataSource,
      PaymentsApiService apiService) {
    return new PaymentsRepositoryImpl(dataSource, apiService);
  }
}
