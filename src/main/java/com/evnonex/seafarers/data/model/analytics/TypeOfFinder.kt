/*
 * Finder categories for inspectors, unions and vessels, each with its label.
 */
package com.evnonex.seafarers.data.model.analytics

enum class TypeOfFinder(
    val label: String
) {
    INSPECTOR("Inspector"), UNIONS("Unions"), VESSELS("Vessels")
}
