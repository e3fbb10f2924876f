package com.alnetor.ewa_core.subscription

/**
 * Client-side classification of Google Play Billing failures. A GoogleBillingException carries one
 * of these alongside an optional numeric code, so handling can branch on the type even when the
 * code is null. The constants have no custom values, so their names and ordinals come from
 * declaration order.
 */
enum class GoogleBillingErrorType {
    /** For purchase exception - The request has reached the maximum timeout before Google Play responds. <br/><br/>
     * For FeatureType exception - Timeout */
    SERVICE_TIMEOUT,
    /** The requested feature is not supported by the Play Store on the current device. */
    FEATURE_NOT_SUPPORTED,
    /** The app is not connected to the Play Store service via the Google Play Billing Library. */
    SERVICE_DISCONNECTED,
    /** The user pressed back or canceled a dialog. */
    USER_CANCELED,
    /** The service is currently unavailable. */
    SERVICE_UNAVAILABLE,
    /** The billing service is unavailable on the device. */
    BILLING_UNAVAILABLE,
    /** The requested product is not available for purchase. */
    ITEM_UNAVAILABLE,
    /** * Error resulting from incorrect usage of the API. Indicates BillingFlowParams provided in launchBillingFlow
     * is incorrect. Check logcat for more details. Warning: This error has multiple meanings, but should be treated
     * the same regardless of what message is used. */
    DEVELOPER_ERROR,
    /** * Fatal error during the API action.
     * This error will be returned if an invalid request is sent, or unexpected issues occur on Google Play's side.
     * Please use the latest Google Play version on the device and check if the Google Play Console is set up correctly.
     * Warning: This error has multiple meanings, but should be treated the same regardless of what message is used. */
    ERROR,
    /** The user has already purchased this product. Do not buy again. */
    ITEM_ALREADY_OWNED,
    /** The user does not own this product. */
    ITEM_NOT_OWNED,
    /** Some other unknown error from Google Billing and Android Framework. Retry and/or contact support. */
    UNKNOWN;
}
