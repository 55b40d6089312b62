/*
 * Holds one rental contract's details as Moshi reads them, keyed by the snake_case property names.
 * The trailing nullable fields with defaults become null when the JSON omits them. equals and
 * hashCode are written out by hand over the same 25 properties in the same order, so two instances
 * that compare equal always produce the same hash.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentalAgreementDetailContract(
        val contract_id: String,
        val id: String,
        val car_id: String,
        val car_name: String,
        val start: String,
        val payed_from: String,
        val payed_till: String?,
        val end: String?,
        val amount: String,
        val type: String,
        val period: String,
        val total_payed: String,
        val status_id: Int,
        val status_text: String,
        val debt: String? = null,
        val penalty_amount: String? = null,
        val penalty_text: String? = null,
        val rent_type: String? = null,
        val additional_transactions: String? = null,
        val park_income: String? = null,
        val owner_income: String? = null,
        val deposit: String? = null,
        val roll_amount_start: String? = null,
        val roll_amount: String? = null,
        val roll_date: String? = null
) {
    /**
     * Checks identity first, then type, then each property in declaration order, and returns false
     * at the first mismatch. Nullable properties are compared with ==, so two nulls count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RentalAgreementDetailContract) return false

        if (contract_id != other.contract_id) return false
        if (id != other.id) return false
        if (car_id != other.car_id) return false
        if (car_name != other.car_name) return false
        if (start != other.start) return false
        if (payed_from != other.payed_from) return false
        if (payed_till != other.payed_till) return false
        if (end != other.end) return false
        if (amount != other.amount) return false
        if (type != other.type) return false
        if (period != other.period) return false
        if (total_payed != other.total_payed) return false
        if (status_id != other.status_id) return false
        if (status_text != other.status_text) return false
        if (debt != other.debt) return false
        if (penalty_amount != other.penalty_amount) return false
        if (penalty_text != other.penalty_text) return false
        if (rent_type != other.rent_type) return false
        if (additional_transactions != other.additional_transactions) return false
        if (park_income != other.park_income) return false
        if (owner_income != other.owner_income) return false
        if (deposit != other.deposit) return false
        if (roll_amount_start != other.roll_amount_start) return false
        if (roll_amount != other.roll_amount) return false
        if (roll_date != other.roll_date) return false

        return true
    }

    /**
     * Folds the properties with a multiply-by-31 chain that starts from contract_id's hash. For
     * example, if contract_id hashed to 97 and id to 98, the second step gives 31 * 97 + 98 =
     * 3105. Int arithmetic wraps on overflow, so large results can turn negative without any
     * error.
     */
    override fun hashCode(): Int {
        var result = contract_id.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + car_id.hashCode()
        result = 31 * result + car_name.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + payed_from.hashCode()
        // This is the first nullable field: a null payed_till adds 0 at this step, which matches
        // equals treating two nulls as equal.
        result = 31 * result + (payed_till?.hashCode() ?: 0)
        result = 31 * result + (end?.hashCode() ?: 0)
        result = 31 * result + amount.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + period.hashCode()
        result = 31 * result + total_payed.hashCode()
        // Because status_id is an Int, its value is added directly instead of a computed hash.
        result = 31 * result + status_id
        result = 31 * result + status_text.hashCode()
        result = 31 * result + (debt?.hashCode() ?: 0)
        result = 31 * result + (penalty_amount?.hashCode() ?: 0)
        result = 31 * result + (penalty_text?.hashCode() ?: 0)
        result = 31 * result + (rent_type?.hashCode() ?: 0)
        result = 31 * result + (additional_transactions?.hashCode() ?: 0)
        result = 31 * result + (park_income?.hashCode() ?: 0)
        result = 31 * result + (owner_income?.hashCode() ?: 0)
        result = 31 * result + (deposit?.hashCode() ?: 0)
        result = 31 * result + (roll_amount_start?.hashCode() ?: 0)
        result = 31 * result + (roll_amount?.hashCode() ?: 0)
        result = 31 * result + (roll_date?.hashCode() ?: 0)
        return result
    }
}
