/*
 * Kinds of contact detail, each paired with a display label.
 */
package com.evnonex.seafarers.data.model.analytics

enum class TypeOfContactDetail(
    val label: String
) {
    EMAIL("Email"), NUMBER("Number"), WEBSITE("website")
}
