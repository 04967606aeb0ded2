package com.solveren.weeklyinsights.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.BackButton
import com.solveren.ui.compose.Loading
import com.solveren.ui.compose.Shadow
import com.solveren.ui.compose.localDispatchOf
import com.solveren.weeklyinsights.Event
import com.solveren.weeklyinsights.R
import com.solveren.weeklyinsights.model.CalorieInsight
import com.solveren.weeklyinsights.model.CongratsInsight
import com.solveren.weeklyinsights.model.FoodColorInsight
import com.solveren.weeklyinsights.model.ThatIsAllInsight
import com.solveren.weeklyinsights.model.TopFoodsInsight
import com.solveren.weeklyinsights.model.WeeklyInsight
import com.solveren.weeklyinsights.ui.ContentViewState
import com.solveren.weeklyinsights.ui.LoadingViewState
import com.solveren.weeklyinsights.ui.ViewState
import com.solveren.weeklyinsights.ui.screen.content.CalorieInsightContent
import com.solveren.weeklyinsights.ui.screen.content.CongratsInsightContent
import com.solveren.weeklyinsights.ui.screen.content.FoodColorInsightContent
import com.solveren.weeklyinsights.ui.screen.content.ThatIsAllInsightInsightContent
import com.solveren.weeklyinsights.ui.screen.content.TopFoodsInsightContent

/**
 * Lets the back and forward buttons reach the event callback without passing it through every
 * composable. Only WeeklyInsightsReportScreen provides it, so the private composables here must be
 * called inside that screen.
 */
private val LocalDispatch: ProvidableCompositionLocal<(Event) -> Unit> = localDispatchOf()

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    viewState: ContentViewState
) {
    Column(
        modifier = modifier
    ) {
        // With weight(1f), the card takes whatever height is left after the indicators and the
        // button. Those two stay at the bottom, and long insights scroll inside the card instead
        // of pushing them off screen.
        InsightCard(
            modifier = Modifier
                .weight(1f)
                .padding(top = 3.gp, bottom = 4.gp)
                .fillMaxWidth(),
            insight = viewState.insight
        )
        PageIndicators(
            modifier = Modifier
                .padding(bottom = 2.gp)
                .fillMaxWidth(),
            indicators = viewState.indicators
        )
        InsightsForwardButton(
            modifier = Modifier
                .padding(bottom = 4.gp)
                .fillMaxWidth()
                .height(7.gp),
            forwardButton = viewState.forwardButton
        )
    }
}

@Composable
private fun TopBar(modifier: Modifier = Modifier) {
    val dispatch = LocalDispatch.current
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        BackButton(
            modifier = Modifier.padding(3.gp),
            onClick = { dispatch(Event.BackClicked) }
        )
    }
}

@Composable
private fun PageIndicatorCircle(
    modifier: Modifier,
    indicatorViewState: ContentViewState.PageIndicator
) {
    // Because this when is an expression, it must cover every PageIndicator type. A new indicator
    // type will not compile until it is given a colour here.
    val backgroundColor = when (indicatorViewState) {
        is ContentViewState.Filled -> NoomColor.grey4
        is ContentViewState.Unfilled -> NoomColor.sand1
    }
    Box(
        modifier = modifier
            .size(1.gp)
            .background(
                color = backgroundColor,
                shape = CircleShape
            )
    )
}

@Composable
private fun PageIndicators(
    modifier: Modifier,
    indicators: List<ContentViewState.PageIndicator>
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        indicators.forEach { indicator ->
            PageIndicatorCircle(
                modifier = Modifier.padding(horizontal = 0.5.gp),
                indicatorViewState = indicator
            )
        }
    }
}

@Composable
private fun InsightCard(
    modifier: Modifier = Modifier,
    insight: WeeklyInsight
) {
    // The shadow and background come before verticalScroll, so the rounded frame stays still while
    // only the content inside it scrolls.
    Box(
        modifier = modifier
            .shadow(
                elevation = 1.gp,
                shape = RoundedCornerShape(1.gp)
            )
            .background(
                color = NoomColor.white,
                shape = RoundedCornerShape(1.gp)
            )
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopStart
    ) {
        when (insight) {
            is CongratsInsight -> CongratsInsightContent()
            is CalorieInsight -> CalorieInsightContent(calorieInsight = insight)
            is FoodColorInsight -> FoodColorInsightContent(foodColorInsight = insight)
            is TopFoodsInsight -> TopFoodsInsightContent(insight = insight)
            is ThatIsAllInsight -> ThatIsAllInsightInsightContent(hasFoodLookup = insight.hasFoodLookup)
        }
    }
}

@Composable
private fun InsightsForwardButton(
    modifier: Modifier = Modifier,
    forwardButton: ContentViewState.ForwardButton
) {
    val dispatch = LocalDispatch.current
    // Both Next and Done send the same ForwardClicked event. Only the label differs, and deciding
    // what the click does is left to the event handler.
    Button(
        modifier = modifier,
        onClick = { dispatch(Event.ForwardClicked) }
    ) {
        Text(
            when (forwardButton) {
                is ContentViewState.Next -> stringResource(R.string.weekly_insights_next)
                is ContentViewState.Done -> stringResource(R.string.weekly_insights_done)
            }
        )
    }
}

/**
 * Every event from this screen goes through this one callback.
 */
@Composable
fun WeeklyInsightsReportScreen(
    viewState: ViewState,
    dispatch: (Event) -> Unit
) = CompositionLocalProvider(
    LocalDispatch provides dispatch
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = NoomColor.offWhite)
    ) {
        TopBar(modifier = Modifier
            .fillMaxWidth()
            .background(color = NoomColor.white))
        // zIndex(1f) draws this strip above its later siblings, so the loading overlay or the
        // content below cannot paint over it.
        Shadow(modifier = Modifier
            .height(0.5.gp)
            .fillMaxWidth()
            .zIndex(1f))
        when (viewState) {
            is LoadingViewState -> {
                // The 20% alpha dims the area behind the spinner without hiding it.
                Loading(modifier = Modifier
                    .fillMaxSize()
                    .background(color = NoomColor.almostBlack().copy(alpha = 0.2f)))
            }
            is ContentViewState -> {
                Content(
                    modifier = Modifier.padding(horizontal = 2.gp),
                    viewState = viewState
                )
            }
        }
    }
}
