/*
 * Builds a bottom-sheet picker where the user sets protein, carbs and fat as percentages, each in
 * its own wheel-style scrolling column. Each macro's allowed values become a list of multiples of
 * five, and a long lazy list walks that list modulo its size, so it appears to loop. Each wheel
 * collects its scroll position in a coroutine and writes the centre row's list index and value
 * into a PickerState. The total row and the update button then sum the three PickerState values.
 * Styling, opacity and alignment of every row are then derived from that state. The button is
 * enabled only when the three selections sum to exactly 100.
 */
package com.solveren.macros.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.solveren.macros.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.AutoSizeableText
import com.solveren.ui.compose.CloseIconButton
import com.solveren.ui.compose.CompassButton

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.math.abs

private const val MACRO_TARGETS_SIZE = 3
/**
 * Number of rows in each lazy list; starting near the middle leaves about 500 rows to scroll in
 * either direction.
 */
private const val LIST_SCROLL_COUNT = 1000
private const val ITEM_OPACITY = 0.35F
/**
 * Rows shown per wheel; VISIBLE_ELEMENTS_SIZE / 2 = 2 is the offset from the first visible row to
 * the selected centre row. The same constant is also the step for filtering values to multiples of
 * five.
 */
private const val VISIBLE_ELEMENTS_SIZE = 5
private const val TOTAL_PERCENTAGE = 100
/**
 * Packed ARGB value passed to Color() for the highlighted centre row.
 */
private const val SELECTED_ROW_BACKGROUND_COLOR = 0x144A4A50
/**
 * Used in the percent-sign width fraction; a value below 1 makes 1 / (3 + factor) a little wider
 * than a third of a column.
 */
private const val PERCENTAGE_SPACING_FACTOR = 0.8F

/**
 * Inclusive range of 101 values, from 0 to 100.
 */
internal val HORIZONTAL_NUMBER_PICKER_RANGE = 0..TOTAL_PERCENTAGE

@Preview
@Composable
private fun CupertinoPickerPreview() {
  CompassTheme {
    MacroTargetsPicker(
        state =
            MacrosBottomSheetState(
                isOpen = true,
                proteinMacroTarget = MacroTargetSelector(130..180, 150),
                carbsMacroTarget = MacroTargetSelector(250..300, 275),
                fatMacroTarget = MacroTargetSelector(50..75, 60),
            ),
        onCloseClick = {},
        onProteinTargetChanged = {},
        onCarbsTargetChanged = {},
        onFatTargetChanged = {},
        onUpdateMacroTargetsClicked = {},
    )
  }
}

@Suppress("LongMethod", "LongParameterList")
@Composable
fun MacroTargetsPicker(
    modifier: Modifier = Modifier,
    state: MacrosBottomSheetState,
    onCloseClick: () -> Unit,
    onProteinTargetChanged: (Int) -> Unit,
    onCarbsTargetChanged: (Int) -> Unit,
    onFatTargetChanged: (Int) -> Unit,
    onUpdateMacroTargetsClicked: () -> Unit,
) {
  // One row height in dp, taken from the numeric line height of the p2 style. Each wheel is five
  // of these tall, and each item is one.
  val height = NoomTypography.p2.lineHeight.value.dp

  // Top of the third visible row, which is the centre row at offset 2.
  val startOffSet = height * 2

  // Each call remembers its own list and picker state by call position, so these three calls must
  // stay unconditional and in this order.
  val proteinTargetElements = getPickerElements(state.proteinMacroTarget)
  val carbsTargetElements = getPickerElements(state.carbsMacroTarget)
  val fatTargetElements = getPickerElements(state.fatMacroTarget)

  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    CloseIconButton(
        onClick = onCloseClick,
        modifier = Modifier.align(Alignment.TopEnd),
    )

    Column(
        modifier =
            Modifier.padding(
                start = 2.gp,
                top = 4.gp,
                end = 2.gp,
                bottom = 3.gp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // Each title gets weight 1, giving three equal columns that line up over the three weight-1
      // wheels below.
      @Suppress("MagicNumber")
      Row(
          modifier = Modifier.fillMaxWidth().padding(bottom = 3.gp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Bottom,
      ) {
        MacroTitle(
            stringResource(R.string.picker_macro_protein),
            state.proteinMacroTarget.macroTargetIntakeRange,
        )
        MacroTitle(
            stringResource(R.string.picker_macro_carbs),
            state.carbsMacroTarget.macroTargetIntakeRange,
        )
        MacroTitle(
            stringResource(R.string.picker_macro_fat),
            state.fatMacroTarget.macroTargetIntakeRange,
        )
      }

      // Later children draw on top: first the highlight, then the percent signs, then the wheels
      // over both.
      Box(modifier = Modifier) {
        Box(
            modifier =
                Modifier.fillMaxWidth()
                    .offset(x = 0.dp, y = startOffSet)
                    .height(height)
                    .background(
                        color = Color(SELECTED_ROW_BACKGROUND_COLOR),
                        shape =
                            RoundedCornerShape(
                                1.gp,
                            ),
                    ),
        )

        // Width fractions are index/3 + 1/3.8, which gives about 0.263, 0.596 and 0.929. With end
        // alignment, each "%" sits just right of its column's centre (0.167, 0.5 and 0.833).
        repeat(MACRO_TARGETS_SIZE) { index ->
          Text(
              text = stringResource(R.string.percentage_char),
              modifier =
                  Modifier.fillMaxWidth(
                          index * (1F / MACRO_TARGETS_SIZE) +
                              1F / (MACRO_TARGETS_SIZE + PERCENTAGE_SPACING_FACTOR)
                      )
                      .offset(x = 0.dp, y = startOffSet)
                      .height(height),
              textAlign = TextAlign.End,
              style = NoomTypography.p1medium,
          )
        }

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
          // The lambda maps a list index to its value by wrapping modulo the element count. For
          // example, with 21 elements, index 483 maps to element 0.
          MacroScrollPicker(
              proteinTargetElements.listState,
              proteinTargetElements.pickerState,
              proteinTargetElements.flingBehavior,
              height * VISIBLE_ELEMENTS_SIZE,
              onProteinTargetChanged,
          ) { index ->
            Pair(index, proteinTargetElements.elements[index % proteinTargetElements.elements.size])
          }

          MacroScrollPicker(
              carbsTargetElements.listState,
              carbsTargetElements.pickerState,
              carbsTargetElements.flingBehavior,
              height * VISIBLE_ELEMENTS_SIZE,
              onCarbsTargetChanged,
          ) { index ->
            Pair(index, carbsTargetElements.elements[index % carbsTargetElements.elements.size])
          }

          MacroScrollPicker(
              fatTargetElements.listState,
              fatTargetElements.pickerState,
              fatTargetElements.flingBehavior,
              height * VISIBLE_ELEMENTS_SIZE,
              onFatTargetChanged,
          ) { index ->
            Pair(index, fatTargetElements.elements[index % fatTargetElements.elements.size])
          }
        }
      }

      @Suppress("MagicNumber")
      Row(
          modifier =
              Modifier.fillMaxWidth()
                  .padding(start = 3.gp, top = 3.gp, end = 3.gp, bottom = 1.gp),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.Top,
      ) {
        // Read from the PickerState values that the wheels' collectors write, so the total follows
        // scrolling.
        val sum =
            proteinTargetElements.pickerState.selectedItem +
                carbsTargetElements.pickerState.selectedItem +
                fatTargetElements.pickerState.selectedItem

        Text(text = stringResource(R.string.macro_settings_total), style = NoomTypography.p1)

        // The colour uses the same equals-100 test as the button's enabled flag below.
        Text(
            text = stringResource(R.string.picker_macro_total, sum),
            color =
                if (sum == TOTAL_PERCENTAGE) {
                  NoomColor.kale
                } else {
                  NoomColor.cinnamon
                },
            style = NoomTypography.p1,
        )
      }

      @Suppress("MagicNumber")
      Text(
          text = stringResource(R.string.picker_macro_total_message),
          modifier = Modifier.fillMaxWidth().padding(start = 3.gp, end = 3.gp, bottom = 2.gp),
          style = NoomTypography.p3,
      )

      CompassButton(
          onClick = onUpdateMacroTargetsClicked,
          modifier = Modifier.fillMaxWidth(),
          enabled =
              (proteinTargetElements.pickerState.selectedItem +
                  carbsTargetElements.pickerState.selectedItem +
                  fatTargetElements.pickerState.selectedItem) == TOTAL_PERCENTAGE,
      ) {
        Text(
            modifier = Modifier,
            text = stringResource(R.string.macro_settings_update),
            style = NoomTypography.p2medium,
        )
      }
    }
  }
}

@Composable
private fun RowScope.MacroTitle(name: String, macroTargetIntakeRange: IntRange) {
  Column(
      modifier = Modifier.fillMaxWidth().weight(1F),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    AutoSizeableText(
        name,
        NoomTypography.p2medium,
        NoomTypography.p1medium,
        textStyle = NoomTypography.p1medium,
        maxLines = 1,
    )

    Text(
        text =
            if (macroTargetIntakeRange.first == macroTargetIntakeRange.last) {
              stringResource(R.string.picker_macro_target, macroTargetIntakeRange.first)
            } else {
              stringResource(
                  R.string.picker_macro_target_range,
                  macroTargetIntakeRange.first,
                  macroTargetIntakeRange.last,
              )
            },
        style = NoomTypography.p3,
    )
  }
}

@Suppress("LongMethod")
@Composable
private fun RowScope.MacroScrollPicker(
    listState: LazyListState,
    pickerState: PickerState,
    flingBehavior: FlingBehavior,
    height: Dp,
    onValueChanged: (Int) -> Unit,
    getItem: (Int) -> Pair<Int, Int>,
) {
  // Keyed on listState, so the collector restarts only if a different list state is passed in.
  LaunchedEffect(listState) {
    // The selected item is the middle one of the visible rows
    snapshotFlow { listState.firstVisibleItemIndex }
        .map { index -> getItem(index + (VISIBLE_ELEMENTS_SIZE / 2)) }
        .distinctUntilChanged()
        .collect { item ->
          pickerState.selectedItemIndex = item.first
          pickerState.selectedItem = item.second
          // Reports each new centre value upward; repeated values at the same index are filtered
          // out by the step above.
          onValueChanged.invoke(item.second)
        }
  }

  LazyColumn(
      modifier = Modifier.weight(1F).height(height),
      state = listState,
      horizontalAlignment = Alignment.CenterHorizontally,
      flingBehavior = flingBehavior,
  ) {
    // Keys are the plain indices, so each row's identity stays fixed while the wheel scrolls.
    items(count = LIST_SCROLL_COUNT, key = { index -> index }) { index: Int ->
      val item = getItem(index).second.toString()

      val style = pickerState.getStyle(index)

      // This equals one row height, because the wheel height passed in is five rows.
      @Suppress("MagicNumber") val itemHeight = height / VISIBLE_ELEMENTS_SIZE

      val alphaModifier = Modifier.applyAlpha(pickerState, index)

      BasicText(
          item,
          style,
          itemHeight,
          pickerState.getContentAlignment(index),
          alphaModifier,
      )
    }
  }
}

/**
 * Dims every row except the one at the selected list index to 0.35 opacity. Matching is by list
 * index, so other rows with the same value stay dimmed.
 */
private fun Modifier.applyAlpha(pickerState: PickerState, index: Int): Modifier =
    if (pickerState.selectedItemIndex != index) {
      this.alpha(ITEM_OPACITY)
    } else {
      this
    }

@Composable
private fun BasicText(
    text: String,
    style: TextStyle,
    height: Dp,
    alignment: Alignment,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
  Box(
      modifier = Modifier.height(height),
      contentAlignment = alignment,
  ) {
    Text(
        modifier = modifier.fillMaxSize(),
        text = text,
        textAlign = TextAlign.Center,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
    )
  }
}

@Composable
private fun getPickerElements(selectedMacroTarget: MacroTargetSelector) =
    selectedMacroTarget.macroTargetValues.filter { it % VISIBLE_ELEMENTS_SIZE == 0 }.let { values
      ->
      val initialIndex =
          values.indices.minByOrNull { abs(values[it] - selectedMacroTarget.selectedValue) } ?: 0

      // Start around the middle of the looping list, with the selected value in the centre row
      val listState =
          rememberLazyListState(
              initialFirstVisibleItemIndex =
                  LIST_SCROLL_COUNT / 2 - VISIBLE_ELEMENTS_SIZE / 2 -
                      LIST_SCROLL_COUNT / 2 % values.size + initialIndex
          )
      // Snapping settles the list on a whole item, so firstVisibleItemIndex + 2 lines up with the
      // highlighted row.
      val flingBehavior = rememberSnapFlingBehavior(listState)

      // Bundles the filtered values with a newly remembered PickerState and the list and fling
      // state used by the wheel.
      MacroTargetPickerElements(
          elements = values,
          pickerState = rememberPickerState(),
          listState = listState,
          flingBehavior = flingBehavior,
      )
    }

/** Text style of the item at [position]: larger for the selected item and its neighbours. */
private fun PickerState.getStyle(position: Int): TextStyle =
    when (position) {
      // The exact selected list index comes first, so it gets the largest style.
      selectedItemIndex -> {
        NoomTypography.p1medium
      }

      // The rows directly above and below the centre get the middle size.
      selectedItemIndex + 1,
      selectedItemIndex - 1 -> {
        NoomTypography.p2
      }

      else -> {
        // encompasses the case where item is not in the visual range
        NoomTypography.p4
      }
    }

/** Aligns items towards the selected row: above it to the bottom, below it to the top. */
private fun PickerState.getContentAlignment(position: Int): Alignment =
    when {
      // Rows above the centre are aligned to the bottom, and rows below to the top.
      position < selectedItemIndex -> {
        Alignment.BottomCenter
      }

      position > selectedItemIndex -> {
        Alignment.TopCenter
      }

      else -> {
        Alignment.Center
      }
    }

/**
 * Remembered without a key, so each call site keeps the same PickerState across recompositions.
 */
@Composable
private fun rememberPickerState() = remember { PickerState() }
