/*
 * Lets a caller ask the implementer to show or hide its purchase button.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation

interface BuyButtonPurchase {
    fun toggleButtonPurchase(isVisible : Boolean)
}
