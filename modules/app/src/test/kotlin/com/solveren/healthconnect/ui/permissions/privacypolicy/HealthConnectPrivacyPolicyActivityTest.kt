package com.solveren.healthconnect.ui.permissions.privacypolicy

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.account.Email
import com.solveren.account.EmailAuthInfo
import com.solveren.account.Password
import com.solveren.account.credentials
import com.solveren.account.flow.AccountActionEvent
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.account.ui.AccountFlowViewModel
import com.solveren.account.ui.UI
import com.solveren.ui.account.AccountFlowActivity
import com.solveren.ui.architecture.ui.ActionEvent
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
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
 * The Health Connect privacy policy screen, which shows the policy for the user's kind of account
 * once the user's model is read, then closes; the user logs in through the account flow against
 * the app's server stood in for (see AppStart).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class, qualifiers = "w360dp-h800dp")
@LazyApplication(LazyLoad.ON)
class HealthConnectPrivacyPolicyActivityTest {
    private val server = AppServer.start(0)
    private val info = EmailAuthInfo(Email("health.connect@example.com"), Password("secret12"))

    init {
        System.setProperty("app.server.url", server.url())
        // The device's id, which the platform sets and Robolectric leaves empty; set before the application is created.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    @After
    fun tearDown() {
        // The closed screens' last work runs (Compose's main-thread dispatcher, kept for later tests, waits for it).
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
        server.close()
    }

    @Test
    fun theScreenClosesOnlyOnceThePolicyIsRead() {
        server.holdAccount(info.email.value, info.credentials.value)
        val policy = Robolectric.buildActivity(HealthConnectPrivacyPolicyActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // No user's model is read before the log-in, so which policy to show is not known yet.
        assertFalse(policy.get().isFinishing)

        logIn()
        await { policy.get().isFinishing }
        policy.pause().stop().destroy()
    }

    private fun await(reached: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!reached()) {
            check(System.currentTimeMillis() < end) { "not reached in a minute" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun logIn() {
        val welcome = Intent(RuntimeEnvironment.getApplication(), AccountFlowActivity::class.java)
            .putExtra(AccountFlowActivity.EXTRA_STARTUP_CONFIG, AccountFlowActivity.StartupConfig.Welcome)
        val screen = Robolectric.buildActivity(AccountFlowActivity::class.java, welcome).setup()
        val flow = screen.get()
        for ((event, reached) in listOf<Pair<ActionEvent?, (Any) -> Boolean>>(
            AccountActionEvent.LoginSelected to { it is UI.LoginOptionsUI },
            AccountFlowActionEvent.EmailLoginSelected to { it is UI.EmailLoginUI },
            AccountFlowActionEvent.LoginEmailPasswordEntered(info) to { it is UI.OnboardingUserUI },
            // The onboarding restores the account's data, then the flow moves on.
            null to { it !is UI.OnboardingUserUI },
        )) {
            event?.let(flow::consume)
            await { reached(ViewModelProvider(flow)[AccountFlowViewModel::class.java].state.value) }
        }
        await { flow.isFinishing }
        screen.pause().stop().destroy()
    }
}
