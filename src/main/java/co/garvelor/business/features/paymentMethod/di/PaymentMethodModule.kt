/*
 * Hilt module in the singleton component that binds each payment interface to its implementation.
 * Injecting PaymentRepository builds PaymentsRepositoryImpl from the data source and API service
 * bound here.
 */
package co.garvelor.business.features.paymentMethod.di

import co.garvelor.business.features.paymentMethod.data.remote.PaymentsRemoteDataSource
import co.garvelor.business.features.paymentMethod.data.remote.PaymentsRemoteDataSourceImpl
import co.garvelor.business.features.paymentMethod.data.remote.service.PaymentsApiService
import co.garvelor.business.features.paymentMethod.data.remote.service.PaymentsApiServiceImpl
import co.garvelor.business.features.paymentMethod.data.repository.PaymentsRepositoryImpl
import co.garvelor.business.features.paymentMethod.domain.repository.PaymentRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PaymentMethodModule {

    @Binds
    abstract fun bindPaymentsRemoteDataSource(
        impl: PaymentsRemoteDataSourceImpl
    ): PaymentsRemoteDataSource

    @Binds
    abstract fun bindPaymentsApiService(
        impl: PaymentsApiServiceImpl
    ): PaymentsApiService


    /**
     * PaymentsRepositoryImpl's constructor needs both bindings above, so dropping either one
     * breaks the graph.
     */
    @Binds
    abstract fun bindPaymentRepository(
        impl: PaymentsRepositoryImpl
    ): PaymentRepository
}
