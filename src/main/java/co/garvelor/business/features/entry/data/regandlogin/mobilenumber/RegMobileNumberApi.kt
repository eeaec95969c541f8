/*
 * Sends a mobile number as multipart form data to the register/login endpoint on the IO dispatcher
 * and turns the outcome into an AsyncResult. A response with success true gives success(Unit), and
 * false gives an error built from the server's message lines. Any exception gives an error whose
 * text comes from JSON embedded in the exception message, or else the raw text.
 */
package co.garvelor.business.features.entry.data.regandlogin.mobilenumber

import androidx.annotation.Keep
import co.garvelor.business.features.entry.data.regandlogin.mobilenumber.model.MobileNumberLoginResponse
import co.garvelor.business.features.entry.domain.regandlogin.mobilenumber.RegMobileNumberInteractor
import co.garvelor.business.shared.domain.result.AsyncResult
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.io.IOException

/**
 * Login API
 *
 * @param httpClient httpClient
 */
class RegMobileNumberApi(private val httpClient: HttpClient) : RegMobileNumberInteractor {

	private fun extractMessage(errorMessage: String?): String? {
		return errorMessage
			?.let { message ->
				val startInd = message.indexOf("{")

				if (startInd > -1) {
					// Takes the text from the first '{' through the first '}'. For example, 'HTTP
					// 400 {"message":"Bad"}' gives '{"message":"Bad"}' and so 'Bad'.
					val endInd = message.indexOf("}")

					if (endInd > -1) {
						val substring = message.substring(startInd, endInd + 1)
						try {
							// A slice that does not decode throws a SerializationException, which
							// is an IllegalArgumentException, so the whole message is returned.
							return Json.decodeFromString<ErrorResponse>(substring).message
						} catch (e: IllegalArgumentException) {
						}
					}
				}

				return message
			}
	}

	private suspend fun login(
		client: HttpClient,
		mobileNumber: String,
	): MobileNumberLoginResponse {
		val response = client.post("register/login") {
			contentType(ContentType.MultiPart.FormData)
			setBody(
				MultiPartFormDataContent(
					formData {
						append(
							"mobile",
							mobileNumber,
						)
						append(
							"new_login",
							"true",
						)
					}
				)
			)
		}

		// Other statuses throw an IOException with no message, so logIn reports an error with a
		// null message.
		return if (response.status.value in 200..299) {
			response.body<MobileNumberLoginResponse>()
		} else {
			throw IOException()
		}
	}

	private fun message(list: List<String>?): String? {
		// Joins the lines with newlines, so [a, b] gives "a\nb". An empty or blank result becomes
		// null.
		val joined = list?.foldIndexed("") { index, acc, line -> if (index == 0) line else "$acc\n$line" }

		return if (joined.isNullOrBlank()) {
			null
		} else {
			joined
		}
	}

	override suspend fun logIn(mobileNumber: String): AsyncResult<Unit> {
		return withContext(Dispatchers.IO) {
			try {
				val mobileNumberLoginResponse = login(httpClient, mobileNumber)

				if (mobileNumberLoginResponse.success) {
					AsyncResult.success(Unit)
				} else {
					AsyncResult.error(message(mobileNumberLoginResponse.message))
				}
			} catch (exception: Exception) {
				// Rethrows if the coroutine was cancelled, so cancellation is not reported as an
				// error result.
				ensureActive()

				AsyncResult.error(extractMessage(exception.message))
			}
		}
	}

	@Keep
	@Serializable
	data class ErrorResponse(
		val message: String,
		val name: String = "",
		val code: Int = 0,
		val status: Int = 0,
	)
}
