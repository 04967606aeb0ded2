/*
 * Shows a reward currency balance as an icon and an amount, fed by a view model store whose state
 * is collected only while the screen is resumed. CurrencyBalance sends Load once, then copies each
 * incoming state into a local delayedState, optionally showing zero first and optionally waiting
 * 0.7 seconds, before passing Content to CurrencyBalanceView. When the difference is positive,
 * that view vibrates and swaps the amount for a "+difference" label with a moving gold sheen for
 * 2,250 ms, updating the plain amount underneath after 500 ms.
 */
package com.solveren.rewards.currency

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.solveren.rewards.R
import com.solveren.rewards.formatShortCurrency
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.util.VibrationPredefinedEffect
import com.solveren.util.vibrate
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * How long, in ms, the "+difference" label stays up before fading back to the plain balance.
 */
private const val BALANCE_UPDATE_ANIMATION_DURATION = 2_250L
/**
 * Delay in ms before the plain amount takes the new balance while the gain label covers it.
 */
private const val BALANCE_UPDATE_TEXT_CHANGE_DELAY = 500L

@Composable
public fun CurrencyBalance(
    modifier: Modifier = Modifier,
    viewModelCreator: ViewModelProvider.Factory? = null,
    fontStyle: TextStyle = NoomTypography.p1medium,
    currencyFormatter: (Double) -> String = ::formatShortCurrency
) {
    // A null factory falls back to the default view model factory.
    val viewModel: CurrencyBalancePill.ViewModel = viewModel(factory = viewModelCreator)

    // The Unit key sends Load once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.store.send(CurrencyBalancePill.Action.Load)
    }

    // Collection pauses below RESUMED; the current value is read again on resume.
    val state = viewModel.store.state.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED).value

    // Delay processing app state - such as adding a delay before changing the internal state
    var delayedState by remember { mutableStateOf<CurrencyBalancePill.State>(CurrencyBalancePill.State.Hidden) }

    // A newer state cancels this block, including a pending delay, so only the latest state lands
    // in delayedState.
    LaunchedEffect(state) {
        val receivedState = state

        // The zero placeholder has a zero difference, so it never triggers the gain animation
        // itself.
        if (receivedState is CurrencyBalancePill.State.Content && receivedState.animateFromZero) {
            // Update immediately to display 0
            delayedState = CurrencyBalancePill.State.Content(0.0, false, 0.0, false)
        }

        // The safe cast means Loading and Hidden are never delayed.
        if ((receivedState as? CurrencyBalancePill.State.Content)?.delayUpdate == true) {
            delay(0.7.seconds)
        }

        delayedState = receivedState
    }

    // Reading into a val allows the smart cast, since delayedState is a delegated var.
    when (val currentState = delayedState) {
        is CurrencyBalancePill.State.Content -> CurrencyBalanceView(
            modifier = modifier,
            balance = currentState.balance,
            balanceDifference = currentState.balanceDifference,
            textStyle = fontStyle,
            stringConverter = currencyFormatter
        )
        // Both render nothing, so the initial Hidden value keeps the view empty until the first
        // Content.
        CurrencyBalancePill.State.Loading,
        CurrencyBalancePill.State.Hidden -> Unit
    }
}

@Composable
public fun CurrencyBalanceView(
    modifier: Modifier = Modifier,
    balance: Double,
    balanceDifference: Double,
    textStyle: TextStyle,
    stringConverter: (Double) -> String = ::formatShortCurrency,
    ) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // True while the gain label is shown instead of the amount.
        var balanceUpdateAnimationTrigger by remember { mutableStateOf(false) }

        // Starts at 0.0, so the amount reads zero until the effect below assigns the balance.
        var delayedBalance by remember { mutableDoubleStateOf(0.0) }

        // Captured when each effect launches; the effects restart only on a new balance, not on a
        // changed difference alone.
        val shouldAnimate = balanceDifference > 0.0

        val context = LocalContext.current

        LaunchedEffect(balance) {
            if (shouldAnimate) {
                balanceUpdateAnimationTrigger = true
                context.vibrate(VibrationPredefinedEffect.Click)
                // A new balance during this wait cancels it and starts a fresh 2,250 ms.
                delay(BALANCE_UPDATE_ANIMATION_DURATION)
                balanceUpdateAnimationTrigger = false
            }
        }

        // Example: 100 to 150 with difference 50 shows "+50" at 0 ms, sets the hidden amount to
        // 150 at 500 ms, and fades back to 150 at 2,250 ms.
        LaunchedEffect(balance) {
            if (shouldAnimate) {
                delay(BALANCE_UPDATE_TEXT_CHANGE_DELAY)
            }
            delayedBalance = balance
        }

        Image(
            painter = painterResource(R.drawable.ic_seed),
            contentDescription = null,
            modifier = Modifier.height(16.dp)
        )

        Spacer(Modifier.width(4.dp))

        // The crossfade runs between the two branches below, keyed by the trigger.
        val transition = updateTransition(balanceUpdateAnimationTrigger)
        transition.AnimatedContent(
            transitionSpec = { fadeIn() togetherWith fadeOut() },
        ) { balanceUpdateAnimationTrigger ->
            if (!balanceUpdateAnimationTrigger) {
                Text(
                    text = stringConverter(delayedBalance),
                    color = NoomColor.grey4,
                    style = textStyle,
                )
            } else {
                // Remembered inside this branch, so the sweep restarts from 0 each time the label
                // appears.
                val position = remember { Animatable(0f) }
                // Each cycle waits 250 ms and then sweeps for 2,000 ms, so about one sweep fits in
                // the 2,250 ms the label is shown.
                LaunchedEffect(Unit) {
                    position.animateTo(
                        targetValue = 1f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(durationMillis = 2000, delayMillis = 250),
                            repeatMode = RepeatMode.Restart
                        )
                    )
                }

                Text(
                    text = "+${stringConverter(balanceDifference)}",
                    modifier = Modifier
                        .graphicsLayer(alpha = 0.99f)
                        .drawWithCache {
                            // The gradient spans twice the width: at position 0 it runs from -w to
                            // 0, off the left edge, and at 1 from w to 2w, off the right edge. At
                            // 0.5 it runs from 0 to w, so the light color sits at w/2. The cache
                            // rebuilds when the position changes.
                            val brush = Brush.linearGradient(
                                colors = listOf(
                                    Color(0xFFAD925E),
                                    Color(0xFFF1DA7C),
                                    Color(0xFFAD925E),
                                ),
                                start = Offset(x = -size.width + position.value * size.width * 2, y = 0f),
                                end = Offset(x = position.value * size.width * 2, y = 0f)
                            )
                            onDrawWithContent {
                                drawContent()
                                // SrcAtop paints the gradient only where the text was drawn.
                                drawRect(
                                    brush = brush,
                                    blendMode = BlendMode.SrcAtop,
                                )
                            }
                        },
                    style = textStyle,
                )
            }
        }
    }
}
