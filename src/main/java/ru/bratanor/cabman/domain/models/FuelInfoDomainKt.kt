/*
 * Finds the first fuel with a matching id in a list, else null.
 */
@file:JvmName("FuelInfoDomainKt")

package ru.bratanor.cabman.domain.models

fun List<FuelInfoDomain>.findFuelById(id: String): FuelInfoDomain? {
    return this.firstOrNull { it.id == id }
}
