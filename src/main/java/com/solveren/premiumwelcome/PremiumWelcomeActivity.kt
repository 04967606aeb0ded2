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
        // Inject before super.onCreate so the lateinit fields are set before anything reads them.
        premiumWelcomeComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        // A missing or unknown extra gives null, which takes the non-chat path.
        val source = intent.getSerializableExtra(SOURCE_KEY) as? Source
        analytics.trackScreenViewed("premiumEnrollmentConfirmation")
        setContentView(ComposeView(this).apply {
            setContent{
                WelcomeToNoomPremiumTheme {
                    WelcomeToNoomPremiumScreen(
                        onGetToKnowYouClick = {
                            if (source == Source.Chat) {
                                analytics.track(AppEventProto.EventType.PremiumPersonalizationCardViewed(
                                    PremiumPersonalizationCardViewedProto()
                                ))
                                // await() suspends until the log call completes, so this callback
                                // runs inside a coroutine.
                                firebaseAnalytics.log(Event.PERZONALIZE_EXERCISE_MEAL_PLANS, LogLevel.Analytics) {
                                    emptyMap()
                                }.await()
                            }
                        },
                        onContinueClick = {
                            if (source != Source.Chat) {
                                startActivity(premiumWelcomeIntentProvider.homeIntent(context))
                                // Finishing keeps Back from returning to this welcome screen.
                                finish()
                            } else {
                                // A null coach means none is assigned, so the user goes to the
                                // chat lobby instead.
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
                    // The color is read in composition because MaterialTheme is only reachable
                    // there.
                    val backgroundColor = MaterialTheme.colors.background.toColorInt()
                    // Keyed on Unit, this runs once, so later theme changes won't recolor the
                    // status bar.
                    LaunchedEffect(Unit) {
                        // Without this flag the window ignores statusBarColor.
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        window.statusBarColor = backgroundColor
                        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = window.isStatusBarLight()
                    }
                }
            }
        })
    }

    enum class Source {
        Chat
    }

    companion object {
        private const val SOURCE_KEY = "source"

        /**
         * Pass null for any entry point other than chat; Continue then opens home.
         */
        fun intent(context: Context, source: Source?): Intent {
            val intent = Intent(context, PremiumWelcomeActivity::class.java)
            intent.putExtra(SOURCE_KEY, source)
            return intent
        }
    }
}
