package com.alnetor.ewakids.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.alnetor.ewakids.database.dao.CourseProgressDao
import com.alnetor.ewakids.database.model.CourseProgressDbModel
import com.alnetor.ewakids.database.model.LessonCourseDbModel
import com.alnetor.ewakids.database.model.LessonProgressDbModel
import com.alnetor.ewakids.sales.db.dao.SkuDetailDao
import com.alnetor.ewakids.sales.db.models.SkuDetailsDbModel

/**
 * Raising the version needs a matching Migration registered with the Room builder, or opening an
 * existing database fails unless destructive fallback is enabled.
 */
@Database(entities = [CourseProgressDbModel::class, LessonProgressDbModel::class, SkuDetailsDbModel::class], views = [LessonCourseDbModel::class], version = 3)
abstract class KidsDataBase : RoomDatabase() {
    abstract fun getCourseProgressDao(): CourseProgressDao
    abstract fun getSkuDetailDao(): SkuDetailDao

    companion object {
        const val NAME = "KIDS_DATABASE"
    }
}
