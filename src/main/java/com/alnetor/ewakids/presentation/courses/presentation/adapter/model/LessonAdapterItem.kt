/*
 * Immutable list row for one lesson within a course. Its image may be null; data class equality
 * compares all eight fields.
 */
package com.alnetor.ewakids.presentation.courses.presentation.adapter.model

import com.alnetor.ewakids.api.models.ImageModel

data class LessonAdapterItem(
  val courseId: String,
  val lessonId: String,
  val isFree: Boolean,
  val image: ImageModel?,
  val title: String,
  val isUserBlocked: Boolean,
  val starsEarned: Int,
  val isActivated: Boolean
) : ListItem
