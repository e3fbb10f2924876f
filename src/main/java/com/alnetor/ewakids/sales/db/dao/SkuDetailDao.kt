/*
 * Room data access for cached SKU details in the sku_details table. Reads are reactive, while the
 * insert runs synchronously on the caller's thread.
 */
package com.alnetor.ewakids.sales.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alnetor.ewakids.sales.db.models.SkuDetailsDbModel
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
abstract class SkuDetailDao {

    @Query("SELECT * FROM sku_details WHERE sku IN (:skus)")
    abstract fun getAvailableSkuDetailsDbModel(skus: List<String>): Maybe<List<SkuDetailsDbModel>>

    @Query("SELECT * FROM sku_details")
    abstract fun getAllSkuDetailsDbModel(): Single<List<SkuDetailsDbModel>>

    /**
     * Rows conflicting on a key are replaced, so saving an existing SKU again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateSkuDetails(skuDetails: SkuDetailsDbModel)

    /**
     * Room's Single signals an error when no row matches the given sku.
     */
    @Query("SELECT * FROM sku_details WHERE sku = :sku")
    abstract fun getDetailsBySkuName(sku: String): Single<SkuDetailsDbModel>

    @Query("DELETE FROM sku_details")
    abstract fun dropAllSkuDetails(): Completable
}
