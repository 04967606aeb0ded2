/*
 * Shows a full-screen celebration for an achieved goal: a Lottie animation chosen by goal type,
 * then optional metrics and a headline that fade in after a delay. GoalAchievedScreen keeps two
 * flags in Compose state. One reveals the content, and the other moves the flow on. A tap anywhere
 * or the auto-close timer sets the second flag, which either dispatches NextScreen to the
 * surrounding celebration flow or, when no dispatcher is provided, finishes the host activity. The
 * private helpers map each goal type to its label, color and animation, and build the annotated
 * strings.
 */
package com.solveren.rewards.celebrations.modal.ui.goalAchieved

import androidx.annotation.RawRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solveren.rewards.R
import com.solveren.rewards.celebrations.modal.GamificationCelebrationAction
import com.solveren.rewards.celebrations.modal.GamificationCelebrationState
import com.solveren.rewards.celebrations.modal.ui.LocalGamificationCelebrationDispatch
import com.solveren.rewards.celebrations.modal.ui.common.GamficationCelebrationScreenScaffold
import com.solveren.rewards.celebrations.modal.ui.common.HeroContent
import com.solveren.rewards.gamification.model.celebrations.GoalAchieved
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.noRippleClickable
import com.solveren.ui.compose.getActivity
import com.solveren.ui.compose.tween

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay

/**
 * With the defaults, the content fade starts at 1 s, the headline follows about 0.5 s later, and
 * the screen advances at 3 s. Passing null for autoCloseAfter leaves a tap as the only way to
 * advance.
 */
@Composable
fun GoalAchievedScreen(
    state: GamificationCelebrationState.ScreenState.GoalAchieved,
    autoCloseAfter: Duration? = 3.seconds,
) {

    // Starts false so that AnimatedVisibility has a false-to-true change to animate. The effect
    // inside the Column flips it once.
    var contentVisibilityTrigger by remember { mutableStateOf(false) }
    val initialTextDelay = 1.seconds
    val secondaryTextDelay = 0.5.seconds

    // Only ever set to true, by the tap or the timer. Because it never returns to false, a tap
    // after auto-close does not change the effect key and does not advance a second time.
    var showNextScreenTrigger by remember { mutableStateOf(false) }
    val dispatch = LocalGamificationCelebrationDispatch.current

    // The clickable sits on the outer Box, so a tap anywhere over the scaffold counts, and no
    // ripple is shown.
    Box(
        Modifier.fillMaxSize()
                .noRippleClickable { showNextScreenTrigger = true }
    ) {
        GamficationCelebrationScreenScaffold(
            heroContent = HeroContent.Lottie(
                lottieResId = state.type.toAnimation(),
                modifier = Modifier.fillMaxWidth()
            ),
            null,
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Spacer(Modifier.height(8.dp))
                // Without metrics nothing is composed here, so the 16 dp spacer directly follows
                // the 8 dp one.
                if (state.metrics != null) {
                    AnimatedVisibility(contentVisibilityTrigger, enter = fadeIn()) {
                        Metrics(state)
                    }
                }
                Spacer(Modifier.height(16.dp))
                // Uses the same trigger as the metrics, but the delay given to tween makes the
                // headline fade in about half a second after them.
                AnimatedVisibility(
                    contentVisibilityTrigger,
                    enter = fadeIn(animationSpec = tween(delay = secondaryTextDelay))
                ) {
                    GoalAchieved(state.type)
                }
                Spacer(Modifier.height(5.gp))

                // Keyed on Unit, so it runs once when it enters composition and not on the
                // recomposition that the visibility change causes.
                LaunchedEffect(Unit) {
                    delay(initialTextDelay)
                    contentVisibilityTrigger = true
                }
            }
        }
        // Moves on automatically once the delay has passed, unless no delay is given
        LaunchedEffect(Unit) {
            if (autoCloseAfter != null) {
                delay(autoCloseAfter)
                showNextScreenTrigger = true
            }
        }
        val activity = LocalContext.getActivity()
        // Keyed on the flag, so it runs again when the flag turns true. The first run, with false,
        // does nothing.
        LaunchedEffect(showNextScreenTrigger) {
            if (showNextScreenTrigger) {
                // Without a dispatcher the screen has no flow to advance, so finishing the
                // activity is the way out.
                if (dispatch != null) {
                    dispatch(GamificationCelebrationAction.NextScreen)
                } else {
                    activity.finish()
                }
            }
        }
    }
}

@Composable
private fun Metrics(
    achieved: GamificationCelebrationState.ScreenState.GoalAchieved
) {
    // Checks again so that this function also handles null metrics when used on its own.
    if (achieved.metrics != null) {
        when (achieved.type) {
            GoalAchieved.GoalType.GreenCalorie -> GreenCalorieMetrics(achieved.metrics)
        }
    }
}

@Composable
private fun GoalAchieved(type: GoalAchieved.GoalType) {
    // Builds the label followed by a space and the goal-achieved string, with only the label
    // styled in italics and the goal color.
    val text = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = GoalAchieved.GoalType.GreenCalorie.color(),
                fontStyle = FontStyle.Italic
            )
        ) {
            append(type.label())
        }
        append(" ")
        append(stringResource(R.string.rewards_goal_achieved))
    }

    Text(
        text = text,
        color = MaterialTheme.colors.onBackground,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h1.copy(fontSize = 40.sp)
    )
}

@Composable
private fun GreenCalorieMetrics(metrics: GoalAchieved.Metrics) {
    when (metrics) {
        is GoalAchieved.Metrics.ComparisonMetrics -> {
            // For currentValue 120 and targetValue 100 this reads "120/100 " followed by the
            // calories string, and only 120 is drawn in the goal color.
            val text = buildAnnotatedString {
                withStyle(SpanStyle(color = GoalAchieved.GoalType.GreenCalorie.color())) {
                    append(metrics.currentValue.toString())
                }
                append("/")
                append(metrics.targetValue.toString())
                append(" ")
                append(stringResource(R.string.green_calorie_metrics_cal))
            }

            Text(
                text = text,
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * Composable because stringResource reads the current resources.
 */
@Composable
private fun GoalAchieved.GoalType.label() = when (this) {
    GoalAchieved.GoalType.GreenCalorie -> stringResource(R.string.green_calorie_label)
}

/**
 * Each of these when expressions must be exhaustive, so adding a GoalType stops compilation until
 * a branch is added here.
 */
private fun GoalAchieved.GoalType.color(): Color = when (this) {
    GoalAchieved.GoalType.GreenCalorie -> NoomColor.sprout
}

@RawRes
private fun GoalAchieved.GoalType.toAnimation() = when (this) {
    GoalAchieved.GoalType.GreenCalorie -> R.raw.green_calorie_goal_achieved_animation
}
