package com.lorbebex.payment.googleplay

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.android.billingclient.api.Purchase
import com.lorbebex.common.android.utils.PurchaseInfo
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
import com.solveren.userappstatus.ProgramConfiguration.BusinessType
import com.solveren.userappstatus.UserAppStatus.UserSubscriptionType
import com.solveren.util.di
import com.solveren.util.serviceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.appserver.AppServer

/**
 * The receipt of a purchase the server holds (a test's own, as the store answers unpaid), uploaded by the app after a
 * log-in, enrolls the user in a program of the purchase's curriculum: the user app status the app fetches then gives
 * the program subscription and the new program.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class GooglePlayPurchaseDataUploaderTest {
    /**
     * JUnit 4 makes a new instance for each test, so each test gets its own server, which tearDown
     * closes.
     */
    private val server = AppServer.start(0)
    private val info = EmailAuthInfo(Email("buyer@example.com"), Password("secret12"))
    private val sku = Sku.healthyWeight

    @After
    fun tearDown() {
        server.close()
        // Cleared so that a later test's application is not pointed at this closed server.
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun anUploadedHeldPurchaseMakesTheUserAProgramSubscriber() {
        // Set before getApplication below, the call that creates the application under lazy
        // loading.
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The access code returned for the held account ties the purchase on the next line to it
        // and goes into the PurchaseInfo that is uploaded.
        val accessCode = server.holdAccount(info.email.value, info.credentials.value)
        // The token "bought" is the purchaseToken in the Purchase JSON below, so the uploaded
        // receipt matches this held purchase.
        server.rewards().holdPurchase(accessCode, "bought", sku.productId, "ACTIVE")
        val app = RuntimeEnvironment.getApplication()
        logIn(app)
        // Polls until the sign-in has produced an access code; the loop has no time limit.
        while (app.serviceLocator().accessCodeRepo().accessCode() == null) Thread.sleep(20)
        val status = app.serviceLocator().userAppStatusService()
        // This baseline proves that the PROGRAM type checked at the end comes from the upload and
        // not from the held account.
        assertEquals(UserSubscriptionType.FREE, status.fetchAndStore().blockingGet().orNull()!!.userSubscriptionType)

        // The device is online: Robolectric's network lacks the internet capability.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capability is attached to the network that is currently active, which is the one the
        // connectivity manager reports.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val uploader = GooglePlayPurchaseDataUploader(app, app.serviceLocator().accessCodeRepo(), app.serviceLocator().subscriptionReceiptUploadApi())
        // purchaseState 0 and acknowledged false describe a paid purchase that is not yet
        // acknowledged; the signature is empty.
        val purchase = Purchase("""{"orderId":"GPA.bought","productId":"${sku.productId}","purchaseToken":"bought","purchaseState":0,"acknowledged":false}""", "")
        // The completion callback does nothing; only the following status fetch checks the
        // outcome.
        uploader.uploadAndAcknowledgePurchases(listOf(VerifiedPurchase(sku, purchase, PurchaseInfo(1, accessCode, "", sku.curriculum)))) { }

        val paid = status.fetchAndStore().blockingGet().orNull()!!
        // A single Triple checks the subscription type, the business type and a null program start
        // time together, so one failed assertion shows all three values.
        assertEquals(Triple(UserSubscriptionType.PROGRAM, BusinessType.B2C, null), Triple(paid.userSubscriptionType,
            paid.programConfiguration?.businessType, paid.programConfiguration?.programStartTime))
    }

    /** Logs the held account in as the app's account service does: its auth request, then the account and token kept. */
    private fun logIn(app: Application) {
        // Built from the same email and credentials that the server holds, so the sign-in
        // succeeds.
        val request = AuthRequest(RequestMode.SignIn, CredentialsType.Email, info.principal, info.credentials, info.email)
        val response = app.serviceLocator().authRepository()
            .signUpOrSignIn(FullAuthRequest(request, app.di().systemRepo().clientInfo.blockingGet(), null)).blockingGet()
        // Saving the account and then the token lets the app's later calls run as this account.
        app.serviceLocator().accountRepo().saveAccount(response.account)
        app.serviceLocator().accountRepo().saveAccessToken(response.accessToken)
    }
}
