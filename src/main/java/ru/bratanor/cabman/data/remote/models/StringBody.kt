/*
 * Contract for request bodies that can render themselves as text.
 */
package ru.bratanor.cabman.data.remote.models

interface StringBody {
    fun toStringBody(): String
}
