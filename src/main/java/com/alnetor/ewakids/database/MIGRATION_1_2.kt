package com.alnetor.ewakids.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds the lesson_course view. Its SQL must match LessonCourseDbModel exactly, or Room's schema
 * check after migration fails.
 */
object MIGRATION_1_2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE VIEW `lesson_course` AS SELECT course_id, id AS lesson_id FROM lesson_progress")
    }
}
