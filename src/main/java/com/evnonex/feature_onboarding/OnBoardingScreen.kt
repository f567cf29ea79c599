/*
 * Shows a four-page onboarding carousel in Compose over a full-screen background image, with
 * paging dots and a skip or continue text button below it. OnBoardingComposable connects the
 * screen to a view model: user events go to postEvent, and each value the view model's effects
 * flow emits triggers navigation. OnBoardingScreen creates one PagerState and shares it with the
 * pager, which changes the page on swipes, and with the controls, which read the current page and
 * the page count. Each page looks up its title, body and image by page index in three parallel
 * lists, so those lists and the pager's fixed count of 4 must stay the same length.
 */
package com.evnonex.feature_onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.evnonex.seafarers.core.ui.components.OnBoardingImage
import com.evnonex.seafarers.core.ui.components.PagerDotSelected
import com.evnonex.seafarers.core.ui.components.PagerDotUnselected
import com.evnonex.seafarers.core.ui.theme.AppGreen
import com.evnonex.seafarers.ui.onboarding.R

/**
 * Entry i of this list and of the body and image lists below belongs to pager page i, so all three
 * must keep the same order and length.
 */
val onBoardingTitles: List<Int> = listOf(
    R.string.onboarding_1_title,
    R.string.onboarding_2_title,
    R.string.onboarding_3_title,
    R.string.onboarding_4_title
)

val onBoardingBodies: List<Int> = listOf(
    R.string.onboarding_1_body,
    R.string.onboarding_2_body,
    R.string.onboarding_3_body,
    R.string.onboarding_4_body
)

val onBoardingImageRes: List<Int> = listOf(
    R.drawable.on_boarding_image_one,
    R.drawable.onboarding_2,
    R.drawable.onboarding_3,
    R.drawable.onboarding_4
)

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun OnBoardingComposable(
    viewModel: OnBoardingViewModel = hiltViewModel(),
    navigateToFinder: () -> Unit
) {
    // The effect is keyed on the effects object, so collection restarts only if a different flow
    // instance appears. Any emitted value, whatever it holds, calls navigateToFinder. Collection
    // is cancelled when this composable leaves composition.
    LaunchedEffect(viewModel.effects) {
        viewModel.effects.collect { navigateToFinder() }
    }
    // The screen gets only the bound postEvent callback and never the view model itself.
    return OnBoardingScreen(viewModel::postEvent)
}

@ExperimentalPagerApi
@Composable
internal fun OnBoardingScreen(eventHandler: (OnBoardingEvent) -> Unit) {
    // The state is created here so the pager and the controls below it observe the same current
    // page across recompositions.
    val state: PagerState = rememberPagerState()
    Box(Modifier.fillMaxSize()) {
        Background()
        ScreenContent(state, eventHandler)
    }
}

@ExperimentalPagerApi
@Composable
private fun ScreenContent(
    state: PagerState,
    eventHandler: (OnBoardingEvent) -> Unit
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .statusBarsPadding()
        .navigationBarsPadding()
        .padding(
            start = dimensionResource(R.dimen.normal_100),
            top = dimensionResource(R.dimen.large_150),
            end = dimensionResource(R.dimen.normal_100),
            bottom = dimensionResource(R.dimen.normal_150)
        ),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The pager is given weight 5 and the controls weight 1 inside the same column.
    HowToUseStepsPager(Modifier.weight(5f), state)
    PagerStateAndControlsUi(Modifier.weight(1f), state, eventHandler)
}

@Composable
private fun Background() = Image(
    painter = painterResource(id = R.drawable.bg_colour),
    contentDescription = null,
    modifier = Modifier.fillMaxSize(),
    contentScale = ContentScale.Crop
)

@ExperimentalPagerApi
@Composable
private fun PagerStateAndControlsUi(
    modifier: Modifier = Modifier,
    state: PagerState,
    eventHandler: (OnBoardingEvent) -> Unit
) {
    // This is the last index of the four pages. Pages 0, 1 and 2 show skip, and page 3 shows
    // continue.
    val finalPageIndex = 3
    val showSkipOption = state.currentPage != finalPageIndex
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // pageCount comes from the PagerState, which takes it from the count passed to
        // HorizontalPager. So one dot is drawn per page.
        PagingDots(Modifier.weight(1f), state.pageCount, state.currentPage)
        SkipOrContinueColumnText(
            modifier = Modifier.weight(1f),
            eventHandler = eventHandler,
            state = state,
            showSkipOption = showSkipOption
        )
    }
}

@ExperimentalPagerApi
@Composable
private fun SkipOrContinueColumnText(
    modifier: Modifier = Modifier,
    eventHandler: (OnBoardingEvent) -> Unit,
    state: PagerState,
    showSkipOption: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Skip and continue both send SkipClicked, so the view model tells them apart only by the
        // flag. The flag is captured when this composable runs. currentPage is read inside the
        // lambda, so it gives the page at the moment of the click.
        val textModifier: Modifier = Modifier.clickable {
            eventHandler(OnBoardingEvent.SkipClicked(showSkipOption, state.currentPage))
        }
        val textRes = if (showSkipOption) R.string.skip else R.string.continue_string
        Text(
            text = stringResource(textRes),
            modifier = textModifier,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1.copy(color = AppGreen)
        )
    }
}

@ExperimentalPagerApi
@Composable
private fun HowToUseStepsPager(
    modifier: Modifier = Modifier,
    state: PagerState
) {
    // Page indexes 0 to 3 are used directly as indexes into the three resource lists. A count
    // larger than their size would throw IndexOutOfBoundsException when an extra page composes.
    HorizontalPager(
        count = 4,
        modifier = modifier,
        state = state,
        verticalAlignment = Alignment.Top
    ) { page ->
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HowToUseStepsPagerContent(page)
        }
    }
}

@Composable
private fun ColumnScope.HowToUseStepsPagerContent(index: Int) {
    TitleText(index = index)
    // Weight 1 in the page column lets the image take the height left over after the title and
    // description.
    OnBoardingImage(
        modifier = Modifier.weight(1f),
        imageRes = onBoardingImageRes[index]
    )
    // The top padding separates the body text from the image above it.
    DescriptionText(index = index)
}

@Composable
private fun DescriptionText(
    modifier: Modifier = Modifier,
    index: Int
) = Text(
    text = stringResource(onBoardingBodies[index]),
    modifier = modifier
        .fillMaxWidth()
        .padding(top = dimensionResource(R.dimen.large_125)),
    textAlign = TextAlign.Center,
    style = MaterialTheme.typography.body1
)

@Composable
private fun TitleText(
    modifier: Modifier = Modifier,
    index: Int
) = Text(
    text = stringResource(onBoardingTitles[index]),
    modifier = modifier
        .widthIn(max = 343.dp)
        .padding(bottom = dimensionResource(R.dimen.large_100)),
    textAlign = TextAlign.Center,
    style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.W600)
)

@Composable
private fun PagingDots(
    modifier: Modifier = Modifier,
    pagingCount: Int,
    selectedIndex: Int
) = Box(
    modifier = modifier,
    contentAlignment = Alignment.Center
) {
    // Draw the paging background rounded rect.
    Box(
        Modifier
            .width(dimensionResource(R.dimen.onboarding_paging_dot_row_width))
            .height(dimensionResource(R.dimen.onboarding_paging_dot_row_height))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.normal_100)))
            .background(Color.White)
    )
    // Draw the row of paging dots on top of the paging background.
    Row(
        modifier = Modifier.width(dimensionResource(R.dimen.onboarding_paging_dot_row_width)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Emits one dot per page and marks only the one at selectedIndex. For example, with
        // pagingCount 4 and selectedIndex 2 the dots are unselected, unselected, selected,
        // unselected.
        repeat(pagingCount) {
            if (selectedIndex == it) PagerDotSelected()
            else PagerDotUnselected()
        }
    }
}
