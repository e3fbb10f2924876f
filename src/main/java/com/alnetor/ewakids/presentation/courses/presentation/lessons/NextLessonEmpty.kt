/*
 * Singleton ResultLessonState case that carries no data at all.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons

object NextLessonEmpty : ResultLessonState()
