/*
 * Describes one media sale. Because the class is Serializable, its Date and MediaSalePlace
 * properties must be serializable as well.
 */
package com.alnetor.ewa_core.remoteconfig

import java.io.Serializable
import java.util.Date

data class MediaSale(
    val id: String,
    val startsAt: Date,
    val endsAt: Date,
    val plan: String,
    val discount: Int,
    val duration: Long,
    val showSaleOn: MediaSalePlace
): Serializable
