package com.alnetor.ewakids.database.model

import androidx.room.ColumnInfo
import androidx.room.DatabaseView

/**
 * Pairs each lesson with its course, read from lesson_progress, so it needs no writes of its own.
 * CourseProgressWithLessons fetches a course's lessons through it.
 */
@DatabaseView(viewName = "lesson_course", value = "SELECT course_id, id AS lesson_id FROM lesson_progress")
class LessonCourseDbModel(
    @ColumnInfo(name = "course_id") val courseId: String,
    @ColumnInfo(name = "lesson_id") val lessonId: String
)
