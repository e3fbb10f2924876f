/*
 * Custom Dagger scope marking bindings kept once per SettingsComponent instance.
 */
package com.alnetor.ewakids.settings.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SettingsScope
