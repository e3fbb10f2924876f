/*
 * Dagger scope: a marked binding is created once per CoursesComponent instance.
 */
package com.alnetor.ewakids.presentation.courses.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CoursesScope
