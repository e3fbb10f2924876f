@file:JvmName("RemoteConfigKt")

package com.alnetor.ewa_core.remoteconfig

import com.alnetor.ewa_core.subscription.data.model.SubscriptionStyle
import com.alnetor.ewa_core.utils.getPropertyByLangCodeAndProfile
import java.util.Locale

/**
 * Both product lists hold the same three IDs, and the map names only the year product.
 */
val defaultSubscriptionByLang = RemoteSubscriptionParams(
    SubscriptionStyle.THREE_TRIALS,
    SubscriptionStyle.THREE_TRIALS,
    true,
    listOf("subscribe.full_month5", "subscribe.full_year10", "subscribe.full_6month8"),
    listOf("subscribe.full_month5", "subscribe.full_year10", "subscribe.full_6month8"),
    mapOf("subscribe.full_year10" to 50),
    RemoteSubscriptionParams.Period.MONTH,
)

/**
 * Lower-casing with Locale.US gives the same key on any device locale.
 */
fun Map<String, Map<Pair<String, String?>, MediaSale?>>.findSale(
    trafficSource: String,
    lang: String,
    langToLearn: String? = null
): MediaSale? {
    // exact source first, then its lower-case form, then the "default" entry
    val source = this[trafficSource]
        ?: this[trafficSource.lowercase(Locale.US)]
        ?: this["default"]

    // Null when no key matches, or when the inner lookup finds nothing.
    return source?.getPropertyByLangCodeAndProfile(lang, langToLearn, null)
}
