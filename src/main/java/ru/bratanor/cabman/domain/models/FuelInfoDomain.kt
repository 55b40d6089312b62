/*
 * A fuel with id and name; price is optional and mutable.
 */
package ru.bratanor.cabman.domain.models

data class FuelInfoDomain(
    val id: String,
    val name: String,
    var price: String? = null,
)
