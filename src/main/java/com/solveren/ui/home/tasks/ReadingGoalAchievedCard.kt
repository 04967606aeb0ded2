/*
 * Draws the home-screen card shown once the reading goal is met, picking between a static row and
 * an animated card. The entry composable checks whether the view state carries an achieved-goal
 * sub-state. Without one, it falls back to the legacy row of icon, minute count and icon.
 * Otherwise it passes the animation and extra-credit flags to the animated card, along with the
 * caller's callbacks.
 */
package com.solveren.ui.home.tasks

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.home.ui.R
import com.solveren.home.viewstate.HomeItemViewState
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.light

import kotlin.time.Duration.Companion.minutes

/**
 * Padding comes before clickable, so the 16 dp top and 8 dp bottom margins lie outside the
 * tappable area; both images are decorative and have no content description.
 */
@Composable
fun LegacyReadingGoalAchievedCard(state: HomeItemViewState.ReadingGoalAchieved, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .padding(top = 16.dp, bottom = 8.dp)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.reading_goal_achieved_item_icon_left),
            contentDescription = null,
            modifier = Modifier.padding(end = 16.dp),
        )
        // The achieved duration is cut to whole minutes before formatting, so 6.5 minutes shows as
        // 6; the text is then uppercased and tagged for UI tests.
        Text(
            text = stringResource(R.string.reading_goal_achieved_item_text, state.achieved.inWholeMinutes).uppercase(),
            modifier = Modifier.testTag("goalAchievedTitle"),
            color = NoomColor.lagoon.light,
            style = NoomTypography.caption,
        )
        Image(
            painter = painterResource(id = R.drawable.reading_goal_achieved_item_icon_right),
            contentDescription = null,
            modifier = Modifier.padding(start = 16.dp),
        )
    }
}

@Composable
fun ReadingGoalAchievedCard(state: HomeItemViewState.ReadingGoalAchieved, onClick: () -> Unit, onAnimationSeen: () -> Unit, onShowExtraCreditTapped: () -> Unit, modifier: Modifier = Modifier) {
    val achievedReadingGoalState = state.achievedReadingGoalState
    // A null sub-state selects the static card, and onAnimationSeen and onShowExtraCreditTapped
    // are then never used.
    if (achievedReadingGoalState == null) {
        LegacyReadingGoalAchievedCard(state = state, onClick = onClick, modifier = modifier)
    } else {
        // The extra-credit button appears only when such articles exist and are not already shown:
        // true and false gives a button, true and true hides it.
        AnimatedReadingGoalAchievedCard(
            onAnimationFinished = onAnimationSeen,
            onShowExtraCreditTapped = onShowExtraCreditTapped,
            shouldAnimate = achievedReadingGoalState.shouldPlayAnimation,
            shouldShowExtraCreditCta = state.hasExtraCreditArticles && !achievedReadingGoalState.shouldShowExtraCreditArticles,
            modifier = modifier,
        )
    }
}

@Preview
@Composable
fun ReadingGoalPreview() {
    // The null sub-state makes this preview render the legacy static row.
    val achieved = HomeItemViewState.ReadingGoalAchieved(
        achieved = 6.minutes,
        achievedReadingGoalState = null,
        hasExtraCreditArticles = false,
    )
    ReadingGoalAchievedCard(state = achieved, onClick = { }, onAnimationSeen = {}, onShowExtraCreditTapped = {})
}
