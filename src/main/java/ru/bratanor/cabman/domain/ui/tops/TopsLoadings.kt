/*
 * Holds one mutable loading flag, hideName, which starts out false.
 */
package ru.bratanor.cabman.domain.ui.tops

data class TopsLoadings(
	var hideName: Boolean = false
)
