/*
 * Turns an RSS stream into NewsArticle values by walking XmlPullParser events and building one
 * NewsItem per item element. Each text event is stored in a field. An end tag of title, link,
 * description, pubDate or guid inside an item copies that text into the current item, and the item
 * end tag appends the item to the list. Parse and read errors are logged, and items finished
 * before the error are still returned.
 */
package com.evnonex.seafarers.feature.news.data.rss

import android.util.Log
import com.evnonex.seafarers.data.model.NewsArticle
import com.evnonex.seafarers.feature.news.data.model.NewsItem
import com.evnonex.seafarers.feature.news.data.model.toNewsArticle
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import java.io.IOException
import java.io.InputStream

class RssNewsParser() {

    private var newsItem: NewsItem? = null
    /**
     * Holds the most recent text event, including whitespace between tags, so an element with no
     * text of its own gets whatever text came before it.
     */
    private var text: String? = null
    private val newsItems = mutableListOf<NewsItem>()

    fun parse(inputStream: InputStream): List<NewsArticle> {
        try {
            val factory = XmlPullParserFactory.newInstance()
            // With namespaces on, name is the local part, so a prefixed tag such as media:title
            // also matches title.
            factory.isNamespaceAware = true
            val parser = factory.newPullParser()

            parser.setInput(inputStream, null)

            // Fields are only taken from tags nested inside an <item> element
            var insideItem = false
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                val tagName = parser.name
                when (eventType) {
                    XmlPullParser.START_TAG -> if (tagName.equals("item", ignoreCase = true)) {
                        insideItem = true
                        newsItem = NewsItem()
                    } else if (insideItem && tagName.equals("enclosure", ignoreCase = true)) {
                        // The enclosure URL comes from its url attribute, which only the start tag
                        // carries.
                        newsItem!!.enclosureUrl = parser.getAttributeValue(null, "url")
                    }

                    XmlPullParser.TEXT -> text = parser.text

                    XmlPullParser.END_TAG -> if (tagName.equals("item", ignoreCase = true)) {
                        // The null check skips an item end tag that had no matching start.
                        newsItem?.let { item -> newsItems.add(item) }
                        insideItem = false
                    } else if (insideItem && tagName.equals("title", ignoreCase = true)) {
                        // Takes the last text before the end tag, so <title>Port news</title> sets
                        // title to Port news. The channel's own title is skipped because
                        // insideItem is false.
                        newsItem!!.title = text.toString()
                    } else if (insideItem && tagName.equals("link", ignoreCase = true)) {
                        newsItem!!.link = text.toString()
                    } else if (insideItem && tagName.equals("description", ignoreCase = true)) {
                        newsItem!!.description = text.toString()
                    } else if (insideItem && tagName.equals("pubDate", ignoreCase = true)) {
                        newsItem!!.pubDate = text.toString()
                    } else if (insideItem && tagName.equals("guid", ignoreCase = true)) {
                        newsItem!!.guid = text.toString()
                    }
                }
                // next merges adjacent text and CDATA into one TEXT event, so a CDATA description
                // arrives whole.
                eventType = parser.next()
            }
        } catch (e: XmlPullParserException) {
            // Parsing stops here, and an item still open at the error is not added.
            Log.e(TAG, "parse: " + e.message)
        } catch (e: IOException) {
            Log.e(TAG, "parse: $e")
        }

        return newsItems.map { it.toNewsArticle() }
    }

    companion object {
        private val TAG = RssNewsParser::class.java.simpleName
    }
}
