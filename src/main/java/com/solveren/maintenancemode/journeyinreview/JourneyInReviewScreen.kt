/*
 * Renders the journey-in-review flow as a horizontal pager of summary pages, with a segmented
 * progress bar, a skip link and a Next button. JourneyInReviewScreen shows a loading screen until
 * the state is Data and dispatches Load once. It also puts the dispatch function in a composition
 * local, which JourneyPage and NextButton read to send actions. JourneyInReviewContent owns the
 * pager state and the option picked on a selection page, and back presses, the pager, the Next
 * button and the skip link all move that same PagerState. NextButton either advances the pager or,
 * on a selection page with an option picked, dispatches the matching finish action.
 */
package com.solveren.maintenancemode.journeyinreview

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.maintenancemode.R
import com.solveren.maintenancemode.journeyinreview.pager.ArticlesReadScreen
import com.solveren.maintenancemode.journeyinreview.pager.CongratulationsScreen
import com.solveren.maintenancemode.journeyinreview.pager.MealsLoggedPage
import com.solveren.maintenancemode.journeyinreview.pager.StepsTrackedScreen
import com.solveren.maintenancemode.journeyinreview.pager.SustainabilityFeaturesOverviewScreen
import com.solveren.maintenancemode.journeyinreview.pager.SustainabilitySelectionScreen
import com.solveren.maintenancemode.journeyinreview.pager.WaterLoggedScreen
import com.solveren.maintenancemode.journeyinreview.pager.WeightGraphPage
import com.solveren.maintenancemode.journeyinreview.pager.WhatNextScreen
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.localDispatchOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Internal, so composables elsewhere in this module can share it.
 */
internal const val JOURNEY_IN_REVIEW_ANIMATION_DURATION = 2_000

/**
 * Carries the dispatch function down the tree, so JourneyPage and NextButton only work when
 * composed inside the provider set up in JourneyInReviewScreen.
 */
private val LocalDispatch = localDispatchOf<JourneyInReview.Action>()

/**
 * Lays out one Data state: the back-press handler, the progress bar on counted pages only, the
 * pager and the Next button.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun JourneyInReviewContent(
    content: JourneyInReview.State.Data,
    backpresses: StateFlow<BackpressEvent?>,
    onExit: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Each new back-press event re-runs the effect below, but StateFlow skips a value equal to its
    // current one, so an equal repeated event does not trigger it.
    val lastBackPress by backpresses.collectAsState()
    val pagerState = rememberPagerState(pageCount = { content.pages.size })
    // Shared by both selection pages: once an option is picked it stays set while the user pages
    // around, and NextButton reads it on either selection page.
    var nextOption by remember { mutableStateOf<JourneyInReviewNextScreenOption?>(null) }

    // A back press on the first page leaves the flow; on any other page it jumps back one page
    // without animation. The initial null value does nothing.
    LaunchedEffect(lastBackPress) {
        lastBackPress?.let {
            if (pagerState.currentPage == 0) {
                onExit()
            } else {
                pagerState.scrollToPage(pagerState.currentPage - 1)
            }
        }
    }

    // Clamps the index so that a pager position past the last entry of pages still maps to the
    // last page.
    val page = content.pages[pagerState.currentPage.coerceAtMost(content.pages.size - 1)]

    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(2.gp))

        // Selection pages show no progress bar and are not counted in it
        val ignoredPages = setOf(
            JourneyInReview.State.Data.Page.MaintenanceSelection,
            JourneyInReview.State.Data.Page.SustainabilityFeatures,
            JourneyInReview.State.Data.Page.SustainabilitySelection
        )

        // Example: with 9 pages, 3 of them from the ignored set, the bar has 6 segments. minus
        // drops every occurrence of those pages.
        if (page !in ignoredPages) {
            ProgressBar(
                pagerState = pagerState,
                pageCount = content.pages.minus(ignoredPages).size
            )
        }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f)
        ) {
            // Each pager slot renders its own page, and isCurrentPage compares it by equality with
            // the page chosen above, so each page composable can tell whether it is the one
            // showing.
            val nextPage = content.pages[it]
            JourneyPage(
                page = nextPage,
                isCurrentPage = nextPage == page,
                scope = coroutineScope,
                pagerState = pagerState,
                onNextOptionSelected = { option -> nextOption = option }
            )
        }

        NextButton(
            page = page,
            option = nextOption,
            onNext = {
                coroutineScope.launch {
                    // On the last page onNext does nothing.
                    if (pagerState.currentPage != content.pages.size - 1) {
                        pagerState.animateScrollToPage(page = pagerState.currentPage + 1)
                    }
                }
            }
        )
    }
}

/**
 * Loading and NavigateTo both show only the loading screen, and Data shows the flow.
 */
@Composable
fun JourneyInReviewScreen(
    state: JourneyInReview.State,
    dispatch: (JourneyInReview.Action) -> Unit,
    backpresses: StateFlow<BackpressEvent?>,
    onExit: () -> Unit
) {
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        when (state) {
            is JourneyInReview.State.Data -> JourneyInReviewContent(state, backpresses, onExit)
            JourneyInReview.State.Loading, is JourneyInReview.State.NavigateTo -> {
                LoadingScreen(modifier = Modifier.fillMaxSize())
            }
        }

        // Keyed on a constant, so Load is dispatched once when this screen enters composition, not
        // on every state change.
        LaunchedEffect(JourneyInReview.Action.Load) {
            dispatch(JourneyInReview.Action.Load)
        }
    }
}

/**
 * Maps each page type to its composable and passes its data and whether it is current; only the
 * two selection pages receive the option callback.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun JourneyPage(
    page: JourneyInReview.State.Data.Page,
    isCurrentPage: Boolean,
    scope: CoroutineScope,
    pagerState: PagerState,
    onNextOptionSelected: (JourneyInReviewNextScreenOption) -> Unit
) {
    val dispatch = LocalDispatch.current

    when (page) {
        JourneyInReview.State.Data.Page.Intro -> IntroPage()
        is JourneyInReview.State.Data.Page.WeightGraph -> WeightGraphPage(page.weightGraphData, isCurrentPage)
        is JourneyInReview.State.Data.Page.MealsLogged -> MealsLoggedPage(page.mealsData, isCurrentPage)
        is JourneyInReview.State.Data.Page.ArticlesRead -> ArticlesReadScreen(page.articlesReadCount, isCurrentPage)
        is JourneyInReview.State.Data.Page.WaterLogged -> WaterLoggedScreen(page.glassesCount.value, isCurrentPage)
        is JourneyInReview.State.Data.Page.StepsTracked -> StepsTrackedScreen(page.stepCount, isCurrentPage)
        JourneyInReview.State.Data.Page.MaintenanceSelection -> WhatNextScreen(onNextOptionSelected)
        JourneyInReview.State.Data.Page.Congratulations -> CongratulationsScreen()
        // The overview page's callback moves the pager one page back, animated.
        JourneyInReview.State.Data.Page.SustainabilityFeatures -> SustainabilityFeaturesOverviewScreen {
            scope.launch {
                pagerState.animateScrollToPage(page = pagerState.currentPage - 1)
            }
        }
        // Closing here dispatches Close rather than moving the pager.
        JourneyInReview.State.Data.Page.SustainabilitySelection -> SustainabilitySelectionScreen(
            onSelected = onNextOptionSelected,
            onClose = { dispatch(JourneyInReview.Action.Close) }
        )
    }
}

@Composable
private fun NextButton(
    page: JourneyInReview.State.Data.Page,
    option: JourneyInReviewNextScreenOption?,
    onNext: () -> Unit
) {
    val dispatch = LocalDispatch.current

    Spacer(Modifier.height(2.gp))

    // On either selection page with an option picked, a click ends the flow with the action for
    // that option. In every other case, including a selection page with nothing picked yet, it
    // advances the pager. Leaving the weight graph page also sends its analytics event first.
    Button(
        onClick = {
            when {
                (page == JourneyInReview.State.Data.Page.MaintenanceSelection || page == JourneyInReview.State.Data.Page.SustainabilitySelection) && option != null -> {
                    when (option) {
                        JourneyInReviewNextScreenOption.BeginMaintenanceMode -> dispatch(JourneyInReview.Action.FinishAndBeginMaintenanceMode)
                        JourneyInReviewNextScreenOption.BeginSustainabilityPhase -> dispatch(JourneyInReview.Action.FinishAndBeginSustainabilityPhase)
                        JourneyInReviewNextScreenOption.SetNewGoal -> dispatch(JourneyInReview.Action.FinishAndSetNewGoal)
                        JourneyInReviewNextScreenOption.LearnMore -> dispatch(JourneyInReview.Action.FinishAndLearnMore)
                    }
                }
                else -> {
                    if (page is JourneyInReview.State.Data.Page.WeightGraph) {
                        dispatch(JourneyInReview.Action.TrackWeightGraphAnalyticsEvent)
                    }
                    onNext()
                }
            }
        },
        modifier = Modifier
            .heightIn(min = 56.dp)
            .padding(2.gp)
            .fillMaxWidth()
    ) {
        // The label is a literal, unlike the skip text, which comes from string resources.
        Text("Next")
    }

    Spacer(Modifier.height(2.gp))
}

/**
 * The ColumnScope receiver is what lets the skip link use align. With a pageCount of 0 the loop
 * draws no segments.
 */
@Composable
fun ColumnScope.ProgressBar(
    pagerState: PagerState,
    pageCount: Int
) {
    // Animates over 250 ms toward currentPage / pageCount. currentPage counts every pager page,
    // including ignored ones, while pageCount does not.
    val progress by animateFloatAsState(
        targetValue = pagerState.currentPage.toFloat() / pageCount.toFloat(),
        animationSpec = tween(
            durationMillis = 250,
            easing = LinearOutSlowInEasing
        )
    )

    // Share of the bar that one segment stands for, e.g. 0.2 for 5 segments.
    val totalDuration = 1f / pageCount

    Row(
        modifier = Modifier
            .padding(horizontal = 4.gp)
            .fillMaxWidth()
            .height(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        for (page in 0 until pageCount) {
            // Fraction of this segment to fill, based on the animated progress
            val startTime: Float = progress - ((page - 1).toFloat()) * totalDuration
            // widthPercent works out to progress × pageCount − page + 1. Example: 5 segments on
            // page 2 give a progress of 0.4, so segments 0, 1 and 2 get 3, 2 and 1 and are full,
            // because a clip past the width adds nothing. Segment 3 gets 0 and segment 4 gets −1,
            // and both stay empty. While the animation runs, one segment is partly filled. Grey is
            // drawn before the clip, so the whole track always shows, and the lagoon fill after it
            // is clipped.
            Box(
                modifier = Modifier.weight(1f)
                    .background(color = NoomColor.grey1)
                    .clip(clippingRectHorizontal(widthPercent = (startTime) / totalDuration))
                    .height(4.dp)
                    .background(color = NoomColor.lagoon)
            )
            // A gap follows every segment, the last one included.
            Spacer(Modifier.width(4.dp))
        }
    }

    val scope = rememberCoroutineScope()

    val skipText: String = stringResource(id = R.string.skip)

    Text(
        text = skipText,
        modifier = Modifier
            .padding(top = 2.gp, end = 4.gp)
            .align(Alignment.End)
            .clickable {
                // Skip jumps without animation to the index equal to the segment count, e.g. 6
                // when there are 9 pages and 3 are ignored. That index counts pager pages, not
                // segments.
                scope.launch {
                    pagerState.scrollToPage(page = pageCount)
                }
            }
    )
}

/**
 * Shape covering the left widthPercent of the box at full height. The path starts at the origin,
 * and filling closes it back there. Values above 1 reach past the right edge, and values of 0 or
 * below leave nothing inside the box.
 */
fun clippingRectHorizontal(widthPercent: Float) = GenericShape { size, _ ->
    lineTo(x = (size.width * widthPercent), y = 0f)
    lineTo(x = (size.width * widthPercent), y = size.height)
    lineTo(x = 0f, y = size.height)
}

/**
 * The vertical counterpart: full width, covering the top heightPercent of the height.
 */
fun clippingRectVertical(heightPercent: Float) = GenericShape { size, _ ->
    lineTo(size.width, 0f)
    lineTo(size.width, size.height * heightPercent)
    lineTo(0f, size.height * heightPercent)
}
