/*
 * Result state case that carries a style string.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons

data class SaleScreenState(val style: String) : ResultLessonState()
