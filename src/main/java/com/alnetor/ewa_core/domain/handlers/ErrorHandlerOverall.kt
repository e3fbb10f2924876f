package com.alnetor.ewa_core.domain.handlers

/**
 * Turns errors into user-facing messages and codes.
 */
interface ErrorHandlerOverall {
    fun getMessageByError(error: Throwable?, defaultErrorMessage: String? = null): String

    fun getMessageAndCodeByError(error: Throwable, defaultErrorMessage: String? = null): Pair<String, Int>

    fun getCodeByError(error: Throwable): Int?
}
