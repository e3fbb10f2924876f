/*
 * Turns errors into localized messages and numeric codes. Messages come from API network
 * exceptions by their server id or code, mapped through getMessageErrorByCode. Any other error or
 * code falls back to the no-connection string. Codes come from the exception itself or from the
 * shared Throwable.code() extension.
 */
package com.alnetor.ewakids

import com.alnetor.ewa_core.domain.handlers.ErrorHandlerOverall
import com.alnetor.ewa_core.network.NetworkException
import com.alnetor.ewakids.utils.l10n.L10nResourcesProvider

import javax.inject.Inject

import kotlin.Pair

class ErrorHandler @Inject constructor(
    private val l10nResourcesProvider: L10nResourcesProvider
) : ErrorHandlerOverall {

    override fun getMessageByError(error: Throwable?, defaultErrorMessage: String?): String {
        return when (error) {
            is NetworkException.ApiNetworkException -> {
                // The id takes precedence. With a null id and code 503, the value is 503.0 and
                // gives the 503 message. With id 404.0 and code 503, the result is the fallback.
                val serverCodeError = error.id ?: error.code.toDouble()
                getMessageErrorByCode(serverCodeError)
            }
            else -> {
                stubErrorMessage()
            }
        }
    }

    override fun getMessageAndCodeByError(error: Throwable, defaultErrorMessage: String?): Pair<String, Int> =
        Pair(getMessageByError(error), (error as? NetworkException.ApiNetworkException)?.code ?: 0)


    override fun getCodeByError(error: Throwable): Int? {
        return error.code()
    }

    private fun getMessageErrorByCode(serverCodeError: Double): String {
        return when (serverCodeError) {
            503.0 -> {
                l10nResourcesProvider.getString(R.string.server_error_503)
            }
            else -> {
                stubErrorMessage()
            }
        }
    }

    private fun stubErrorMessage() = l10nResourcesProvider.getString(R.string.llc_monster_no_connection)
}
