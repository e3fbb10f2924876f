/*
 * Request body pairing the purchased product id with its purchase token.
 */
package com.alnetor.ewakids.sales.data.model

data class ActivateSubscriptionRequestModel(
    val productId: String,
    val purchaseToken: String,
)
