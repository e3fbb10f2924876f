/*
 * A runtime-retained javax.inject scope annotation that injection components can bind objects to.
 */
package com.alnetor.ewakids.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UiScope
