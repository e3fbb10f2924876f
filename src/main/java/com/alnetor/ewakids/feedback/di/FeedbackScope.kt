/*
 * Dagger scope tying feedback objects to one FeedBackComponent's lifetime.
 */
package com.alnetor.ewakids.feedback.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeedbackScope
