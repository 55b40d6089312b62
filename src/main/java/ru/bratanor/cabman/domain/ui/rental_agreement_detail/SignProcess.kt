/*
 * Names the two signing stages: DOCUMENTS and SMS.
 */
package ru.bratanor.cabman.domain.ui.rental_agreement_detail

enum class SignProcess() {
    DOCUMENTS,
    SMS
}
