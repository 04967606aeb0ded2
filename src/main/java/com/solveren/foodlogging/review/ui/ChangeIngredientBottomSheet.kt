/*
 * Renders a sheet where the user picks a replacement for a food from a list of alternatives and
 * confirms it with a button. Both sheet variants use the same selection model. A remembered index
 * starts at -1 and is cleared whenever the incoming state changes. Tapping an item sets it, and
 * the button passes it to onIngredientUpdateClick. The search variant also sends text edits and
 * clears to callbacks and moves focus and the software keyboard according to isOpen.
 * IngredientItem draws each entry as a compact card or, when there are more than four
 * alternatives, as a detailed row.
 */
package com.solveren.foodlogging.review.ui

import com.solveren.foodlogging.review.IngredientsViewState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.solveren.foodlogging.R
import com.solveren.foodlogging.review.ChangeIngredientBottomSheetView
import com.solveren.foodlogging.review.ReplaceItem
import com.solveren.foodlogging.ui.BottomSheetKnob
import com.solveren.ui.common.SearchTextField
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.CompassButton
import com.solveren.ui.compose.ThemedSurface

/**
 * -1 means nothing is selected. The update buttons are enabled only for indexes of 0 or more, so
 * this value keeps them disabled until an item is tapped.
 */
private const val INITIAL_SELECTED_INDEX = -1

/**
 * A sheet for previews with [alternatives] sample alternatives and no search results.
 */
private fun previewSheetView(alternatives: Int, hasFoodSwapSearch: Boolean) =
    ChangeIngredientBottomSheetView(
        isOpen = true,
        hasFoodSwapSearch = hasFoodSwapSearch,
        foodName = "foodName",
        ingredientsViewState = IngredientsViewState(
            query = "",
            queryKey = 0L,
            alternatives = List(alternatives) {
                // Sample names are numbered from 1, so alternatives = 3 gives "Alternative 1" to
                // "Alternative 3". All share one portion and show no badge or tag.
                ReplaceItem(
                    foodName = "Alternative ${it + 1}",
                    portionName = "1 cup",
                    shouldShowHighProteinTag = false,
                    shouldShowVerifiedBadge = false,
                )
            },
            searchResults = emptyList(),
        ),
    )

/**
 * Four alternatives keep every item in compact card form, because isDetailed needs more than four.
 */
@Composable
@Preview
private fun ChangeIngredientBottomSheetPreview() {
    ThemedSurface {
        ChangeIngredientBottomSheet(
            state = previewSheetView(alternatives = 4, hasFoodSwapSearch = false),
            onIngredientUpdateClick = {},
        )
    }
}

/**
 * The selection lives only inside this composable. The caller receives just an index into
 * state.ingredientsViewState.alternatives as it was when the button was clicked.
 */
@Composable
fun ChangeIngredientBottomSheet(
    state: ChangeIngredientBottomSheetView,
    onIngredientUpdateClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val lazyListState = rememberLazyListState()
    // remember keeps the index across recompositions but not after the sheet leaves composition,
    // where it starts again at -1.
    val selectedItemIndex = remember { mutableIntStateOf(INITIAL_SELECTED_INDEX) }
    // A new state clears the current selection.
    LaunchedEffect(state) {
        // The effect restarts only when state is not equal to its previous value. An equal state
        // keeps the user's selection.
        selectedItemIndex.intValue = INITIAL_SELECTED_INDEX
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 2.gp, top = 1.gp, end = 2.gp, bottom = 4.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BottomSheetKnob()
        Spacer(modifier = Modifier.height(2.gp))
        Text(
            text = stringResource(R.string.voice_change_ingredient_replace_with_title, state.foodName),
            modifier = Modifier.testTag("changeIngredientTitle"),
            style = MaterialTheme.typography.h2.copy(color = MaterialTheme.colors.onSurface),
        )
        Spacer(modifier = Modifier.height(1.gp))
        Text(
            text = stringResource(R.string.voice_change_ingredient_replace_with_subtitle),
            modifier = Modifier.testTag("changeIngredientSubtitle"),
            style = NoomTypography.p1.copy(color = NoomColor.almostBlack()),
        )
        Spacer(modifier = Modifier.height(3.gp))
        LazyColumn(
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(2.gp),
        ) {
            // The index from itemsIndexed is the item's position in alternatives, so the value
            // sent upward indexes that list directly. isDetailed uses the size of the whole list,
            // so all items share one layout. Five alternatives make every item a detailed row, and
            // four make every item a card.
            itemsIndexed(state.ingredientsViewState.alternatives) { index, item ->
                IngredientItem(
                    isDetailed = state.ingredientsViewState.alternatives.size > 4,
                    item = item,
                    isSelected = selectedItemIndex.intValue == index,
                    onClick = { selectedItemIndex.intValue = index },
                )
            }
        }
        Spacer(modifier = Modifier.height(4.gp))
        // Because of the enabled check, this button never passes -1 to onIngredientUpdateClick.
        // With an empty list nothing can be selected, so the button stays disabled.
        CompassButton(
            onClick = {
                onIngredientUpdateClick.invoke(selectedItemIndex.intValue)
            },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("changeIngredientUpdateButton"),
            enabled = selectedItemIndex.intValue >= 0,
        ) {
            Text(text = stringResource(R.string.voice_change_ingredient_replace_button))
        }
    }
}

@Composable
@Preview
private fun ChangeIngredientBottomSheetWithSearchPreview() {
    ThemedSurface {
        ChangeIngredientBottomSheetWithSearch(
            state = previewSheetView(alternatives = 2, hasFoodSwapSearch = true),
            onIngredientUpdateClick = {},
            onSearchValueChange = {},
            onClearQueryClick = {},
        )
    }
}

/**
 * With zero alternatives this preview builds the state in which opening the sheet requests focus
 * for the search field.
 */
@Composable
@Preview
private fun ChangeIngredientBottomSheetWithSearchPreview_EmptyAlternatives() {
    ThemedSurface {
        ChangeIngredientBottomSheetWithSearch(
            state = previewSheetView(alternatives = 0, hasFoodSwapSearch = true),
            onIngredientUpdateClick = {},
            onSearchValueChange = {},
            onClearQueryClick = {},
        )
    }
}

/**
 * Caps the search variant's list at 210 dp. Longer lists scroll inside that height.
 */
private const val FOUR_ITEMS_HEIGHT = 210

/**
 * This variant holds no query text of its own. The query and queryKey come from state on each
 * recomposition, and edits go back out through onSearchValueChange and onClearQueryClick.
 */
@Composable
fun ChangeIngredientBottomSheetWithSearch(
    state: ChangeIngredientBottomSheetView,
    onIngredientUpdateClick: (Int) -> Unit,
    onSearchValueChange: (String) -> Unit,
    onClearQueryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val lazyListState = rememberLazyListState()
    val selectedItemIndex = remember { mutableIntStateOf(INITIAL_SELECTED_INDEX) }
    // The requester is attached to the search field through the focusRequester modifier. The
    // effect below runs after composition, so the requester is attached by the time it calls
    // requestFocus.
    val focusRequester = remember { FocusRequester() }
    // The controller can be null, so showing the keyboard is skipped in that case.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // This reset works the same way as in the sheet without search.
    LaunchedEffect(state) {
        selectedItemIndex.intValue = INITIAL_SELECTED_INDEX
    }

    // Focus the search field when the sheet opens without alternatives; drop focus when it closes.
    LaunchedEffect(state.isOpen) {
        if (state.isOpen) {
            // Focus is taken only when the sheet opens with an empty list. When alternatives
            // exist, opening leaves focus where it is so the list can be used first.
            if (state.ingredientsViewState.alternatives.isEmpty()) {
                focusRequester.requestFocus()
                keyboardController?.show()
            }
        } else {
            focusManager.clearFocus()
        }
    }

    // The ConstraintLayout stacks the knob, title, search field, list and button from top to
    // bottom. imePadding adds bottom space while the keyboard is shown.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 1.gp, bottom = 4.gp)
            .imePadding(),
    ) {
        // createRefs is destructured into exactly the five references used below. Each reference
        // is bound to one child through constrainAs.
        val (knobRef, titleRef, searchRef, listRef, buttonRef) = createRefs()

        BottomSheetKnob(
            modifier = Modifier.constrainAs(knobRef) {
                top.linkTo(parent.top, margin = 1.gp)
                start.linkTo(parent.start, margin = 2.gp)
                end.linkTo(parent.end, margin = 2.gp)
            },
        )
        Text(text = stringResource(R.string.voice_change_ingredient_replace_title, state.foodName),
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(knobRef.bottom, margin = 2.gp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            style = MaterialTheme.typography.h2.copy(color = MaterialTheme.colors.onSurface),
            textAlign = TextAlign.Center)
        IngredientSearchTextField(
            modifier = Modifier
                .focusRequester(focusRequester)
                .constrainAs(searchRef) {
                    top.linkTo(titleRef.bottom, margin = 2.gp)
                    start.linkTo(parent.start, margin = 2.gp)
                    end.linkTo(parent.end, margin = 2.gp)
                },
            query = state.ingredientsViewState.query,
            onSearchValueChange = onSearchValueChange,
            onClearQueryClick = onClearQueryClick,
            queryKey = state.ingredientsViewState.queryKey,
        )
        LazyColumn(
            state = lazyListState,
            modifier = Modifier
                .heightIn(max = FOUR_ITEMS_HEIGHT.dp)
                .constrainAs(listRef) {
                    top.linkTo(searchRef.bottom, margin = 2.gp)
                    // The list is linked to both the search field and the button, so it sits
                    // between them. heightIn limits how tall it can grow.
                    bottom.linkTo(buttonRef.top, margin = 2.gp)
                    start.linkTo(parent.start, margin = 2.gp)
                    end.linkTo(parent.end, margin = 2.gp)
                },
            content = {
                itemsIndexed(state.ingredientsViewState.alternatives) { index, item ->
                    IngredientItem(
                        isDetailed = state.ingredientsViewState.alternatives.size > 4,
                        item = item,
                        isSelected = selectedItemIndex.intValue == index,
                        onClick = { selectedItemIndex.intValue = index },
                    )
                }
            },
        )
        CompassButton(
            onClick = {
                onIngredientUpdateClick.invoke(selectedItemIndex.intValue)
            },
            modifier = Modifier.constrainAs(buttonRef) {
                // The button is anchored to the bottom of the parent. The list above it is linked
                // to the button's top.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start, margin = 2.gp)
                end.linkTo(parent.end, margin = 2.gp)
            },
            enabled = selectedItemIndex.intValue >= 0,
        ) {
            Text(text = stringResource(R.string.voice_change_ingredient_replace_button))
        }
    }
}

/**
 * An entry has one of two looks. The detailed row shows the name, an optional verified badge, an
 * optional high-protein tag and the portion, with a divider below. The compact card shows only the
 * name. Selection changes the background and text colours.
 */
@Composable
internal fun IngredientItem(
    isDetailed: Boolean,
    item: ReplaceItem,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (isDetailed) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    color = if (isSelected) NoomColor.lagoon else MaterialTheme.colors.background
                )
                .clickable { onClick() }
                .padding(2.gp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weights give the name group 70% of the row and the portion 30%. Inside the group
            // the name has weight 1f, so it shrinks and ends in an ellipsis while the icons keep
            // their size.
            Row(
                modifier = Modifier.weight(0.7f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = item.foodName,
                    modifier = Modifier.weight(1f),
                    style = NoomTypography.p2.copy(
                        color = if (isSelected) NoomColor.white else NoomColor.almostBlack()
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                if (item.shouldShowVerifiedBadge) {
                    // The badge has a null contentDescription, so accessibility services skip it.
                    // The protein tag below is described.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_verified_badge),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 1.gp),
                        tint = if (isSelected) NoomColor.white else NoomColor.grey3,
                    )
                }
                if (item.shouldShowHighProteinTag) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = com.solveren.food.ui.R.drawable.ic_high_protein),
                        contentDescription = "Protein Tag",
                        modifier = Modifier
                            .padding(start = 0.5.gp)
                            .size(2.gp),
                        tint = if (isSelected) NoomColor.white else NoomColor.lagoon,
                    )
                }
            }
            // The portion is right-aligned and can wrap to two lines, unlike the name, which is
            // kept to one.
            Text(
                text = item.portionName,
                modifier = Modifier.weight(0.3f),
                style = NoomTypography.p2.copy(
                    color = if (isSelected) NoomColor.white else NoomColor.grey2
                ),
                textAlign = TextAlign.End,
                maxLines = 2,
            )
        }
        // A Divider follows every detailed row, including the last one.
        Divider()
    } else {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    color = if (isSelected) NoomColor.sand1 else NoomColor.offWhite,
                    shape = RoundedCornerShape(1.gp)
                )
                .clip(RoundedCornerShape(1.gp))
                .clickable { onClick() }
                .padding(2.gp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Alignment.Center on the text overrides the Box's TopStart content alignment.
            // Portion, badge and tag are not shown in the card form.
            Text(
                text = item.foodName,
                modifier = Modifier.align(Alignment.Center),
                style = NoomTypography.p2medium.copy(
                    color = NoomColor.almostBlack()
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * The query reaches the field only as initialValue, paired with queryKey as resetKey. Edits go to
 * onSearchValueChange and the clear action goes to onClearQueryClick.
 */
@Composable
private fun IngredientSearchTextField(
    modifier: Modifier = Modifier,
    query: String,
    onSearchValueChange: (String) -> Unit,
    onClearQueryClick: () -> Unit,
    queryKey: Long,
) {
    SearchTextField(
        placeholder = stringResource(R.string.voice_change_ingredient_search_hint),
        leadingIcon = painterResource(id = R.drawable.search_food_icon_black),
        onValueChange = onSearchValueChange,
        modifier = modifier,
        initialValue = query,
        onValueCleared = onClearQueryClick,
        resetKey = queryKey
    )
}
