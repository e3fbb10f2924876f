/*
 * Wraps the Play Billing client behind Rx types. The client stream from SaleClientFactory is
 * replayed and reference-counted, and every operation first waits for a client. Each operation
 * then turns one blocking or callback-based billing call into a Completable or a Single. Purchase
 * updates arrive through one listener that feeds a PublishProcessor. Any response code other than
 * OK becomes a SalesException built from the billing result.
 */
package com.alnetor.sales.client

import android.app.Activity

import com.alnetor.sales.exception.SalesException
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor

class RxBillingImpl(saleClientFactory: SaleClientFactory) : RxBilling {

    /**
     * Keeps no history, so a subscriber to observeUpdates sees only updates that arrive after it
     * subscribes, and updates with no subscriber are dropped.
     */
    private val updates = PublishProcessor.create<PurchasesUpdate>()

    /**
     * The listener may receive a null purchase list. orEmpty turns it into an empty list, so
     * PurchasesUpdate always holds a list.
     */
    private val listener = PurchasesUpdatedListener { result, purchases ->
        updates.onNext(PurchasesUpdate(result.responseCode, purchases.orEmpty()))
    }

    /**
     * One connected client is shared while anyone uses it; a failed setup is retried by the next
     * caller.
     */
    private val client: Single<BillingClient> = saleClientFactory
        .createSaleFlowable(listener)
        .replay(1)
        .refCount()
        .firstOrError()

    /**
     * Completes once a client is available and discards the client itself.
     */
    override fun connect(): Completable = client.ignoreElement()

    override fun observeUpdates(): Flowable<PurchasesUpdate> = updates

    override fun launchFlow(activity: Activity, params: BillingFlowParams): Completable =
        client.flatMapCompletable { billingClient ->
            Completable.fromAction {
                // Returns a result right away. The purchase outcome itself arrives later through
                // the listener and observeUpdates.
                val result = billingClient.launchBillingFlow(activity, params)
                if (result.responseCode != BillingResponseCode.OK) {
                    // Thrown inside fromAction, so it reaches the subscriber as onError rather
                    // than escaping.
                    throw SalesException.fromResult(result)
                }
            }
        }

    /**
     * The Completable ends only when the billing callback fires. No timeout is applied here.
     */
    override fun acknowledge(params: AcknowledgePurchaseParams): Completable =
        client.flatMapCompletable { billingClient ->
            Completable.create { emitter ->
                billingClient.acknowledgePurchase(params) { result ->
                    if (result.responseCode == BillingResponseCode.OK) emitter.onComplete()
                    else emitter.onError(SalesException.fromResult(result))
                }
            }
        }

    /**
     * OK delivers the store's list through onSuccess; any other code delivers a SalesException.
     */
    override fun getPurchases(skuType: String): Single<List<Purchase>> =
        client.flatMap { billingClient ->
            Single.create<List<Purchase>> { emitter ->
                billingClient.queryPurchasesAsync(skuType) { result, purchases ->
                    if (result.responseCode == BillingResponseCode.OK) emitter.onSuccess(purchases)
                    else emitter.onError(SalesException.fromResult(result))
                }
            }
        }

    override fun getSkuDetails(skuIds: List<String>, skuType: String): Single<List<SkuDetails>> =
        client.flatMap { billingClient ->
            Single.create<List<SkuDetails>> { emitter ->
                val params = SkuDetailsParams.newBuilder()
                    .setSkusList(skuIds)
                    .setType(skuType)
                    .build()
                // A null details list with an OK code is delivered as an empty list.
                billingClient.querySkuDetailsAsync(params) { result, details ->
                    if (result.responseCode == BillingResponseCode.OK) emitter.onSuccess(details.orEmpty())
                    else emitter.onError(SalesException.fromResult(result))
                }
            }
        }
}
