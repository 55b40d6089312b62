/*
 * Defines a Room row for a push token record; isSaved starts false and is the only mutable field.
 */
package ru.bratanor.cabman.data.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "push_token")
data class PushToken(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val cabinetId: String,
    val userId: String,
    var isSaved: Boolean = false
)
