/*
 * One row per language, keyed by language, listing auth service ids stored as JSON.
 */
package com.alnetor.commondb.language

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AVAILABLE_AUTH_WAYS")
class AvailableAuthWaysDb(
    @PrimaryKey
    val language: String,
    val authServiceIds: List<String>?,
    val order: Int?,
)
