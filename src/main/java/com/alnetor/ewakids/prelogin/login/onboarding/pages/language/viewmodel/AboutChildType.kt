/*
 * Two steps of the about-child onboarding flow that GenderViewState.aboutChildType picks between.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel

enum class AboutChildType {
        GENDER, BIRTHDAY
}
