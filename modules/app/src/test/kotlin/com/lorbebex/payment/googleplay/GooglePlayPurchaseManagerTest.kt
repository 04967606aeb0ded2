package com.lorbebex.payment.googleplay

import android.app.Activity
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.account.AccessCode
import com.solveren.account.Account
import com.solveren.account.CredentialsType
import com.solveren.account.Email
import com.solveren.account.Principal
import com.solveren.util.serviceLocator
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.appserver.AppServer

/**
 * Buying through Google Play as the app's graph wires it (the manager, its uploader, the app's
 * Facebook events); the store is the billing stand-in, which answers unpaid unless a test sets it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class GooglePlayPurchaseManagerTest {
    private val server = AppServer.start(Integer.getInteger("app.server.port", 0))
    private val sku = Sku.healthyWeight
    private lateinit var manager: GooglePlayPurchaseManager
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        System.setProperty("app.server.url", server.url())
        // The network module sends the phone's ANDROID_ID, which Robolectric's settings leave empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        BillingStandIn.reset()
        val locator = RuntimeEnvironment.getApplication().serviceLocator()
        // A signed-in user, so the signature check is all that stands between a purchase and its
        // upload for enrolment.
        locator.accountRepo().saveAccount(Account(CredentialsType.Email, Principal("p"), Email("a@b.c"), AccessCode("buyer"), null))
        while (locator.accessCodeRepo().accessCode() == null) Thread.sleep(20)
        manager = locator.googlePlayPurchaseManager()
        activity = Robolectric.buildActivity(Activity::class.java).create().get()
    }

    @After
    fun tearDown() {
        BillingStandIn.reset()
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    private fun offer() = BillingStandIn.setProducts(
        listOf(SkuDetails("""{"productId":"${sku.productId}","type":"subs","price":"$44.99","price_currency_code":"USD"}""")),
    )

    /** A purchase of the SKU as the store records it, paid and not yet acknowledged. */
    private fun purchase(token: String, signature: String) = Purchase(
        """{"orderId":"GPA.$token","productId":"${sku.productId}","purchaseToken":"$token","purchaseState":0,"acknowledged":false}""",
        signature,
    )

    /** Requests the SKU and waits for the result the manager hands on. */
    private fun buy(): PurchaseResult = runBlocking {
        val result = CompletableDeferred<PurchaseResult>()
        manager.onPurchaseResult = { result.complete(it) }
        assertEquals(BillingResponseCode.OK, manager.requestPurchase(activity, sku).responseCode)
        withTimeout(30_000) { result.await() }
    }

    @Test
    fun anUnpaidStoreMakesNoPurchase() = runBlocking {
        manager.connect()
        // The store offers nothing: the flow never starts.
        assertEquals(BillingResponseCode.ITEM_UNAVAILABLE, manager.requestPurchase(activity, sku).responseCode)

        // Offered, but the store confirms no payment: the flow fails and no purchase is handed on.
        offer()
        var handedOn: PurchaseResult? = null
        manager.onPurchaseResult = { handedOn = it }
        assertEquals(BillingResponseCode.BILLING_UNAVAILABLE, manager.requestPurchase(activity, sku).responseCode)
        assertEquals(null, handedOn)
    }

    @Test
    fun aPurchaseWithABadOrNoSignatureIsNotGranted() {
        // No signature verifies against the licence key, so neither paid purchase is uploaded for
        // enrolment, and no SKU is reported as bought.
        manager.connect()
        offer()
        BillingStandIn.setNextFlowResult(BillingResponseCode.OK, listOf(purchase("bought", "c2lnbmF0dXJl"), purchase("unsigned", "")))

        assertEquals(PurchaseResult.Success(emptyMap()), buy())
    }

    @Test
    fun aCancelledOrFailedFlowGrantsNothing() {
        manager.connect()
        offer()
        BillingStandIn.setNextFlowResult(BillingResponseCode.USER_CANCELED, emptyList())
        assertEquals(PurchaseResult.Cancelled, buy())

        BillingStandIn.setNextFlowResult(BillingResponseCode.ERROR, listOf(purchase("failed", "c2lnbmF0dXJl")))
        assertEquals(PurchaseResult.Failed, buy())
    }
}
