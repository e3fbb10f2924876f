/*
 * Immutable row model for a list of trial options, holding display strings, selection and
 * highlight flags, layout direction, price text size and a sku, typed as a ListItem.
 */
package com.alnetor.ewakids.sales.presentation.adapter.model

import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem

data class TrialAdapterItem(
    val period: String,
    val price: String?,
    val perMonthPrice: String?,
    val checked: Boolean,
    val popular: Boolean,
    val position: Position,
    val animate: Boolean,
    val isRTL: Boolean,
    val priceTextSizeSp: Float,
    val sku: String,
    val fullPrice: String,
) : ListItem {

    enum class Position {
        TOP, CENTER, BOTTOM
    }
}
