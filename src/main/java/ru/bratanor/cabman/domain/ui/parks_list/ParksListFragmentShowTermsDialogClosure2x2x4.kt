package ru.bratanor.cabman.domain.ui.parks_list

/**
 * No-op function object taking no arguments; calling it changes nothing.
 */
internal object ParksListFragmentShowTermsDialogClosure2x2x4 : () -> Unit { override fun invoke() { } }
