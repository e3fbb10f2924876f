/*
 * Singleton case of ResultLessonState that carries no data.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons

object CloseResult : ResultLessonState()
