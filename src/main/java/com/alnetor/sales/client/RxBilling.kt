package com.alnetor.sales.client

import android.app.Activity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Play Billing as Rx streams; every call connects the billing client when it is not yet connected.
 */
interface RxBilling {

    fun connect(): Completable

    /**
     * Purchase results the store reports, such as the end of a launched purchase flow.
     */
    fun observeUpdates(): Flowable<PurchasesUpdate>

    fun launchFlow(activity: Activity, params: BillingFlowParams): Completable

    fun acknowledge(params: AcknowledgePurchaseParams): Completable

    fun getPurchases(skuType: String): Single<List<Purchase>>

    fun getSkuDetails(skuIds: List<String>, skuType: String): Single<List<SkuDetails>>
}

data class PurchasesUpdate(
    val code: Int,
    val purchases: List<Purchase>
)
