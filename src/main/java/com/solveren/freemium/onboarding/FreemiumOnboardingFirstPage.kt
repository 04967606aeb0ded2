/*
 * Shows the first onboarding page: a back button, then a title and a description that animate in
 * one after the other, and a continue button, all on a full-size surface. One launched effect
 * reports that the page opened and then sets two visibility flags after short delays. Each flag
 * drives an AnimatedVisibility that fades and slides its text upward. The back and continue
 * callbacks go straight to their buttons, so navigation is left to the caller.
 */
package com.solveren.freemium.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.foodlogging.R
import com.solveren.ui.compass.gp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.ButtonStyle
import com.solveren.ui.neo.components.NeoButtonDefaults
import kotlinx.coroutines.delay

/** Constants **/

private const val INITIAL_DELAY = 150L
/**
 * Counted from the moment the title flag is set, not from the start, so the description flag turns
 * on at 150 + 50 = 200 ms.
 */
private const val DESCRIPTION_DELAY = 50L
/**
 * The slide animation uses the same duration as the fade, but the two start at different times, as
 * traced at the AnimatedVisibility calls below.
 */
private const val TITLE_FADE_DURATION = 400
private const val DESCRIPTION_FADE_DURATION = 400
/**
 * Returned as the initial vertical offset in pixels; a positive value starts the text 150 px below
 * its place and moves it up.
 */
private const val TITLE_ANIMATION_OFFSET_Y = 150
private const val DESCRIPTION_ANIMATION_OFFSET_Y = 150

/** Composables **/

@Composable
fun FreemiumOnboardFirstPage(
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
    onOpened: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps these flags across recompositions only, so a page that leaves composition and
    // comes back starts hidden and replays its animations.
    var isTitleVisible by remember { mutableStateOf(false) }
    var isDescriptionVisible by remember { mutableStateOf(false) }

    // The Unit key makes the effect run once per entry into composition, so onOpened is not called
    // again on recomposition. Leaving composition during a delay cancels the coroutine, and any
    // flag not yet set stays false.
    LaunchedEffect(Unit) {
        onOpened()

        delay(timeMillis = INITIAL_DELAY)
        isTitleVisible = true
        delay(timeMillis = DESCRIPTION_DELAY)
        isDescriptionVisible = true
    }

    Surface(
        modifier = modifier
            .fillMaxSize(),
    ) {
        // The back button sits in this outer column, outside the scrolling column, so it does not
        // scroll away with the content.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Back button
            IconButton(
                modifier = Modifier
                    .padding(
                        start = 1.gp,
                        top = 1.gp,
                    ),
                onClick = onBackClick,
            ) {
                // The content description comes from a string resource, so accessibility services
                // can announce the back action.
                Icon(
                    painter = painterResource(R.drawable.freemium_back_arrow_button_chevron),
                    contentDescription = stringResource(R.string.freemium_onboarding_first_page_back),
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(
                        horizontal = 3.gp,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The fade has its own 100 ms delay and the slide has none. With the flag set at
                // 150 ms, the title slides from 150 to 550 ms but fades from 250 to 650 ms.
                AnimatedVisibility(
                    visible = isTitleVisible,
                    enter = fadeIn(
                        animationSpec = tween(
                            durationMillis = TITLE_FADE_DURATION,
                            delayMillis = 100,
                            easing = FastOutSlowInEasing,
                        ),
                    ) + slideInVertically(
                        initialOffsetY = { TITLE_ANIMATION_OFFSET_Y },
                        animationSpec = tween(
                            durationMillis = TITLE_FADE_DURATION,
                            easing = FastOutSlowInEasing,
                        ),
                    ),
                ) {
                    Text(
                        text = stringResource(id = R.string.freemium_onboarding_first_page_body_medium),
                    )
                }

                // With the flag set at 200 ms, the description slides from 200 to 600 ms and fades
                // from 250 to 650 ms, so both texts finish fading at 650 ms.
                AnimatedVisibility(
                    visible = isDescriptionVisible,
                    enter = fadeIn(
                        animationSpec = tween(
                            durationMillis = DESCRIPTION_FADE_DURATION,
                            delayMillis = 50,
                            easing = FastOutSlowInEasing,
                        ),
                    ) + slideInVertically(
                        initialOffsetY = { DESCRIPTION_ANIMATION_OFFSET_Y },
                        animationSpec = tween(
                            durationMillis = DESCRIPTION_FADE_DURATION,
                            easing = FastOutSlowInEasing,
                        ),
                    ),
                ) {
                    Text(
                        text = stringResource(R.string.freemium_onboarding_first_page_headline_small),
                    )
                }

                Spacer(
                    modifier = Modifier
                        .weight(1f),
                )

                // copy keeps the rest of the primary style and changes only its size to LARGE.
                Neo.Button(
                    modifier = Modifier
                        .padding(
                            vertical = 1.gp,
                        ),
                    style = NeoButtonDefaults.primary.copy(
                        size = ButtonStyle.Size.LARGE,
                    ),
                    text = stringResource(R.string.freemium_onboarding_first_page_button),
                    onClick = onContinueClick,
                )
            }
        }
    }
}

/**
 * The preview passes empty callbacks, so pressing either button there does nothing.
 */
@Composable
@Preview
fun FreemiumOnboardFirstPagePreview() {
    FreemiumOnboardFirstPage(
        onBackClick = {},
        onContinueClick = {},
        onOpened = {},
    )
}
