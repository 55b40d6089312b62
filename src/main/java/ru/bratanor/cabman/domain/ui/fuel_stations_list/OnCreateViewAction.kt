/*
 * Callback that takes no arguments and does nothing when invoked.
 */
package ru.bratanor.cabman.domain.ui.fuel_stations_list

internal object OnCreateViewAction : () -> Unit {
    override fun invoke() {}
}
