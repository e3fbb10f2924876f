/*
 * Dagger scope; bindings marked with it are created once per BillingComponent instance.
 */
package com.alnetor.sales.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BillingScope
