/*
 * Reads the response body as T, throwing a bare IOException for any status outside 200 to 299.
 */
package co.garvelor.common.network.ktor.response

import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.typeInfo
import java.io.IOException

suspend inline fun <reified T> HttpResponse.forceUnpack(): T {
    if (status.value !in 200..299) throw IOException()
    return call.bodyNullable(typeInfo<T>()) as T
}
