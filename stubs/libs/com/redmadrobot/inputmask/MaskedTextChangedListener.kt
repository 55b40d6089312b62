// Stand-in for redmadrobot input-mask's MaskedTextChangedListener: keeps a field's text in a mask's format.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Mask syntax: a character inside [ ] is a slot ("0" a digit, "_" a letter or digit), any other
 * character is a literal, e.g. "+7 ([000]) [000]-[00]-[00]". Text past the last slot is dropped.
 */
open class MaskedTextChangedListener(format: String, private val field: EditText) : TextWatcher {
    /** Gets every change after the mask has been applied. */
    var listener: TextWatcher? = null

    // Each entry is a literal character or, with slot = true, a slot kind.
    private val cells: List<Pair<Char, Boolean>> = mutableListOf<Pair<Char, Boolean>>().apply {
        var inSlot = false
        for (c in format) when {
            c == '[' -> inSlot = true
            c == ']' -> inSlot = false
            else -> add(c to inSlot)
        }
    }
    private var applying = false

    private fun masked(text: String): String {
        val out = StringBuilder()
        var i = 0
        for ((c, slot) in cells) {
            if (i >= text.length) break
            if (!slot) {
                if (text[i] == c) i++
                out.append(c)
                continue
            }
            while (i < text.length && !fits(c, text[i])) i++
            if (i >= text.length) break
            out.append(text[i++])
        }
        return out.toString()
    }

    /**
     * Any slot kind other than 0 takes a letter or digit, while the library reads 9 as an optional
     * digit and A as a letter.
     */
    private fun fits(slot: Char, c: Char) = if (slot == '0') c.isDigit() else c.isLetterOrDigit()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        listener?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(edit: Editable?) {
        if (applying || edit == null) return
        val masked = masked(edit.toString())
        if (masked != edit.toString()) {
            applying = true
            edit.replace(0, edit.length, masked)
            applying = false
            // The caret always goes to the end, while the library keeps it at the edit.
            field.setSelection(edit.length)
        }
        listener?.afterTextChanged(edit)
    }
}
