/*
 * Shows a modal bottom sheet where the user picks one measurement context for a log entry. Every
 * chip tap, the close tap and the done tap leave as Action values through a single sendAction
 * callback, so the sheet never holds the selection itself. The sheet content stacks a close
 * button, meal options grouped by category into labelled rows, a row of further options, and a
 * done button. A chip's highlight comes from comparing it with state.selectedContext, so it
 * changes only once the caller supplies a new state after UpdateSelectedContext.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.solveren.diabetesmanagement.log.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.diabetesmanagement.R
import com.solveren.diabetesmanagement.glucosemonitor.model.ContextItem
import com.solveren.diabetesmanagement.log.Action
import com.solveren.diabetesmanagement.log.data.MealContextProviderImpl
import com.solveren.diabetesmanagement.log.state.ContextPickerBottomViewState
import com.solveren.diabetesmanagement.log.state.title
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CloseIconButton
import com.solveren.ui.compose.SecondaryButton

/**
 * Fixed height given to every chip built by TextChip, so chips in all rows line up.
 */
private val MULTI_SELECT_ITEM_HEIGHT = 48.dp

@Composable
fun ContextPickerBottomSheet(
    state: ContextPickerBottomViewState?,
    sendAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden),
    content: @Composable () -> Unit
) {

    // A null state leaves the sheet empty but does not hide it, because visibility is driven only
    // by sheetState, which the caller has to open and close.
    ModalBottomSheetLayout(
        sheetContent = {
            state?.let {
                ContextPickerSheetContent(
                    state = state,
                    sendAction = sendAction,
                    modifier = Modifier.padding(2.gp)
                )
            }
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetBackgroundColor = NoomColor.white,
        scrimColor = Color(0x4D000000),
        content = content
    )
}

@Composable
private fun ContextPickerSheetContent(
    state: ContextPickerBottomViewState,
    sendAction: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // Scrolling lets the sheet show all category rows and the done button when they exceed the
    // sheet height.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState(0)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One lambda is shared by both sections, so meal and other chips report a choice through
        // the same UpdateSelectedContext action.
        val onSelectionChanged: (ContextItem) -> Unit = { item ->
            sendAction(Action.UpdateSelectedContext(item))
        }
        CloseIconButton(
            onClick = { sendAction(Action.CloseContextPicker) },
            modifier = Modifier
                .align(Alignment.End)
        )
        MealSection(
            state = state,
            onSelectionChanged = onSelectionChanged
        )

        OtherSection(
            state = state,
            onSelectionChanged = onSelectionChanged
        )
        Spacer(modifier = Modifier.height(3.gp))
        // Done stays disabled while selectedContext is null, so SaveSelectedContext can only be
        // sent here after some chip has been chosen.
        SecondaryButton(
            text = stringResource(com.solveren.common.ui.R.string.action_done),
            onClick = { sendAction(Action.SaveSelectedContext) },
            modifier = Modifier.fillMaxWidth(),
            enabled = state.selectedContext != null
        )
    }
}

/**
 * Emits its header and chips with no wrapping layout, so they are placed directly in the caller's
 * Column.
 */
@Composable
fun OtherSection(
    state: ContextPickerBottomViewState,
    onSelectionChanged: (ContextItem) -> Unit
) {
    Text(
        text = stringResource(R.string.more_options),
        modifier = Modifier.padding(horizontal = 0.dp, vertical = 3.gp),
        style = NoomTypography.p2
    )
    // All other options sit in one Row, with no wrapping or horizontal scroll.
    Chips(
        items = state.otherOptions,
        item = state.selectedContext,
        onSelectionChanged = onSelectionChanged
    )
}

@Composable
fun MealSection(
    state: ContextPickerBottomViewState,
    onSelectionChanged: (ContextItem) -> Unit
) {
    // groupBy keeps categories in the order they first appear and items in list order within each
    // group; for items A(cat1), B(cat2), C(cat1) it gives a row [A, C] then a row [B]. A Divider
    // follows each row, including the last.
    state.mealOptions.groupBy { contextItem -> contextItem.category }.forEach {
        ContextItemRow(
            contextItems = it.value,
            item = state.selectedContext,
            onSelectionChanged = onSelectionChanged
        )
        Divider()
    }
}

@Composable
fun ContextItemRow(
    contextItems: List<ContextItem>,
    item: ContextItem?,
    onSelectionChanged: (ContextItem) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 1.gp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row label comes from the first item's category; groupBy never yields an empty group,
        // but an empty list passed in directly makes first() throw. The weight lets the label take
        // the leftover width and cut to one ellipsized line while the chips keep their natural
        // width.
        Text(
            text = stringResource(contextItems.first().category.title()),
            modifier = Modifier.weight(1f),
            style = NoomTypography.p2,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Chips(contextItems, item, onSelectionChanged)
    }
}

@Composable
fun Chips(
    items: List<ContextItem>,
    item: ContextItem?,
    onSelectionChanged: (ContextItem) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(1.gp),
        verticalAlignment = Alignment.Top
    ) {

        items.forEach {
            // Chip text uses the item's measurementContext title, not its category. Selection is
            // by equality, so every chip equal to the chosen item is highlighted.
            TextChip(stringResource(it.measurementContext.title()),
                onClick = {
                    onSelectionChanged(it)
                },
                selected = it == item
            )
        }
    }
}

@Composable
private fun TextChip(
    text: String,
    onClick: () -> Unit,
    selected: Boolean = false
) {
    // Only the border marks selection, a 2dp lagoon stroke; the background colour is the same for
    // selected and unselected chips.
    Chip(
        onClick = onClick,
        modifier = Modifier.height(MULTI_SELECT_ITEM_HEIGHT),
        border = if (selected) BorderStroke(2.dp, NoomColor.lagoon) else null,
        colors = ChipDefaults.chipColors(NoomColor.offWhite),
        content = {
            Box(
                modifier = Modifier.wrapContentSize()
            ) {
                Text(
                    text = text,
                    modifier = Modifier.align(Alignment.Center),
                    style = NoomTypography.p2medium
                )
            }
        }
    )
}

@Preview
@Composable
fun ContextPillPreview() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Shows a single unselected chip.
        TextChip(stringResource(R.string.before_bed), onClick = {}, false)
    }
}

@Preview
@Composable
fun ContextItemRowPreview() {
    // Takes the first two meal options; the row label comes from the first one's category.
    ContextItemRow(
        contextItems = MealContextProviderImpl().mealOptions.take(2),
        item = null,
        onSelectionChanged = {}
    )
}

@Preview
@Composable
fun LogContextBottomSheetPreview() {
    // isOpen is set here, but ContextPickerBottomSheet does not read it; what is shown depends on
    // sheetState.
    val state = ContextPickerBottomViewState(
        isOpen = true,
        mealOptions = MealContextProviderImpl().mealOptions,
        otherOptions = MealContextProviderImpl().moreOptions
    )

    // Starts expanded so the preview renders the sheet; the default Hidden would show only the
    // empty content.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded)

    ContextPickerBottomSheet(
        state = state,
        sendAction = {},
        sheetState = sheetState
    ) {}
}
