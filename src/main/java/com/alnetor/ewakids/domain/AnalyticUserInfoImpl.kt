/*
 * Adapts UserCenter to the AnalyticUserInfo interface, reading the user's id, language and premium
 * status afresh on each call.
 */
package com.alnetor.ewakids.domain

import com.alnetor.ewa_core.di.providers.AnalyticUserInfo
import com.alnetor.ewa_core.models.SubscriptionType

class AnalyticUserInfoImpl(private val userCenter: UserCenter): AnalyticUserInfo {

    /**
     * A blank stored language is reported as null.
     */
    override fun getUserLang(): String? =
        userCenter.getUserLang().takeIf { it.isNotBlank() }

    override fun getUserId(): String =
        userCenter.getUserId()


    override fun getUserPaidInfo(): Boolean =
        userCenter.getUserSubscription() == SubscriptionType.PREMIUM

}
