/*
 * Room DAO for a user's saved payment details, meaning QIWI cards, bank cards and bank accounts,
 * each filtered by cabinet and user. The list queries return LiveData, which Room runs in the
 * background and refreshes whenever the table changes. The count queries are synchronous and show
 * whether a given card or account is already stored. Inserts replace rows only on a primary-key
 * match, so equal card numbers under other keys remain separate rows.
 */
package ru.bratanor.cabman.data.db.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import ru.bratanor.cabman.data.db.models.BankAccount
import ru.bratanor.cabman.data.db.models.BankCard
import ru.bratanor.cabman.data.db.models.QiwiCard

@Dao
interface RequisiteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQiwiCard(qiwiCard: QiwiCard)

    /**
     * Emits an empty list, not null, when the user has no cards.
     */
    @Query("select * from qiwi_cards where cabinetId = :cabinetId and userId = :userId")
    fun qiwiCards(cabinetId: String, userId: String): LiveData<List<QiwiCard>>

    /**
     * Any count above 0 means this card number is already saved for the same cabinet and user.
     */
    @Query("select count(*) from qiwi_cards where cabinetId = :cabinetId and userId = :userId and cardNumber = :cardNumber")
    fun qiwiCardsCount(cabinetId: String, userId: String, cardNumber: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBankCard(bankCard: BankCard)

    @Query("select * from bank_cards where cabinetId = :cabinetId and userId = :userId")
    fun bankCards(cabinetId: String, userId: String): LiveData<List<BankCard>>

    @Query("select count(*) from bank_cards where cabinetId = :cabinetId and userId = :userId and cardNumber = :cardNumber")
    fun bankCardsCount(cabinetId: String, userId: String, cardNumber: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBankAccount(bankAccount: BankAccount)

    @Query("select * from bank_accounts where cabinetId = :cabinetId and userId = :userId")
    fun bankAccounts(cabinetId: String, userId: String): LiveData<List<BankAccount>>

    /**
     * An account counts as a match only when both the BIC and the account number are equal.
     */
    @Query("select count(*) from bank_accounts where cabinetId = :cabinetId and userId = :userId and bic = :bic and accountNumber = :accountNumber")
    fun bankAccountsCount(
        cabinetId: String,
        userId: String,
        bic: String,
        accountNumber: String
    ): Int

}
