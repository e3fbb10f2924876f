/*
 * Sends the activation request to the API service and subscribes to it on the IO scheduler.
 * Nothing is sent until subscription, and results arrive on that scheduler unless callers add
 * observeOn.
 */
package com.alnetor.ewakids.sales.data

import com.alnetor.ewakids.sales.data.model.ActivateSubscriptionRequestModel
import com.alnetor.ewakids.sales.domain.SalePlansRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class SalePlansRepositoryImpl(private val apiService: SalePlansService) : SalePlansRepository {

    override fun activateSubscription(productId: String, purchaseToken: String): Completable {
        return apiService
            .activateSubscription(ActivateSubscriptionRequestModel(productId, purchaseToken))
            .subscribeOn(Schedulers.io())
    }
}
