/*
 * Moves Play Billing sku data between the remote sales repository, the Room sku_details cache and
 * the plan activation repository. saveSkuParams fills the cache by wiping the table, fetching
 * details for every plan ID in remote config, converting prices and periods, and writing each row.
 * The reads that follow, getAllSkuDetails, getAvailableSkusByName and getBillingParams, serve from
 * that cache, so they see an empty table until saveSkuParams completes. Most reads and the
 * activation are subscribed on the io scheduler.
 */
package com.alnetor.ewakids.sales.domain

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewakids.sales.db.dao.SkuDetailDao
import com.alnetor.ewakids.sales.db.models.SkuDetailsDbModel
import com.alnetor.ewakids.sales.db.models.SkuDetailsDbModel.Companion.convertISOPeriodDaysTrial
import com.alnetor.ewakids.sales.db.models.SkuDetailsDbModel.Companion.convertISOPeriodMonths
import com.alnetor.ewakids.sales.db.models.SkuDetailsDbModel.Companion.convertMicroPriceToAmountPrice
import com.alnetor.sales.repository.SalesRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Comparator
import javax.inject.Inject

class SaleUseCase @Inject constructor(
    private val salesRepository: SalesRepository,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val skuDetailDao: SkuDetailDao,
    private val salePlansRepository: SalePlansRepository,
) {
    fun activateSalePlan(productId: String, purchaseToken: String): Completable =
        salePlansRepository.activateSubscription(productId, purchaseToken)
            .subscribeOn(Schedulers.io())

    fun getAllSkuDetails(): Single<List<SkuDetailsDbModel>> =
        skuDetailDao.getAllSkuDetailsDbModel()
            .subscribeOn(Schedulers.io())

    /**
     * Builds launch parameters from the JSON stored in the cached row through getSkuByName, so no
     * fresh store query is needed.
     */
    fun getBillingParams(skuName: String): Single<BillingFlowParams> =
        getSkuByName(skuName)
            .map {
                BillingFlowParams.newBuilder()
                    .setSkuDetails(it)
                    .build()
            }

    /**
     * Returns the repository's Single as is, with no scheduler set here.
     */
    fun getPurchaseIfExist(): Single<List<Purchase>> {
        return salesRepository.getPurchases()
    }

    /**
     * Has no subscribeOn, so it runs on whatever scheduler subscribes.
     */
    fun clearSkuDetails(): Completable = skuDetailDao.dropAllSkuDetails()

    /**
     * The DAO's order is replaced by the order of the requested list: for skus [b, a], the row for
     * b comes first. A row whose sku is not in the list would get index -1 and sort first.
     */
    fun getAvailableSkusByName(skus: List<String>): Maybe<List<SkuDetailsDbModel>> {
        return skuDetailDao.getAvailableSkuDetailsDbModel(skus)
            .flatMap { skusDetails ->
                val comparator: Comparator<SkuDetailsDbModel> =
                    Comparator.comparing { skusDetail: SkuDetailsDbModel ->
                        skus.indexOf(skusDetail.sku)
                    }
                Maybe.just(skusDetails.sortedWith(comparator))
            }
            .subscribeOn(Schedulers.io())
    }

    private fun getSkuByName(skuName: String): Single<SkuDetails> =
        skuDetailDao.getDetailsBySkuName(skuName)
            .map { SkuDetails(it.getOriginalSku) }
            .subscribeOn(Schedulers.io())

    /**
     * The plan IDs are read from remote config when this method is called, not when the
     * Completable is subscribed.
     */
    fun saveSkuParams(): Completable {
        val skuNames = remoteConfigUseCase.config().allPlanIds
        // andThen subscribes the fetch only after the drop completes. The table therefore stays
        // empty while the fetch runs, and stays empty if the fetch fails.
        return skuDetailDao.dropAllSkuDetails()
            .andThen(
                salesRepository.getAllSkuParamsByName(skuNames)
                    .map { skuDetails ->
                        skuDetails.map { details ->
                            SkuDetailsDbModel(
                                sku = details.sku,
                                type = details.type,
                                price = details.price,
                                priceAmountMicros = convertMicroPriceToAmountPrice(details.priceAmountMicros),
                                currency = details.priceCurrencyCode,
                                period = convertISOPeriodMonths(details.subscriptionPeriod) ?: 0,
                                trialPeriod = convertISOPeriodDaysTrial(details.freeTrialPeriod) ?: 0,
                                getOriginalSku = details.originalJson,
                            )
                        }
                    }
                    .observeOn(Schedulers.io())
                    .flatMap { skusDetailsModels ->
                        for (skusDetailsModel in skusDetailsModels) {
                            // Rows are written one at a time inside flatMap, on the io thread
                            // chosen by observeOn above.
                            skuDetailDao.updateSkuDetails(skusDetailsModel)
                        }
                        // The list is passed on only so that ignoreElement can turn the chain back
                        // into a Completable.
                        Single.just(skusDetailsModels)
                    }.ignoreElement()
            )
    }
}
