/*
 * Renders a news article inside a bottom sheet that takes up to 85% of the available height. The
 * article picture and a wave-shaped drawable are stacked in a Box, with the wave pushed down by a
 * dimension offset so that it overlaps the picture. A scrollable text column is drawn last, on top
 * of both. That column starts 228dp down, so the title, date and description begin below the
 * picture area.
 */
package com.evnonex.seafarers.main.bottomsheet.newsarticle

import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evnonex.seafarers.R
import com.evnonex.seafarers.data.model.NewsArticle

@Composable
fun NewsArticleBottomSheet(newsArticle: NewsArticle) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.85f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Box paints its children in order, so the wave covers part of the picture and the text
        // column covers both.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            ArticleAsyncImage(newsArticle)
            WavedBackgroundImage()
            // Only this column scrolls, while the picture and wave stay fixed.
            // navigationBarsPadding comes after verticalScroll, so it pads the scrolled content
            // and the last lines can scroll clear of the navigation bar.
            Column(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.normal_100))
                    .padding(top = 228.dp)
                    .verticalScroll(state = rememberScrollState())
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TitleText(newsArticle)
                DateText(newsArticle)
                ContentText(newsArticle)
            }
        }
    }
}

@Composable
private fun ArticleAsyncImage(article: NewsArticle) {
    // With FillWidth, the height follows the loaded picture's aspect ratio. The null description
    // marks it as decorative.
    AsyncImage(
        model = article.imageUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
}

@Composable
private fun WavedBackgroundImage() {
    // FillBounds stretches the drawable to the Box size, ignoring its own aspect ratio.
    Image(
        painter = painterResource(R.drawable.waved_background),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .offset(y = dimensionResource(R.dimen.wavey_bg_article_top_offset)),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
private fun ContentText(article: NewsArticle) {
    Text(
        text = article.description,
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.normal_100)),
        style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.W300)
    )
}

@Composable
private fun DateText(article: NewsArticle) {
    // dropLast never throws: a date of 14 characters or fewer becomes an empty string, and a
    // 20-character one keeps its first 6.
    Text(
        // Shows the publication date without its last 14 characters
        text = article.publicationDate.dropLast(14),
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.normal_100)),
        style = MaterialTheme.typography.h2
    )
}

@Composable
private fun TitleText(article: NewsArticle) {
    Text(
        text = article.title,
        style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.W700)
    )
}
