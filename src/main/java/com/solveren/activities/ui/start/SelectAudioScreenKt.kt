/*
 * Shows an activity's name and description above a dropdown-style selector, and a bottom drawer
 * that lists audio options when state.drawerExpanded is true. Taps are never handled locally; each
 * one becomes a SelectAudioActions value sent through the dispatch given to SelectAudioScreen,
 * which is provided to nested composables via LocalDispatch. The drawer's open state, the selected
 * option and the list all come from SelectAudioViewState, so the screen only redraws what it is
 * handed. The one piece of local state is the measured row height that sizes the drawer list.
 */
package com.solveren.activities.ui.start

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.solveren.activities.R
import com.solveren.activities.domain.ToolActivityDefinition.Option
import com.solveren.activities.domain.start.SelectAudioActions
import com.solveren.activities.ui.start.viewstate.SelectAudioViewState
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography.H2
import com.solveren.ui.compass.NoomTypography.P2
import com.solveren.ui.compass.NoomTypography.P2medium
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.compose.localDispatchOf

/**
 * Holds the dispatch passed to SelectAudioScreen; AudioSelector, AudioSelectorDrawer and
 * AudioItems read it, so they must be composed inside that screen's provider.
 */
private val LocalDispatch = localDispatchOf<SelectAudioActions>()
/**
 * Fraction of the content column's height left empty above the title.
 */
private const val EMPTY_TOP_SPACE = 0.2f
/**
 * Rows the drawer list shows before it scrolls; the half row leaves the next item partly visible.
 */
private const val MAX_ITEMS_TO_SHOW = 3.5f

@Composable
fun SelectAudioScreen(state: SelectAudioViewState, dispatch: (SelectAudioActions) -> Unit) =
    CompositionLocalProvider(value = LocalDispatch provides dispatch) {
        // The full-screen box works as a scrim: while the drawer is open, a tap anywhere outside
        // it collapses the drawer; while closed, the clickable is disabled so taps reach Content.
        Box(
            Modifier
                .fillMaxSize()
                .clickable(
                    enabled = state.drawerExpanded,
                    onClick = {
                        dispatch(SelectAudioActions.CollapseDrawer)
                    }
                )
        ) {
            Content(modifier = Modifier.matchParentSize(), state = state)
            // The drawer is anchored to the bottom edge, fading and expanding in on open and
            // reversing on close.
            AnimatedVisibility(
                visible = state.drawerExpanded,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                // The empty clickable, with its own interaction source and no indication, consumes
                // taps on the drawer so they do not fall through to the outer box and collapse it,
                // and shows no ripple.
                AudioSelectorDrawer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {},
                    selectedAudio = state.selectedOption,
                    list = state.options
                )
            }
        }
    }

@Composable
private fun Content(modifier: Modifier, state: SelectAudioViewState) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // Pushes the title down by a fifth of the column's available height.
    Spacer(modifier = Modifier.fillMaxHeight(EMPTY_TOP_SPACE))
    Text(
        text = state.name,
        modifier = Modifier
            .padding(horizontal = 2.gp),
        color = NoomColor.white,
        style = H2,
    )
    Text(
        text = state.description,
        modifier = Modifier
            .padding(top = 2.gp)
            .padding(horizontal = 2.gp),
        color = NoomColor.white,
        textAlign = TextAlign.Center,
        style = P2,
    )
    // Only the current selection is passed here; the option list is shown by the drawer, which
    // this row opens.
    AudioSelector(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.gp)
            .padding(horizontal = 2.gp),
        selectedAudio = state.selectedOption
    )
}

@Composable
private fun AudioSelector(
    modifier: Modifier, selectedAudio: Option.Audio?
) {
    val dispatch = LocalDispatch.current
    Row(
        modifier = modifier
            .clickable { dispatch(SelectAudioActions.ExpandDrawer) }
            .background(
                NoomColor.offWhite, shape = RoundedCornerShape(1.gp)
            )
            .padding(2.gp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Falls back to a prompt string while no option is selected; weight(1f) lets the text take
        // all width left of the dropdown icon.
        Text(
            modifier = Modifier.weight(1f),
            text = selectedAudio?.name ?: stringResource(id = R.string.select_audio_activity_select),
            color = NoomColor.grey4,
            textAlign = TextAlign.Start,
            style = P2
        )
        Icon(painter = painterResource(id = R.drawable.ic_dropdown), contentDescription = null)
    }
}

@Composable
private fun AudioSelectorDrawer(
    modifier: Modifier = Modifier,
    selectedAudio: Option.Audio?,
    list: List<Option.Audio>
) {
    val dispatch = LocalDispatch.current
    Column(
        modifier = modifier
            .background(
                NoomColor.white, shape = RoundedCornerShape(topStart = 1.gp, topEnd = 1.gp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header row for the close button; the button's own CenterEnd alignment overrides the
        // box's TopStart, placing it at the right.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            IconButton(
                onClick = { dispatch(SelectAudioActions.CollapseDrawer) },
                modifier = Modifier.align(Alignment.CenterEnd)
            ) {
                Icon(
                    tint = NoomColor.almostBlack(),
                    painter = painterResource(id = com.solveren.common.ui.R.drawable.ic_close),
                    contentDescription = null
                )
            }
        }
        Text(
            text = stringResource(id = R.string.select_audio_activity_which_audio),
            modifier = Modifier
                .padding(top = 0.5.gp)
                .padding(horizontal = 2.gp),
            color = NoomColor.almostBlack(),
            style = P2medium
        )
        AudioItems(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp, vertical = 2.gp),
            selectedAudio, list
        )
        // Disabled until an option is selected, so StartAudioActivity is dispatched from here only
        // when a selection exists.
        SecondaryButton(
            text = stringResource(id = R.string.select_audio_activity_start_activity),
            onClick = { dispatch(SelectAudioActions.StartAudioActivity) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp)
                .padding(bottom = 2.gp),
            enabled = selectedAudio != null
        )
    }
}

@Composable
private fun AudioItems(
    modifier: Modifier = Modifier, selectedAudio: Option.Audio?, list: List<Option.Audio>
) {
    val dispatch = LocalDispatch.current
    // Last measured row height; it starts at 0.dp, so the list has zero height on the first frame
    // until onGloballyPositioned writes a real value and triggers recomposition.
    val itemHeight = remember {
        mutableStateOf(0.dp)
    }
    // Caps the visible row count, e.g. with 5 options 3.5 rows show and scrolling is on; with 2
    // options the list is exactly 2 rows tall and scrolling is off, as 2 < 2 is false.
    val maxItemsToShow = if (MAX_ITEMS_TO_SHOW < list.size) MAX_ITEMS_TO_SHOW else list.size.toFloat()
    val density = LocalDensity.current
    // Height is rows times measured row height, e.g. a row measured at 48dp becomes 49dp after the
    // extra 1dp, and 3.5 × 49 gives 171.5dp.
    LazyColumn(
        modifier = modifier.height(maxItemsToShow * itemHeight.value),
        userScrollEnabled = maxItemsToShow < list.size
    ) {
        for (audio in list) {
            item {
                AudioItem(
                    modifier = Modifier.onGloballyPositioned {
                        // Converts the row's pixel height to dp and adds 1dp; every row writes the
                        // same state, so the last one positioned sets the value, which only sizes
                        // the list correctly if rows share one height.
                        itemHeight.value = with(density) { it.size.height.toDp() } + 1.dp
                    },
                    audio = audio,
                    selected = audio == selectedAudio,
                    onSelect = { dispatch(SelectAudioActions.SelectAudioOption(audio)) }
                )
            }
            // Each option is followed by a separate spacer item, so the LazyColumn holds twice
            // list.size items; the spacer sets no height of its own.
            item {
                Spacer(
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

@Composable
private fun AudioItem(
    modifier: Modifier = Modifier,
    audio: Option.Audio,
    selected: Boolean,
    onSelect: (Option.Audio) -> Unit
) {
    Row(
        modifier = modifier
            .clickable { onSelect(audio) }
            .padding(vertical = 2.gp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Chooses the muted or sounding icon from audio.isSilent.
        Image(
            painter = painterResource(id = if (audio.isSilent) R.drawable.ic_sound_off else R.drawable.ic_sound_on),
            contentDescription = null
        )
        // The selected row's name is set in the medium weight.
        Text(
            text = audio.name,
            modifier = Modifier.padding(start = 2.gp),
            color = NoomColor.almostBlack(),
            style = if (selected) P2medium else P2
        )
        // Takes the leftover width so the checkmark sits at the row's end.
        Spacer(
            modifier = Modifier.weight(1f)
        )
        if (selected) {
            Icon(
                painter = painterResource(id = R.drawable.ic_checkmark),
                contentDescription = null
            )
        }
    }
}
