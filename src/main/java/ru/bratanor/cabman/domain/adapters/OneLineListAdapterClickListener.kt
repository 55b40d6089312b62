/*
 * Wraps a lambda that receives the string of a tapped row.
 */
package ru.bratanor.cabman.domain.adapters

class OneLineListAdapterClickListener(private val listener: (String) -> Unit) {
    fun onClick(title: String) = listener(title)
}
