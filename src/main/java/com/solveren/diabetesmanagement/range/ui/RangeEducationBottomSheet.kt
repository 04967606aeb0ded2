/*
 * Builds a modal bottom sheet that explains glucose ranges. It shows a guide title, a header row,
 * one row per range with a colored dot, a goal note and a Done button. RangeEducationBottomSheet
 * wraps the caller's screen in a ModalBottomSheetLayout and hands a non-null view state to
 * RangeEducationSheetContent. That function lays out the sheet and draws each range through
 * RangeRow, which uses Icon for the dot. The preview functions render the same composables with
 * states from parameter providers.
 */
package com.solveren.diabetesmanagement.range.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.solveren.diabetesmanagement.R
import com.solveren.diabetesmanagement.range.GlucoseRangeBottomSheetViewState
import com.solveren.diabetesmanagement.range.RangeRowViewState
import com.solveren.diabetesmanagement.range.Severity
import com.solveren.res.domain.StringValue
import com.solveren.res.ui.getText
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CloseIconButton
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.compose.ThemedSurface

// Glucose ranges from very high down to very low.
internal val rows = listOf(
  RangeRowViewState(
    Severity.Extreme,
    R.string.glucose_range_very_high,
    StringValue.of(">250 mg/dL")
  ),
  RangeRowViewState(
    Severity.Warning,
    R.string.glucose_range_high,
    StringValue.of("181-250 mg/dL")
  ),
  RangeRowViewState(
    Severity.Normal,
    R.string.glucose_range_in_range,
    StringValue.of("70-180 mg/dL")
  ),
  RangeRowViewState(
    Severity.Warning,
    R.string.glucose_range_low,
    StringValue.of("54-69 mg/dL")
  ),
  RangeRowViewState(
    Severity.Extreme,
    R.string.glucose_range_very_low,
    StringValue.of("<54 mg/dL")
  ),
)

/**
 * Icon sets the circle radius to half the canvas width, so this 24.gp square shows a dot that
 * fills the square edge to edge.
 */
@Preview
@Composable
internal fun IconPreview() {
  ThemedSurface {
    Icon(NoomColor.tarocco, modifier = Modifier.size(24.gp))
  }
}

/**
 * The sheet state starts Expanded so the preview shows the sheet without a swipe, and the empty
 * trailing lambda leaves nothing behind the scrim.
 */
@Preview
@Composable
internal fun RangeEducationBottomSheetPreview(
  @PreviewParameter(RangeEducationParameterProvider::class) viewState: GlucoseRangeBottomSheetViewState,
) {
  ThemedSurface {
    RangeEducationBottomSheet(
      state = viewState,
      onCloseClicked = {},
      onDoneClicked = {},
      modifier = Modifier.fillMaxSize(),
      sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
    ) {
    }
  }
}

/**
 * Shows the range guide as a modal sheet over content. The default sheet state is Hidden, so the
 * sheet only appears once the caller passes and drives its own ModalBottomSheetState. Both
 * callbacks are passed straight through, and the sheet does not hide itself when they fire.
 */
@Composable
internal fun RangeEducationBottomSheet(
  state: GlucoseRangeBottomSheetViewState?,
  onCloseClicked: () -> Unit,
  onDoneClicked: () -> Unit,
  modifier: Modifier = Modifier,
  sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
  content: @Composable () -> Unit
) {
  ModalBottomSheetLayout(
    sheetContent = {
      if (state != null) {
        // Sheet content is composed only when state is non-null, so a null state leaves the sheet
        // empty while content still renders.
        RangeEducationSheetContent(
          state = state,
          onCloseClicked = onCloseClicked,
          onDoneClicked = onDoneClicked,
          modifier = Modifier.padding(2.gp),
        )
      }
    },
    modifier = modifier,
    sheetState = sheetState,
    sheetBackgroundColor = NoomColor.white,
    // Semi-transparent black scrim.
    scrimColor = Color(0x4D000000),
    content = content
  )
}

@Preview
@Composable
internal fun RangeEducationSheetContentPreview(
  @PreviewParameter(RangeEducationParameterProvider::class) viewState: GlucoseRangeBottomSheetViewState,
) {
  ThemedSurface {
    RangeEducationSheetContent(
      state = viewState,
      onCloseClicked = { },
      onDoneClicked = {},
      modifier = Modifier.wrapContentSize()
    )
  }
}

/**
 * Lays out the guide top to bottom: the close button, the title, the column headers, a row for
 * each entry of state.glucoseLevels in list order with dividers between rows, the goal text and
 * the Done button.
 */
@Composable
private fun RangeEducationSheetContent(
  state: GlucoseRangeBottomSheetViewState,
  onCloseClicked: () -> Unit,
  onDoneClicked: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column (
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ){
    // Align.End moves only this button to the right edge, because the column aligns its other
    // children to Start.
    CloseIconButton(
      onClick = onCloseClicked,
      modifier = Modifier.align(Alignment.End)
    )
    Text(
      text = stringResource(id = R.string.glucose_level_range_guide),
      style = NoomTypography.h2,
      color = Color.Black,
    )
    Spacer(modifier = Modifier.height(7.gp))
    // The weighted spacer pushes the second label to the right edge, matching the same pattern in
    // RangeRow, so the header sits over the value column.
    Row(verticalAlignment = Alignment.Top) {
      Text(
        text = stringResource(id = R.string.range),
        style = NoomTypography.p2,
        color = Color.Black
      )
      Spacer(modifier = Modifier.weight(1f))
      Text(
        text = stringResource(id = R.string.glucose_range),
        style = NoomTypography.p2,
        color = Color.Black
      )
    }
    Spacer(modifier = Modifier.height(1.gp))
    // Only Severity.Normal gets the stream color; Warning and Extreme both map to tarocco, so the
    // dot alone does not tell a high reading from a very high one.
    state.glucoseLevels.forEachIndexed { index, rangeRowViewState ->
      val color = if (rangeRowViewState.severity == Severity.Normal) {
        NoomColor.stream
      } else {
        NoomColor.tarocco
      }
      RangeRow(
        color = color,
        title = stringResource(id = rangeRowViewState.titleRes),
        value = rangeRowViewState.level.getText(),
        modifier = Modifier.height(6.gp)
      )
      // A divider is drawn only between rows. With five levels, indices 0 to 3 each add one,
      // giving four dividers; an empty list draws none.
      if (index != state.glucoseLevels.lastIndex)
        Divider()
    }
    Spacer(modifier = Modifier.height(3.gp))
    Text(
      modifier = Modifier.fillMaxWidth(),
      text = stringResource(id = R.string.glucose_range_goal_guide),
      color = NoomColor.almostBlack,
      style = NoomTypography.p2,
      textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.height(5.gp))
    // The Done label is taken from the common UI module's resources, not from this module's R
    // class.
    SecondaryButton(
      text = stringResource(id = com.solveren.common.ui.R.string.action_done),
      onClick = onDoneClicked,
      modifier = Modifier.fillMaxWidth()
    )
  }
}

/**
 * Applies the same severity-to-color rule as the sheet content. No height modifier is passed, so
 * the row takes its natural height instead of 6.gp.
 */
@Preview
@Composable
internal fun RangeRowPreview(
  @PreviewParameter(RangeRowViewStateParameterProvider::class) range: RangeRowViewState
) {
  ThemedSurface {
    val color = if (range.severity == Severity.Normal) {
      NoomColor.stream
    } else {
      NoomColor.tarocco
    }
    RangeRow(
      color = color,
      title = stringResource(id = range.titleRes),
      value = range.level.getText()
    )
  }
}

/**
 * Draws one range line: the dot and the title sit on the left, and the value is pushed to the
 * right edge by a weighted spacer.
 */
@Composable
private fun RangeRow(
  color: Color,
  title: String,
  value: String,
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Icon(color, modifier = Modifier.size(2.gp))
    Spacer(modifier = Modifier.width(2.gp))
    Text(
      text = title,
      style = NoomTypography.p2medium,
      color = Color.Black,
    )
    Spacer(modifier = Modifier.weight(1f))
    Text(
      text = value,
      style = NoomTypography.p2,
      color = Color.Black,
    )
  }
}

/**
 * Draws a filled circle centered in the canvas with a radius of half its width. The height is
 * ignored, so a non-square size yields a circle sized by width alone; both callers here pass a
 * square Modifier.size.
 */
@Composable
internal fun Icon(
  color: Color,
  modifier: Modifier = Modifier
) {
  Canvas(
    modifier = modifier
  ) {
    drawCircle(color = color, radius = size.width / 2)
  }
}
