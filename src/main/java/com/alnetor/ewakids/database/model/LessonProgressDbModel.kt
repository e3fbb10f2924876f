/*
 * Per-lesson progress row, tied to its course by course_id.
 */
package com.alnetor.ewakids.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.CASCADE
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a course_progress row cascades to its lessons. The indices serve lookups by course and
 * by section or progress, such as the filtered, progress-ordered query in CourseProgressDao.
 */
@Entity(
    tableName = "lesson_progress",
    foreignKeys = [
        ForeignKey(
            entity = CourseProgressDbModel::class,
            parentColumns = ["id"],
            childColumns = ["course_id"],
            onDelete = CASCADE
        )
    ],
    indices = [
        Index(value = ["last_active_section"], name = "active_section_idx"),
        Index(value = ["progress"], name = "progress_idx"),
        Index(value = ["course_id"], name = "course_id_idx")
    ]
)
class LessonProgressDbModel(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "course_id") val courseId: String,
    val progress: Float?, // Not null, if at least one section is completed
    @ColumnInfo(name = "last_active_section") val lastActiveSection: Int?, // Not null, if at least one section is completed
    @ColumnInfo(name = "is_free") val isFree: Boolean,
)
