/*
 * Renders the toolbelt screen in Compose: a title, then either a loading screen or one scrolling
 * list that holds a favorites card followed by a row for every tool, with an optional confetti
 * animation drawn over it. The dispatch callback given to the public ToolbeltScreen is placed in
 * LocalDispatch, and Tool, FavoritesItem and FavoriteToolImage read it from there to send
 * ToolClicked or ToggleFavorite actions, so they need that enclosing provider to reach the
 * caller's callback. The favorites card picks one of three layouts by how many favorites there
 * are, and each tool row keeps its own saved flag for showing the labels of locked tools.
 */
package com.solveren.toolbelt.ui.mood

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.toolbelt.R
import com.solveren.toolbelt.domain.reducer.state.ToolbeltAction
import com.solveren.toolbelt.domain.reducer.state.ToolbeltSection
import com.solveren.toolbelt.domain.reducer.state.ToolbeltState
import com.solveren.toolbelt.ui.toFavPainter
import com.solveren.toolbelt.ui.toPainter
import com.solveren.toolbelt.ui.coursepack.previewToolbeltDefinitions
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.localDispatchOf
import com.solveren.usertasks.activity.ActivityDefinition
import java.util.Locale

/**
 * Public entry point that turns a ToolbeltViewState into UI and forwards every user action to
 * dispatch; it keeps no state of its own beyond what its children remember.
 */
@Composable
fun ToolbeltScreen(
    state: ToolbeltViewState,
    dispatch: (ToolbeltAction) -> Unit
) {
    // Providing dispatch here lets the clickable children call it without threading it through
    // every parameter list; a child composed outside this block does not get this callback from
    // LocalDispatch.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Composed before the state switch, so the title stays visible while loading and after
            // content arrives.
            Header()
            // Content gets weight(1f) so the list takes exactly the height left under the header,
            // whereas Loading simply fills the remaining space.
            when (state) {
                ToolbeltViewState.Loading -> LoadingScreen(modifier = Modifier.fillMaxSize())
                is ToolbeltViewState.Content -> ToolbeltScreen(
                    content = state,
                    modifier = Modifier.weight(1.0f)
                )
            }
        }
    }
}

/**
 * Private overload chosen by its Content parameter type; the caller's modifier carries the weight
 * that bounds this Box's height.
 */
@Composable
private fun ToolbeltScreen(
    content: ToolbeltViewState.Content,
    modifier: Modifier = Modifier,
) {
    // The interop connection passes the list's nested scroll events to a View-based scrolling
    // parent when this screen is hosted inside Android Views.
    Box(
        modifier = modifier.nestedScroll(rememberNestedScrollInteropConnection()),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn {
            // Favorites are one list item rather than fixed chrome, so they scroll away with the
            // tools.
            item {
                Column {
                    FavoritesSection(favoriteTools = content.favoriteTools)
                }
            }
            // Favorites also appear here among all tools, so the same tool can show in both
            // places; items have no explicit key, so per-row saved state such as the label toggle
            // follows list position rather than the tool.
            items(content.tools) {
                Tool(tool = it)
            }
        }
        // Placed after the LazyColumn in the Box so it draws on top of the list, and only composed
        // while showConfetti is true.
        if (content.showConfetti) {
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(com.solveren.common.ui.R.raw.confetti_wide))
            // The composition is null until the raw resource is parsed, and the animation draws
            // nothing until then; the square, full-width frame is shifted up 100dp, so its upper
            // part extends above the Box's top edge.
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .align(Alignment.TopCenter)
                    .offset(y = (-100).dp),
            )
        }
    }
}

@Composable
private fun Header() {
    // Locale.ROOT makes the uppercase result independent of the device locale, which can otherwise
    // change letters such as the dotted i.
    Text(
        text = stringResource(R.string.my_toolbelt).uppercase(Locale.ROOT),
        modifier = Modifier.padding(2.gp),
        style = NoomTypography.title
    )
}

/**
 * One row of the full list: dimmed or full icon, name, descriptor, optional labels, and a trailing
 * favorite toggle or lock image, followed by a divider.
 */
@Composable
internal fun Tool(tool: ToolbeltState.ToolbeltTool) {
    val dispatch = LocalDispatch.current
    // rememberSaveable keeps the toggle across configuration changes and while the row is scrolled
    // out of the LazyColumn.
    var showLabels by rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = Modifier.clickable {
            if (tool.status is ToolbeltState.ToolbeltTool.Status.Unlocked) {
                // AllTools tags the click's origin, so the reducer can tell it apart from the same
                // tool clicked in the favorites card, which sends Favorites.
                dispatch(ToolbeltAction.ToolClicked(tool, ToolbeltSection.AllTools))
            } else {
                // Locked tools reveal their labels instead of opening
                showLabels = !showLabels
            }
        }
    ) {
        Row(modifier = Modifier.padding(horizontal = 2.gp)) {
            ToolIcon(
                id = tool.tool.id,
                isUnlocked = tool.status is ToolbeltState.ToolbeltTool.Status.Unlocked,
                modifier = Modifier.padding(vertical = 2.gp)
            )
            Column(
                modifier = Modifier
                    .padding(2.gp)
                    .weight(1.0f)
            ) {
                Text(
                    text = tool.tool.name,
                    color = NoomColor.grey4,
                    style = NoomTypography.p2medium
                )
                Text(
                    text = tool.tool.descriptor,
                    color = NoomColor.grey3,
                    style = NoomTypography.p3
                )
                // Unlocked tools always show their labels; locked ones show them only after a tap
                // flips showLabels, and a second tap hides them again; labels are read from the
                // base Status type, so every status carries a list.
                if (tool.status is ToolbeltState.ToolbeltTool.Status.Unlocked || showLabels) {
                    tool.status.labels.forEach { label ->
                        Spacer(modifier = Modifier.height(1.gp))
                        Label(label = label)
                    }
                }
            }
            // The fixed 5.gp box keeps the text column the same width whether the favorite button
            // or the lock image is shown.
            Box(
                modifier = Modifier
                    .padding(vertical = 2.gp)
                    .size(5.gp),
                contentAlignment = Alignment.Center
            ) {
                // Copying the property into a local val lets the compiler smart-cast it to
                // Unlocked and read isFavorite.
                val status = tool.status
                if (status is ToolbeltState.ToolbeltTool.Status.Unlocked) {
                    FavoriteToolImage(id = tool.tool.id, isFavorite = status.isFavorite)
                } else {
                    ToolLockedImage()
                }
            }
        }
        Divider(modifier = Modifier.padding(horizontal = 2.gp))
    }
}

/**
 * Builds the text of an Available label: a Module case formats moduleCode.value into the course
 * string, and a Week case formats weekNumber into the week string. Because the when is an
 * expression over Availability, each new Availability case needs a branch here.
 */
@Composable
private fun label(availability: ToolbeltState.ToolbeltTool.Status.Availability): String =
    when (availability) {
        is ToolbeltState.ToolbeltTool.Status.Availability.Module ->
            stringResource(R.string.toolbelt_available_during_course, availability.moduleCode.value)
        is ToolbeltState.ToolbeltTool.Status.Availability.Week ->
            stringResource(R.string.toolbelt_available_in_week, availability.weekNumber)
    }

/**
 * Grey rounded card whose content depends on the count: zero shows an add-favorite hint, one shows
 * the tool beside a routines message, and two or more scroll horizontally.
 */
@Composable
internal fun FavoritesSection(favoriteTools: List<ToolbeltState.ToolbeltTool>) {
    Card(
        modifier = Modifier
            .padding(1.gp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(22.dp),
        backgroundColor = Color(0xFFF4F4F4),
        elevation = 0.dp
    ) {
        when {
            favoriteTools.isEmpty() -> EmptyFavoritesSection()
            // A single favorite is paired with explanatory text instead of being placed alone in a
            // row.
            favoriteTools.size == 1 -> SingleFavoriteItem(tool = favoriteTools[0])
            else -> LazyRow {
                items(favoriteTools) {
                    FavoritesItem(tool = it)
                }
            }
        }
    }
}

@Composable
private fun EmptyFavoritesSection() {
    Row(
        modifier = Modifier.padding(vertical = 2.gp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_add_favorite),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 2.gp)
                .size(7.gp)
        )
        Text(
            text = stringResource(R.string.toolbelt_add_favorite_description),
            modifier = Modifier.padding(horizontal = 2.gp),
            color = NoomColor.grey3,
            style = NoomTypography.p3medium
        )
    }
}

@Composable
private fun SingleFavoriteItem(tool: ToolbeltState.ToolbeltTool) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        FavoritesItem(tool = tool)
        Text(
            text = stringResource(R.string.toolbelt_build_routines),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp),
            color = NoomColor.grey3,
            style = NoomTypography.p3medium
        )
    }
}

/**
 * clickable comes before both paddings, so the whole padded 12.gp tile responds to taps, not only
 * the image and text.
 */
@Composable
internal fun FavoritesItem(tool: ToolbeltState.ToolbeltTool) {
    val dispatch = LocalDispatch.current
    Column(
        modifier = Modifier
            .width(12.gp)
            .fillMaxHeight()
            .clickable { dispatch(ToolbeltAction.ToolClicked(tool, ToolbeltSection.Favorites)) }
            .padding(horizontal = 2.gp)
            .padding(top = 4.gp, bottom = 2.gp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = tool.tool.id.toFavPainter(),
            contentDescription = null,
            modifier = Modifier.size(8.gp)
        )
        Spacer(modifier = Modifier.height(1.gp))
        Text(
            text = tool.tool.name,
            color = NoomColor.almostBlack(),
            textAlign = TextAlign.Center,
            style = NoomTypography.label
        )
    }
}

@Composable
private fun ToolLockedImage() {
    Image(
        painter = painterResource(R.drawable.ic_tool_locked),
        contentDescription = null
    )
}

/**
 * Holds no local state: the filled or empty image changes only once the reducer handles
 * ToggleFavorite and a new isFavorite value arrives.
 */
@Composable
private fun FavoriteToolImage(id: ActivityDefinition.Id, isFavorite: Boolean) {
    val dispatch = LocalDispatch.current
    IconButton(onClick = { dispatch(ToolbeltAction.ToggleFavorite(id)) }) {
        Image(
            painter = painterResource(
                if (isFavorite) R.drawable.ic_tool_favorite else R.drawable.ic_tool_not_favorite
            ),
            contentDescription = null
        )
    }
}

@Composable
private fun ToolIcon(
    id: ActivityDefinition.Id,
    isUnlocked: Boolean,
    modifier: Modifier = Modifier,
) {
    // Locked tools are drawn at 40% opacity; unlocked tools are drawn fully opaque.
    Image(
        painter = id.toPainter(),
        contentDescription = null,
        modifier = modifier
            .alpha(if (isUnlocked) 1.0f else 0.4f)
            .size(5.gp)
    )
}

@Composable
private fun Label(label: ToolbeltState.ToolbeltTool.Status.Label) {
    // AudioAvailable, NewTool and ToolOfTheWeek are matched by equality, while Available is
    // matched by type because it carries an availability value.
    when (label) {
        ToolbeltState.ToolbeltTool.Status.Label.AudioAvailable -> AudioAvailableLabel()
        is ToolbeltState.ToolbeltTool.Status.Label.Available -> AvailableLabel(available = label)
        ToolbeltState.ToolbeltTool.Status.Label.NewTool -> NewToolLabel()
        ToolbeltState.ToolbeltTool.Status.Label.ToolOfTheWeek -> ToolOfTheWeekLabel()
    }
}

@Composable
private fun NewToolLabel() {
    Card(
        shape = RoundedCornerShape(2.gp),
        backgroundColor = NoomColor.mint
    ) {
        Text(
            text = stringResource(id = R.string.toolbelt_new_tool_label),
            modifier = Modifier.padding(horizontal = 1.gp, vertical = 0.5.gp),
            color = NoomColor.white,
            style = NoomTypography.tag
        )
    }
}

@Composable
private fun AvailableLabel(available: ToolbeltState.ToolbeltTool.Status.Label.Available) {
    // Unlike the fixed-text labels, this one gets its text from label(), so it reads differently
    // for module and week availability.
    Card(
        shape = RoundedCornerShape(2.gp),
        backgroundColor = NoomColor.sky
    ) {
        Text(
            text = label(availability = available.availability),
            modifier = Modifier.padding(horizontal = 1.gp, vertical = 0.5.gp),
            color = NoomColor.blueberry,
            style = NoomTypography.tag
        )
    }
}

@Composable
private fun ToolOfTheWeekLabel() {
    Card(
        shape = RoundedCornerShape(2.gp),
        backgroundColor = NoomColor.sand1,
    ) {
        Text(
            text = stringResource(id = R.string.toolbelt_atw_label),
            modifier = Modifier.padding(horizontal = 1.gp, vertical = 0.5.gp),
            color = NoomColor.cinnamon,
            style = NoomTypography.tag
        )
    }
}

@Composable
private fun AudioAvailableLabel() {
    Card(
        shape = RoundedCornerShape(2.gp),
        backgroundColor = NoomColor.sky
    ) {
        Text(
            text = stringResource(id = R.string.toolbelt_audio_label),
            modifier = Modifier.padding(horizontal = 1.gp, vertical = 0.5.gp),
            color = NoomColor.blueberry,
            style = NoomTypography.tag
        )
    }
}

@Preview
@Composable
private fun PreviewScreen() {
    CompassTheme {
        // Three favorites exercise the LazyRow branch of FavoritesSection, and showConfetti draws
        // the animation over the list.
        ToolbeltScreen(
            state = ToolbeltViewState.Content(
                favoriteTools = previewTools.take(3),
                tools = previewTools,
                showConfetti = true,
            ),
            dispatch = {},
        )
    }
}

@Preview
@Composable
private fun PreviewSingleFavoriteScreen() {
    CompassTheme {
        // One favorite exercises the SingleFavoriteItem branch.
        ToolbeltScreen(
            state = ToolbeltViewState.Content(
                favoriteTools = previewTools.take(1),
                tools = previewTools,
                showConfetti = false,
            ),
            dispatch = {},
        )
    }
}

@Preview
@Composable
private fun PreviewNoFavoritesScreen() {
    CompassTheme {
        // An empty favorites list exercises the EmptyFavoritesSection branch.
        ToolbeltScreen(
            state = ToolbeltViewState.Content(
                favoriteTools = emptyList(),
                tools = previewTools,
                showConfetti = false,
            ),
            dispatch = {},
        )
    }
}

// Every preview tool is unlocked, a favorite, and carries all three labels.
private val previewTools = previewToolbeltDefinitions.map { definition ->
    ToolbeltState.ToolbeltTool(
        tool = definition,
        status = ToolbeltState.ToolbeltTool.Status.Unlocked(
            labels = listOf(
                ToolbeltState.ToolbeltTool.Status.Label.NewTool,
                ToolbeltState.ToolbeltTool.Status.Label.ToolOfTheWeek,
                ToolbeltState.ToolbeltTool.Status.Label.AudioAvailable,
            ),
            isFavorite = true,
        ),
    )
}

/**
 * Typed to ToolbeltAction and private to this file; ToolbeltScreen fills it with the caller's
 * dispatch.
 */
private val LocalDispatch = localDispatchOf<ToolbeltAction>()
