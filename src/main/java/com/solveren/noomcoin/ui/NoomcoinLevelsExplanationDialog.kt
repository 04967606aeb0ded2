/*
 * Draws a bottom sheet that explains coin levels for a NoomcoinLevelsState: a loading spinner
 * while the state is Loading, and for Content a title with the current level's name, its position
 * among all levels, then either a level graph or a wizard badge, followed by upcoming-level
 * details or fallback text. The state decides every branch, and the sheet ends with a close button
 * that sends CloseDialog through the dispatch callback. The dispatch is also put into a
 * composition local so composables beneath the sheet can reach it. Four previews render the
 * Content, no-upcoming, wizard and loading cases.
 */
package com.solveren.noomcoin.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.noomcoin.levels.NoomcoinLevel
import com.solveren.noomcoin.levels.NoomcoinLevels
import com.solveren.noomcoin.levels.NoomcoinLevelsAction
import com.solveren.noomcoin.levels.NoomcoinLevelsState
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.localDispatchOf

/**
 * Composition local of the levels action dispatcher, filled in by NoomcoinLevelsExplanation for
 * everything composed inside it.
 */
private val LocalDispatch =
    localDispatchOf<NoomcoinLevelsAction>()

@Composable
fun NoomcoinLevelsExplanation(
    state: NoomcoinLevelsState,
    dispatch: (NoomcoinLevelsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Provides dispatch as LocalDispatch for the whole subtree; the close button below still calls
    // the parameter directly.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 4.gp, top = 2.gp, end = 4.gp, bottom = 4.gp)
                .testTag(tag = "noomCoinLevelExplanationBottomSheet")
            ,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DrawerNob()
            // The minimum height of 22.gp gives the spinner and the content the same reserved
            // area, with the spinner centred in it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 22.gp),
                contentAlignment = Alignment.Center,

            ) {
                // Only Loading and Content are drawn here, and the when is a statement, so any
                // other state leaves this box empty.
                when (state) {
                    is NoomcoinLevelsState.Loading -> CircularProgressIndicator()
                    is NoomcoinLevelsState.Content ->
                        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                            Spacer(modifier = Modifier.height(2.gp))
                            Text(
                                text = stringResource(
                                    id = R.string.noomcoin_levels_explanation_title,
                                    state.currentLevel.nameString()
                                ).uppercase(),
                                style = NoomTypography.p1medium)

                            Spacer(modifier = Modifier.height(1.gp))
                            // Adding 1 turns the zero-based index of the current level into a
                            // one-based position, shown against the total number of levels.
                            Text(
                                text = stringResource(
                                    R.string.noomcoin_levels_explanation_level_state,
                                    state.levels.indexOf(state.currentLevel) + 1,
                                    state.levels.levels.size
                                ),
                                style = NoomTypography.p3,
                                color = NoomColor.grey2
                            )

                            Spacer(modifier = Modifier.height(2.gp))
                            // At Wizard the graph is replaced by the badge, so the start/end
                            // values are not read in that case.
                            if(state.currentLevel is NoomcoinLevel.Wizard) {
                                UltimateLevel()
                            } else {
                                // With no end level the target falls back to 0; in the first
                                // preview Scholar(10) gives a target of 10 against 15 coins with
                                // step 5, and the icons and names come from Novice and Scholar.
                                LevelsGraph(
                                    state.totalCoinCount,
                                    changeToNextLevel = state.endLevel?.requiredCoinCount ?: 0,
                                    state.graphStep,
                                    backgroundCornerIconRes = state.startLevel?.icon(),
                                    currentLevelNameRes = state.startLevel?.name(),
                                    backgroundTopRightIconRes = state.endLevel?.icon(),
                                    nextLevelNameRes = state.endLevel?.name()
                                )
                            }
                        }
                }
            }
            // Placed outside the box so its text, or its 8.gp spacer while loading, sits between
            // the graph area and the close button.
            LevelUpExplanationText(state)
            Spacer(modifier = Modifier.height(2.gp))
            PrimaryButton(
                text = stringResource(id = com.solveren.common.ui.R.string.action_close),
                onClick = {
                    dispatch(NoomcoinLevelsAction.CloseDialog)
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Badge shown in place of the graph at the Wizard level: the wizard image, its upper-cased name
 * and a thin coloured rule beneath.
 */
@Composable
private fun UltimateLevel(modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painter = painterResource(id = R.drawable.ic_noom_wizard),
            contentDescription = null,
            modifier = Modifier.size(5.gp)
        )

        Spacer(modifier = Modifier.height(0.5.gp))
        Text(
            text = stringResource(id = R.string.noomcoin_level_wizard).uppercase(),
            style = NoomTypography.caption
        )

        Spacer(modifier = Modifier.height(0.5.gp))
        // A 1.dp-high, full-width Spacer with a background acts as the coloured rule under the
        // label.
        Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(NoomColor.tarocco))
    }
}

/**
 * Grey rounded bar, 8.gp wide and 6.dp tall, drawn at the top of the sheet as a drag handle.
 */
@Composable
private fun DrawerNob(modifier: Modifier = Modifier) {
    Divider(
        modifier = modifier
            .background(NoomColor.grey2, RoundedCornerShape(1.gp))
            .width(8.gp)
            .height(6.dp)
    )
}

/**
 * Chooses the body text under the graph area from the same state: wizard texts, the upcoming
 * levels section, a general explanation, or only spacing when the state is not Content.
 */
@Composable
private fun LevelUpExplanationText(
    state: NoomcoinLevelsState,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        when (state) {
            is NoomcoinLevelsState.Content -> {
                Spacer(modifier = Modifier.height(2.gp))
                // A Wizard current level shows the wizard title and body, and upcomingLevels is
                // ignored even when set, as in the wizard preview.
                if (state.currentLevel is NoomcoinLevel.Wizard) {
                    Text(
                        text = stringResource(id = R.string.noomcoin_levels_explanation_wizard_title),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = NoomTypography.p2medium
                    )
                    Text(
                        text = stringResource(R.string.noomcoin_levels_explanation_wizard_body),
                        textAlign = TextAlign.Center,
                        style = NoomTypography.p2
                    )
                } else {
                    // A null list shows the general explanation instead; an empty but non-null
                    // list still goes to UpcomingLevelsSection.
                    state.upcomingLevels?.let {
                        UpcomingLevelsSection(
                            it.mapIndexed { i, level -> level.toUpcomingLevel(isFirstLevel = i == 0) },
                            Modifier.fillMaxWidth()
                        )
                    } ?: run {
                        Text(
                            stringResource(id = R.string.noomcoin_levels_explanation),
                            textAlign = TextAlign.Center,
                            style = NoomTypography.p2
                        )
                    }
                }
            }
            else -> {
                Spacer(modifier = Modifier.height(8.gp))
            }
        }
    }
}

// Only the first upcoming level carries a description
private fun NoomcoinLevel.toUpcomingLevel(isFirstLevel: Boolean): UpcomingLevel {
    // Builds the display model from the level's icon, name resource and required coin count, plus
    // the description chosen below.
    val icon = icon(true)
    val name = name()
    val requiredCoins = requiredCoinCount
    val description = if (isFirstLevel) {
        // Novice is not listed, so it falls to else and gets no description even when it comes
        // first.
        when (this) {
            is NoomcoinLevel.Apprentice -> R.string.noomcoin_level_apprentice_description
            is NoomcoinLevel.Scholar -> R.string.noomcoin_level_scholar_description
            is NoomcoinLevel.Expert -> R.string.noomcoin_level_expert_description
            is NoomcoinLevel.Guru -> R.string.noomcoin_level_guru_description
            is NoomcoinLevel.Wizard -> R.string.noomcoin_level_wizard_description
            else -> null
        }
    } else {
        null
    }
    return UpcomingLevel(icon, name, requiredCoins, description)
}

/**
 * Composable because stringResource reads resources from the composition; the when has no else, so
 * it compiles only while these six cases cover every NoomcoinLevel.
 */
@Composable
private fun NoomcoinLevel.nameString(): String = stringResource(
    id = when (this) {
        is NoomcoinLevel.Novice -> R.string.noomcoin_level_novice
        is NoomcoinLevel.Apprentice -> R.string.noomcoin_level_apprentice
        is NoomcoinLevel.Scholar -> R.string.noomcoin_level_scholar
        is NoomcoinLevel.Expert -> R.string.noomcoin_level_expert
        is NoomcoinLevel.Guru -> R.string.noomcoin_level_guru
        is NoomcoinLevel.Wizard -> R.string.noomcoin_level_wizard
    }
)

@Preview
@Composable
private fun NoomcoinLevelsExplanationPreview() {
    // Six levels from Novice at 0 coins up to Wizard at 100, reused by the Content previews.
    val levels = NoomcoinLevels(
        listOf(
            NoomcoinLevel.Novice(0),
            NoomcoinLevel.Apprentice(5),
            NoomcoinLevel.Scholar(10),
            NoomcoinLevel.Expert(15),
            NoomcoinLevel.Guru(30),
            NoomcoinLevel.Wizard(100),
        )
    )
    // A Novice user with a full upcoming list, so the graph and the upcoming levels section are
    // shown.
    val state = NoomcoinLevelsState.Content(
        graphStep = 5, totalCoinCount = 15,
        levels = levels,
        upcomingLevels = listOf(
            NoomcoinLevel.Apprentice(5),
            NoomcoinLevel.Scholar(10),
            NoomcoinLevel.Expert(15),
            NoomcoinLevel.Guru(30),
            NoomcoinLevel.Wizard(100),
        ),
        startLevel = NoomcoinLevel.Novice(0),
        currentLevel = NoomcoinLevel.Novice(0),
        endLevel = NoomcoinLevel.Scholar(10)
    )
    NoomcoinLevelsExplanation(state, {})
}

@Preview
@Composable
private fun NoomcoinLevelsWithoutUpcomingPreview() {
    val levels = NoomcoinLevels(
        listOf(
            NoomcoinLevel.Novice(0),
            NoomcoinLevel.Apprentice(5),
            NoomcoinLevel.Scholar(10),
            NoomcoinLevel.Expert(15),
            NoomcoinLevel.Guru(30),
            NoomcoinLevel.Wizard(100),
        )
    )
    // Same as the first preview but with upcomingLevels null, so the general explanation text
    // replaces the section.
    val state = NoomcoinLevelsState.Content(
        graphStep = 5, totalCoinCount = 15,
        levels = levels,
        upcomingLevels = null,
        startLevel = NoomcoinLevel.Novice(0),
        currentLevel = NoomcoinLevel.Novice(0),
        endLevel = NoomcoinLevel.Scholar(10)
    )
    NoomcoinLevelsExplanation(state, {})
}

@Preview
@Composable
private fun NoomcoinLevelsExplanationWizardLevelPreview() {
    val levels = NoomcoinLevels(
        listOf(
            NoomcoinLevel.Novice(0),
            NoomcoinLevel.Apprentice(5),
            NoomcoinLevel.Scholar(10),
            NoomcoinLevel.Expert(15),
            NoomcoinLevel.Guru(30),
            NoomcoinLevel.Wizard(100),
        )
    )
    // The current level is Wizard and there is no end level, so the badge and the wizard texts are
    // shown instead of the graph and the upcoming list.
    val state = NoomcoinLevelsState.Content(
        graphStep = 5, totalCoinCount = 15,
        levels = levels,
        upcomingLevels = listOf(
            NoomcoinLevel.Apprentice(5),
            NoomcoinLevel.Scholar(10),
            NoomcoinLevel.Expert(15),
            NoomcoinLevel.Guru(30),
            NoomcoinLevel.Wizard(100),
        ),
        startLevel = NoomcoinLevel.Wizard(100),
        currentLevel = NoomcoinLevel.Wizard(100),
        endLevel = null
    )
    NoomcoinLevelsExplanation(state, {})
}

@Preview
@Composable
private fun NoomcoinLevelsLoadingPreview() {
    // Loading state: the spinner in the reserved box, an 8.gp spacer and the close button.
    NoomcoinLevelsExplanation(state = NoomcoinLevelsState.Loading, {})
}
