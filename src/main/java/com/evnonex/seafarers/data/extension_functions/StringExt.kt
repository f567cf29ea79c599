/*
 * Joins a union's address fields into one display string for showing.
 */
package com.evnonex.seafarers.data.extension_functions

import com.evnonex.seafarers.data.model.Union

fun Union.buildFullAddress(): String {
    return "$addressLine1, $addressCity, $addressCounty $addressCountry"
}
