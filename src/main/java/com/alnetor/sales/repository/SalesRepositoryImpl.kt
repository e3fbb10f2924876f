/*
 * Implements SalesRepository by delegating to RxBilling. The combined queries run the subscription
 * and in-app requests together and concatenate the two lists.
 */
package com.alnetor.sales.repository

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.alnetor.sales.client.RxBilling
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject

class SalesRepositoryImpl @Inject constructor(private val rxBilling: RxBilling) :
    SalesRepository {


    override fun getSkuParams(skuType: String, plansIds: List<String>): Single<List<SkuDetails>> {
        return rxBilling.getSkuDetails(plansIds, skuType)
    }

    /**
     * Both queries use the same id list, and the result lists subscription details first. If
     * either Single fails, zip fails the whole result, so no partial list is returned.
     */
    override fun getAllSkuParamsByName(plansIds: List<String>): Single<List<SkuDetails>> {
        return Single.zip(getSkuParams(BillingClient.SkuType.SUBS, plansIds),
            getSkuParams(BillingClient.SkuType.INAPP, plansIds),
            BiFunction { subSkuList, inAppSkuList -> subSkuList + inAppSkuList })
    }

    /**
     * Uses the same pattern with RxKotlin's Pair-producing zip: for example, one subscription
     * purchase and two in-app purchases yield a three-element list with the subscription first.
     */
    override fun getPurchases(): Single<List<Purchase>> {
        return Singles.zip(
            rxBilling.getPurchases(BillingClient.SkuType.SUBS),
            rxBilling.getPurchases(BillingClient.SkuType.INAPP)
        ).map { pair ->
            pair.first + pair.second
        }
    }
}
