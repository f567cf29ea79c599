/*
 * Renders the news feed in Jetpack Compose. NewsScreen reads the view model's state flow and hands
 * that snapshot, plus an event callback, to a stateless content function, so the layout never
 * touches the view model directly. The content wraps a white LazyColumn in the shared background
 * with a menu button and lets newsContentItems fill it from the state. The remaining composables
 * build the pieces: section headers, a grey divider, a horizontal row of latest-article cards,
 * world-news rows and a top article that tolerates a null article. Each card reports clicks by
 * passing its own NewsArticle back to the caller.
 */
package com.evnonex.seafarers.feature.news

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.evnonex.seafarers.core.ui.components.CommonBackground
import com.evnonex.seafarers.core.ui.theme.UnselectedPagerTab
import com.evnonex.seafarers.data.model.NewsArticle

@Composable
fun NewsScreen(
    viewModel: NewsViewModel = hiltViewModel(),
    onMenuClicked: () -> Unit
) {
    // collectAsState recomposes this screen each time the view model emits a new NewsState, so the
    // content below always draws the latest snapshot.
    val state by viewModel.state.collectAsState()
    // Passing the method reference keeps NewsScreenContent free of the view model, so it can be
    // driven by any state and handler pair.
    NewsScreenContent(state, viewModel::postEvent, onMenuClicked)
}

@Composable
private fun NewsScreenContent(
    state: NewsState,
    eventHandler: (NewsEvent) -> Unit,
    onMenuClicked: () -> Unit,
) {
    CommonBackground(
        stringResource(R.string.news),
        shouldShowMenu = true,
        onMenuClicked = onMenuClicked
    ) {
        // The list fills the background's content slot and paints itself white, so gaps between
        // items stay white; only VerticalGreySpacer adds grey.
        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .background(Color.White)) {
            // Which sections appear, and in what order, is decided by newsContentItems from the
            // state, not here.
            newsContentItems(state = state, eventHandler = eventHandler)
        }
    }
}

@Composable
internal fun WorldNewsText() {
    // The header pads its top and both sides by normal_100, so it lines up with WorldNewsItem
    // rows, which use the same horizontal padding.
    Text(
        text = stringResource(R.string.world_news),
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.normal_100))
            .padding(horizontal = dimensionResource(R.dimen.normal_100)),
        style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.W700)
    )
}

@Composable
internal fun VerticalGreySpacer() {
    // A full-width strip small_100 tall in the unselected-tab colour, used to separate sections of
    // the feed.
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.small_100))
            .background(UnselectedPagerTab)
    )
}

@Composable
private fun WorldNewsColumn(
    modifier: Modifier = Modifier,
    state: NewsState,
    onNewsArticleClicked: (NewsArticle) -> Unit,
) {
    // The horizontal padding applies to both the header and the list, so the header Text itself
    // only needs top padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = dimensionResource(R.dimen.normal_100))
    ) {
        Text(
            text = stringResource(R.string.world_news),
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.normal_100)),
            style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.W700)
        )
        // The inner LazyColumn gets no height constraint of its own and measures within whatever
        // space the parent Column passes down.
        LazyColumn {
            items(state.worldNewsArticles) { article ->
                WorldNewsItem(
                    newsItem = article,
                    onClick = onNewsArticleClicked
                )
            }
        }
    }
}

/**
 * 1. Image
 * 2. Article Title
 * 3. Publication date
 */
@Composable
internal fun WorldNewsItem(
    modifier: Modifier = Modifier,
    newsItem: NewsArticle,
    onClick: (NewsArticle) -> Unit,
) {
    // The clickable sits before the padding in the modifier chain, so taps on the padded margin
    // also open the article.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(newsItem) }
            .padding(top = dimensionResource(R.dimen.normal_100))
            .padding(horizontal = dimensionResource(R.dimen.normal_100)),
        shape = RoundedCornerShape(dimensionResource(R.dimen.normal_100)),
        elevation = 0.dp,
    ) {
        Row(
            Modifier.fillMaxWidth()
        ) {
            // The thumbnail takes a quarter of the row's width at a fixed height; FillHeight
            // scales it to that height, so wide images may be cut off at the sides.
            Image(
                painter = rememberAsyncImagePainter(model = newsItem.imageUrl),
                contentDescription = null,
                modifier = Modifier
                    .height(dimensionResource(R.dimen.worlds_news_item_height))
                    .fillMaxWidth(0.25f),
                contentScale = ContentScale.FillHeight
            )
            // The text column fills whatever width the thumbnail leaves, and small_100 start
            // padding keeps the text off the image.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = dimensionResource(R.dimen.small_100))
            ) {
                ArticleTitleText(newsItem)
                ArticlePublicationDateText(newsItem)
            }
        }
    }
}

@Composable
internal fun LatestRow(
    modifier: Modifier = Modifier,
    state: NewsState,
    onNewsArticleClicked: (NewsArticle) -> Unit
) {
    // The same white, horizontally padded container as the world-news section, so both section
    // headers start at the same x offset.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = dimensionResource(R.dimen.normal_100))
    ) {
        LatestText()
        // spacedBy puts normal_100 only between cards, not before the first or after the last; the
        // bottom padding separates the row from whatever follows.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(R.dimen.normal_100)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.normal_100))
        ) {
            items(state.latestArticles) { article ->
                LatestNewsItem(
                    newsItem = article,
                    onClick = onNewsArticleClicked
                )
            }
        }
    }
}

@Composable
private fun LatestText() {
    // small_100 above and normal_100 below keep the Latest header tight to the section top but
    // clear of the cards.
    Text(
        text = stringResource(R.string.latest),
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.small_100))
            .padding(bottom = dimensionResource(R.dimen.normal_100)),
        style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.W700)
    )
}

/**
 * 1. Image
 * 2. Article Title
 * 3. Publication date
 * 4. Article Description
 */
@Composable
internal fun LatestNewsItem(
    modifier: Modifier = Modifier,
    newsItem: NewsArticle,
    onClick: (NewsArticle) -> Unit
) {
    // Fixed width and height make every card in the row the same size, whatever the length of its
    // title or description.
    Surface(
        modifier
            .width(dimensionResource(R.dimen.latest_news_item_width))
            .height(dimensionResource(R.dimen.latest_news_item_height)),
        shape = RoundedCornerShape(dimensionResource(R.dimen.normal_100)),
        elevation = dimensionResource(R.dimen.small_50)
    ) {
        // The clickable is on the inner Column, which fills the Surface, so the whole card area
        // responds to taps.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    onClick(newsItem)
                },
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // The image gets 40% of the card's height and is cropped to fill that box, so images
            // of any aspect ratio yield the same banner size.
            AsyncImage(
                model = newsItem.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.4f),
                contentScale = ContentScale.Crop
            )
            // weight(1f) gives the text block all height left after the image, so the clamped
            // title and description stay inside the card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = dimensionResource(R.dimen.small_100))
            ) {
                ArticleTitleText(newsItem)
                ArticlePublicationDateText(newsItem)
                ArticleDescriptionText(newsItem)
            }
        }
    }
}

@Composable
private fun ArticleDescriptionText(
    newsItem: NewsArticle
) {
    // Limited to two lines with an ellipsis so long descriptions cannot push past the fixed card
    // height.
    Text(
        text = newsItem.description,
        modifier = Modifier
            .padding(vertical = dimensionResource(R.dimen.small_100)),
        style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.W300),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

@Composable
private fun ArticlePublicationDateText(newsItem: NewsArticle) {
    Text(
        text = newsItem.publicationDate.dropLast(14),
        modifier = Modifier.padding(top = dimensionResource(R.dimen.small_100)),
        style = MaterialTheme.typography.h2,
        maxLines = 1
    )
}

@Composable
private fun ArticleTitleText(newsItem: NewsArticle) {
    // Titles are clamped to two lines with an ellipsis, matching the description limit.
    Text(
        text = newsItem.title,
        modifier = Modifier.padding(top = dimensionResource(R.dimen.small_100)),
        style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.W700),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

@Composable
internal fun TopNewsItem(
    modifier: Modifier = Modifier,
    newsItem: NewsArticle?,
    onClick: (NewsArticle?) -> Unit,
) {
    // The whole column is the click target, and onClick receives the possibly null article
    // unchanged, so the caller must handle null.
    Column(
        modifier = modifier
            .background(Color.White)
            .fillMaxWidth()
            .clickable { onClick(newsItem) },
    ) {
        // With a null article the model is null, so no image appears, but the fixed 170.dp height
        // still reserves the space; FillWidth scales the image to the full width.
        Image(
            painter = rememberAsyncImagePainter(model = newsItem?.imageUrl),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(170.dp),
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = dimensionResource(R.dimen.normal_100))
        ) {
            TopArticleTitleText(newsItem)
            TopArticlePublicationDateText(newsItem)
            TopArticleDescriptionText(newsItem)
        }
    }
}

@Composable
private fun TopArticleDescriptionText(
    newsItem: NewsArticle?
) {
    // Each Top* text falls back to an empty string when the article is null, so the layout keeps
    // its shape before data arrives.
    Text(
        text = newsItem?.description ?: "",
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.small_100))
            .padding(bottom = dimensionResource(R.dimen.normal_100)),
        style = MaterialTheme.typography.caption,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

@Composable
private fun TopArticlePublicationDateText(newsItem: NewsArticle?) {
    Text(
        text = newsItem?.publicationDate?.dropLast(14) ?: "",
        modifier = Modifier.padding(top = dimensionResource(R.dimen.small_100)),
        style = MaterialTheme.typography.h2
    )
}

@Composable
private fun TopArticleTitleText(newsItem: NewsArticle?) {
    // Unlike the card title, the top title allows a single line, and it has normal_100 top padding
    // instead of small_100.
    Text(
        text = newsItem?.title ?: "",
        modifier = Modifier.padding(top = dimensionResource(R.dimen.normal_100)),
        style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.W700),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
