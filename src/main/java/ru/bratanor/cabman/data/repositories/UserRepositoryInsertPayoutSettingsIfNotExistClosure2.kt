/*
 * Runs as a suspend block that receives a CoroutineScope. It writes up to three kinds of payout
 * requisites through repository.database.requisiteDao, scoped by cabinetId and userId. The Qiwi
 * number, the bank card and the bank account are each checked and inserted independently, in that
 * order. A settings object can therefore add zero to three rows, depending on which fields are
 * filled and which already exist.
 */
package ru.bratanor.cabman.data.repositories

import kotlinx.coroutines.CoroutineScope

import ru.bratanor.cabman.data.db.models.BankAccount
import ru.bratanor.cabman.data.db.models.BankCard
import ru.bratanor.cabman.data.db.models.QiwiCard
import ru.bratanor.cabman.data.remote.models.PaymentSettings
import ru.bratanor.cabman.utils.formatCardNumber

// Stores each payout requisite from the settings locally unless an identical one is already saved.
internal class UserRepositoryInsertPayoutSettingsIfNotExistClosure2(private val payoutSettings: PaymentSettings,
                                                                    private val repository: UserRepository,
                                                                    private val cabinetId: String,
                                                                    private val userId: String) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null or empty qiwi_number skips this block entirely. Otherwise a count of zero for the
        // same cabinet, user and number allows the insert.
        if (payoutSettings.qiwi_number.isNullOrEmpty().not() &&
                repository.database.requisiteDao.qiwiCardsCount(cabinetId, userId, payoutSettings.qiwi_number!!) <= 0) {
            // The row is created with 0 as its first constructor argument and the number stored
            // exactly as received.
            repository.database.requisiteDao.insertQiwiCard(QiwiCard(0, cabinetId, userId,
                    payoutSettings.qiwi_number!!))
        }
        // The card number is passed through formatCardNumber before the lookup. Duplicates are
        // therefore detected on the formatted form, not the raw input.
        if (payoutSettings.card_number.isNullOrEmpty().not() &&
                repository.database.requisiteDao.bankCardsCount(cabinetId, userId,
                        formatCardNumber(payoutSettings.card_number!!)) <= 0) {
            // The same formatted number is stored, so later lookups match it. The bank name is
            // passed along even when null.
            repository.database.requisiteDao.insertBankCard(BankCard(0, cabinetId, userId,
                    formatCardNumber(payoutSettings.card_number!!), payoutSettings.card_number_bank_name))
        }
        // Both the BIC and the account must be non-empty. A BIC with an empty account inserts
        // nothing. The duplicate check matches on the pair, so the same BIC with a different
        // account counts as new.
        if (payoutSettings.payment_bic.isNullOrEmpty().not() &&
                payoutSettings.payment_account.isNullOrEmpty().not() &&
                repository.database.requisiteDao.bankAccountsCount(cabinetId, userId, payoutSettings.payment_bic!!,
                        payoutSettings.payment_account!!) <= 0) {
            // Only the BIC and account are required; the bank name, alert message, receiver and
            // receiver INN are stored as given, nulls included.
            repository.database.requisiteDao.insertBankAccount(BankAccount(0, cabinetId, userId,
                    payoutSettings.payment_bic!!, payoutSettings.payment_bank_name,
                    payoutSettings.payment_account!!, payoutSettings.payment_account_alert_message,
                    payoutSettings.payment_receiver, payoutSettings.payment_receiver_inn))
        }
    }
}
