/*
 * Renders a tappable high-five card that switches once from a prompt layout to a sent layout.
 * HighFiveButton keeps a local success flag and the card's measured pixel size. One Compose
 * transition keyed on that flag drives a green fill growing from the top-left corner, a background
 * color change, and opposite fades of the prompt texts and the success message. BouncingHands adds
 * a looping vertical bob to the hands image in the prompt row.
 */
package com.solveren.highfives

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.EaseInOutBounce
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomFontFamily
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * Loops the hands image between 4 dp above and 4 dp below its laid-out position.
 * RepeatMode.Reverse plays each 450 ms leg back the other way, so one full up-and-down cycle takes
 * 900 ms.
 */
@Composable
private fun BouncingHands(modifier: Modifier) {
    val transition = rememberInfiniteTransition()
    val offset by transition.animateFloat(
        initialValue = -4f,
        targetValue = 4f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 450, easing = EaseInOutBounce),
            repeatMode = RepeatMode.Reverse
        )
    )

    Image(
        painter = painterResource(id = R.drawable.ic_high_five_hands),
        contentDescription = null,
        modifier = modifier
            .offset(
                y = offset.dp,
            )
    )
}

/**
 * Stacks three layers inside one card: the growing green fill, the prompt row, and the full-height
 * success row, which is drawn last and so sits on top.
 */
@Composable
fun HighFiveButton(
    state: HighFiveViewState,
    onClick: () -> Unit = { }
) {
    // Seeded from state only on the first composition, because remember has no key. After that
    // only a tap changes it, and nothing sets it back to false.
    val isSuccess = remember { mutableStateOf(state.interactionState == InteractionState.HighFiveSent) }
    // Last measured pixel size of the outer card, written by onSizeChanged. It stays IntSize.Zero
    // until the first layout, so the grow targets read as 0 until then.
    val size = remember { mutableStateOf(IntSize.Zero) }

    val cornerRadius = 10.dp
    // Every animation below follows this one flag. When the flag flips, each animation runs its
    // own tween from its current value toward the new target.
    val transition = updateTransition(targetState = isSuccess.value)
    val animatedAvocado = transition.animateColor(label = "ColorAnimation", transitionSpec = { tween(500) }, targetValueByState = {
        if (it) NoomColor.Avocado else Color.Transparent
    })
    // Height reaches the measured height in 600 ms while width takes 800 ms, so the fill does not
    // grow evenly. At 600 ms it is full height but only partway across. Pixels are turned into dp
    // with the current density.
    val animateToFullHeight = transition.animateDp(label = "DpAnimation", transitionSpec = { tween(600) }, targetValueByState = {
        with(LocalDensity.current) { (if (it) size.value.height else 0).toDp() }
    })
    val animateToFullWidth = transition.animateDp(label = "DpAnimation", transitionSpec = { tween(800) }, targetValueByState = {
        with(LocalDensity.current) { (if (it) size.value.width else 0).toDp() }
    })
    // Fade-in and fade-out share the same 1000 ms tween with mirrored targets, so while both run
    // their alphas add up to 1. At the midpoint both sit at 0.5.
    val animateFadeIn = transition.animateFloat(label = "FloatAnimation", transitionSpec = { tween(1000) }, targetValueByState = {
        if (it) 1F else 0F
    })
    val animateFadeOut = transition.animateFloat(label = "FloatAnimation", transitionSpec = { tween(1000) }, targetValueByState = {
        if (it) 0F else 1F
    })

    // Rebuilt only when onClick changes, so clickable gets the same lambda across recompositions.
    val onHighFiveClick = remember(onClick) {
        {
            // Makes every tap after the first a no-op, so onClick fires at most once for this
            // remembered state.
            if (!isSuccess.value) {
                onClick()
                // Set after onClick returns, so the transition starts only once the callback has
                // run.
                isSuccess.value = true
            }
        }
    }
    // Needs no key because it only writes into the remembered size holder.
    val onSizeChange = remember {
        { newSize: IntSize ->
            size.value = newSize
        }
    }

    // TopStart alignment anchors the green fill at the top-left corner. The 128 to 172 dp height
    // bound is what comes back through onSizeChanged as the grow target.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 128.dp, max = 172.dp)
            .clip(RoundedCornerShape(cornerRadius))
            .background(color = NoomColor.OffWhite)
            .clickable(onClick = onHighFiveClick)
            .onSizeChanged(onSizeChange),
        contentAlignment = Alignment.TopStart,
    ) {

        // Solid green layer whose size animates, not its color. It starts as a zero-sized box and
        // grows to the card's measured size.
        Box(modifier = Modifier
            .width(animateToFullWidth.value)
            .height(animateToFullHeight.value)
            .clip(RoundedCornerShape(cornerRadius))
            .background(color = NoomColor.Avocado)
        )

        // Prompt content. Its texts fade only through alpha, which keeps their layout space, so
        // the card does not resize when success is reached.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 2.gp, vertical = 2.gp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The hands keep bouncing after success, drawn beneath the success row.
            BouncingHands(Modifier.align(Alignment.CenterVertically))
            Column(
                modifier = Modifier
                    .padding(start = 2.gp)
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .align(alignment = Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Capped at five lines, so longer messages are cut off at the fifth line.
                Text(
                    modifier = Modifier.alpha(animateFadeOut.value),
                    text = state.message,
                    maxLines = 5,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = NoomFontFamily.untitledSans,
                        lineHeight = 20.sp
                    )
                )
                // Call to action string from resources, shown upper-cased.
                Text(
                    modifier = Modifier
                        .padding(top = 1.gp)
                        .alpha(animateFadeOut.value),
                    text = stringResource(id = R.string.food_logging_high_fives_cta).uppercase(),
                    color = NoomColor.Tarocco,
                    style = NoomTypography.label
                )
            }
        }

        // Success row always spans the measured button height; only its background color animates
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(with(LocalDensity.current) { size.value.height.toDp() })
                .background(color = animatedAvocado.value)
                .padding(horizontal = 2.gp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The sent icon and message start fully transparent. In the prompt state this whole
            // row shows nothing over the prompt.
            Image(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .alpha(animateFadeIn.value),
                painter = painterResource(id = R.drawable.ic_high_five_sent),
                contentDescription = null
            )
            Text(
                modifier = Modifier
                    .padding(2.gp)
                    .align(Alignment.CenterVertically)
                    .alpha(animateFadeIn.value),
                text = stringResource(id = R.string.food_logging_high_fives_success_message),
                color = NoomColor.White,
                style = NoomTypography.p2
            )
        }
    }
}

/**
 * Initial prompt state with the default no-op click handler.
 */
@Preview
@Composable
fun PreviewPrompt() {
    CompassTheme {
        HighFiveButton(
            state = HighFiveViewState(message = "Have you given your coworkers a high five lately?", interactionState = InteractionState.SendHighFivePrompt)
        )
    }
}

/**
 * Starts in the sent state. Because the size is zero at first, the fill only takes its full size
 * once the first measurement updates the targets and the transition animates to them.
 */
@Preview
@Composable
fun PreviewSuccess() {
    CompassTheme {
        HighFiveButton(
            state = HighFiveViewState(message = stringResource(R.string.food_logging_high_fives_success_message), interactionState = InteractionState.HighFiveSent)
        )
    }
}
