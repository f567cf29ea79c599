package com.evnonex.seafarers.news

import androidx.compose.ui.test.onAllNodesWithText
import com.evnonex.seafarers.AppTest
import com.evnonex.seafarers.FINDER_TIP
import org.junit.Test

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
        waitUntil("the article sheet") { rule.onAllNodesWithText("Day of the Seafarer", substring = true).fetchSemanticsNodes().size == 2 }
    }
}
