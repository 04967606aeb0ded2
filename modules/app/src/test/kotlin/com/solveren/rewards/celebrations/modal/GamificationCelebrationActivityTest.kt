package com.solveren.rewards.celebrations.modal

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.media3.session.MediaSessionService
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
import com.solveren.mediaplayer.MediaPlayerService
import com.solveren.neonav.NeoNavHostActivity
import com.solveren.parameters.ProviderScope
import com.solveren.rewards.areRewardsEnabled
import com.solveren.rewards.celebrations.modal.GamificationCelebrationState.ScreenState.CurrencyEarned.RegularReward
import com.solveren.rewards.gamification.model.gql.GamificationActionDataInput.StepBanking
import com.solveren.util.di
import com.solveren.util.serviceLocator
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.appserver.AppServer

/**
 * A gamification action that earns seeds comes back with its celebration, which the app queues for the home (with
 * rewards on for the user, as the server's flags give them): the home opened starts the celebration screen, which
 * shows the seeds earned and the new balance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class GamificationCelebrationActivityTest {
    private val server = AppServer.start(0)
    private val info = EmailAuthInfo(Email("celebrated@example.com"), Password("secret12"))
    private var media: ServiceController<MediaPlayerService>? = null

    @After
    fun tearDown() {
        // The closed screen's last work runs (Compose's main-thread dispatcher, kept for later tests, waits for it).
        shadowOf(Looper.getMainLooper()).idle()
        // Its media session is released, as a session's id is unique in the process.
        media?.destroy()
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun anActionThatEarnsSeedsShowsItsCelebration() {
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Animations off, as a phone's settings can have them: idling the looper does not draw them for ever (AppStart).
        Settings.Global.putFloat(null, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val accessCode = server.holdAccount(info.email.value, info.credentials.value)
        server.holdFlag(accessCode, FeatureFlagKeyProto.Value.NOOM_REWARDS.name!!, true)
        // A started program, which the home's interstitials wait on.
        val program = UUID.randomUUID().toString()
        val started = Instant.now().minus(Duration.ofDays(10))
        server.holdData(
            info.email.value, "PROGRAM", program,
            """{"uuid":"$program","state":"STARTED","businessType":"B2C","timeStarted":"$started",""" +
                """"programEnrollments":[{"timeEnrollmentStarted":"$started"}]}""",
        )
        server.holdSubscription(info.email.value, "PROGRAM")
        // The provider the platform creates at process start (the process lifecycle, which the rewards' interstitials
        // follow, among its initializers).
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        logIn(app)
        val parameters = app.serviceLocator().parameters()
        val initialized = CoroutineScope(Dispatchers.IO).async { parameters.waitForInitialization(ProviderScope.LOGIN) }
        await { (initialized.isCompleted && parameters.areRewardsEnabled).takeIf { it } }

        runBlocking { app.di().gamificationRepo().processGamificationAction(StepBanking(ZonedDateTime.now())) }.getOrThrow()
        // The home's player binds the media session service, which hands its binder over (see AppStart).
        val session = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app, MediaPlayerService::class.java.name)
        val binder = Robolectric.buildService(MediaPlayerService::class.java, session).create().also { media = it }.get().onBind(session)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(session, session.component, binder)
        // The home opened shows the celebration queued: it starts the celebration screen.
        val home = Robolectric.buildActivity(NeoNavHostActivity::class.java).setup()
        val celebration = await {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == GamificationCelebrationActivity::class.java.name }
        }
        val screen = Robolectric.buildActivity(GamificationCelebrationActivity::class.java, celebration).setup()
        val store = ViewModelProvider(screen.get())[GamificationCelebrationViewModel::class.java].store
        val shown = await { store.state.value as? GamificationCelebrationState.Content }
        val reward = shown.screens.single() as RegularReward
        assertEquals(Pair(10, 10), Pair(reward.earnedAmount, reward.totalAmount))
        screen.pause().stop().destroy()
        home.pause().stop().destroy()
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
