/*
 * Marks Dagger bindings that live as long as one ThreeTrialsComponent.
 */
package com.alnetor.ewakids.sales.presentation.di.treetrial

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ThreeTrialsScope
