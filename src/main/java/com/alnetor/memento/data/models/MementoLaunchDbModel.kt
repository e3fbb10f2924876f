/*
 * Single-row table holding the first-launch flag. Because id defaults to 0, each insert replaces
 * that one row.
 */
package com.alnetor.memento.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "memento_launch")
class MementoLaunchDbModel(
    @PrimaryKey val id: Int = 0,
    val isFirstLaunch: Boolean
)
