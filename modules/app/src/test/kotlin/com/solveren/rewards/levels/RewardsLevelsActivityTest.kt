package com.solveren.rewards.levels

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.account.AuthRequest
import com.solveren.account.CredentialsType
import com.solveren.account.Email
import com.solveren.account.EmailAuthInfo
import com.solveren.account.FullAuthRequest
import com.solveren.account.Password
import com.solveren.account.RequestMode
import com.solveren.account.credentials
import com.solveren.account.principal
import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.ProviderScope
import com.solveren.rewards.areEngagementStreaksEnabled
import com.solveren.rewards.areRewardsEnabled
import com.solveren.rewards.gamification.model.gql.GamificationActionDataInput.StepBanking
import com.solveren.rewards.gamification.model.gql.GamificationActionResult.RewardsResult.BalanceUnchanged
import com.solveren.rewards.gamification.model.gql.GamificationActionResult.RewardsResult.BalanceUpdated
import com.solveren.rewards.model.HowToEarnCurrency
import com.solveren.rewards.model.StreakDay
import com.solveren.util.di
import com.solveren.util.serviceLocator
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityTypedIntent
import java.time.Duration
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.appserver.AppServer

/**
 * Rewards and streaks, behind their feature flags (on for the user, as the server's flags give them): the step
 * banking action the app sends earns its seeds once a day, counts the day in the user's streak, and the rewards
 * levels screen shows the new balance with the first level unlocked, and opens the redeem and learn-more pages that
 * the server serves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class RewardsLevelsActivityTest {
    private val server = AppServer.start(0)
    private val info = EmailAuthInfo(Email("rewards@example.com"), Password("secret12"))

    @After
    fun tearDown() {
        // What the closed screen's compositions left on the main looper runs now: Compose's main-thread dispatcher,
        // which the process keeps for every later test, waits for it and else takes no work again.
        shadowOf(Looper.getMainLooper()).idle()
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aStepBankingActionEarnsItsSeedsAndCountsTheStreak() {
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val accessCode = server.holdAccount(info.email.value, info.credentials.value)
        server.holdFlag(accessCode, FeatureFlagKeyProto.Value.NOOM_REWARDS.name!!, true)
        server.holdFlag(accessCode, FeatureFlagKeyProto.Value.NOOM_ENGAGEMENT_ACTION_STREAK.name!!, true)
        // The provider the platform creates at process start, which starts the process lifecycle the rewards follow.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        logIn(app)
        // The app reads its parameters once they are initialized for the user (a value read is kept for the session).
        val parameters = app.serviceLocator().parameters()
        val initialized = CoroutineScope(Dispatchers.IO).async { parameters.waitForInitialization(ProviderScope.LOGIN) }
        await { initialized.isCompleted.takeIf { it } }
        await { (parameters.areRewardsEnabled && parameters.areEngagementStreaksEnabled).takeIf { it } }

        val gamification = app.di().gamificationRepo()
        val banked = runBlocking { gamification.processGamificationAction(StepBanking(ZonedDateTime.now())) }.getOrThrow()
        assertEquals(BalanceUpdated(10, mapOf(BalanceUpdated.Reason.StepBanking to 10)), banked.rewardsResult)
        // The day's steps are banked once: banked again, they earn nothing more.
        val again = runBlocking { gamification.processGamificationAction(StepBanking(ZonedDateTime.now())) }.getOrThrow()
        assertEquals(BalanceUnchanged, again.rewardsResult)

        val streak = runBlocking { withTimeout(30_000) { app.serviceLocator().streaksRepo().state().filterNotNull().first() } }
        assertEquals(StreakDay(1, LocalDate.now(), StreakDay.Status.Incremented), streak)

        val screen = Robolectric.buildActivity(RewardsLevelsActivity::class.java).setup()
        val store = ViewModelProvider(screen.get())[RewardsLevelsViewModel::class.java].store
        val shown = await { store.state.value as? RewardsLevelsState.Content }
        assertEquals(10, shown.balance)
        assertEquals(listOf(true, false), shown.levels.take(2).map { it.isUnlocked })
        // A level tapped, or learn more, opens its page in a web screen: the server serves it (the web screens ask
        // for https, the stand-in answers the same address over http).
        val served = { intent: Intent ->
            val url = WebViewActivityTypedIntent(intent).url!!.replaceFirst("https:", "http:")
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        }
        store.send(RewardsLevelsAction.RewardLevelTapped(shown.levels[0]))
        assertTrue(served(await { shadowOf(screen.get()).nextStartedActivity }).contains("<h1>Redeem level 1</h1>"))
        val howToEarn = shown.howToEarnCurrency as HowToEarnCurrency.Generic
        store.send(RewardsLevelsAction.LearnMoreTapped(howToEarn, howToEarn.learnMoreWebViewUrl))
        assertTrue(served(await { shadowOf(screen.get()).nextStartedActivity }).contains("<h1>How to earn</h1>"))
        screen.pause().stop().destroy()
    }

    /** Logs the held account in as the app's account service does: its auth request, then the account and token kept. */
    private fun logIn(app: Application) {
        val request = AuthRequest(RequestMode.SignIn, CredentialsType.Email, info.principal, info.credentials, info.email)
        val response = app.serviceLocator().authRepository()
            .signUpOrSignIn(FullAuthRequest(request, app.di().systemRepo().clientInfo.blockingGet(), null)).blockingGet()
        app.serviceLocator().accountRepo().saveAccount(response.account)
        app.serviceLocator().accountRepo().saveAccessToken(response.accessToken)
    }

    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }
}
