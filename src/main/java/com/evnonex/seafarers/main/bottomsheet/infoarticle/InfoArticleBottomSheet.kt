/*
 * Shows an info article inside a bottom sheet. The public entry point collects the view model's
 * state, asks the model to load the given article uuid, and hands each state to a stateless
 * content composable. That content stacks a header image, a pull handle and a wave background,
 * then adds the title, the body, one collapsible block per section and a final collapsible block
 * of links. Each block remembers its own expanded flag. The shared DropDown row flips that flag
 * and picks its chevron from it, while the block's AnimatedVisibility shows or hides the block's
 * body.
 */
package com.evnonex.seafarers.main.bottomsheet.infoarticle

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import com.evnonex.seafarers.R
import com.evnonex.seafarers.core.ui.components.AppCoilImage
import com.evnonex.seafarers.core.ui.components.AppImage
import com.evnonex.seafarers.core.ui.components.InfoDivider
import com.evnonex.seafarers.core.ui.components.PullHandle
import com.evnonex.seafarers.core.ui.components.VerticalSpacer
import com.evnonex.seafarers.core.ui.theme.AppGreen
import com.evnonex.seafarers.data.model.InfoArticleLink
import com.evnonex.seafarers.data.model.InfoArticleSection
import com.evnonex.seafarers.data.util.openLink

@Composable
fun ArticleBottomSheet(articleUuid: String, model: InfoArticleViewModel = hiltViewModel()) {
    // collectAsState starts from the flow's current value and triggers recomposition on each new
    // emission.
    val state = model.state.collectAsState()
    // Keyed on articleUuid, so onStart runs once when the sheet enters composition and again only
    // if the uuid changes, not on every recomposition.
    LaunchedEffect(articleUuid){
        model.onStart(articleUuid)
    }
    // Reading state.value here means every new state redraws the whole content from that state.
    ArticleBottomSheetContent(state = state.value)
}


@Composable
private fun ArticleBottomSheetContent(state: InfoArticleState) {
    // The sheet takes at most 85% of the available height, and anything taller scrolls inside that
    // height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.85f)
            .verticalScroll(
                rememberScrollState()
            )
    ) {
        // Box draws its children in order, so each later child is painted over the earlier ones.
        Box(modifier = Modifier.fillMaxSize()) {
            // The header image fills the width, is capped at the dimension's height, and is
            // cropped to fit rather than stretched.
            AppCoilImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(
                        max = dimensionResource(id = R.dimen.article_bottom_sheet_bg_image)
                    ),
                imageUrl = state.article.asset.url,
                contentScale = ContentScale.Crop
            )

            PullHandle(Modifier.align(Alignment.TopCenter))

            // The offset shifts the wave background down so the top of the header image stays
            // visible above it. FillBounds stretches the wave to the Box without keeping its
            // aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.waved_background),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .offset(y = dimensionResource(R.dimen.wavey_bg_article_top_offset)),
                contentScale = ContentScale.FillBounds
            )

            // The top padding places the text below the header area, and navigationBarsPadding
            // keeps the last block clear of the system navigation bar.
            Column(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.normal_100))
                    .padding(top = dimensionResource(id = R.dimen.info_acrticle_bottom_sheet_top_offset))
                    .padding(bottom = dimensionResource(id = R.dimen.normal_100))
                    .navigationBarsPadding()
            ) {
                VerticalSpacer(size = dimensionResource(id = R.dimen.normal_225))

                Text(
                    text = state.article.title,
                    style = MaterialTheme.typography.subtitle1.copy(
                        color = AppGreen,
                        fontWeight = FontWeight.W600
                    )
                )
                VerticalSpacer(size = dimensionResource(id = R.dimen.normal_100))

                Text(
                    text = state.article.body,
                    style = MaterialTheme.typography.body1.copy(
                        color = AppGreen
                    )
                )

                VerticalSpacer(size = dimensionResource(id = R.dimen.large_100))

                // spacedBy puts the same gap between every section block and before the links
                // block, which always comes last.
                Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.normal_100))) {
                    state.article.sections.forEach { section ->
                        SectionDropdown(section)
                    }
                    // The links block is drawn even when the list is empty; expanding it then
                    // shows only the divider below the title row.
                    LinksDropDown(state.article.links)
                }
            }
        }
    }
}

@Composable
private fun LinksDropDown(links: List<InfoArticleLink>) {
    val context = LocalContext.current
    // The flag starts collapsed and survives recompositions, but it resets whenever the block
    // leaves composition.
    val isExpanded = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = (Arrangement.spacedBy(dimensionResource(id = R.dimen.normal_100)))
    ) {
        DropDown(
            isExpanded = isExpanded,
            dropDownTitle = stringResource(id = R.string.links)
        )

        // When the flag flips, the link list animates in or out instead of appearing instantly.
        AnimatedVisibility(visible = isExpanded.value) {
            Column {
                links.forEach {
                    // Each lambda captures its own link, so a click opens that link's url with the
                    // current context.
                    LinkText(link = it, onClick = { context.openLink(it.url) })
                }
            }
        }

        InfoDivider()
    }
}

@Composable
private fun LinkText(link: InfoArticleLink, onClick: () -> Unit) {
    // Only the text itself is clickable, not the full row width.
    Text(
        text = link.label,
        modifier = Modifier.clickable(onClick = onClick),
        textDecoration = TextDecoration.Underline
    )
}

@Composable
private fun SectionDropdown(section: InfoArticleSection) {
    // Created inside a forEach without a key, this flag is tied to the section's position, so
    // reordering the sections moves the expanded states with the positions.
    val isExpanded = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = (Arrangement.spacedBy(dimensionResource(id = R.dimen.normal_100)))
    ) {
        DropDown(isExpanded = isExpanded, dropDownTitle = section.title)

        AnimatedVisibility(visible = isExpanded.value) {
            Text(
                text = section.body
            )
        }

        InfoDivider()
    }
}

@Composable
private fun DropDown(
    isExpanded: MutableState<Boolean>,
    dropDownTitle: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                // This writes to state owned by the caller, which also recomposes the caller's
                // AnimatedVisibility.
                isExpanded.value = !isExpanded.value
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = dropDownTitle,
            style = MaterialTheme.typography.subtitle2.copy(color = AppGreen)
        )

        // The chevron points up while the block is expanded and down while it is collapsed.
        when (isExpanded.value) {
            true -> {
                AppImage(
                    resId = R.drawable.ic_chevron_up
                )
            }
            false -> {
                AppImage(
                    resId = R.drawable.ic_chevron_down
                )
            }
        }
    }
}
