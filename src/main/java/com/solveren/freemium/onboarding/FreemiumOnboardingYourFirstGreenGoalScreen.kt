/*
 * Shows the "your first green goal" onboarding step as a Compose screen driven by a
 * FirstGreenGoalConfig whose screenState is Initial, Onboarding or Onboarded. The public entry
 * composable reports that the screen opened, then reveals the title and the description in timed
 * steps and passes those flags to a private layout. The layout stacks a back button, a
 * green-calories Lottie animation with overlay captions, a goal-achieved block, a bottom-anchored
 * Welli Lottie animation, and a column of text and call-to-action buttons. In Onboarding each
 * Lottie animation plays once, and in Onboarded it jumps to its last frame. Only the Welli
 * animation reports its end, as FirstGreenGoalAnimationFinished, and every user action leaves
 * through dispatch.
 */
package com.solveren.freemium.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.foodlogging.R
import com.solveren.goal.FirstGreenGoalConfig
import com.solveren.goal.FirstGreenGoalScreenState
import com.solveren.ui.compass.gp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.ButtonStyle
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.ui.neo.theme.tokens.NeoDefaultColors
import com.solveren.ui.neo.theme.tokens.NeoDefaultTypography

import kotlinx.coroutines.delay

/**
 * Returned by initialOffsetY, which slideInVertically reads as pixels, so the title rises from 150
 * px below its resting place.
 */
private const val TITLE_ANIMATION_OFFSET_Y = 150
/**
 * Shared length in milliseconds of the title fade and slide, the caption fade-outs, the
 * goal-achieved fade-in and both button transitions.
 */
private const val FADE_DURATION: Int = 400
private const val DESCRIPTION_FADE_DURATION = 400
private const val DESCRIPTION_ANIMATION_OFFSET_Y = 150
/**
 * Wait after the OpenedScreen dispatch before the title starts to show.
 */
private const val INITIAL_DELAY = 150L
/**
 * Added after INITIAL_DELAY, so the description is switched on 150 + 50 = 200 ms after the
 * screen's effect starts.
 */
private const val DESCRIPTION_DELAY = 50L
/**
 * Fraction of green-calories progress, from 0 to 1, up to which the two captions stay shown. Once
 * playback passes 0.57 they fade out over FADE_DURATION.
 */
private const val TODAY_TEXT_ANIMATION_PERCENTAGE_THRESHOLD = 0.57f

@Composable
fun FreemiumOnboardingYourFirstGreenGoalScreen(
    dispatch: (FreemiumOnboardAction) -> Unit,
    state: FirstGreenGoalConfig,
    modifier: Modifier = Modifier
) {
    // Plain remember, not rememberSaveable, so both flags start false again whenever this
    // composable re-enters composition.
    var showTitle by remember { mutableStateOf(false) }
    var showDescription by remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once per entry into composition and is not restarted by
    // recomposition or a new config. If the screen leaves composition mid-way, the coroutine is
    // cancelled and the remaining flags are never set.
    LaunchedEffect(Unit) {
        dispatch(FreemiumOnboardAction.OpenedScreen)
        delay(INITIAL_DELAY)
        showTitle = true
        delay(DESCRIPTION_DELAY)
        showDescription = true
    }

    YourFirstGreenGoalScreen(
        dispatch = dispatch,
        config = state,
        showTitle = showTitle,
        showDescription = showDescription,
        modifier = modifier
    )
}

@Composable
@Preview
fun FreemiumOnboardingYourFirstGreenGoalScreenPreview() {
    // Passes both flags as true, so the preview shows title and description at once, without the
    // staged delays.
    YourFirstGreenGoalScreen({},
        FirstGreenGoalConfig(),
        showTitle = true,
        showDescription = true,)
}

@Composable
private fun YourFirstGreenGoalScreen(
    dispatch: (FreemiumOnboardAction) -> Unit,
    config: FirstGreenGoalConfig,
    showTitle: Boolean,
    showDescription: Boolean,
    modifier: Modifier = Modifier
) {
    // Fills the given modifier's bounds. The back-button row sits on top, and the Box below takes
    // all the remaining space.
    Surface(
        modifier = modifier.fillMaxSize(),
        color = MaterialTheme.colors.surface
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Back only dispatches BackClicked. Navigation is left to whoever handles the
                // action.
                IconButton(
                    onClick = {
                        dispatch(FreemiumOnboardAction.BackClicked)
                    },
                    modifier = Modifier
                        .padding(start = 1.gp, top = 1.gp)
                ) {
                    // Tinted with the primary typography colour, so the arrow matches the text
                    // regardless of the drawable's own colour.
                    Image(
                        painter = painterResource(R.drawable.ic_arrow_back_24),
                        contentDescription = "back-button",
                        colorFilter = ColorFilter.tint(NeoDefaultColors.typography.primary)
                    )
                }
            }
            // Children draw in order, so the text column, added last, paints over the Welli
            // animation. BottomCenter is the default alignment, which anchors WelliAnimation at
            // the bottom, while the first column overrides it with TopCenter.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomCenter
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Pushes the green-calories animation 20 grid units below the back-button row.
                    Spacer(modifier = Modifier.height(20.gp))

                    // The caller ignores this animation's end. Only Welli's end moves the flow
                    // forward.
                    GreenCalsAnimation(
                        state = config.screenState,
                        modifier = Modifier.fillMaxWidth(),
                        onAnimationEnd = {}
                    )

                    GoalAchieved(
                        state = config.screenState,
                        modifier = Modifier.padding(top = 3.gp))
                }

                // Its end is the only signal that the Onboarding animation is done. The handler of
                // FirstGreenGoalAnimationFinished is then expected to move screenState on.
                WelliAnimation(
                    state = config.screenState,
                    modifier = Modifier.fillMaxWidth(),
                    onAnimationEnd = {
                        dispatch(FreemiumOnboardAction.FirstGreenGoalAnimationFinished)
                    })

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 3.gp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Timeline from the effect's start: showTitle flips at 150 ms, and the slide
                    // runs from 150 to 550 ms. The fade waits 100 ms more and runs from 250 to 650
                    // ms, so the text is already moving before it becomes visible.
                    AnimatedVisibility(
                        visible = showTitle,
                        enter = fadeIn(animationSpec = tween(
                            durationMillis = FADE_DURATION,
                            delayMillis = 100,
                            easing = FastOutSlowInEasing
                        ))
                                + slideInVertically(
                            animationSpec = tween(
                                durationMillis = FADE_DURATION,
                                delayMillis = 0,
                                easing = FastOutSlowInEasing
                            ),
                            initialOffsetY = { TITLE_ANIMATION_OFFSET_Y })
                    ) {
                        `ComposableSingletonsFreemiumOnboardingYourFirstGreenGoalScreenKt`.`lambda$927378923`(this)
                    }

                    // The description flips at 200 ms, slides from 200 to 600 ms and fades from
                    // 250 to 650 ms. It therefore finishes fading at the same moment as the title.
                    AnimatedVisibility(
                        visible = showDescription,
                        enter = fadeIn(
                            animationSpec = tween(
                                durationMillis = DESCRIPTION_FADE_DURATION,
                                delayMillis = 50,
                                easing = FastOutSlowInEasing
                            )
                        ) + slideInVertically(
                            animationSpec = tween(
                                durationMillis = DESCRIPTION_FADE_DURATION,
                                delayMillis = 0,
                                easing = FastOutSlowInEasing
                            ),
                            initialOffsetY = { DESCRIPTION_ANIMATION_OFFSET_Y }
                        )
                    ) {
                        YourFirstGreenGoalContent(config)(this)
                    }

                    // Takes all the leftover height in the column, which keeps the call-to-action
                    // buttons at the bottom of the screen.
                    Spacer(Modifier.weight(1f))
                    YourFirstGreenGoalCTA(dispatch, config.screenState)
                }
            }
        }
    }
}

/**
 * Composable function that handles Wellis animation
 */
@Composable
private fun WelliAnimation(
    state: FirstGreenGoalScreenState,
    modifier: Modifier = Modifier,
    onAnimationEnd: () -> Unit
) {
    // Composition is null while the raw resource loads. The effect below is keyed on it so that it
    // runs again once loading completes.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.wellis))
    val progress = rememberLottieAnimatable()

    // Restarted whenever state or composition changes. A state change during Onboarding cancels
    // animate, so onAnimationEnd is then not called.
    LaunchedEffect(state, composition) {
        if (composition == null) return@LaunchedEffect
        when (state) {
            // Nothing to do here, since the animation is not drawn at all in Initial.
            FirstGreenGoalScreenState.Initial -> {}
            // Plays one pass at normal speed, then suspends until it ends before calling
            // onAnimationEnd. The callback therefore fires only after the full pass.
            FirstGreenGoalScreenState.Onboarding -> {
                progress.animate(composition, iterations = 1, speed = 1f)
                onAnimationEnd()
            }

            // Jumps straight to the last frame, so a screen that re-enters as Onboarded shows the
            // final pose without replaying.
            FirstGreenGoalScreenState.Onboarded -> {
                progress.snapTo(composition, 1f)
            }
        }
    }

    // Skipping composition in Initial keeps the Welli artwork off screen until onboarding begins.
    if (state != FirstGreenGoalScreenState.Initial) {
        LottieAnimation(
            composition = composition,
            progress = { progress.progress },
            modifier = modifier,
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Composable function that handles green calories animation
 */
@Composable
private fun GreenCalsAnimation(
    state: FirstGreenGoalScreenState,
    modifier: Modifier = Modifier,
    onAnimationEnd: () -> Unit
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.green_cals))
    val progress = rememberLottieAnimatable()

    // Same key rule as WelliAnimation. Unlike Welli, Initial here actively resets progress to 0,
    // so the first frame and both captions are shown.
    LaunchedEffect(state, composition) {
        if (composition == null) return@LaunchedEffect
        when (state) {
            FirstGreenGoalScreenState.Initial -> {
                progress.snapTo(composition, 0f)
            }
            FirstGreenGoalScreenState.Onboarding -> {
                progress.animate(composition, iterations = 1, speed = 1f)
                onAnimationEnd()
            }
            FirstGreenGoalScreenState.Onboarded -> {
                progress.snapTo(composition, 1f)
            }
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // progress is passed as a lambda, so the frame is read at draw time rather than through
        // recomposition.
        LottieAnimation(
            composition = composition,
            progress = { progress.progress },
            modifier = modifier,
            contentScale = ContentScale.FillWidth
        )

        // progress.progress is read during composition, so this visibility is recomputed as the
        // animation advances. For example, at 0.5 the captions show, and at 0.6 they start fading
        // out. There is no enter animation, so they cannot fade back in.
        AnimatedVisibility(
            visible = progress.progress <= TODAY_TEXT_ANIMATION_PERCENTAGE_THRESHOLD,
            modifier = Modifier.align(Alignment.TopCenter),
            enter = EnterTransition.None,
            exit = fadeOut(animationSpec = tween(
                durationMillis = FADE_DURATION,
                delayMillis = 0,
                easing = FastOutSlowInEasing
            ))
        ) {
            Text(
                text = stringResource(R.string.freemium_onboarding_your_first_green_goal_today),
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 6.gp),
                color = NeoDefaultColors.typography.primary,
                style = NeoDefaultTypography.paragraphMd
            )
        }

        // Same threshold and fade as the caption above, so both captions leave together.
        AnimatedVisibility(
            visible = progress.progress <= TODAY_TEXT_ANIMATION_PERCENTAGE_THRESHOLD,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = EnterTransition.None,
            exit = fadeOut(animationSpec = tween(
                durationMillis = FADE_DURATION,
                delayMillis = 0,
                easing = FastOutSlowInEasing
            ))
        ) {
            Text(
                text = stringResource(R.string.freemium_onboarding_your_first_green_goal_today_green_calories),
                modifier = Modifier.align(Alignment.BottomCenter),
                color = NeoDefaultColors.typography.primary,
                style = NeoDefaultTypography.paragraphMd
            )
        }
    }
}

/**
 * Composable function that handles Goal Achieved animation
 */
@Composable
private fun GoalAchieved(
    state: FirstGreenGoalScreenState,
    modifier: Modifier = Modifier
) {
    // Appears with a 400 ms fade only once the state is Onboarded. It has no exit animation, so it
    // vanishes at once if the state leaves Onboarded.
    AnimatedVisibility(
        visible = state == FirstGreenGoalScreenState.Onboarded,
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(
            durationMillis = FADE_DURATION,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        )),
        exit = ExitTransition.None
    ) {
    }
}

/**
 * Explanation shown while the screen is in its initial state; fades out afterwards.
 */
@Composable
fun FirstGreenGoalExplanation(screenState: FirstGreenGoalScreenState) {
    // Visible only in Initial. The second fadeOut argument is the target alpha, so on leaving
    // Initial it fades fully to 0 over 400 ms.
    AnimatedVisibility(
        visible = screenState == FirstGreenGoalScreenState.Initial,
        enter = EnterTransition.None,
        exit = fadeOut(animationSpec = tween(
            durationMillis = FADE_DURATION,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        ),0f)
    ) {
    }
}

/**
 * Two buttons share this slot, and in Onboarding neither is shown once the Initial one has faded
 * out. Both dispatch ContinueClicked, so the handler must tell them apart by the current state,
 * not by the action.
 */
@Composable
fun YourFirstGreenGoalCTA(
    dispatch: (FreemiumOnboardAction) -> Unit,
    screenState: FirstGreenGoalScreenState) {
    // Shown only after onboarding, with the after-animation label, and fades in over 400 ms.
    AnimatedVisibility(
        visible = screenState == FirstGreenGoalScreenState.Onboarded,
        enter = fadeIn(animationSpec = tween(
            durationMillis = FADE_DURATION,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        ))
    ) {
        Neo.Button(
            onClick = {
                dispatch(FreemiumOnboardAction.ContinueClicked)
            },
            modifier = Modifier.padding(vertical = 2.gp),
            style = NeoButtonDefaults.primary.copy(size = ButtonStyle.Size.LARGE),
            text = stringResource(R.string.freemium_onboarding_your_first_green_goal_after_animation_cta)
        )
    }

    // Shown only in Initial. It has no enter animation, so it is already present on first frame,
    // and it fades out when the state moves to Onboarding.
    AnimatedVisibility(
        visible = screenState == FirstGreenGoalScreenState.Initial,
        enter = EnterTransition.None,
        exit = fadeOut(animationSpec = tween(
            durationMillis = FADE_DURATION,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        ))
    ) {
        Neo.Button(
            onClick = {
                dispatch(FreemiumOnboardAction.ContinueClicked)
            },
            modifier = Modifier.padding(vertical = 2.gp),
            style = NeoButtonDefaults.primary.copy(size = ButtonStyle.Size.LARGE),
            text = stringResource(R.string.freemium_onboarding_your_first_green_goal_cta)
        )
    }
}
