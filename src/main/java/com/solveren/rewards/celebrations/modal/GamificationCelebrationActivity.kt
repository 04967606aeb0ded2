/*
 * Hosts a Compose celebration screen that is started through one of two companion intent builders,
 * each storing a GamificationCelebrationExtras under KEY_EXTRA. onCreate injects dependencies,
 * sets the Compose content, then reads the extra and sends Load to the view model's store. The
 * screen renders the store's state and sends user actions back through dispatch.
 * EarnedCurrencyNavigation watches the same state and, when a navigation intent appears,
 * acknowledges it with Navigated before closing or opening the rewards levels screen.
 */
package com.solveren.rewards.celebrations.modal

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import androidx.activity.viewModels
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.rewards.analytics.RewardsAnalytics
import com.solveren.rewards.celebrations.GamificationTheme
import com.solveren.rewards.celebrations.modal.ui.GamificationCelebrationScreen
import com.solveren.rewards.di.DaggerRewardsComponent
import com.solveren.rewards.di.RewardsComponent
import com.solveren.rewards.di.ViewModels
import com.solveren.rewards.gamification.model.celebrations.GamificationCelebration
import com.solveren.rewards.levels.RewardsLevelsActivity
import com.solveren.rewards.repo.interstitial.GamificationCelebrationInterstitial
import com.solveren.soundeffects.player.SoundEffectPlayer
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.toColorInt
import javax.inject.Inject
import kotlinx.coroutines.launch

class GamificationCelebrationActivity : AuthenticatedActivity() {

    @Inject
    @ViewModels
    internal lateinit var factory: ViewModelProvider.Factory

    /**
     * Every viewModels() lookup without its own factory also uses the injected factory, so this
     * getter is only valid after component.inject(this).
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = factory

    /**
     * The view model is created lazily on first access, so anything that touches it before inject
     * would hit the uninitialized lateinit factory.
     */
    internal val viewModel: GamificationCelebrationViewModel by viewModels { factory }

    @Inject
    lateinit var rewardsAnalytics: RewardsAnalytics

    @Inject
    lateinit var soundEffectPlayer: SoundEffectPlayer

    @Composable
    fun EarnedCurrencyNavigation(state: GamificationCelebrationState) {
        // Only the Content state carries a navigation intent; every other state yields null, so
        // the effect does nothing.
        val navigationIntent = (state as? GamificationCelebrationState.Content)?.navigationIntent

        // This send runs once for each new navigationIntent, only when one is pending, and before
        // finish() or startActivity() run.
        LaunchedEffect(navigationIntent) {
            if (navigationIntent != null) {
                viewModel.store.send(GamificationCelebrationAction.Navigated)
            }

            when (navigationIntent) {
                EarnedCurrencyNavigationIntent.Close -> {
                    finish()
                }
                EarnedCurrencyNavigationIntent.SeeRewards -> {
                    // Calling finish() after startActivity() removes the celebration from the back
                    // stack, so Back from the levels screen does not return here.
                    startActivity(RewardsLevelsActivity.intent(baseContext))
                    finish()
                }
                null -> {
                    // no op
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val component = DaggerRewardsComponent
            .builder()
            .dependencies(
                (application as ApplicationWithComponent<RewardsComponent.Dependencies>).component
            )
            .build()
        // Injection must come before the first viewModel access, which happens when the content
        // composes and in the Load send below.
        component.inject(this)

        val view = ComposeView(this).apply {
            setContent {
                val state by viewModel.store.state.collectAsStateWithLifecycle()
                GamificationTheme {
                    Surface(color = MaterialTheme.colors.background) {
                        GamificationCelebrationScreen(
                            state = state,
                            playSoundEffect = { soundEffect ->
                                lifecycleScope.launch {
                                    soundEffectPlayer.play(soundEffect.rawResourceId)
                                }
                            },
                            rewardsAnalyticsProvider = { action ->
                                action(rewardsAnalytics)
                            },
                            dispatch = { action ->
                                viewModel.store.send(action)
                            }
                        )
                    }
                }
                // This sits outside the theme and Surface because it draws nothing and only reacts
                // to the state it is given.
                EarnedCurrencyNavigation(state)
            }
        }

        setContentView(view)
        val extra = intent?.getParcelableExtra<GamificationCelebrationExtras>(KEY_EXTRA)
        // Throws IllegalStateException when the activity is started without an extra under
        // KEY_EXTRA, such as by an intent not built with the companion functions.
        checkNotNull(extra) {
            "No EarnedCurrencyState passed in to EarnedCurrencyActivity"
        }

        // Load is sent on every onCreate, including recreation after a configuration change, and
        // carries the same extra each time.
        viewModel.store.send(GamificationCelebrationAction.Load(extra))
    }

    override fun onStart() {
        // Dark status bar with light status bar icons
        window.statusBarColor = NoomColor.blueberryDark.toColorInt()
        // Clearing the legacy flags removes the light-status-bar flag on older API levels.
        window.decorView.systemUiVisibility = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // With appearance 0 and mask APPEARANCE_LIGHT_STATUS_BARS, only that bit is cleared,
            // so status bar icons turn light on API 30 and above.
            window?.insetsController?.setSystemBarsAppearance(
                0,
                APPEARANCE_LIGHT_STATUS_BARS
            )
        }
        super.onStart()
    }

    companion object {
        private const val KEY_EXTRA = "KEY_EXTRA"

        fun intent(
            context: Context,
            interstitial: GamificationCelebrationInterstitial.Modal
        ): Intent {
            return Intent(context, GamificationCelebrationActivity::class.java).apply {
                // Both builders use the same key, so the receiver always reads one parcelable, and
                // its subtype tells an interstitial apart from a list of modal celebrations.
                putExtra(KEY_EXTRA, GamificationCelebrationExtras.Interstitial(interstitial))
            }
        }

        fun intent(
            context: Context,
            celebrations: List<GamificationCelebration.Modal>
        ): Intent {
            return Intent(context, GamificationCelebrationActivity::class.java).apply {
                putExtra(KEY_EXTRA, GamificationCelebrationExtras.Modal(celebrations))
            }
        }
    }
}
