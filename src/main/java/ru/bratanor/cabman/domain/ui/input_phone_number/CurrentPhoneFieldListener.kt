/*
 * Enum of which phone-field listener is active: none, start, Russian or Belarusian.
 */
package ru.bratanor.cabman.domain.ui.input_phone_number

enum class CurrentPhoneFieldListener {
    NONE, START, RUSSIAN, BELARUSIAN
}
