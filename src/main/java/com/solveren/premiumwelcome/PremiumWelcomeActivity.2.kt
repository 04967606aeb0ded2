package com.solveren.premiumwelcome

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import kotlinx.coroutines.delay

@Composable
internal fun WelcomeToNoomPremiumScreen(
        onAnimationStart: suspend () -> Unit,
        onAnimationEnd: suspend () -> Unit,
) {
    // Both alphas start at 0 so the content is hidden until the fades run.
    val welcomeToAlpha = remember { Animatable(0f) }
    val noomPremiumAlpha = remember { Animatable(0f) }
    Scaffold { padding ->
        Column(
                modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                    text = stringResource(R.string.welcome_to_premium_title),
                    modifier = Modifier.graphicsLayer { alpha = welcomeToAlpha.value },
                    style = MaterialTheme.typography.subtitle1
            )
            Image(
                    painter = painterResource(R.drawable.ic_noom_premium),
                    contentDescription = "Noom premium",
                    modifier = Modifier
                            .padding(top = 3.gp)
                            .graphicsLayer { alpha = noomPremiumAlpha.value }
            )
        }
    }
    LaunchAnimation(welcomeToAlpha, noomPremiumAlpha, onAnimationStart, onAnimationEnd)
    // Swallow back presses on this screen.
    BackHandler {}
}

@Composable
internal fun WelcomeToNoomPremiumTheme(content: @Composable() () -> Unit) {
    CompassTheme {
        // The title Text uses subtitle1, so replacing it here restyles that title.
        val customTypography = MaterialTheme.typography.copy(
                subtitle1 = NoomTypography.title,
        )
        val customColor = MaterialTheme.colors.copy(
                background = NoomColor.blueberry,
                onBackground = NoomColor.white
        )
        MaterialTheme(
                colors = customColor,
                typography = customTypography,
                content = content
        )
    }
}

@Composable
private fun LaunchAnimation(
        welcomeToAlpha: Animatable<Float, AnimationVector1D>,
        noomPremiumAlpha: Animatable<Float, AnimationVector1D>,
        onAnimationStart: suspend () -> Unit,
        onAnimationEnd: suspend () -> Unit
) {
    // Keyed on Unit, so the sequence runs once while the screen stays in composition and is not
    // restarted by recomposition. If the screen leaves composition, the coroutine is cancelled and
    // onAnimationEnd is not called.
    LaunchedEffect(Unit) {
        // This is awaited, so both fades wait until it returns.
        onAnimationStart()
        val animationSpec: AnimationSpec<Float> = tween(
                durationMillis = 500,
                delayMillis = 750,
                easing = EaseInOut
        )
        welcomeToAlpha.animateTo(
                targetValue = 1f,
                animationSpec = animationSpec,
        )
        // The calls run one after another: the title fades in from 750 to 1250 ms, this image from
        // 2000 to 2500 ms, and onAnimationEnd runs at about 3500 ms.
        noomPremiumAlpha.animateTo(
                targetValue = 1f,
                animationSpec = animationSpec,
        )
        delay(1000)
        onAnimationEnd()
    }
}
