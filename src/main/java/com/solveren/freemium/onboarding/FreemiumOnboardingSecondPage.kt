/*
 * Shows an onboarding page: a back button above a scrolling column whose title and description
 * slide up and fade in one after the other, followed by a continue button. A launched effect
 * reports the page as opened, then sets two remembered flags in order, and each flag starts one
 * AnimatedVisibility entrance. The back and continue callbacks go straight to their buttons. A
 * small row that pairs an icon with a text resource is also defined here.
 */
package com.solveren.freemium.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.foodlogging.R
import com.solveren.ui.compass.gp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.ButtonStyle
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.ui.neo.theme.tokens.NeoDefaultColors
import com.solveren.ui.neo.theme.tokens.NeoDefaultTypography

import kotlinx.coroutines.delay

/**
 * Milliseconds the effect waits after calling onOpened before it shows the title.
 */
private const val INITIAL_DELAY = 150L
/**
 * Used twice: as the coroutine gap between the title and description flags, and as the fade delay
 * of the description. Tracing from the effect start, the title flag flips at 150 ms and its fade
 * (100 ms delay) begins near 250 ms. The description flag flips at 200 ms and its fade (50 ms
 * delay) also begins near 250 ms, while the two slides start at 150 and 200 ms.
 */
private const val DESCRIPTION_DELAY = 50L

// Animation constants for staggered entrance
private const val TITLE_ANIMATION_OFFSET_Y = 150
/**
 * Returned from initialOffsetY, so it is a pixel offset below the final position, independent of
 * the text's height.
 */
private const val DESCRIPTION_ANIMATION_OFFSET_Y = 150
/**
 * Fade durations in milliseconds; each slide reuses the same duration but has no delay, so the
 * slide starts before the fade.
 */
private const val TITLE_FADE_DURATION = 400
private const val DESCRIPTION_FADE_DURATION = 400

@Composable
fun FreemiumOnboardingSecondPage(
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
    onOpened: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both flags start false, so the texts are absent on the first frame. remember keeps them
    // across recompositions but not across recreation, which replays the entrance.
    var showTitle by remember { mutableStateOf(false) }
    var showDescription by remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once per entry into composition; leaving composition cancels it
    // mid-delay and the later flags are never set.
    LaunchedEffect(Unit) {
        // Called before any delay, so the open event is reported even if the page is dismissed
        // before the title appears.
        onOpened()
        delay(INITIAL_DELAY)
        showTitle = true
        delay(DESCRIPTION_DELAY)
        showDescription = true
    }

    Surface(
        modifier = modifier.fillMaxSize(),
        color = MaterialTheme.colors.surface,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Sits outside the scrolling column, so it stays in place while the content scrolls.
            IconButton(
                onClick = onBackClick,
                modifier = Modifier.padding(start = 1.gp, top = 1.gp),
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = stringResource(R.string.common_string_back),
                )
            }

            // Padding comes after verticalScroll, so the horizontal inset applies to the scrolled
            // content rather than to the scroll viewport.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 3.gp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Title with staggered entrance
                AnimatedVisibility(
                    visible = showTitle,
                    enter =
                        fadeIn(
                            animationSpec =
                                tween(
                                    durationMillis = TITLE_FADE_DURATION,
                                    delayMillis = 100,
                                    easing = FastOutSlowInEasing,
                                ),
                        ) +
                            slideInVertically(
                                animationSpec = tween(durationMillis = TITLE_FADE_DURATION, easing = FastOutSlowInEasing),
                                initialOffsetY = { TITLE_ANIMATION_OFFSET_Y },
                            ),
                ) {
                    // Left-aligned text inside a column that centres its children, so short titles
                    // sit centred as a block while wrapped lines stay left-aligned.
                    Text(
                        text = stringResource(R.string.freemium_onboarding_second_page_title),
                        style = NeoDefaultTypography.headlineSm,
                        color = NeoDefaultColors.typography.primary,
                        textAlign = TextAlign.Start,
                    )
                }

                // Description with staggered entrance (delayed after title)
                AnimatedVisibility(
                    visible = showDescription,
                    enter =
                        fadeIn(
                            animationSpec =
                                tween(
                                    durationMillis = DESCRIPTION_FADE_DURATION,
                                    delayMillis = DESCRIPTION_DELAY.toInt(),
                                    easing = FastOutSlowInEasing,
                                ),
                        ) +
                            slideInVertically(
                                animationSpec =
                                    tween(
                                        durationMillis = DESCRIPTION_FADE_DURATION,
                                        easing = FastOutSlowInEasing,
                                    ),
                                initialOffsetY = { DESCRIPTION_ANIMATION_OFFSET_Y },
                            ),
                ) {
                    Text(
                        text = stringResource(R.string.freemium_onboarding_second_page_description),
                        style = NeoDefaultTypography.paragraphLg,
                        color = NeoDefaultColors.typography.primary,
                        textAlign = TextAlign.Start,
                    )
                }

                Spacer(modifier = Modifier.weight(1f))

                // Primary style copied with only the size changed to LARGE; the zero horizontal
                // padding keeps the width set by the column's own inset.
                Neo.Button(
                    text = stringResource(R.string.freemium_onboarding_second_page_button),
                    onClick = onContinueClick,
                    modifier =
                        Modifier
                            .padding(
                                horizontal = 0.dp,
                                vertical = 1.gp,
                            ),
                    style = NeoButtonDefaults.primary.copy(size = ButtonStyle.Size.LARGE),
                )
            }
        }
    }
}

/**
 * Static preview with no-op callbacks; the entrance flags start false, so a still render shows
 * only the back and continue buttons.
 */
@Preview
@Composable
fun FreemiumOnboardingSecondPagePreview() {
    FreemiumOnboardingSecondPage(
        onBackClick = {},
        onContinueClick = {},
        onOpened = {},
    )
}

/**
 * Row of a decorative icon and a string resource; both ids must name existing resources or loading
 * them fails at composition.
 */
@Composable
internal fun GreenFoodCategory(
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // contentDescription is null, so accessibility services read only the text. The icon is
        // centred vertically on its own, while the row aligns to the top, so wrapped text starts
        // at the top with the icon centred on the full row height.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(end = 4.dp)
                    .size(2.gp)
                    .align(Alignment.CenterVertically),
        )
        // Uses the row's default width, so long text wraps beside the icon rather than below it.
        Text(
            text = stringResource(id = textRes),
            color = NeoDefaultColors.typography.primary,
            style = NeoDefaultTypography.paragraphMd,
        )
    }
}
