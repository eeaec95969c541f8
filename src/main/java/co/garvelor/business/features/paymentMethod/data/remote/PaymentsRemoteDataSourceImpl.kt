package co.garvelor.business.features.paymentMethod.data.remote

import co.garvelor.business.features.paymentMethod.data.mapper.toDomain
import co.garvelor.business.features.paymentMethod.data.remote.service.PaymentsApiService
import co.garvelor.business.features.paymentMethod.domain.model.PaymentConfig
import javax.inject.Inject

class PaymentsRemoteDataSourceImpl
    @Inject
    constructor(private val service: PaymentsApiService) : PaymentsRemoteDataSource {
        override suspend fun getPaymentConfig(): PaymentConfig {
            // Mapping happens here, so users of this source get only the domain PaymentConfig, not
            // the raw response.
            return service.getPaymentsConfig().toDomain()!!
        }
    }
