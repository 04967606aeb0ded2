package com.solveren.fcm

import android.os.Looper
import android.provider.Settings
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.account.Email
import com.solveren.account.EmailAuthInfo
import com.solveren.account.Password
import com.solveren.account.credentials
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.android.base.ApplicationWithDelegate
import com.solveren.service.notification.FirebaseNotificationService
import com.solveren.ui.account.AccountFlowActivity
import com.solveren.ui.account.AccountFlowLauncherService
import java.time.Duration
import java.time.Instant
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The push token: the one Firebase hands the app before the user logs in is sent to the server once the account
 * flow's email log-in screen has signed the user in, and a token Firebase hands on later replaces it there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class FcmTokenRegisterWorkerTest {
    private val server = AppServer.start(0)
    private val info = EmailAuthInfo(Email("pushed@example.com"), Password("secret12"))

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun thePushTokenIsKeptAfterALogIn() {
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val accessCode = server.holdAccount(info.email.value, info.credentials.value)
        // A user with a started program, whose log-in goes on to the home screen.
        val program = UUID.randomUUID().toString()
        val since = Instant.now().minus(Duration.ofDays(10))
        server.holdData(info.email.value, "PROGRAM", program, """{"uuid":"$program","state":"STARTED","businessType":"B2C",""" +
            """"timeStarted":"$since","programEnrollments":[{"timeEnrollmentStarted":"$since"}]}""")
        server.holdSubscription(info.email.value, "PROGRAM")
        // WorkManager keeps the first application's instance for the whole JVM (setDelegate(null) leaves it the
        // default); let go of it, so that this application's start makes its own, with its own workers.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        // The provider the platform creates at process start (the process lifecycle among its initializers).
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val messaging = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()
        messaging.onNewToken("push-token-1")

        // The screen opens once the app's initializers have run (else it goes through the launcher first).
        val started = (RuntimeEnvironment.getApplication() as ApplicationWithDelegate<*>).appDelegate.initializationCompleted
        await { started.blockingAwait(10, TimeUnit.MILLISECONDS).takeIf { it } }
        val login = AccountFlowLauncherService(RuntimeEnvironment.getApplication()).loginWithEmailIntent(info.email.value)
        val screen = Robolectric.buildActivity(AccountFlowActivity::class.java, login).setup()
        screen.get().consume(AccountFlowActionEvent.LoginEmailPasswordEntered(info))
        await { runEnqueuedWork(); server.rewards().pushTokens(accessCode).values.takeIf { "push-token-1" in it } }
        // The log-in screen finishes on to the home screen: it is stopped and destroyed, as the platform does.
        await { screen.get().isFinishing.takeIf { it } }
        screen.pause().stop().destroy()

        messaging.onNewToken("push-token-2")
        val kept = await { runEnqueuedWork(); server.rewards().pushTokens(accessCode).values.takeIf { "push-token-2" in it } }
        assertEquals(listOf("push-token-2"), kept.toList())
    }

    /** Starts the app's enqueued token registration as the platform's job scheduler does once the device is online:
     * Robolectric's scheduler runs none, and WorkManager's own runs work only in a process it recognizes by the
     * application's process name, which Robolectric leaves unset. */
    private fun runEnqueuedWork() {
        val workManager = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
        for (work in workManager.getWorkInfosForUniqueWork(FcmTokenService.FCM_TOKEN_REGISTER_REQUEST_NAME).get()) {
            if (work.state == WorkInfo.State.ENQUEUED) {
                WorkLauncherImpl(workManager.processor, workManager.workTaskExecutor)
                    .startWork(StartStopToken(WorkGenerationalId(work.id.toString(), work.generation)), null)
            }
        }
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
