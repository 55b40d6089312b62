/*
 * Defines a mutable Room row for a bank card; every field has a default, so a row can be built
 * empty and filled in later.
 */
package ru.bratanor.cabman.data.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bank_cards")
data class BankCard(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var cabinetId: String = "",
    var userId: String = "",
    var cardNumber: String? = null,
    var bankName: String? = null
)
