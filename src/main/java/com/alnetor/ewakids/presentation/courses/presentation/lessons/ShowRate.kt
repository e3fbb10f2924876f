/*
 * Singleton ResultLessonState case that holds no data.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons

object ShowRate : ResultLessonState()
