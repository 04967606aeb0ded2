package com.solveren.toolbelt.ui.coursepack

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.toolbelt.R
import com.solveren.toolbelt.domain.coursepack.Categories
import com.solveren.toolbelt.domain.coursepack.CoursepackCategory
import com.solveren.toolbelt.domain.coursepack.CoursepackSource
import com.solveren.toolbelt.ui.title
import com.solveren.toolbelt.ui.toColor
import com.solveren.toolbelt.ui.toFavPainter
import com.solveren.toolbelt.ui.coursepack.tooltip.ToolbeltTooltip
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassOutlineButton
import com.solveren.ui.compose.localDispatchOf
import com.solveren.usertasks.activity.ActivityDefinition

/**
 * Every composable below reads dispatch from LocalDispatch, so this callback reaches them only
 * when they are composed inside this provider.
 */
@Composable
fun CategoriesScreen(
    state: Categories,
    dispatch: (event: Categories.Event) -> Unit
) = CompositionLocalProvider(
    LocalDispatch provides dispatch
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Header()
        Content(state)
    }
}

@Composable
private fun Header() = Text(
    text = stringResource(id = R.string.toolbelt),
    color = NoomColor.almostBlack(),
    style = NoomTypography.h3,
    modifier = Modifier.padding(2.gp)
)

@Composable
private fun Content(categories: Categories) {

    // Read once during composition and captured by the view-all button's onClick lambda.
    val dispatch = LocalDispatch.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tooltip flag passes through unchanged here, and FavoritesItem narrows it to the
        // first favorite.
        FavoritesSection(
            list = categories.favoriteTools,
            isEditModeEnabled = categories.isEditModeEnabled,
            showTooltip = categories.showTooltip
        )

        Text(
            text = stringResource(id = R.string.toolbelt_i_want_to).uppercase(),
            color = NoomColor.almostBlack(),
            style = NoomTypography.title,
            modifier = Modifier.padding(2.gp)
        )

        // weight(1f) gives this list only the height left after the favorites strip and label, so
        // those stay fixed while the categories scroll.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(
                start = 2.gp,
                end = 2.gp,
                bottom = 2.gp
            ),
            verticalArrangement = Arrangement.spacedBy(1.gp)
        ) {
            // One card per category, in state order; with an empty list only the trailing button
            // remains.
            items(categories.categories) { category ->
                CategoryItem(category)
            }

            item {
                Spacer(modifier = Modifier.width(2.gp))
                // Adds the view-all button as the last list item, so it scrolls with the
                // categories and sends OpenAllTools.
                CompassOutlineButton(
                    onClick = {
                        dispatch(Categories.Event.OpenAllTools)
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(R.string.toolbelt_view_list),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}

@Composable
private fun FavoritesSection(
    list: List<ActivityDefinition>,
    isEditModeEnabled: Boolean,
    showTooltip: Boolean
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .background(Color(0xFFF4F4F4))
            .fillMaxWidth()
    ) {
        // With no favorites the prompt replaces the header row, so the Edit/Done toggle cannot be
        // reached until a tool is favorited.
        when {
            list.isEmpty() -> EmptyFavoritesSection()
            else -> FavoritesItem(list, isEditModeEnabled, showTooltip)
        }

    }
}

@Composable
private fun EmptyFavoritesSection() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(2.gp)
    ) {
        Image(
            painter = painterResource(R.drawable.ic_add_favorite),
            contentDescription = null,
            modifier = Modifier.size(7.gp)
        )
        Text(
            text = stringResource(R.string.toolbelt_empty_favorites),
            color = NoomColor.grey3,
            style = NoomTypography.p3medium,
            modifier = Modifier.padding(horizontal = 2.gp)
        )
    }
}

@Composable
private fun FavoritesItem(
    list: List<ActivityDefinition>,
    isEditModeEnabled: Boolean,
    showTooltip: Boolean
) {
    val dispatch = LocalDispatch.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(vertical = 2.gp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.toolbelt_favorites).uppercase(),
                color = NoomColor.almostBlack(),
                style = NoomTypography.title,
                modifier = Modifier
                    .padding(horizontal = 2.gp)
                    .weight(1f)
            )

            // The label shows the current mode, and the click sends its negation: when edit mode
            // is false, "EDIT" is shown and ToggleEditMode(true) is dispatched. The label changes
            // only once the handler returns a new state.
            Text(
                text = stringResource(
                    id = if (isEditModeEnabled) R.string.toolbelt_done else R.string.toolbelt_edit
                ).uppercase(),
                color = NoomColor.lagoon,
                style = NoomTypography.title,
                modifier = Modifier
                    .padding(horizontal = 2.gp)
                    .clickable {
                        dispatch(
                            Categories.Event.ToggleEditMode(!isEditModeEnabled)
                        )
                    }
            )
        }

        LazyRow {
            // The index check shows the tooltip on at most one favorite. With three favorites and
            // showTooltip true, only index 0 gets true and the other two get false.
            itemsIndexed(list) { index, definition ->
                FavoriteItem(
                    definition = definition,
                    isEditModeEnabled = isEditModeEnabled,
                    showTooltip = showTooltip && index == 0
                )
            }
        }
    }
}

@Composable
private fun FavoriteItem(
    definition: ActivityDefinition,
    isEditModeEnabled: Boolean,
    showTooltip: Boolean
) {

    val dispatch = LocalDispatch.current
    // Remembered per favorite and set to Rect.Zero until the first layout pass. Every later
    // placement, such as a LazyRow scroll, writes new bounds, and the tooltip reads them through
    // .value.
    val itemPosition = remember { mutableStateOf(Rect.Zero) }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .width(12.gp)
            .clickable {
                dispatch(
                    Categories.Event.OpenTool(definition, CoursepackSource.Favorites)
                )
            }
            .padding(horizontal = 2.gp)
            .padding(
                top = 2.gp,
                bottom = 2.gp
            )
            .onGloballyPositioned { coordinates ->
                itemPosition.value = coordinates.boundsInWindow()
            }
    ) {
        // This Box takes the 8.gp size of the icon, so the remove badge's TopEnd alignment puts it
        // on the icon's corner and not on the whole item.
        Box(contentAlignment = Alignment.TopStart) {
            Image(
                painter = definition.id.toFavPainter(),
                contentDescription = null,
                modifier = Modifier
                    .size(8.gp)
                    .padding(2.dp)
            )
            // In edit mode a tap on the badge goes to its own clickable and dispatches
            // UnfavoriteTool. A tap anywhere else on the item still opens the tool.
            if (isEditModeEnabled) {
                Image(
                    painter = painterResource(R.drawable.ic_toolbelt_remove_favorite),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable {
                            dispatch(Categories.Event.UnfavoriteTool(definition))
                        }
                )
            }
        }

        Spacer(modifier = Modifier.height(1.gp))

        Text(
            text = definition.name,
            color = NoomColor.almostBlack(),
            style = NoomTypography.label,
            textAlign = TextAlign.Center
        )
    }

    // The tooltip is composed after the item and takes its latest measured bounds as the anchor.
    // Dismissing it sends ShowTooltip(false), while its button sends DismissTooltip carrying this
    // definition, so the handler can tell the two apart.
    if (showTooltip) {
        ToolbeltTooltip(
            title = stringResource(R.string.discover_first_tool_title),
            description = stringResource(R.string.discover_first_tool_description),
            buttonText = stringResource(R.string.discover_first_tool_button),
            anchor = itemPosition.value,
            onDismiss = {
                dispatch(Categories.Event.ShowTooltip(false))
            },
            buttonAction = {
                dispatch(
                    Categories.Event.DismissTooltip(definition)
                )
            }
        )
    }
}

@Composable
private fun CategoryItem(category: CoursepackCategory) {

    val dispatch = LocalDispatch.current
    // Zero elevation gives a flat card, and its colour comes from the category.
    Card(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = category.toColor(),
        elevation = 0.dp
    ) {
        // The click handler sits on the Text and comes before the padding, so the tap region is
        // the text's bounds plus 2.gp on each side and not the whole card.
        Text(
            text = category.title(),
            color = NoomColor.almostBlack(),
            style = NoomTypography.p2medium,
            modifier = Modifier
                .clickable {
                    // Sends the tapped category so the handler can open it.
                    dispatch(Categories.Event.OpenCategory(category))
                }
                .padding(2.gp)
        )
    }
}

@Composable
@Preview
private fun PreviewScreen() = CompassTheme {
    // Previews pass a no-op dispatch, so taps do nothing. Fields that are not set, such as
    // showTooltip, keep the defaults of the Categories constructor.
    CompositionLocalProvider(LocalDispatch provides {}) {
        val state = Categories(
            previous = null,
            favoriteTools = previewToolbeltDefinitions.take(3),
            categories = CoursepackCategory.values().toList()
        )
        CategoriesScreen(state, dispatch = {})
    }
}

@Composable
@Preview
private fun PreviewNoFavoritesScreen() = CompassTheme {
    CompositionLocalProvider(LocalDispatch provides {}) {
        // An empty favorites list makes FavoritesSection show the empty prompt instead of the
        // favorites row.
        val state = Categories(
            previous = null,
            favoriteTools = emptyList(),
            categories = CoursepackCategory.values().toList()
        )
        CategoriesScreen(state, dispatch = {})
    }
}

@Composable
@Preview
private fun PreviewEditModeScreen() = CompassTheme {
    CompositionLocalProvider(LocalDispatch provides {}) {
        // Edit mode draws the remove badge on each previewed favorite and shows "DONE" in the
        // header.
        val state = Categories(
            previous = null,
            favoriteTools = previewToolbeltDefinitions.take(3),
            categories = CoursepackCategory.values().toList(),
            isEditModeEnabled = true
        )
        CategoriesScreen(state, dispatch = {})
    }
}

/**
 * A file-private composition local that all composables here share. Its type allows only
 * Categories.Event values to be dispatched.
 */
private val LocalDispatch = localDispatchOf<Categories.Event>()
