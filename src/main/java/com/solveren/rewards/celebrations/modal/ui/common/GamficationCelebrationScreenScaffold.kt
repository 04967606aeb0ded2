/*
 * Lays out a full-screen celebration page: a hero area chosen from the HeroContent variants, the
 * caller's inner content, and up to two optional buttons. The hero and inner content share one
 * vertically scrolling column inside a weighted box, so long content scrolls while the buttons
 * stay pinned below it. A gradient strip over the box's bottom edge fades scrolled content into
 * the background. For the bundled Lottie variant with a sound effect, the sound is sent through
 * the sound-effect dispatcher from the composition local once the animation's progress shows it
 * has started.
 */
package com.solveren.rewards.celebrations.modal.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.rewards.celebrations.modal.ui.LocalRewardsSoundEffectDispatch
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassOutlineButton
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults
import kotlinx.coroutines.delay

/**
 * Milliseconds to wait after the Lottie progress passes its start threshold before the sound
 * effect is dispatched.
 */
private const val SOUND_EFFECT_DELAY = 200L

@Composable
fun GamficationCelebrationScreenScaffold(
    heroContent: HeroContent,
    buttonText: String? = null,
    onButtonClick: () -> Unit = {},
    secondaryButtonText: String? = null,
    onSecondaryButtonClick: () -> Unit = {},
    innerContent: @Composable ColumnScope.() -> Unit,
) {
    // The composition local is read here, in composable scope, because the LaunchedEffect
    // coroutine below cannot read `.current` itself, so it uses this captured dispatcher instead.
    val soundEffectDispatch = LocalRewardsSoundEffectDispatch.current
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This is the only weighted direct child of the outer Column, so it takes whatever height
        // is left after the buttons and the bottom spacer are measured. Overflowing hero or inner
        // content then scrolls inside it instead of pushing the buttons off screen.
        Box(modifier = Modifier.fillMaxWidth().weight(0.5f, fill = true), contentAlignment = Alignment.TopStart) {
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only the bundled Lottie branch can trigger a sound; the URL-based Lottie branch,
                // the image branch and the composable branch never dispatch one.
                when (heroContent) {
                    is HeroContent.Image -> Image(
                        painter = painterResource(heroContent.imageResId),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit,
                    )

                    is HeroContent.Lottie -> {
                        // The composition loads asynchronously, and its value is null until it has
                        // loaded; the animation state and LottieAnimation below take that nullable
                        // value directly.
                        val lottieResult =
                            rememberLottieComposition(
                                spec = LottieCompositionSpec.RawRes(heroContent.lottieResId),
                            )
                        val lottieAnimationState =
                            animateLottieCompositionAsState(
                                composition = lottieResult.value,
                                iterations = heroContent.iterations,
                            )
                        // Progress is passed as a lambda, so the drawing code reads the animated
                        // value itself instead of receiving a fixed value at composition time.
                        LottieAnimation(
                            composition = lottieResult.value,
                            progress = { lottieAnimationState.value },
                            modifier = heroContent.modifier,
                        )
                        heroContent.soundEffect?.let {
                            // Play the sound once the animation has actually started
                            if (lottieAnimationState.value > 0.01) {
                                // The effect has a constant key, so it is not restarted by the
                                // per-frame recompositions that happen while progress stays above
                                // 0.01. It is cancelled only if it leaves composition.
                                LaunchedEffect(true) {
                                    delay(SOUND_EFFECT_DELAY)
                                    soundEffectDispatch(it)
                                }
                            }
                        }
                    }

                    is HeroContent.Composable ->
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            // The Box's scope is passed as the receiver, so the caller's content
                            // can use box alignment modifiers.
                            heroContent.content(this)
                        }

                    is HeroContent.LottieUrl -> {
                        // This works like the bundled Lottie branch, except the composition is
                        // fetched from a URL and no sound effect is handled.
                        val lottieResult =
                            rememberLottieComposition(
                                spec = LottieCompositionSpec.Url(heroContent.lottieUrl),
                            )
                        val lottieAnimationState =
                            animateLottieCompositionAsState(
                                composition = lottieResult.value,
                                iterations = heroContent.iterations,
                            )
                        LottieAnimation(
                            composition = lottieResult.value,
                            progress = { lottieAnimationState.value },
                            modifier = heroContent.modifier,
                        )
                    }
                }

                innerContent()
                // This trailing space matches the 2.gp gradient height below, so the last inner
                // content can scroll out from under the fade.
                Spacer(Modifier.height(2.gp))
            }
            val gradientColors = listOf(Color.Transparent, MaterialTheme.colors.background)
            // This strip is drawn after the scrolling column and aligned to the Box's bottom, so
            // it overlays the column. It blends from transparent into the background colour across
            // 2.gp.
            Spacer(
                Modifier
                    .height(2.gp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(
                        brush = Brush.verticalGradient(colors = gradientColors),
                    ),
            )
        }

        // Visibility follows whether buttonText is null, so switching it between null and a string
        // fades the primary button out or in.
        AnimatedVisibility(
            visible = buttonText != null,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The fallback to "" is needed because AnimatedVisibility keeps this content composed
            // during the fade-out, by which time buttonText is already null.
            Neo.Button(
                onClick = onButtonClick,
                modifier = Modifier.padding(horizontal = 2.gp),
                style = NeoButtonDefaults.tertiary.large,
                text = buttonText ?: "",
            )
        }

        AnimatedVisibility(
            visible = secondaryButtonText != null,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // This has the same null-driven fade as the primary button; the ?: "" on the label
            // covers the frame where secondaryButtonText is null while the fade-out is still
            // running.
            CompassOutlineButton(
                onClick = onSecondaryButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(top = 1.gp)
                    .padding(horizontal = 2.gp),
                contentColor = MaterialTheme.colors.onBackground,
                enabled = true,
                shape = RoundedCornerShape(50),
            ) {
                Text(
                    text = secondaryButtonText ?: "",
                    style = MaterialTheme.typography.button,
                )
            }
        }

        // This keeps a fixed 2.gp margin below the last button, and below the content box when
        // neither button is shown.
        Spacer(Modifier.height(2.gp))
    }
}
