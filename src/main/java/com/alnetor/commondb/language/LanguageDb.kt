/*
 * One language row keyed by id. supportedProfiles is stored as a JSON string through
 * ListStringConverter, and order drives the query sort.
 */
package com.alnetor.commondb.language

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "LANGUAGES")
class LanguageDb(
    @PrimaryKey
    val id: String,
    val code: String?,
    val name: String?,
    val label: String?,
    val nativeName: String?,
    val supportedProfiles: List<String>?,
    val order: Int?,
)
