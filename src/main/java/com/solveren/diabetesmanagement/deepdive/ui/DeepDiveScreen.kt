/*
 * Builds the blood glucose detail screen in Compose: a toolbar, a tab row, a pager with one page
 * per BloodGlucoseOverviewType entry, and a date header above either a loading indicator or the
 * overview content. An alert popup can be laid over all of this. Toolbar, date, range-guide and
 * alert interactions become Action values passed to the single dispatch callback. Tab clicks stay
 * local and only animate the pager. The only state the screen keeps is the pager position, which
 * DeepDiveContent owns and shares between the tab row and the pager; two previews render the
 * screen with sample states.
 */
package com.solveren.diabetesmanagement.deepdive.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.solveren.diabetesmanagement.R
import com.solveren.diabetesmanagement.alert.ui.BloodGlucoseAlert
import com.solveren.diabetesmanagement.deepdive.Action
import com.solveren.diabetesmanagement.deepdive.state.BloodGlucoseOverviewType
import com.solveren.diabetesmanagement.deepdive.state.DeepDiveViewState
import com.solveren.diabetesmanagement.deepdive.state.DiabetesInterstitialViewState
import com.solveren.res.ui.getText
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.ThemedSurface
import kotlinx.coroutines.launch

/**
 * Stacks the content and the optional alert in one Box so the popup sits over the screen. The
 * caller's modifier goes only to DeepDiveContent, not to the Box.
 */
@Composable
public fun DeepDiveScreen(
    state: DeepDiveViewState,
    modifier: Modifier = Modifier,
    alertView: DiabetesInterstitialViewState? = null,
    dispatch: (Action) -> Unit
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        DeepDiveContent(
            modifier = modifier,
            state = state,
            dispatch = dispatch
        )
        // The popup is shown whenever alertView is non-null and stays until the caller passes
        // null. Back press and outside taps dismiss it through onDismissRequest, which sends the
        // same AlertClosed action as the close button.
        alertView?.let {
            Popup(
                alignment = Alignment.BottomCenter,
                onDismissRequest = { dispatch(Action.AlertClosed) },
                properties = PopupProperties(
                    focusable = true,
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true
                )
            ) {
                // Only title and subtitle are read from the view state here; the button callbacks
                // map one-to-one onto alert actions.
                BloodGlucoseAlert(
                    title = alertView.title,
                    subtitle = alertView.subtitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(1.gp),
                    onStartButtonClick = { dispatch(Action.AlertStartButtonClicked) },
                    onEndButtonClick = { dispatch(Action.AlertEndButtonClicked) },
                    onCloseButtonClick = { dispatch(Action.AlertClosed) }
                )
            }
        }
    }
}

@Composable
private fun DeepDiveContent(
    modifier: Modifier = Modifier,
    state: DeepDiveViewState,
    dispatch: (Action) -> Unit
) {
    // The page count comes from the enum size, for example three entries give pages 0 to 2.
    // Remembering the state keeps the chosen page across recompositions, and the screen always
    // opens on page 0.
    val pagerState = rememberPagerState(
        initialPage = 0, initialPageOffsetFraction = 0f
    ) {
        BloodGlucoseOverviewType.entries.size
    }
    // animateScrollToPage suspends, so tab clicks need a scope that is cancelled when this
    // composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GlucoseToolbar(
            hasAddLogsButton = state.hasAddLogsButton,
            onBackClicked = { dispatch(Action.BackClicked) },
            onAddClicked = { dispatch(Action.AddClicked) }
        )
        // Clicking a tab launches the scroll animation. The tab highlight follows
        // pagerState.currentPage, so it changes as the pager settles rather than immediately.
        GlucoseTabRow(
            pagerState = pagerState,
            onPageChanged = { index -> coroutineScope.launch { pagerState.animateScrollToPage(index) } }
        )
        // Pages are switched only through the tab row
        HorizontalPager(
            state = pagerState,
            userScrollEnabled = false,
        ) { index ->
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The page index is not read, so every page shows the same date header and body
                // built from the single state object.
                ChosenDate(
                    currentDate = state.selectedTimeframe.getText(),
                    canScrollForward = state.canScrollForward,
                    onPreviousClicked = { dispatch(Action.PreviousClicked) },
                    onNextClicked = { dispatch(Action.NextClicked) }
                )
                // During loading only the body below the date header is replaced. The header stays
                // usable while data loads.
                when (state) {
                    is DeepDiveViewState.Loading -> {
                        LoadingScreen(modifier = Modifier.fillMaxSize())
                    }

                    is DeepDiveViewState.OverviewContent -> {
                        OverviewContent(
                            modifier = Modifier.fillMaxSize(),
                            state = state.content,
                            onGlucoseRangeGuideClicked = { dispatch(Action.GlucoseRangeGuideClicked) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * The three children are aligned independently inside the Box, so the title stays centred whether
 * or not the add button is present.
 */
@Composable
private fun GlucoseToolbar(
    modifier: Modifier = Modifier,
    hasAddLogsButton: Boolean,
    onBackClicked: () -> Unit,
    onAddClicked: () -> Unit
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        IconButton(
            modifier = Modifier.align(Alignment.CenterStart),
            onClick = onBackClicked
        ) {
            // contentDescription is null, so accessibility services get no label for the back
            // icon.
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null
            )
        }
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(R.string.blood_glucose),
            style = NoomTypography.h3.copy(
                color = NoomColor.almostBlack(),
                fontWeight = FontWeight.Normal
            )
        )
        // The add button is omitted entirely, not disabled, when the state has no add-logs button.
        if (hasAddLogsButton) {
            IconButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                onClick = onAddClicked
            ) {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = null
                )
            }
        }
    }
}

@Composable
private fun GlucoseTabRow(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    onPageChanged: (Int) -> Unit
) {
    // The selection and click target use type.index, while the page count uses entries.size. The
    // index values must therefore run from 0 to size minus one for every tab to reach a valid
    // page.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier,
        backgroundColor = NoomColor.offWhite
    ) {
        BloodGlucoseOverviewType.entries.forEach { type ->
            Tab(
                selected = pagerState.currentPage == type.index,
                onClick = {
                    onPageChanged(type.index)
                },
                text = {
                    Text(text = type.name)
                }
            )
        }
    }
}

/**
 * The previous button is always enabled, while next follows canScrollForward. Callers get only
 * click events and must compute the new timeframe themselves.
 */
@Composable
public fun ChosenDate(
    modifier: Modifier = Modifier,
    currentDate: String,
    canScrollForward: Boolean,
    onPreviousClicked: () -> Unit,
    onNextClicked: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 1.5.gp),
        contentAlignment = Alignment.Center
    ) {
        IconButton(
            modifier = Modifier.align(Alignment.CenterStart),
            onClick = onPreviousClicked
        ) {
            Icon(
                imageVector = Icons.Filled.KeyboardArrowLeft,
                contentDescription = null
            )
        }
        Text(
            text = currentDate,
            modifier = Modifier.align(Alignment.Center),
            style = NoomTypography.p2.copy(
                color = NoomColor.almostBlack()
            )
        )
        IconButton(
            modifier = Modifier.align(Alignment.CenterEnd),
            onClick = onNextClicked,
            enabled = canScrollForward
        ) {
            Image(
                painter = painterResource(R.drawable.ic_next_period),
                contentDescription = stringResource(R.string.go_forward),
                alpha = if (canScrollForward) 1f else 0.5f
            )
        }
    }
    // The Divider is emitted after the Box into the caller's layout. Inside the page Column it
    // therefore appears below the date row, not inside it.
    Divider()
}

/**
 * Modifier order sets the layout. The outer 3.gp horizontal padding is a margin outside the
 * rounded background. The clip keeps the click ripple within the rounded shape. The inner 2.5.gp
 * by 2.gp padding sits inside the clickable area, so taps on that padding still trigger the
 * callback.
 */
@Composable
public fun GlucoseLevelRangeGuide(
    modifier: Modifier = Modifier,
    onGlucoseRangeGuideClicked: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 3.gp)
            .background(NoomColor.offWhite, shape = RoundedCornerShape(1.gp))
            .clip(shape = RoundedCornerShape(1.gp))
            .clickable(
                onClick = onGlucoseRangeGuideClicked
            )
            .padding(
                horizontal = 2.5.gp,
                vertical = 2.gp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.glucose_level_range_guide),
            style = NoomTypography.p2.copy(
                color = NoomColor.almostBlack()
            )
        )
        // Reuses the forward-period drawable as the trailing arrow, with a hard-coded description
        // instead of the go_forward string resource used in ChosenDate.
        Image(
            painter = painterResource(R.drawable.ic_next_period),
            contentDescription = "Go forward"
        )
    }
}

/**
 * Renders each OverviewContent from DeepDiveContentProvider without an alert. dispatch is a no-op,
 * so interactions do nothing in the preview.
 */
@Preview
@Composable
public fun PreviewDeepDiveScreen(
    @PreviewParameter(DeepDiveContentProvider::class)
    state: DeepDiveViewState.OverviewContent
) {
    ThemedSurface {
        DeepDiveScreen(
            state = state,
            modifier = Modifier.fillMaxSize(),
            dispatch = {}
        )
    }
}

/**
 * Uses the same provider states with a sample interstitial, to show the popup anchored at the
 * bottom over the content.
 */
@Preview
@Composable
public fun PreviewDeepDiveScreenWithInterstitial(
    @PreviewParameter(DeepDiveContentProvider::class)
    state: DeepDiveViewState.OverviewContent
) {
    ThemedSurface {
        DeepDiveScreen(
            state = state,
            modifier = Modifier.fillMaxSize(),
            alertView = DiabetesInterstitialViewState(
                title = "You recently logged a very high blood glucose reading",
                subtitle = "High blood glucose can be dangerous. If you’re experiencing severe symptoms, please seek emergency care or call 911.",
                articleUrl = "someUrl"
            ),
            dispatch = {}
        )
    }
}
