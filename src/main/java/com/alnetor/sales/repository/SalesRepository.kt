/*
 * Read-only contract for product details and owned purchases, each returned as a one-shot Single;
 * only getSkuParams takes an explicit product type.
 */
package com.alnetor.sales.repository

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import io.reactivex.Single

interface SalesRepository {

    fun getSkuParams(skuType: String, plansIds: List<String>): Single<List<SkuDetails>>

    fun getAllSkuParamsByName(plansIds: List<String>): Single<List<SkuDetails>>

    fun getPurchases(): Single<List<Purchase>>
}
