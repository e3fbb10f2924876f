/*
 * Sealed base for billing failures, tagging each with its payment system.
 */
package com.alnetor.ewa_core.subscription

import com.alnetor.models.PaymentSystem

sealed class BillingException(message: String, val paymentSystem: PaymentSystem)
    : Exception(message)
