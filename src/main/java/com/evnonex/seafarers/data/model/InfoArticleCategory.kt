/*
 * Fixed set of article categories; declaration order sets each constant's ordinal and the order in
 * values().
 */
package com.evnonex.seafarers.data.model

enum class InfoArticleCategory {
    RIGHTS,
    HEALTH_AND_WELLBEING
}
