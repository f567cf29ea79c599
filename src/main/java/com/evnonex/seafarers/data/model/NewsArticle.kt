/*
 * News item whose fields, date included, are all plain strings; it is not marked Serializable.
 */
package com.evnonex.seafarers.data.model

data class NewsArticle(
    val guid : String,
    val title : String,
    val link : String,
    val description : String,
    val publicationDate : String,
    val imageUrl : String
)
