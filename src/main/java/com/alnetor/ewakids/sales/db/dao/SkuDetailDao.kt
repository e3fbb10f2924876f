package com.alnetor.ewakids.sales.db.dao

import com.alnetor.ewakids.sales.db.models.SkuDetailsDbModel
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

abstract class SkuDetailDao {

    /**
     * The Maybe either emits the matching list or completes without a value.
     */
    abstract fun getAvailableSkuDetailsDbModel(skus: List<String>): Maybe<List<SkuDetailsDbModel>>

    abstract fun getAllSkuDetailsDbModel(): Single<List<SkuDetailsDbModel>>

    /**
     * Not reactive, so it runs on the calling thread. Call it off the main thread.
     */
    abstract fun updateSkuDetails(skuDetails: SkuDetailsDbModel)

    abstract fun getDetailsBySkuName(sku: String): Single<SkuDetailsDbModel>

    abstract fun dropAllSkuDetails(): Completable
}
