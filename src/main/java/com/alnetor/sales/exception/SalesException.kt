/*
 * Turns a failed BillingResult into a typed exception, so subscribers can branch on the kind of
 * failure by matching the sealed subclasses. Every subclass carries the same message, built from
 * the response code and the debug message. fromResult picks the subclass from the response code.
 */
package com.alnetor.sales.exception

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult

/**
 * The private constructor means only the nested subclasses can extend this class. The message is
 * "Billing error, code " followed by the numeric code, with the debug message on the next line.
 */
sealed class SalesException private constructor(result: BillingResult) :
    Exception("Billing error, code ${result.responseCode}\n${result.debugMessage}") {

    class FeatureNotSupportedException(result: BillingResult) : SalesException(result)
    class ServiceDisconnectedException(result: BillingResult) : SalesException(result)
    class UserCanceledException(result: BillingResult) : SalesException(result)
    class ServiceUnavailableException(result: BillingResult) : SalesException(result)
    class SalesUnavailableException(result: BillingResult) : SalesException(result)
    class ItemUnavailableException(result: BillingResult) : SalesException(result)
    class DeveloperErrorException(result: BillingResult) : SalesException(result)
    class FatalException(result: BillingResult) : SalesException(result)
    class AlreadyOwnedException(result: BillingResult) : SalesException(result)
    class NotOwnedException(result: BillingResult) : SalesException(result)
    class UnknownException(result: BillingResult) : SalesException(result)

    companion object {
        /**
         * Maps each listed response code to its own subclass. For example, BILLING_UNAVAILABLE
         * yields SalesUnavailableException and ERROR yields FatalException. OK and any code not
         * listed fall to UnknownException.
         */
        fun fromResult(result: BillingResult): SalesException {
            return when (result.responseCode) {
                BillingResponseCode.FEATURE_NOT_SUPPORTED -> FeatureNotSupportedException(result)
                BillingResponseCode.SERVICE_DISCONNECTED -> ServiceDisconnectedException(result)
                BillingResponseCode.USER_CANCELED -> UserCanceledException(result)
                BillingResponseCode.SERVICE_UNAVAILABLE -> ServiceUnavailableException(result)
                BillingResponseCode.BILLING_UNAVAILABLE -> SalesUnavailableException(result)
                BillingResponseCode.ITEM_UNAVAILABLE -> ItemUnavailableException(result)
                BillingResponseCode.DEVELOPER_ERROR -> DeveloperErrorException(result)
                BillingResponseCode.ERROR -> FatalException(result)
                BillingResponseCode.ITEM_ALREADY_OWNED -> AlreadyOwnedException(result)
                BillingResponseCode.ITEM_NOT_OWNED -> NotOwnedException(result)
                else -> UnknownException(result)
            }
        }
    }
}
