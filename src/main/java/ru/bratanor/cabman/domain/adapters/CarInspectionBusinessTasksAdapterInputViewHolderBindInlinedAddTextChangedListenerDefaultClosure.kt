/*
 * A TextWatcher tied to one Input task. It reports the field's text to the listener's setNewInput
 * after each change, and leaves the two earlier callbacks empty.
 */
package ru.bratanor.cabman.domain.adapters

import android.text.Editable
import android.text.TextWatcher

import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionBusinessTaskType

class CarInspectionBusinessTasksAdapterInputViewHolderBindInlinedAddTextChangedListenerDefaultClosure(val listener: CarInspectionBusinessTasksItemListener, val item: CarInspectionBusinessTaskType.Input): TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Runs after every edit, including a programmatic setText, and passes the whole current text.
     * A null Editable becomes "null" through Kotlin's toString.
     */
    override fun afterTextChanged(text: Editable?) {
        listener.setNewInput(item, text.toString())
    }
}
