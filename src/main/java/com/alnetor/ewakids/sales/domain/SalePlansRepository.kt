/*
 * Activates a purchased subscription from its product ID and purchase token.
 */
package com.alnetor.ewakids.sales.domain

import io.reactivex.Completable

interface SalePlansRepository {
    fun activateSubscription(productId: String, purchaseToken: String): Completable
}
