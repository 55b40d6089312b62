/*
 * Defines a Room table row holding bank account transfer details for one cabinet and user, with
 * each value optional.
 */
package ru.bratanor.cabman.data.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id defaults to 0, so Room generates the key on insert.
 */
@Entity(tableName = "bank_accounts")
data class BankAccount(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val cabinetId: String,
    val userId: String,

    val bic: String? = null,
    val bicDescription: String? = null,

    val accountNumber: String? = null,
    val accountNumberDescription: String? = null,

    val receiverName: String? = null,
    val receiverInn: String? = null
)
