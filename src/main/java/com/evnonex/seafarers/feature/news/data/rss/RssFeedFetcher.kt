package com.evnonex.seafarers.feature.news.data.rss

import android.util.Log
import com.evnonex.seafarers.data.model.NewsArticle
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class RssFeedFetcher() {

    // The feed's address is a setting (a system property), with the news feed as its default.
    private val url: URL = URL(System.getProperty("seafarers.rss.url", "https://www.feed.example/en/api/v1/news/rss.xml?langcode=en"))

    fun getData(): List<NewsArticle> {
        with(url.openConnection() as HttpURLConnection) {
            try {
                readTimeout = READ_TIMEOUT
                connectTimeout = CONNECT_TIMEOUT
                requestMethod = REQUEST_METHOD

                connect()

                // Only status 200 is parsed; every other status returns an empty list.
                return when {
                    responseCode == HTTP_OK -> {
                        try {
                            RssNewsParser().parse(inputStream)
                        } catch (e: Exception) {
                            Log.e(TAG, "getData: $e")
                            listOf()
                        }
                    }

                    else -> listOf()
                }
            } catch (e: IOException) {
                // No network or no answer also returns an empty list.
                Log.e(TAG, "getData: $e")
                return listOf()
            } finally {
                // Closes the stream and frees the connection on every path.
                disconnect()
            }
        }
    }

    companion object {
        private val TAG: String = RssFeedFetcher::class.java.simpleName
        /**
         * Milliseconds: 8000 allows eight seconds each for connecting and for reading.
         */
        private const val READ_TIMEOUT = 8000
        private const val CONNECT_TIMEOUT = 8000
        private const val REQUEST_METHOD = "GET"
        private const val HTTP_OK = 200
    }
}
