/*
 * Wraps the billing client's callback-based connection in a Flowable. Each subscription builds a
 * new client with the given purchase listener and starts its connection. The client is emitted
 * once setup reports OK; any other setup result becomes a SalesException error. If the subscriber
 * has already cancelled when setup finishes, the client's connection is ended instead of being
 * emitted. LATEST backpressure keeps only the newest client for a slow downstream.
 */
package com.alnetor.sales.client

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.alnetor.sales.exception.SalesException
import com.android.vending.billing.PlayStoreBillingClient
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class SaleClientFactory (private val context: Context) {

    fun createSaleFlowable(listener: PurchasesUpdatedListener): Flowable<BillingClient> {
        return Flowable.create(
            { emitter ->
                lateinit var client: BillingClient
                // The client is declared before it is built so that the anonymous state listener
                // below can capture it and emit or disconnect that same instance.
                client = PlayStoreBillingClient
                    .Builder(context)
                    .enablePendingPurchases()
                    .setListener(listener)
                    .build()

                client.startConnection(object : BillingClientStateListener {

                    override fun onBillingSetupFinished(result: BillingResult) {
                        val code = result.responseCode
                        // Setup finishes asynchronously, so the subscriber may have cancelled in
                        // the meantime; emitting to a cancelled emitter would have no receiver.
                        if (!emitter.isCancelled) {
                            when (code) {
                                BillingResponseCode.OK -> {
                                    emitter.onNext(client)
                                }
                                else -> emitter.onError(SalesException.fromResult(result))
                            }
                        } else {
                            // Nobody is subscribed any more, so release the connection
                            if (client.isReady) {
                                client.endConnection()
                            }
                        }
                    }

                    // The stream completes only when downstream has already cancelled; a
                    // disconnect while still subscribed sends no signal downstream.
                    override fun onBillingServiceDisconnected() {
                        if (emitter.isCancelled) {
                            emitter.onComplete()
                        }
                    }
                })
            }, BackpressureStrategy.LATEST
        )
    }
}
