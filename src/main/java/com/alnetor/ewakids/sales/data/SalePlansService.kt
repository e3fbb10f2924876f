/*
 * Declares the activation call, whose parameter named productId carries the whole request model.
 */
package com.alnetor.ewakids.sales.data

import com.alnetor.ewakids.sales.data.model.ActivateSubscriptionRequestModel
import io.reactivex.Completable

interface SalePlansService {
    fun activateSubscription(
        productId: ActivateSubscriptionRequestModel
    ): Completable
}
