/*
 * Suspending login by mobile number, returning an AsyncResult whose Unit value type carries no
 * data.
 */
package co.garvelor.business.features.entry.domain.regandlogin.mobilenumber

import co.garvelor.business.shared.domain.result.AsyncResult

interface RegMobileNumberInteractor {

    suspend fun logIn(mobileNumber: String): AsyncResult<Unit>

}
