/*
 * Dagger scope that ties annotated bindings to one OnboardingComponent instance, which carries
 * this annotation.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OnboardingScope
