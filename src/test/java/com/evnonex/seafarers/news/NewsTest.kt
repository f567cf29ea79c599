/*
 * Covers news at three levels: through the UI against the feed at the stub's rss.xml, through
 * NewsViewModel with an in-memory repository, and through RssFeedFetcher pointed at a closed port.
 * The last test changes the system property seafarers.rss.url. It restores the stub's address in
 * finally, so later tests still read that feed.
 */
package com.evnonex.seafarers.news

import androidx.compose.ui.test.onAllNodesWithText
import com.evnonex.seafarers.AppTest
import com.evnonex.seafarers.FINDER_TIP
import com.evnonex.seafarers.data.analytics.MixPanelManger
import com.evnonex.seafarers.data.model.NewsArticle
import com.evnonex.seafarers.data.repository.bottom_sheet.BottomSheetRepositoryImpl
import com.evnonex.seafarers.feature.news.NewsState
import com.evnonex.seafarers.feature.news.NewsViewModel
import com.evnonex.seafarers.feature.news.data.repository.NewsArticleRepository
import com.evnonex.seafarers.feature.news.data.rss.RssFeedFetcher
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.ServerSocket

class NewsTest : AppTest() {
    @Test
    fun theFeedFillsTopLatestAndWorldNewsAndATapOpensTheArticle() {
        waitForText(FINDER_TIP)
        click("News")
        // The feed's first item is the top article, the next five the latest row (a row wider than
        // the screen), the rest below.
        waitForText("Crew of abandoned bulk carrier paid and sent home")
        waitForText("Latest")
        waitForText("Inspectors step up checks on rest hours")
        waitForText("World news")
        waitForText("Day of the Seafarer: thank you to 1.9 million crew")
        click("Day of the Seafarer: thank you to 1.9 million crew")
        // Once the sheet is open the title text appears twice, in the list and in the sheet, so a
        // count of two marks it as shown.
        waitUntil("the article sheet") { rule.onAllNodesWithText("Day of the Seafarer", substring = true).fetchSemanticsNodes().size == 2 }
    }

    @Test
    fun aFeedOfFewerThanSixArticlesFillsTheTopAndLatestRows() {
        val articles = (1..3).map { NewsArticle("g$it", "T$it", "", "", "", "") }
        val feed = object : NewsArticleRepository { override fun getNewsArticles() = articles }
        val model = NewsViewModel(BottomSheetRepositoryImpl(), feed, MixPanelManger(app))
        waitUntil("the articles in the state") { model.state.value.topArticle != null }
        // With three articles, articles[0] is the top article, articles 1 and 2 form the latest
        // row and world news is empty.
        assertEquals(NewsState(articles[0], articles.drop(1), emptyList()), model.state.value)
    }

    @Test
    fun anUnreachableFeedGivesNoArticles() {
        // Binding port 0 takes a free port, and closing it at once leaves a port that refuses
        // connections.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("seafarers.rss.url", "http://localhost:$closedPort/rss.xml")
        try {
            assertEquals(emptyList<NewsArticle>(), RssFeedFetcher().getData())
        } finally {
            System.setProperty("seafarers.rss.url", stub.baseUrl + "rss.xml")
        }
    }
}
