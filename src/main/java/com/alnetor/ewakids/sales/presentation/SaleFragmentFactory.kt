/*
 * Maps a subscription style to the child fragment class that SaleFragment shows. THREE_TRIALS3
 * selects the three-trials fragment, and every other style falls back to the single-subscription
 * fragment.
 */
package com.alnetor.ewakids.sales.presentation

import androidx.fragment.app.Fragment

import com.alnetor.ewa_core.subscription.data.model.SubscriptionStyle
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.ThreeTrialsSubscriptionsFragment

import kotlin.reflect.KClass

object SaleFragmentFactory {

    fun resolveFragmentClass(style: SubscriptionStyle): KClass<out Fragment> {
        return when (style) {
            SubscriptionStyle.THREE_TRIALS3 -> {
                ThreeTrialsSubscriptionsFragment::class
            }
            else -> {
                SingleSubscriptionFragment::class
            }
        }
    }
}
