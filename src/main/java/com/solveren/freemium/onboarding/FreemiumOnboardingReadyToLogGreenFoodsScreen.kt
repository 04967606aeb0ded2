/*
 * Renders an onboarding page that reveals a title and a description with staggered enter
 * animations, shows a continue button, and hosts a bottom sheet of green-food logging options. The
 * public screen runs a one-time startup effect that reports the opening, gives the sheet view
 * model a screen name, then sets two local flags in turn. The private layout only reads those
 * flags. Sheet visibility comes from the caller's flag, and dismissal and option clicks go back
 * out through callbacks.
 */
package com.solveren.freemium.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.freemium.bottomsheet.LogGreenFoodsBottomSheetContent
import com.solveren.freemium.bottomsheet.LogFoodsBottomSheetViewModel
import com.solveren.freemium.bottomsheet.MealLoggingOptionCardConfig
import com.solveren.foodlogging.R
import com.solveren.ui.compass.gp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.BottomSheet
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.ButtonStyle
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.ui.neo.components.NeoModalBottomSheetState
import com.solveren.ui.neo.components.rememberFlagNeoBottomSheetState
import com.solveren.ui.neo.components.toggle
import kotlinx.coroutines.delay

/**
 * Delays are milliseconds passed to delay(): the title flag is set about 150 ms after the effect
 * starts, and the description flag about 50 ms after that, around 200 ms in total.
 */
private const val INITIAL_DELAY = 150L
private const val DESCRIPTION_DELAY = 50L

/**
 * Durations are tween lengths in milliseconds. Offsets are pixels, so each block starts 150 px
 * below its final position and slides up.
 */
private const val TITLE_FADE_DURATION = 400
private const val TITLE_ANIMATION_OFFSET_Y = 150

private const val DESCRIPTION_FADE_DURATION = 400
private const val DESCRIPTION_ANIMATION_OFFSET_Y = 150

private const val HERO_IMAGE_ASPECT_RATIO = 1.484848f

/**
 * Handed to the sheet view model through setScreenName when the startup effect runs.
 */
private const val SCREEN_NAME = "GreenFoodOnboardingFourthPage"

@Composable
fun FreemiumOnboardingReadyToLogGreenFoodsScreen(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onContinueClick: () -> Unit,
    onOpened: () -> Unit,
    bottomSheetViewModel: LogFoodsBottomSheetViewModel,
    isBottomSheetVisible: Boolean,
    onBottomSheetDismissed: () -> Unit,
    onLoggingOptionClicked: (MealLoggingOptionCardConfig.LoggingOption) -> Unit,
    dispatch: (FreemiumOnboardAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Both flags start false, so both animated blocks stay hidden until the startup effect sets
    // them. remember keeps them across recompositions, but they reset if the screen leaves
    // composition.
    var showTitle by remember { mutableStateOf(false) }
    var showDescription by remember { mutableStateOf(false) }

    // Reveal the title first, then the description shortly after
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once per entry into composition and not on recomposition.
        // onOpened and setScreenName run before the first delay, so both happen before anything is
        // revealed.
        onOpened()
        bottomSheetViewModel.setScreenName(SCREEN_NAME)
        delay(INITIAL_DELAY)
        showTitle = true
        // Dispatched once, after the title flag and before the description delay. Nothing here
        // checks isBottomSheetVisible first.
        dispatch(FreemiumOnboardAction.BottomSheetShown)
        delay(DESCRIPTION_DELAY)
        showDescription = true
    }

    // Restarts whenever the flag changes, including the first composition. The retry is only
    // requested when the flag is true, so a sheet that is visible from the start also triggers it.
    LaunchedEffect(isBottomSheetVisible) {
        if (isBottomSheetVisible) {
            bottomSheetViewModel.retryLoadConfigIfNeeded()
        }
    }

    LogGreenFoodScreen(
        modifier = modifier,
        onBackClick = onBackClick,
        onContinueClick = onContinueClick,
        onCloseClick = onCloseClick,
        showTitle = showTitle,
        showDescription = showDescription,
    )

    // Visibility follows the parameter through rememberBottomSheetState. onDismiss only invokes
    // the callback, and nothing in this function changes isBottomSheetVisible.
    Neo.BottomSheet(
        onDismiss = { onBottomSheetDismissed() },
        state = rememberBottomSheetState(isBottomSheetVisible),
    ) {
        LogGreenFoodsBottomSheetContent(
            bottomSheetViewModel,
            onLoggingOptionClicked,
            true
        )
    }
}

/**
 * Calls the stateless layout directly with both flags true, so no view model or startup effect is
 * needed. AnimatedVisibility that starts visible shows its content without playing the enter
 * animation.
 */
@Preview
@Composable
fun FreemiumOnboardingReadyToLogGreenFoodsScreenPreview() {
    LogGreenFoodScreen(
        onBackClick = {},
        onContinueClick = {},
        onCloseClick = {},
        showTitle = true,
        showDescription = true
    )
}

/**
 * Stateless layout. The caller decides when the title and description appear by flipping the two
 * flags.
 */
@Composable
private fun LogGreenFoodScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
    onCloseClick: () -> Unit,
    showTitle: Boolean,
    showDescription: Boolean
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = MaterialTheme.colors.surface,
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // SpaceBetween pushes the back and close buttons to opposite edges of the top row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                IconButton(
                    onClick = onBackClick,
                    modifier = Modifier.padding(start = 1.gp, top = 1.gp),
                    content = { }
                )
                IconButton(
                    onClick = onCloseClick,
                    modifier = Modifier.padding(start = 1.gp, top = 1.gp),
                    content = { }
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 3.gp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The fade waits 100 ms while the slide starts at once, so the title moves for 100
                // ms before it begins to appear. The slide ends at 400 ms and the fade ends at 500
                // ms.
                AnimatedVisibility(
                    visible = showTitle,
                    enter = fadeIn(
                        animationSpec = tween(
                            durationMillis = TITLE_FADE_DURATION,
                            delayMillis = 100
                        )
                    ) + slideInVertically(
                        animationSpec = tween(durationMillis = TITLE_FADE_DURATION),
                        initialOffsetY = { TITLE_ANIMATION_OFFSET_Y }
                    ),
                    content = { },
                )

                // With a 50 ms fade delay, the description's fade ends at 450 ms after its flag
                // flips, while its slide ends at 400 ms.
                AnimatedVisibility(
                    visible = showDescription,
                    enter = fadeIn(
                        animationSpec = tween(
                            durationMillis = DESCRIPTION_FADE_DURATION,
                            delayMillis = 50
                        )
                    ) + slideInVertically(
                        animationSpec = tween(durationMillis = DESCRIPTION_FADE_DURATION),
                        initialOffsetY = { DESCRIPTION_ANIMATION_OFFSET_Y }
                    ),
                    content = { },
                )

                Spacer(modifier = Modifier.weight(1f))

                // Uses the primary style copied with the large size, and takes its label from a
                // string resource.
                Neo.Button(
                    onClick = onContinueClick,
                    modifier = Modifier.padding(vertical = 2.gp),
                    style = NeoButtonDefaults.primary.copy(size = ButtonStyle.Size.LARGE),
                    text = stringResource(R.string.freemium_onboarding_ready_to_log_green_foods_cta)
                )
            }
        }
    }
}

/**
 * The state object is remembered once, but toggle(isVisible) runs on every recomposition. This way
 * each new value of the caller's flag reaches the same sheet state.
 */
@Composable
private fun rememberBottomSheetState(isVisible: Boolean): NeoModalBottomSheetState<Boolean> =
    rememberFlagNeoBottomSheetState().apply { toggle(isVisible) }
