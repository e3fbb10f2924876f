/*
 * Scope for RateComponent; bindings with it get one instance per component.
 */
package com.alnetor.ewakids.rate.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RateScope
