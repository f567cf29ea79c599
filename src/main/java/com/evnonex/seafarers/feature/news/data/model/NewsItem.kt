/*
 * Mutable holder that a parser fills one field at a time; every field starts empty.
 */
package com.evnonex.seafarers.feature.news.data.model

class NewsItem {
    var title: String = ""
    var link: String = ""
    var description: String = ""
    var pubDate: String = ""
    var guid: String = ""
    var enclosureUrl: String = ""
}
