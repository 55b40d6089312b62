/*
 * Defines a Room row for a card; cardNumber has no default, so every construction must pass it,
 * even as null.
 */
package ru.bratanor.cabman.data.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "qiwi_cards")
data class QiwiCard(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val cabinetId: String = "",
    val userId: String = "",
    val cardNumber: String?
)
