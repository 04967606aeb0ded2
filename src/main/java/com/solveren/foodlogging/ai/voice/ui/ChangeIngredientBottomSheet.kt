/*
 * Shows a bottom sheet where the user picks one replacement food from a list and confirms it. The
 * choice is kept as an index into `view.items`, where `INITIAL_SELECTED_INDEX` means nothing is
 * picked, and it is reset each time a new view arrives. Each row stores its own position when
 * tapped. The update button is enabled only when that index is non-negative, and it hands the
 * `Food` at that position to `onIngredientUpdateClick`. `IngredientItem` draws a single tappable
 * row whose background shows whether it is selected.
 */
package com.solveren.foodlogging.ai.voice.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.foodlogging.R
import com.solveren.foodlogging.ui.BottomSheetKnob
import com.solveren.model.fooddatabase.Food
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassButton
import com.solveren.ui.compose.ThemedSurface

/**
 * Marks that no row is picked; any negative value keeps the update button disabled.
 */
const val INITIAL_SELECTED_INDEX = -1

@Composable
internal fun ChangeIngredientBottomSheet(
    view: ChangeIngredientPageView,
    onIngredientUpdateClick: (Food) -> Unit,
    modifier: Modifier = Modifier,
) {
    val state = rememberLazyListState()

    // Holds the position of the chosen row, not the `Food` itself, so tapping the third row stores
    // 2; `remember` has no key, so only the effect below clears it when `view` changes.
    val selectedItemIndex = remember { mutableIntStateOf(INITIAL_SELECTED_INDEX) }

    // [selectedItemIndex] is reset whenever a new page view is shown.
    LaunchedEffect(view) {
        selectedItemIndex.intValue = INITIAL_SELECTED_INDEX
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 2.gp, top = 1.gp, end = 2.gp, bottom = 4.gp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BottomSheetKnob()

        Spacer(Modifier.height(2.gp))

        // Puts the name of the food being replaced into the title string.
        Text(
            modifier = Modifier.testTag("changeIngredientTitle"),
            text = stringResource(R.string.voice_change_ingredient_replace_with_title, view.foodName),
            style = MaterialTheme.typography.h2.copy(color = MaterialTheme.colors.onSurface),
        )
        Spacer(Modifier.height(1.gp))

        Text(
            modifier = Modifier.testTag("changeIngredientSubtitle"),
            text = stringResource(R.string.voice_change_ingredient_replace_with_subtitle),
            style = NoomTypography.p1.copy(color = NoomColor.almostBlack()),
        )
        Spacer(Modifier.height(3.gp))

        // Selection is tracked by list position, so the `index` from `itemsIndexed` is what gets
        // compared and stored.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(2.gp), state = state) {
            itemsIndexed(view.items) { index, item ->
                IngredientItem(
                    name = item.name,
                    selected = index == selectedItemIndex.intValue,
                    onItemClick = {
                        selectedItemIndex.intValue = index
                    },
                )
            }
        }
        Spacer(Modifier.height(4.gp))

        CompassButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("changeIngredientUpdateButton"),
            enabled = selectedItemIndex.intValue >= 0,
            content = { Text(stringResource(R.string.voice_change_ingredient_update_btn)) },
            onClick = {
                onIngredientUpdateClick(view.items[selectedItemIndex.intValue])
            },
        )
    }
}

@Preview
@Composable
fun ChangeIngredientBottomSheetNewPreview() {
    // The themed surface lets the theme colours and typography resolve in the preview.
    ThemedSurface {
        ChangeIngredientBottomSheet(
            view = ChangeIngredientPageViewPreviewParams.view,
            onIngredientUpdateClick = {},
        )
    }
}

@Composable
fun IngredientItem(
    modifier: Modifier = Modifier,
    name: String,
    selected: Boolean,
    onItemClick: () -> Unit,
) {
    // The selected row gets a different fill, which is the only visual cue for the current choice.
    val color = if (selected) NoomColor.sand1 else NoomColor.offWhite

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color, RoundedCornerShape(1.gp))
            .clip(RoundedCornerShape(1.gp))
            .clickable(onClick = onItemClick)
            .padding(2.gp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Centre alignment overrides the box's `TopStart`, and long names are cut to one line with
        // an ellipsis.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = name,
            style = NoomTypography.p2medium.copy(color = NoomColor.almostBlack()),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
