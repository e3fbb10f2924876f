/*
 * Sealed base that OnboardViewStateSuccess and OnboardViewError extend, so a when can match by
 * type.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel

sealed class OnboardViewState
