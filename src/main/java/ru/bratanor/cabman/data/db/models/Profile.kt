/*
 * Room entity for a table whose single column, id, is the primary key.
 */
package ru.bratanor.cabman.data.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Profile(
    @PrimaryKey val id: Int
)
