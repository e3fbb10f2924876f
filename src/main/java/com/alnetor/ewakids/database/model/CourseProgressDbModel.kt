/*
 * Course progress row keyed by course id, holding the last active lesson id, or null when none is
 * set.
 */
package com.alnetor.ewakids.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "course_progress")
class CourseProgressDbModel(
    @PrimaryKey val id: String,
    val lastActiveLesson: String?
)
