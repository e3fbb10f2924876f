/*
 * Turns a request Throwable into a NetworkException, or passes it through. HTTP statuses of 400
 * and above become ApiNetworkException, built from the JSON error body. TLS handshakes that fail
 * on expired certificates become SSLInvalidTimeException. Host, route and connect failures become
 * ConnectionNetworkException, and socket timeouts become TimeoutNetworkException; anything else is
 * UnknownNetworkException.
 */
package com.alnetor.ewa_core.network

import android.os.Build
import com.google.gson.JsonParser
import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateExpiredException
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

object ServerExceptionParser {

    /**
     * An already-mapped NetworkException comes back unchanged, so mapping the same error twice
     * gives the same result.
     */
    @Throws(IOException::class)
    @JvmStatic
    fun parseRequestException(requestError: Throwable): Throwable = when (requestError) {
        is NetworkException -> requestError
        is HttpException -> {
            val code = requestError.code()
            var message = requestError.message()
            // Statuses below 400 take the else branch and return the original HttpException rather
            // than a NetworkException.
            if (code >= 400) {
                val errorBody = requestError.response()?.errorBody()?.string() ?: ""
                // Each runCatching turns malformed or non-object JSON into null instead of
                // throwing. An empty or unparsable body therefore still gives an
                // ApiNetworkException, with null id and null data.
                val errorJsonObject = runCatching {
                    JsonParser.parseString(errorBody).asJsonObject
                }.getOrNull()
                val errorObject = runCatching {
                    errorJsonObject?.get("error")?.asJsonObject
                }.getOrNull()
                val errorId = runCatching { errorObject?.get("id")?.asDouble }.getOrNull()
                if (message.isBlank()) {
                    val codeApi = runCatching { errorObject?.get("code")?.asString }.getOrNull() ?: ""
                    val msgApi = runCatching { errorObject?.get("message")?.asString }.getOrNull() ?: ""
                    // Example: code "AUTH" with an empty message gives "AUTH. ", trimmed to
                    // "AUTH"; an empty code with "Bad" gives "Bad"; both empty give an empty
                    // string.
                    message = "$codeApi. $msgApi".trim(' ', '.')
                }
                NetworkException.ApiNetworkException(
                    code = code,
                    id = errorId,
                    data = (errorObject ?: errorJsonObject)?.toString(),
                    message = message,
                )
            } else {
                requestError
            }
        }
        is SSLHandshakeException -> {
            // The expired-certificate exception is looked for two and three levels below the
            // handshake exception. The SDK check guards the reason property, which Android offers
            // only from API 24.
            val firstCause = requestError.cause
            val realCause = firstCause?.cause
            val causeMessage = realCause?.message.orEmpty()
            // Expired certificates usually mean the device clock is wrong
            if (realCause is CertificateExpiredException ||
                realCause?.cause is CertificateExpiredException ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                    realCause is CertPathValidatorException &&
                    realCause.reason == CertPathValidatorException.BasicReason.EXPIRED)
            ) {
                NetworkException.SSLInvalidTimeException
            } else if (causeMessage.contains("timestamp check failed", true)) {
                NetworkException.SSLInvalidTimeException
            } else if (causeMessage.contains("Certificate expired", true)) {
                NetworkException.SSLInvalidTimeException
            } else {
                NetworkException.ConnectionNetworkException
            }
        }

        is NoRouteToHostException,
        is UnknownHostException,
        is ConnectException,
        -> NetworkException.ConnectionNetworkException
        is SocketTimeoutException -> NetworkException.TimeoutNetworkException
        else -> NetworkException.UnknownNetworkException
    }
}
