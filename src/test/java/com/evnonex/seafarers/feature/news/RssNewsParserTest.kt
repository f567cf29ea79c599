/*
 * Parses hand-built RSS feeds with RssNewsParser. item(n) writes n into every field, so each value
 * shows which item it came from, and it uses a self-closing enclosure.
 */
package com.evnonex.seafarers.feature.news

import com.evnonex.seafarers.feature.news.data.rss.RssNewsParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RssNewsParserTest {
    private fun item(n: Int) = """<item><title>T$n</title><link>https://news.example.org/$n</link>
        <description>D$n</description><pubDate>Mon, 0$n Dec 2025 10:00:00 GMT</pubDate><guid>g$n</guid>
        <enclosure url="https://img.example.org/$n.jpg" type="image/jpeg"/></item>"""

    @Test
    fun keepsCompleteItemsBeforeMalformedXmlAndReadsTheEnclosureUrl() {
        // The third item's title closes with a misspelt tag and the item never ends, so the XML
        // breaks after two complete items.
        val feed = "<rss><channel><title>Feed</title>${item(1)}${item(2)}<item><title>T3</ti></channel></rss>"

        val articles = RssNewsParser().parse(feed.byteInputStream())

        assertEquals(listOf("T1", "T2"), articles.map { it.title })
        val first = articles.first()
        assertEquals("g1", first.guid)
        assertEquals("https://news.example.org/1", first.link)
        assertEquals("D1", first.description)
        assertEquals("https://img.example.org/1.jpg", first.imageUrl)
    }

    @Test
    fun readsTheUrlOfAnEnclosureThatHasAnEndTag() {
        // Rewrites the self-closing enclosure as a pair of start and end tags.
        val feed = "<rss><channel>${item(1).replace("\"/>", "\"></enclosure>")}</channel></rss>"

        assertEquals(listOf("https://img.example.org/1.jpg"), RssNewsParser().parse(feed.byteInputStream()).map { it.imageUrl })
    }
}
