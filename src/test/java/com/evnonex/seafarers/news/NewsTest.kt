package com.evnonex.seafarers.news

import com.evnonex.seafarers.AppTest
import org.junit.Test

class NewsTest : AppTest() {
    @Test
    fun theFeedFillsTopLatestAndWorldNewsAndATapOpensTheArticle() {
        waitForText("Inspectors")
        click("News")
        // The feed's first item is the top article, the next five the latest row, the rest below.
        waitForText("Crew of abandoned bulk carrier paid and sent home")
        waitForText("Inspectors step up checks on rest hours")
        waitForText("Tanker crew recover unpaid wages in Piraeus")
        waitForText("World news")
        waitForText("Know your rights before you sign on")
        click("Know your rights before you sign on")
        waitForText("Know your rights before you sign on")
    }
}
