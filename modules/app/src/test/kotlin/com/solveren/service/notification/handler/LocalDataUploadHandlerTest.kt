package com.solveren.service.notification.handler

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.RemoteMessage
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
import com.solveren.service.notification.FirebaseNotificationService
import com.solveren.util.di
import com.solveren.util.serviceLocator
import java.io.File
import java.time.Duration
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowStatFs
import standin.appserver.AppServer

/**
 * The local data upload a push message asks for: the app packages its local data and uploads the package to the
 * address the server signed for it, where the server keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class LocalDataUploadHandlerTest {
    private val server = AppServer.start(0)
    private val info = EmailAuthInfo(Email("uploads@example.com"), Password("secret12"))

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun thePackageIsUploadedToItsSignedAddress() {
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The upload needs free space on the device, which Robolectric's has none of.
        ShadowStatFs.registerStats(File("/"), 100_000, 100_000, 100_000)
        server.holdAccount(info.email.value, info.credentials.value)
        // The provider the platform creates at process start (the process lifecycle among its initializers).
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        logIn(app)

        // The device is online: Robolectric's network lacks the internet capability.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val messaging = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()
        messaging.onMessageReceived(RemoteMessage("server", mapOf(LocalDataUploadHandler.key to "true")))
        val uploaded = await { server.rewards().uploaded("example-mobile-local-data-prod").values.firstOrNull() }
        // A zip archive, as packaged.
        assertEquals("PK", String(uploaded.copyOf(2)))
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
