/*
 * Declares one read-only touchText string for implementers to supply.
 */
package ru.bratanor.cabman.domain.car_inspection.master

interface TouchArea {
	val touchText: String
}
