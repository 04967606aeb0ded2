/*
 * Shows a full-screen welcome that fades in a title and then an image, and afterwards moves on to
 * another screen. The activity injects its dependencies, reads an optional Source from its intent,
 * records a screen view and hosts the Compose screen inside a custom theme. The screen's
 * LaunchAnimation effect calls onAnimationStart, runs the two fades one after the other, waits,
 * then calls onAnimationEnd. That callback picks the next screen from the source and from whether
 * a premium coach exists, then finishes the activity.
 */
package com.solveren.premiumwelcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowInsetsControllerCompat
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.trackScreenViewed
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.premium.PremiumPersonalizationCardViewedProto
import com.solveren.coaching.repo.CoachingRepo
import com.solveren.legacylogger.LogLevel
import com.solveren.legacylogger.log
import com.solveren.premiumwelcome.di.premiumWelcomeComponent
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.ui.compass.toColorInt
import com.solveren.ui.compose.isStatusBarLight
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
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
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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

class PremiumWelcomeActivity : AuthenticatedActivity() {

    @Inject
    lateinit var premiumWelcomeIntentProvider: PremiumWelcomeIntentProvider

    @Inject
    lateinit var coachingRepo: CoachingRepo

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var analytics: InternalAnalyticsClient

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are set before anything
        // reads them; reading one earlier would throw UninitializedPropertyAccessException.
        this.premiumWelcomeComponent().inject(this)
        super.onCreate(savedInstanceState)
        // The safe cast gives null when the extra is missing or is not a Source, and both
        // callbacks then take the non-chat path.
        val source = intent.getSerializableExtra(SOURCE_KEY) as? Source
        // This runs on every onCreate, so a recreated activity records the screen view again.
        analytics.trackScreenViewed("premiumEnrollmentConfirmation")
        setContentView(ComposeView(this).apply {
            setContent{
                WelcomeToNoomPremiumTheme {
                    WelcomeToNoomPremiumScreen(
                        onAnimationStart = {
                            if (source == Source.Chat) {
                                // Only chat-sourced launches log these events, first to internal
                                // analytics and then to Firebase.
                                analytics.track(AppEventProto.EventType.PremiumPersonalizationCardViewed(
                                    PremiumPersonalizationCardViewedProto()
                                ))
                                // await suspends the animation coroutine until the Firebase log
                                // call completes, so the fades start only after it finishes.
                                firebaseAnalytics.log(Event.PERZONALIZE_EXERCISE_MEAL_PLANS, LogLevel.Analytics) {
                                    emptyMap()
                                }.await()
                            }
                        },
                        onAnimationEnd = {
                            if (source != Source.Chat) {
                                // A null source also lands here, so any launch without Chat goes
                                // to the home intent.
                                startActivity(premiumWelcomeIntentProvider.homeIntent(context))
                                finish()
                            } else {
                                // When a premium coach exists, the user goes to meet the coach;
                                // otherwise they go to the chat lobby, and finish() then removes
                                // this screen either way.
                                val coach = coachingRepo.premiumCoach()
                                if (coach != null) {
                                    startActivity(premiumWelcomeIntentProvider.meetCoach(context))
                                } else {
                                    startActivity(premiumWelcomeIntentProvider.chatLobby(context))
                                }
                                finish()
                            }
                        }
                    )
                    // This is read inside the custom theme, so the status bar takes that theme's
                    // background colour rather than the base one.
                    val backgroundColor = MaterialTheme.colors.background.toColorInt()
                    // A Unit key runs this once when it enters composition, not on each
                    // recomposition.
                    LaunchedEffect(Unit) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        window.statusBarColor = backgroundColor
                        // isStatusBarLight from the window decides whether the status bar icons
                        // are drawn for a light background.
                        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = window.isStatusBarLight
                    }
                }
            }
        })
    }

    /**
     * There is a single constant, so callers from any other origin pass null.
     */
    enum class Source {
        Chat
    }

    companion object {
        private const val SOURCE_KEY = "source"

        /**
         * Enum constants are Serializable, so the Serializable putExtra overload stores the
         * source, and a null source is read back as null in onCreate.
         */
        fun intent(context: Context, source: Source?): Intent {
            val intent = Intent(context, PremiumWelcomeActivity::class.java)
            intent.putExtra(SOURCE_KEY, source)
            return intent
        }
    }
}

@Composable
internal fun WelcomeToNoomPremiumScreen(
        onAnimationStart: suspend () -> Unit,
        onAnimationEnd: suspend () -> Unit,
) {
    // Both alphas start at 0, so the text and image stay invisible until the effect animates them,
    // and remember keeps the values across recompositions.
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
    // The effect drives the alphas that the graphicsLayer blocks above read, so only the layers
    // update while the fades run.
    LaunchAnimation(welcomeToAlpha, noomPremiumAlpha, onAnimationStart, onAnimationEnd)
    // Swallow back presses on this screen.
    BackHandler {}
}

@Composable
internal fun WelcomeToNoomPremiumTheme(content: @Composable() () -> Unit) {
    // CompassTheme supplies the base typography and colours, which are copied with these overrides
    // into a nested MaterialTheme.
    CompassTheme {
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
    // The sequence runs once per entry into composition, and leaving composition cancels it, so
    // onAnimationEnd is then never called.
    LaunchedEffect(Unit) {
        onAnimationStart()
        // Each fade waits 750 ms and then lasts 500 ms, and animateTo suspends, so the fades run
        // in sequence: the title is fully shown at 1250 ms and the image at 2500 ms, counted from
        // when onAnimationStart returns.
        val animationSpec: AnimationSpec<Float> = tween(
                durationMillis = 500,
                delayMillis = 750,
                easing = EaseInOut
        )
        welcomeToAlpha.animateTo(
                targetValue = 1f,
                animationSpec = animationSpec,
        )
        noomPremiumAlpha.animateTo(
                targetValue = 1f,
                animationSpec = animationSpec,
        )
        // With this extra second, onAnimationEnd runs about 3500 ms after onAnimationStart
        // returns.
        delay(1000)
        onAnimationEnd()
    }
}
