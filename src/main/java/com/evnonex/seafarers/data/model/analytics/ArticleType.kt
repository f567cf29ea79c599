/*
 * Article categories, each paired with a readable label for analytics.
 */
package com.evnonex.seafarers.data.model.analytics

enum class ArticleType(
    val label: String
) {
    HEALTH_AND_WELLBEING("Health and Wellbeing"), RIGHTS("Rights"), NEWS("News")
}
