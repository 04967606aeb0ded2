package com.solveren.weightgraph

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.localDispatchOf

private val LocalDispatch = localDispatchOf<Event>()

private val LocalGoalInGraphBoundsPercent: ProvidableCompositionLocal<MutableState<Float?>> =
    compositionLocalOf {
      goalInGraphBoundsPercentDefault()
    }

@Composable
private fun WeighInAnnotationDialog(dialog: AnnotationDialog, modifier: Modifier = Modifier) {
  Dialog(
      onDismissRequest = {},
      properties = DialogProperties(usePlatformDefaultWidth = false),
  ) {
    Box(
        modifier = Modifier.widthIn(min = 0.dp, max = 45.gp),
    ) {
      WeighInAnnotationCard(dialog.annotation, dialog, modifier)
    }
  }
}

@Composable
private fun WeightGraph(
    modifier: Modifier = Modifier,
    mode: GraphMode,
    data: WeightGraphData,
    isSubFlowEntryPoint: Boolean = false,
    importantEvent: ImportantEventData?,
    selectedImportantEvent: ImportantEventData?,
) {
  val goalInGraphBoundsPercent = LocalGoalInGraphBoundsPercent.current.value
  val indicatorModifier = Modifier.applyGraphPositioningAdjustments()
  Column(modifier) {
    // Box draws children in order, so the zone indicator sits behind the chart, while the zone
    // text and goal indicator are drawn over it.
    Box(modifier = Modifier.weight(1f)) {
      if (mode == GraphMode.Maintenance && data.goal != null && goalInGraphBoundsPercent != null) {
        MaintenanceModeGoalZoneIndicator(indicatorModifier, data, goalInGraphBoundsPercent)
      }
      WeightGraphChart(
          Modifier.fillMaxSize(),
          mode,
          data,
          isSubFlowEntryPoint,
          importantEvent,
          selectedImportantEvent,
      )
      if (mode == GraphMode.Maintenance && data.goal != null && goalInGraphBoundsPercent != null) {
        MaintenanceModeZoneText(
            Modifier.fillMaxWidth().applyGraphPositioningAdjustments(),
            data,
            goalInGraphBoundsPercent,
        )
      }
      // The goal line is hidden with no goal, as a sub-flow entry point, in maintenance mode,
      // which shows its zone overlays instead, or while an event is selected.
      val hideWeightGraphGoalIndicator = data.goal == null || isSubFlowEntryPoint || mode == GraphMode.Maintenance || selectedImportantEvent != null
      if (goalInGraphBoundsPercent != null && !hideWeightGraphGoalIndicator) {
        WeightGraphGoalIndicator(
            Modifier.applyGraphPositioningAdjustments(),
            data.goal,
            goalInGraphBoundsPercent,
        )
      }
    }
  }
}

@Composable
private fun WeightGraphChart(
    modifier: Modifier = Modifier,
    mode: GraphMode,
    data: WeightGraphData,
    isSubFlowEntryPoint: Boolean = false,
    importantEvent: ImportantEventData?,
    selectedImportantEvent: ImportantEventData?,
) {
  val dispatch = LocalDispatch.current
  // Passes the state holder itself, not its value, so updateWeightGraph works with the live holder
  // that WeightGraph reads through .value.
  val goalInGraphBoundsPercent = LocalGoalInGraphBoundsPercent.current
  Box(modifier = modifier.fillMaxWidth()) {
    // factory runs once per view, so dispatch and isSubFlowEntryPoint are captured at creation;
    // update reruns on recomposition.
    AndroidView(
        modifier = modifier.fillMaxWidth(),
        factory = { context ->
          createWeightGraph(isSubFlowEntryPoint, dispatch, context)
        },
        onRelease = { graph -> releaseWeightGraph(graph) },
        update = { graph ->
          updateWeightGraph(
              mode,
              data,
              importantEvent,
              selectedImportantEvent,
              goalInGraphBoundsPercent,
              isSubFlowEntryPoint,
              graph,
          )
        },
    )
  }
}
