/*
 * Exception with an optional error code; message is required but nullable.
 */
package co.garvelor.business.core.network.api.data

class ApiException(
    val errorCode: Int? = null,
    override val message: String?
) :
    Exception(message)
