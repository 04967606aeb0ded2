/*
 * Shows a card celebrating a met reading goal, with a title and an optional extra-credit button
 * stacked at the top of a fixed-height box. Four Animatables hold the alpha and vertical offset of
 * the title and the button. Their starting values are picked once from shouldAnimate and
 * shouldShowExtraCreditCta, and they are not reset when those flags change later. When
 * shouldAnimate is true, a one-shot effect plays a Lottie animation and fades and slides the title
 * to the center. If the button is wanted, it then slides the title up and brings the button in
 * below it, and it calls onAnimationFinished at the end of either path. A second effect reverses
 * the button reveal when the button is visible but no longer wanted.
 */
package com.solveren.ui.home.tasks

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.articles.R as ArticlesR
import com.solveren.home.ui.R as HomeR
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.TertiaryButton
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.RowScope
import com.solveren.home.ui.R

@Composable
fun AnimatedReadingGoalAchievedCard(
    onAnimationFinished: () -> Unit,
    onShowExtraCreditTapped: () -> Unit,
    shouldAnimate: Boolean,
    shouldShowExtraCreditCta: Boolean,
    modifier: Modifier = Modifier,
) {
    // The title starts hidden only when it will be animated in; otherwise it is fully visible from
    // the first frame.
    val titleAlpha = remember {
        Animatable(
            initialValue = if (shouldAnimate) 0f else 1f,
        )
    }

    // The button is visible at once only when no animation runs and the call-to-action is wanted.
    val buttonAlpha = remember {
        Animatable(
            initialValue = if (shouldAnimate || !shouldShowExtraCreditCta) 0f else 1f,
        )
    }

    // Starting title position: an animated card starts at 50, below its resting place. A static
    // card with the button starts at 8, above the button. A static card without it starts at the
    // vertical center.
    val titleOffsetY = remember {
        Animatable(
            initialValue = when {
                shouldAnimate -> TITLE_SLIDE_OFFSET_START
                shouldShowExtraCreditCta -> TITLE_SLIDE_OFFSET_END
                else -> TITLE_SLIDE_OFFSET_CENTER
            },
        )
    }

    val buttonOffsetY = remember {
        Animatable(
            initialValue = if (shouldAnimate) BUTTON_SLIDE_OFFSET_START else BUTTON_SLIDE_OFFSET_END,
        )
    }

    // Reading buttonAlpha.value here makes this check re-run as the alpha changes. The effect
    // starts once the button is visible but the flag turns false. Because its key is Unit, it runs
    // one time while this branch stays in composition, moving the title back to center and hiding
    // and lowering the button in parallel.
    if (buttonAlpha.value > 0f && !shouldShowExtraCreditCta) {
        LaunchedEffect(Unit) {
            awaitAll(
                async { titleOffsetY.animateTo(targetValue = TITLE_SLIDE_OFFSET_CENTER, animationSpec = spring()) },
                async { buttonAlpha.animateTo(targetValue = 0f, animationSpec = tween(durationMillis = FADE_IN_DURATION_MILLIS)) },
                async { buttonOffsetY.animateTo(targetValue = BUTTON_SLIDE_OFFSET_START, animationSpec = spring()) },
            )
        }
    }

    if (shouldAnimate) {
        // Keyed on Unit, so the chain starts once on the first composition and is cancelled if
        // shouldAnimate becomes false and this branch leaves composition.
        LaunchedEffect(Unit) {
            // The animations run in a chain with delays.
            delay(SLIDE_ANIMATION_START_DELAY_MILLIS)

            // The title fade and slide run together, and awaitAll suspends until both finish, so
            // the next step starts only after the title has settled at center.
            awaitAll(
                async {
                    titleAlpha.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(durationMillis = FADE_OUT_DURATION_MILLIS),
                    )
                },
                async {
                    titleOffsetY.animateTo(
                        targetValue = TITLE_SLIDE_OFFSET_CENTER,
                        animationSpec = spring(),
                    )
                },
            )

            // Without the button the title stays centered, so the sequence ends here and still
            // reports completion.
            if (!shouldShowExtraCreditCta) {
                onAnimationFinished()
                return@LaunchedEffect
            }

            delay(SLIDE_ANIMATION_MIDDLE_DELAY_MILLIS)

            // The title moves up to 8 while the button rises from 50 to just under it and fades
            // in, all at once.
            awaitAll(
                async {
                    buttonAlpha.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(durationMillis = FADE_IN_DURATION_MILLIS),
                    )
                },
                async {
                    titleOffsetY.animateTo(
                        targetValue = TITLE_SLIDE_OFFSET_END,
                        animationSpec = spring(),
                    )
                },
                async {
                    buttonOffsetY.animateTo(
                        targetValue = BUTTON_SLIDE_OFFSET_END,
                        animationSpec = spring(),
                    )
                },
            )

            // Reached only after all three animations complete; if the effect is cancelled first,
            // this callback is skipped.
            onAnimationFinished()
        }
    }

    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(ArticlesR.raw.reading_goal_achieved))
    Box(
        modifier = modifier.height(CARD_HEIGHT),
        contentAlignment = Alignment.TopStart,
    ) {
        // Lottie plays a single iteration, and only on the animated path; static cards show no
        // animation layer.
        if (shouldAnimate) {
            LottieAnimation(
                composition = composition,
                modifier = Modifier.fillMaxSize(),
                iterations = 1,
            )
        }
        Text(
            modifier = Modifier
                .height(TITLE_HEIGHT)
                .offset { IntOffset(x = 0, y = titleOffsetY.value.dp.toPx().toInt()) }
                .alpha(titleAlpha.value)
                .align(Alignment.TopCenter)
                .testTag("goalAchievedTitle"),
            text = stringResource(id = HomeR.string.reading_goal_achieved_animated_text).uppercase(),
            color = NoomColor.lagoon,
            style = NoomTypography.caption,
        )
        TertiaryButton(
            onClick = onShowExtraCreditTapped,
            modifier = Modifier
                .wrapContentWidth()
                .height(BUTTON_HEIGHT)
                .offset { IntOffset(x = 0, y = buttonOffsetY.value.dp.toPx().toInt()) }
                .padding(vertical = 1.gp)
                .alpha(buttonAlpha.value)
                .align(Alignment.TopCenter),
        ) {
            Text(text = stringResource(id = HomeR.string.home_tasks_reading_article_card_show_extra_credit_cta))
        }
    }
}

private val TITLE_HEIGHT = 2.gp
private val BUTTON_HEIGHT = 7.gp
private val CARD_HEIGHT = BUTTON_HEIGHT + TITLE_HEIGHT + 2.gp
/**
 * Centers the title vertically as half the card height minus half the title height, in dp.
 */
internal val TITLE_SLIDE_OFFSET_CENTER = CARD_HEIGHT.value / 2 - TITLE_HEIGHT.value / 2
private const val TITLE_SLIDE_OFFSET_START = 50f
private const val TITLE_SLIDE_OFFSET_END = 8f

private const val BUTTON_SLIDE_OFFSET_START = 50f
/**
 * The button's resting top edge is the title's bottom once the title sits at its end offset of 8,
 * so the button follows directly beneath it.
 */
internal val BUTTON_SLIDE_OFFSET_END = TITLE_HEIGHT.value + TITLE_SLIDE_OFFSET_END

private const val SLIDE_ANIMATION_START_DELAY_MILLIS = 1000L
private const val SLIDE_ANIMATION_MIDDLE_DELAY_MILLIS = 300L
private const val FADE_OUT_DURATION_MILLIS = 200
private const val FADE_IN_DURATION_MILLIS = 200

/**
 * Composable content for a RowScope slot, showing the reading-goal CTA string with the
 * almost-black color and the p3medium style.
 */
private val animatedReadingGoalAchievedCardLambda: @Composable RowScope.() -> Unit =
    { Text(stringResource(R.string.reading_goal_achieved_animated_cta), color = NoomColor.almostBlack, style = NoomTypography.p3medium) }
