/*
 * Course row plus its lessons, which Room loads by matching the course id to course_id in the
 * LessonCourseDbModel view, then each lesson_id found there to lesson_progress.id.
 */
package com.alnetor.ewakids.database.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

class CourseProgressWithLessons {
    @Embedded
    lateinit var courseProgressDbModel: CourseProgressDbModel

    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        entity = LessonProgressDbModel::class,
        associateBy = Junction(
            LessonCourseDbModel::class,
            parentColumn = "course_id",
            entityColumn = "lesson_id"
        )
    )
    lateinit var lessonProgressDbModel: List<LessonProgressDbModel>
}
