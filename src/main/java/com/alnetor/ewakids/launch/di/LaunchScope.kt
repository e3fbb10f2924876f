/*
 * Dagger scope for LaunchComponent; scoped bindings live per component instance.
 */
package com.alnetor.ewakids.launch.di

import javax.inject.Scope

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class LaunchScope
