/*
 * Wraps a click callback that receives the tapped MenuItem.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.data.remote.models.MenuItem

class MenuItemListener(private val listener: (MenuItem) -> Unit) {
    fun onClick(menu: MenuItem) = listener(menu)
}
