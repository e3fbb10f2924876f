/*
 * Named subscription style variants; no data or behavior is attached to them here.
 */
package com.alnetor.ewa_core.subscription.data.model

enum class SubscriptionStyle {

    CHINESE,
    CHINESE_CHECKBOX,
    THREE_TRIALS,
    THREE_TRIALS2,
    THREE_TRIALS3,
    THREE_TRIALS3_SALE,
    THREE_TRIALS3_GIFT,
    THREE_TRIALS3_FULL_PRICE,
}
