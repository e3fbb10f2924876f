/*
 * Passes each request on unchanged and post-processes the response. It logs 403 answers to lesson
 * URLs with session and language details, and it turns a 202 status into a 400 so callers treat it
 * as a failure. errorParam is set from outside through HeaderErrorParams and is read only when
 * that log line is built.
 */
package com.alnetor.ewakids.network

import com.alnetor.ewa_core.utils.LoggingUtils.makeTokenToLogs
import com.alnetor.ewakids.auth.ErrorParam
import com.alnetor.ewakids.auth.HeaderErrorParams
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class ErrorsInterceptor : Interceptor, HeaderErrorParams {

    override var errorParam: ErrorParam = ErrorParam()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val response = chain.proceed(chain.request())
            interceptNotAccessError(response)
            // The rebuilt response keeps the original headers and body but gets code 400 and a
            // message naming the URL, so Retrofit callers see an error instead of a success.
            return if (response.code == 202) {
                Timber.i("Intercept 202 response code -> change to error code.")
                response.newBuilder()
                    .code(400)
                    .message("Intercept 202 code(${response.request.url})")
                    .body(response.body)
                    .build()
            } else {
                response
            }
        } catch (exception: Throwable) {
            // Any failure, including an IOException from the network, is logged and rethrown
            // unchanged.
            Timber.i(exception, "Error when read network response code")
            throw exception
        }
    }


    private fun interceptNotAccessError(response: Response) {
        // Matches any URL containing /lessons/, so a 403 on any other path passes without logging.
        when {
            (response.code == 403 && response.request.url.toString().contains("/lessons/"))->
                sendLogByResponse("Access forbidden to lesson", response)
        }
    }

    private fun sendLogByResponse(message: String, response: Response) {
        Timber.e(
            message +
                    ". Code:${response.code}" +
                    ", xSessionId:${response.request.header("X-Session-Id")?.let(::makeTokenToLogs)}" +
                    ", Local xSessionId:${makeTokenToLogs(errorParam.sessionId)}" +
                    ", UserId:${errorParam.userId}" +
                    ", UserLang:${errorParam.userLang}" +
                    ", X-System-Language:${response.request.header("X-System-Language")}" +
                    ", Accept-Language:${response.request.header("Accept-Language")}" +
                    ", Url:${response.request.url}"
        )
    }
}
