@file:JvmName("ToDomainKt")

package co.garvelor.business.features.paymentMethod.data.mapper

import co.garvelor.business.features.paymentMethod.data.model.BankModel
import co.garvelor.business.features.paymentMethod.data.model.BaseApiResponse
import co.garvelor.business.features.paymentMethod.data.model.PaymentResponse
import co.garvelor.business.features.paymentMethod.data.model.StcMobileModel
import co.garvelor.business.features.paymentMethod.domain.model.Bank
import co.garvelor.business.features.paymentMethod.domain.model.DeleteResponse
import co.garvelor.business.features.paymentMethod.domain.model.PaymentConfig
import co.garvelor.business.features.paymentMethod.domain.model.StcMobile

fun PaymentResponse.toDomain(): PaymentConfig? {
    // Both lists are required: if either banks or data is null, the whole config is null, while
    // two empty lists still give a config with empty lists.
    return if (this.banks != null && this.data != null){
        PaymentConfig(
            mobileMethods = this.data.map {
                it.toDomain()
            },
            paymentInfo = this.paymentInfo ?: "",
            paymentInfoHtml = this.paymentInfoHtml ?: "",
            paymentHint = this.paymentHint ?: "",
            banks = this.banks.map { it.toDomain() }
        )
    }else{
        null
    }

}

fun StcMobileModel.toDomain(): StcMobile {
    return StcMobile(
        id = this.id,
        providerId = this.providerId ?: -1,
        mobile = this.mobile ?: "",
        verified = this.verified,
        type = this.type,
        typeText = this.typeText ?: "",
        bankId = this.bankId ?: -1,
        bankName = this.bankName,
        accountName = this.accountName,
        accountIban = this.accountIban
    )
}

fun BankModel.toDomain(): Bank {
    return Bank(
        id = this.id,
        name = this.name ?: "",
        code = this.code ?: ""
    )
}

fun BaseApiResponse.toDomain(): DeleteResponse {
    return DeleteResponse(
        isSuccess = this.success,
        message = this.message
    )
}
