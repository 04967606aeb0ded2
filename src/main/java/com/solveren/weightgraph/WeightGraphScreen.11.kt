package com.solveren.weightgraph

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp

import arrow.core.NonEmptyList
import com.solveren.res.ui.provideImageRenderer
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.GlideImageRenderer
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.rememberUriHandler
import com.solveren.ui.neo.theme.NeoUiTheme
import java.time.temporal.ChronoUnit
import kotlin.math.ceil

private val LocalDispatch = localDispatchOf<Event>()

private val LocalGoalInGraphBoundsPercent =
  compositionLocalOf<MutableState<Float?>> {
    mutableStateOf(null)
  }

private fun createWeightGraph(fitToScreen: Boolean, dispatch: (Event) -> Unit, context: Context) =
    WeightGraph(context).apply {
      // A fit-to-screen graph registers no selection listener, so it never dispatches
      // SelectionChanged.
      if (fitToScreen) {
        fitScreen()
      } else {
        setOnSelectionChangedListener { selection ->
          dispatch(
              Event.SelectionChanged(
                  selection = selection?.let { point -> point.toSelection() },
              ),
          )
        }
      }
    }

private fun releaseWeightGraph(weightGraph: WeightGraph) {
  // The listener is detached before release so the graph no longer holds the dispatch lambda.
  weightGraph.setOnSelectionChangedListener(null)
  weightGraph.release()
}

private fun renderWeightGraph(
    mode: GraphMode,
    data: WeightGraphData,
    maintenanceGraphData: ImportantEventData?,
    maintenanceMedProjection: ImportantEventData?,
    goalInGraphBoundsPercent: MutableState<Float?>,
    fitToScreen: Boolean,
    weightGraph: WeightGraph
) {
  weightGraph.render(
      mode,
      data,
      maintenanceGraphData,
      maintenanceMedProjection,
  )

  // Position of the goal weight on the left axis, as a fraction measured from the top.
  goalInGraphBoundsPercent.value = data.goal?.goalPoint?.weightInUnit?.let {
    // Fraction from the top of the left axis, e.g. min 60, max 100, goal 70 gives 1 - 10/40 =
    // 0.75. It stays null when there is no goal point.
    1 - (it - weightGraph.leftAxisMinimum) /
        (weightGraph.leftAxisMaximum - weightGraph.leftAxisMinimum)
  }

  if (fitToScreen) {
    val points = data.dataPoints
    // Built from head and tail so the sorted list is never empty and first() and last() always
    // exist, even for a single point.
    val ascDates = NonEmptyList(points.head.date, points.tail.map { point -> point.date })
        .sorted()
    // Whole days between the earliest and latest weigh-in; zero when all points share one date.
    val daysSpread = ascDates.first().until(ascDates.last(), ChronoUnit.DAYS).toInt()
    // Splits the range into about five steps, rounded up, e.g. 23 days gives ceil(4.6) = 5.
    val spacing = ceil(daysSpread / 5f)

    // Minimum and maximum spacing are pinned to the same value before fitScreen applies the step
    // size.
    weightGraph.minimumSpacing = 1
    weightGraph.maximumSpacing = 1
    weightGraph.stepSize = spacing
    weightGraph.fitScreen()
  }
}

@Composable
private fun WeightGraphContent(
    content: ContentViewState.Content,
    modifier: Modifier = Modifier,
) {
  val dispatch = LocalDispatch.current
  // Reading the state value here recomposes this content whenever render updates the goal
  // position.
  val goalInGraphBoundsPercent = LocalGoalInGraphBoundsPercent.current.value
  Box(
      modifier = modifier,
      contentAlignment = Alignment.TopStart,
  ) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      Box(
          modifier = Modifier
              .weight(1f)
              .padding(
                  top = 2.gp,
                  bottom = 2.gp,
              ),
          contentAlignment = Alignment.TopStart,
      ) {
        val data = content.weightGraphData
        if (data == null) {
          NoWeighInsMessage(Modifier.padding(3.gp).align(Alignment.Center))
        } else {
          WeightGraph(
              data = data,
              maintenanceGraphData = content.importantEventData,
              modifier = Modifier.fillMaxSize(),
              mode = toGraphMode(content),
              maintenanceMedProjection = content.plateauUpsell?.currentMedProjection,
          )
          // Selection is hidden while the upsell is showing.
          SelectionMarker(
              selection = data.selection.takeIf { isNotShowingUpsell(content) },
              modifier = Modifier
                  .align(Alignment.TopCenter)
                  .padding(top = 5.gp)
                  .offset(y = 48.dp),
          )
        }
        content.annotationDialog?.let { weighInAnnotationDialog ->
          WeighInAnnotationDialog(
              dialog = weighInAnnotationDialog,
              modifier = Modifier.fillMaxWidth(),
          )
        }
      }
      val plateauUpsell = content.plateauUpsell
      // When remote upsell content exists, it replaces the bottom dialog and the insights banner.
      if (plateauUpsell?.remoteContent != null) {
        val uriHandler = rememberUriHandler { uri ->
          dispatch(
              Event.PlateauContentAction(uri),
          )
        }
        CompositionLocalProvider(
            LocalUriHandler provides uriHandler,
            provideImageRenderer(GlideImageRenderer),
        ) {
          NeoUiTheme {
            WeightGraphThemedContent(
                content = content,
                dispatch = dispatch,
            )
          }
        }
      } else {
        UserMessageContainer(dialog = content.bottomDialog)
        val insightsBannerViewState = content.weeklyInsightsReportProgressViewState
        if (insightsBannerViewState != null) {
          WeeklyInsightsReportProgressBanner(
              modifier = Modifier
                  .padding(horizontal = 2.5.gp)
                  .padding(top = 2.gp)
                  .fillMaxWidth()
                  .wrapContentHeight()
                  .clickable { handleWeeklyInsightsBannerClick(dispatch, insightsBannerViewState) },
              viewState = insightsBannerViewState,
          )
        }
      }
    }
    // Shown only in Maintenance mode with at least one day maintained.
    val maintenanceDaysMaintained = content.weightGraphData?.maintenanceData?.daysMaintained?.toInt()?.let { daysMaintained ->
      daysMaintained.takeIf { content.weightGraphData?.graphMode == GraphMode.Maintenance && daysMaintained > 0 }
    }
    maintenanceDaysMaintained?.let { daysMaintained ->
      DaysMaintained(Modifier.align(Alignment.TopCenter), daysMaintained)
    }
    val goal = content.weightGraphData?.goal?.takeIf { isNotShowingUpsell(content) }
    val goalInfo = goal?.info
    // GoalInfo needs both the goal info and a computed axis position. The position is null until a
    // render has run or when there is no goal point.
    if (goalInfo != null && goalInGraphBoundsPercent != null) {
      GoalInfo(
          info = goalInfo,
          goalInGraphBoundsPercent = goalInGraphBoundsPercent,
      )
    }
  }
}
