/*
 * Declares the Room database with the game, word and launch tables at schema version 2, and
 * exposes the one DAO that every memento query goes through.
 */
package com.alnetor.memento.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.alnetor.memento.data.dao.MementoDao
import com.alnetor.memento.data.models.MementoGameDbModel
import com.alnetor.memento.data.models.MementoLaunchDbModel
import com.alnetor.memento.data.models.MementoWordDbModel

@Database(
    entities = [MementoGameDbModel::class, MementoWordDbModel::class, MementoLaunchDbModel::class],
    version = 2
)
abstract class MementoDataBase : RoomDatabase() {
    abstract fun getMementoDao(): MementoDao
}
