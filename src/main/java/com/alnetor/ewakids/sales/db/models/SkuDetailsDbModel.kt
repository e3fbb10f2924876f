/*
 * Room entity for one row of the sku_details table, keyed by sku, holding the store price,
 * currency and periods plus the raw JSON needed to rebuild a SkuDetails. Its companion functions
 * turn raw store values into the stored forms before a row is built.
 */
package com.alnetor.ewakids.sales.db.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Period

/**
 * The priceAmountMicros column holds the converted currency amount, not micros. Period counts
 * months and trialPeriod counts days, both 0 when the store gave none.
 */
@Entity(tableName = "sku_details")
class SkuDetailsDbModel(
    @PrimaryKey @ColumnInfo(name = "sku") val sku: String,
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "price") val price: String,
    @ColumnInfo(name = "price_amount_micros") val priceAmountMicros: Double,
    @ColumnInfo(name = "price_currency_code") val currency: String,
    @ColumnInfo(name = "trial_period") val trialPeriod: Int,
    @ColumnInfo(name = "period") val period: Int,
    @ColumnInfo(name = "getOriginalJson") val getOriginalSku: String
) {
    companion object {
        /**
         * Divides by one million at scale 4 with half-even rounding: 4_990_000 gives 4.99 and
         * 1_234_567 gives 1.2346.
         */
        fun convertMicroPriceToAmountPrice(microPrice : Long) = BigDecimal.valueOf(microPrice).divide(BigDecimal(1_000_000), 4, RoundingMode.HALF_EVEN).toDouble()

        /**
         * Counts months as years*12 plus months and drops days: P1Y2M gives 14 and P2W gives 0.
         * Null, blank or unparseable input gives null.
         */
        fun convertISOPeriodMonths(isoPeriod: String?) : Int? {
            if (isoPeriod.isNullOrBlank()) return null
            return try {
                val period = Period.parse(isoPeriod)
                period.months + (period.years * 12)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Keeps only the days part: P3D gives 3, P1W gives 7 because Period.parse turns weeks into
         * days, and P1M gives 0. Null, blank or unparseable input gives null.
         */
        fun convertISOPeriodDaysTrial(isoPeriodTrial: String?): Int? {
            if (isoPeriodTrial.isNullOrBlank()) return null
            return try {
                val period = Period.parse(isoPeriodTrial)
                period.days
            } catch (e: Exception) {
                null
            }
        }
    }
}
