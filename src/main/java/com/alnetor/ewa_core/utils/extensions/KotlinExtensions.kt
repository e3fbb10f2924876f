package com.alnetor.ewa_core.utils.extensions

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Shortcut for [Any.let] to cast [this] to <reified T>, just like we can do with << as? >>.
 * @return null in case cast is unsuccessful.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <reified T> Any?.castTo(): T? = this as? T

/**
 * Shortcut for [Any.let] to cast [this] to <T>, just like we can do with << as >>.
 * @throws [ClassCastException] in case cast is unsuccessful.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <reified T> Any.unsafeCastTo(): T = this as T

/**
 * Time of day only, in the device's locale and zone, with the date dropped.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Date.formatShort(): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(time)

fun Date.createTimestamp(): String {
    val format = SimpleDateFormat("yyMMddHHmmss", Locale.US)
    // GMT and Locale.US make the 12-digit result the same on every device, whatever its zone or
    // locale.
    format.timeZone = TimeZone.getTimeZone("GMT")
    return format.format(this)
}

/**
 * Both left and right are evaluated before the call.
 */
inline fun <T> getValueByPredicate(predicate: () -> Boolean, left: T, right: T): T {
    return if (predicate()) left else right
}

inline operator fun <K, V> MutableMap<K, V>.plusAssign(value: Pair<K, V>) = put(value)

fun <K, V> MutableMap<K, V>.put(vararg values: Pair<K, V>) = values.forEach { (k, v) -> put(k, v) }

val String.Companion.empty get() = ""

/**
 * Turns a `when` used as a statement into an expression, so that it has to be exhaustive.
 */
val <T> T.exhaustive: T
    get() = this
