/*
 * Declares a javax.inject scope annotation that is kept at runtime.
 */
package com.alnetor.ewakids.sales.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SaleScope
