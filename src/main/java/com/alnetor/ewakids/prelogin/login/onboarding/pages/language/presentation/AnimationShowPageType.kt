/*
 * Three values for showing a page: NONE, NEXT or BACK.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation

enum class AnimationShowPageType {
    NONE,
    NEXT,
    BACK
}
