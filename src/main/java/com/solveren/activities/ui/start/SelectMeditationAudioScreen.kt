/*
 * Renders a meditation audio setup screen with duration, voice and music selectors, a play button,
 * and a bottom drawer listing the choices for whichever selector is open. The screen keeps no
 * selection state of its own: it draws from SelectMeditationAudioViewState, and a non-null
 * drawerViewState means a drawer is open. Every user action goes out as a
 * SelectMeditationAudioActions value through a dispatch function placed in a composition local, so
 * nested composables send actions without the callback being passed down. The drawer list measures
 * its own rows and sizes itself from that height, so it shows a limited number of rows before
 * scrolling.
 */
package com.solveren.activities.ui.start

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.solveren.activities.R
import com.solveren.activities.domain.start.DurationOption
import com.solveren.activities.domain.start.MeditationOption
import com.solveren.activities.domain.start.MusicOption
import com.solveren.activities.domain.start.SelectMeditationAudio
import com.solveren.activities.domain.start.SelectMeditationAudioActions
import com.solveren.activities.domain.start.VoiceOption
import com.solveren.activities.ui.start.viewstate.DrawerViewState
import com.solveren.activities.ui.start.viewstate.SelectMeditationAudioViewState
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.localDispatchOf

import kotlin.math.min

/**
 * Fraction of the content column's height left empty above the title, so 0.2f pushes the title
 * down by a fifth of that height.
 */
private const val EMPTY_TOP_SPACE = 0.2f
/**
 * Rows of drawer list height before scrolling; the .5 leaves a fourth row half visible when there
 * are more than three options.
 */
private const val MAX_ITEMS_TO_SHOW = 3.5f

/**
 * Carries the dispatch function from SelectMediationAudioScreen to Content, OptionDrawer and
 * OptionItems, which read it with LocalDispatch.current.
 */
private val LocalDispatch = localDispatchOf<SelectMeditationAudioActions>()

@Composable
fun SelectMediationAudioScreen(
    state: SelectMeditationAudioViewState,
    dispatch: (SelectMeditationAudioActions) -> Unit,
) {
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        // The content and the drawer share one full-size Box so the drawer can be aligned over the
        // bottom of the content.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(enabled = state.drawerViewState != null) {
                    // Taps that reach the Box itself close the drawer; the handler is enabled only
                    // while a drawer is shown, so it does nothing while the drawer is closed.
                    dispatch(SelectMeditationAudioActions.CollapseDrawer)
                }
        ) {
            // matchParentSize sizes Content to the Box without letting Content decide the Box's
            // size.
            Content(
                state = state,
                modifier = Modifier.matchParentSize()
            )

            // Keeps the last shown drawer so its content stays visible while it animates out
            val drawerState = remember { mutableStateOf<DrawerViewState?>(null) }

            // The write happens during composition and only with a non-null value, so drawerState
            // keeps the previous drawer after the view state clears it.
            if (state.drawerViewState != null) {
                drawerState.value = state.drawerViewState
            }

            // The drawer sits at the bottom of the Box, fading and growing in height when it opens
            // and doing the reverse when it closes.
            AnimatedVisibility(
                modifier = Modifier.align(Alignment.BottomCenter),
                visible = state.drawerViewState != null,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                drawerState.value?.let {
                    // The empty clickable without indication takes taps that land inside the
                    // drawer, so they do not reach the Box's collapse handler, and it shows no
                    // ripple.
                    OptionDrawer(
                        it,
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {}
                    )
                }
            }
        }
    }
}

/**
 * Lays out the title and description, the three selector rows, and the play button pinned to the
 * bottom by a weighted spacer; each row opens the drawer for its own Selection.
 */
@Composable
private fun Content(
    state: SelectMeditationAudioViewState,
    modifier: Modifier = Modifier
) {
    val dispatch = LocalDispatch.current

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxHeight(EMPTY_TOP_SPACE)
        )

        Text(
            text = state.name,
            modifier = Modifier.padding(horizontal = 2.gp),
            color = NoomColor.white,
            style = NoomTypography.h2,
        )
        
        Text(
            text = state.description,
            modifier = Modifier
                .padding(top = 2.gp)
                .padding(horizontal = 2.gp),
            color = NoomColor.white,
            textAlign = TextAlign.Center,
            style = NoomTypography.p2
        )
        
        // Each row shows the current choice through toOptionText and dispatches ExpandDrawer with
        // the matching Selection, which the view state turns into drawerViewState.
        OptionSelection(
            stringResource(R.string.activity_meditate_duration_selector_title),
            state.selectedDuration.toOptionText(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.gp)
                .padding(horizontal = 2.gp)
                .clickable {
                    dispatch(SelectMeditationAudioActions.ExpandDrawer(SelectMeditationAudio.Selection.Duration))
                }
        )

        OptionSelection(
            stringResource(R.string.activity_meditate_voice_selector_title),
            state.selectedVoice.toOptionText(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.gp)
                .padding(horizontal = 2.gp)
                .clickable {
                    dispatch(SelectMeditationAudioActions.ExpandDrawer(SelectMeditationAudio.Selection.Voice))
                }
        )

        OptionSelection(
            stringResource(R.string.activity_meditate_music_selector_title),
            state.selectedMusic.toOptionText(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.gp)
                .padding(horizontal = 2.gp)
                .clickable {
                    dispatch(SelectMeditationAudioActions.ExpandDrawer(SelectMeditationAudio.Selection.Music))
                }
        )

        // Takes all leftover column height, which keeps the play button at the bottom edge.
        Spacer(Modifier.weight(1f))

        IconButton(
            onClick = { dispatch(SelectMeditationAudioActions.PlayMeditations) },
            modifier = Modifier
                .padding(bottom = 6.gp)
                .clip(CircleShape),
        ) {
            Icon(painter = painterResource(id = com.solveren.common.ui.R.drawable.ic_play), contentDescription = null)
        }
    }
}

/**
 * Shows the label on the left and the current value with a dropdown icon on the right, split by a
 * weighted spacer. The background comes before the padding, so the padding falls inside the
 * rounded shape.
 */
@Composable
private fun OptionSelection(
    label: String,
    value: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .background(NoomColor.offWhite, RoundedCornerShape(1.gp))
            .padding(2.gp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            color = NoomColor.almostBlack(),
            style = NoomTypography.p2
        )

        Spacer(Modifier.weight(1f))

        Text(
            text = value,
            color = NoomColor.almostBlack(),
            style = NoomTypography.p2
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_dropdown),
            contentDescription = null,
            modifier = Modifier.padding(start = 2.gp),
        )
    }
}

/**
 * Draws the drawer card: a close button that dispatches CollapseDrawer, a heading, then the option
 * list. Only the top corners are rounded because the card is aligned to the bottom edge.
 */
@Composable
internal fun OptionDrawer(
    state: DrawerViewState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(
                NoomColor.white,
                RoundedCornerShape(topStart = 1.gp, topEnd = 1.gp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val dispatch = LocalDispatch.current

        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // CenterEnd puts the close button at the right of the full-width Box.
            IconButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                onClick = { dispatch(SelectMeditationAudioActions.CollapseDrawer) },
            ) {
                Icon(painter = painterResource(id = R.drawable.ic_x), contentDescription = null)
            }
        }

        Text(
            text = stringResource(R.string.select_audio_activity_which_audio),
            modifier = Modifier
                .padding(top = 0.5.gp)
                .padding(horizontal = 2.gp),
            color = NoomColor.almostBlack(),
            style = NoomTypography.h4
        )

        OptionItems(
            state,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp, vertical = 2.gp)
        )
    }
}

/**
 * Sizes the lazy list from the measured height of one row and dispatches SelectOption for
 * whichever option the user taps.
 */
@Composable
private fun OptionItems(
    state: DrawerViewState,
    modifier: Modifier = Modifier
) {
    val dispatch = LocalDispatch.current
    val density = LocalDensity.current
    // Starts at 0.dp and is set from the first measured row; the new value recomposes the list at
    // its real height.
    var itemHeight by remember { mutableStateOf(0.dp) }

    // Visible row count, for example 2 options give 2.0, so the list is two rows tall and cannot
    // scroll because 2.0 < 2 is false; 6 options give 3.5, so the list is 3.5 rows tall and
    // scrolls because 3.5 < 6.
    val height = min(state.options.size.toFloat(), MAX_ITEMS_TO_SHOW)

    // The list shows at most MAX_ITEMS_TO_SHOW items and scrolls only when there are more
    LazyColumn(
        modifier = modifier
            .height(itemHeight * height),
        userScrollEnabled = height < state.options.size,
    ) {
        // Each option adds two lazy items, the row and then a divider, which is why the measured
        // height includes the divider.
        state.options.forEach { item ->
            item {
                OptionItem(
                    option = item,
                    selected = state.selectedOption == item,
                    onSelect = { dispatch(SelectMeditationAudioActions.SelectOption(item)) },
                    modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
                        // Item height plus the 1dp divider below it
                        itemHeight = with(density) { layoutCoordinates.size.height.toDp() } + 1.dp
                    }
                )
            }
            item {
                Divider(color = NoomColor.offWhite, thickness = 1.dp)
            }
        }
    }
}

/**
 * A selected row uses the medium text style and shows a checkmark. The click handler comes before
 * the padding, so the vertical padding is part of the touch area.
 */
@Composable
internal fun OptionItem(
    option: MeditationOption,
    selected: Boolean,
    onSelect: (MeditationOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clickable { onSelect(option) }
            .padding(vertical = 2.gp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = option.toOptionText(),
            color = NoomColor.almostBlack(),
            style = if (selected) NoomTypography.p2medium else NoomTypography.p2,
            modifier = Modifier.padding(start = 2.gp)
        )

        Spacer(Modifier.weight(1f))

        if (selected) {
            Icon(
                painter = painterResource(id = R.drawable.ic_checkmark),
                contentDescription = null
            )
        }
    }
}

/**
 * The when has no else branch, so it must cover every MeditationOption subtype, and a new subtype
 * will not compile until it has a branch here.
 */
@Composable
private fun MeditationOption.toOptionText() :String{
    return when (this) {
        is DurationOption -> {
            // inWholeMinutes drops the leftover seconds, so a 10 minute 30 second duration is
            // shown as 10.
            stringResource(id = R.string.activity_meditate_min, duration.duration.inWholeMinutes)
        }
        is VoiceOption -> {
            // The voice name is shown as it is, with no string resource lookup.
            voice.name
        }
        is MusicOption -> {
            // The two MusicOption values map to the localized yes and no strings.
            stringResource(
                id = when (this) {
                    MusicOption.Yes -> R.string.activity_meditate_yes
                    MusicOption.No -> R.string.activity_meditate_no
                }
            )
        }
    }
}
