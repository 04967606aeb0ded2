/*
 * Drives Google Play subscription purchases through a BillingClient. connect builds a client and
 * starts the connection; clientListener then loads SKU details and reprocesses owned purchases,
 * and requestPurchase launches the billing flow for one Sku. Outcomes come back through the
 * PurchasesUpdatedListener into purchasesUpdated. There, purchases are filtered to verified,
 * unacknowledged ones and passed to the uploader with an acknowledge callback, and a
 * PurchaseResult goes to onPurchaseResult once. The skus list, the skuDetails cache and
 * requestedSku are shared by these paths, and connect must run before any purchase or query call
 * because billingClient is lateinit.
 */
package com.lorbebex.payment.googleplay

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.solveren.account.AccessCodeRepo
import com.solveren.logger.NoomLogger
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FacebookEventsService
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.analyticsUnsafe
import com.solveren.system.SystemRepo
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.wlc.promo.CurrentPromo
import com.solveren.wlc.promo.PromoUtils
import com.solveren.wlc.promo.Promos
import com.lorbebex.common.android.utils.PurchaseInfo
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import org.json.JSONException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

private const val TAG = "GooglePlayPurchaseManager"

/**
 * Formats a result for logs as the numeric response code, a space, then the debug message.
 */
private val BillingResult.logString: String
    get() = "${responseCode} $debugMessage"

@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE", "LongParameterList")
@Singleton
class GooglePlayPurchaseManager @Inject constructor(
    private val context: Context,
    private val facebookEvents: FacebookEventsService,
    private val systemRepo: SystemRepo,
    private val accessCodeRepo: AccessCodeRepo,
    @IoSupervisor private val scope: CoroutineScope,
    private val uploader: GooglePlayPurchaseDataUploader,
    private val firebaseAnalytics: FirebaseAnalytics,
) {
    private val clientListener: BillingClientStateListener = object : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {
            scope.launch {
                NoomLogger.d(TAG, "onBillingServiceDisconnected")
                // The delay doubles before each wait, so after a reset to 1 second the waits run
                // 2, 4, 8, 16, then 30 seconds (32 capped) until a setup finishes.
                reconnectDelay *= 2
                delay(reconnectDelay)
                // Retries on whatever billingClient holds at that moment, which is a newer client
                // if connect ran in the meantime.
                billingClient.startConnection(clientListener)
            }
        }

        override fun onBillingSetupFinished(result: BillingResult) {
            scope.launch {
                log("onBillingSetupFinished", result)
                // Any finished setup, successful or not, resets the backoff, so the next
                // disconnect waits 2 seconds again.
                reconnectDelay = 1.seconds
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Merges details for every Sku in skus, including ones appended by
                    // requestPurchase, then reprocesses owned subscriptions so unacknowledged
                    // purchases get uploaded; the PurchaseResult here is discarded.
                    skuDetails.putAll(querySkuDetails(skus))
                    processPurchases(queryPurchases())
                }
            }
        }
    }

    /**
     * One-shot callback for the next purchase update: it is invoked once and then cleared, so
     * callers set it before each requestPurchase.
     */
    var onPurchaseResult: ((PurchaseResult) -> Unit)? = null

    private lateinit var billingClient: BillingClient
    private var reconnectDelay: Duration = 1.seconds
        set(value) {
            // Backoff between reconnect attempts is capped at 30 seconds.
            field = value.coerceAtMost(30.seconds)
        }
    /**
     * Skus queried at setup and searched by product id when purchases are matched; requestPurchase
     * may replace entries.
     */
    private val skus = mutableListOf(
        Sku.healthyWeight,
        Sku.healthyWeightPromo,
        Sku.preHypertension,
        Sku.preHypertensionPromo,
    )
    /**
     * Details cache keyed by Sku; because Sku equality includes curriculum, a lookup with another
     * curriculum misses even for the same product id.
     */
    private var skuDetails = mutableMapOf<Sku, SkuDetails>()
    /**
     * Sku of the flow in progress, read and cleared by purchasesUpdated to attribute Facebook
     * events.
     */
    private var requestedSku: Sku? = null

    fun connect() {
        NoomLogger.d(TAG, "connect")
        // Each update is handled in a coroutine on scope, and the result reaches onPurchaseResult
        // from there rather than from the listener's thread.
        val listener = PurchasesUpdatedListener { result, purchases ->
            scope.launch {
                val purchaseResult = purchasesUpdated(result, purchases.orEmpty())
                onPurchaseResult?.invoke(purchaseResult)
                onPurchaseResult = null
            }
        }
        // Every connect builds a fresh client and replaces billingClient, so later queries and
        // reconnects use the newest one.
        val client = BillingClient.newBuilder(context)
            .setListener(listener)
            .enablePendingPurchases() // Required even though we only use SUBS payments.
            .build()
        billingClient = client

        if (!client.isReady) client.startConnection(clientListener)
    }

    fun disconnect() {
        NoomLogger.d(TAG, "disconnect")
        // Before connect() there is no client to end: the initializers' scope stops ones that never started.
        if (::billingClient.isInitialized && billingClient.isReady) billingClient.endConnection()
    }

    /**
     * Returns only whether the billing flow launched; the purchase outcome arrives later through
     * onPurchaseResult. Without cached or queryable details it returns a locally built
     * ITEM_UNAVAILABLE result and launches nothing.
     */
    suspend fun requestPurchase(activity: Activity, sku: Sku): BillingResult {
        requestedSku = sku
        // Keeps one entry per product id with this Sku last, so a later purchase of this product
        // id is matched to this Sku's curriculum.
        skus.removeAll { it.productId == sku.productId }
        skus += sku
        // Falls back to a one-item query when setup has not cached this Sku; a failed or empty
        // query yields null.
        val details = skuDetails[sku] ?: querySkuDetails(sku)
        val result = if (details == null) {
            BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE)
                .setDebugMessage("Unknown SKU: $sku")
                .build()
        } else {
            skuDetails[sku] = details
            facebookEvents.logFacebookPurchaseEvent("fb_mobile_initiated_checkout", details)
            val params = BillingFlowParams
                .newBuilder()
                .setSkuDetails(details)
                .build()
            launchBillingFlow(activity, params)
        }

        log("requestPurchase", result)
        return result
    }

    private suspend fun querySkuDetails(sku: Sku): SkuDetails? =
        querySkuDetails(listOf(sku))[sku]

    /**
     * Returns details keyed by the requesting Sku; any non-OK response yields an empty map rather
     * than an error.
     */
    private suspend fun querySkuDetails(skus: List<Sku>): Map<Sku, SkuDetails> {
        val params = SkuDetailsParams.newBuilder()
            .setType(BillingClient.ProductType.SUBS)
            .setSkusList(skus.map { it.productId })
            .build()
        val result = billingClient.querySkuDetails(params)
        log("onSkuDetailsResponse for skus: ${skus.joinToString("|") { "${it.curriculum.name}: ${it.productId}" }}", result.billingResult)

        return if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            result.skuDetailsList
                .orEmpty()
                .associateBy { details -> skus.first { it.productId == details.sku } }
                .also { skuDetails -> NoomLogger.d(TAG, "skuDetails[$skus] = $skuDetails") }
        } else {
            emptyMap()
        }
    }

    /**
     * Success with an empty map means nothing new needed uploading; only a JSONException from the
     * upload becomes Failed, and other exceptions propagate.
     */
    private suspend fun processPurchases(purchases: List<Purchase>): PurchaseResult {
        val newPurchases = verifiedPurchases(purchases)
        NoomLogger.d(TAG, "processPurchases: ${newPurchases.size} new purchase(s)")

        return if (newPurchases.isEmpty()) {
            PurchaseResult.Success(mapOf())
        } else {
            try {
                PurchaseResult.Success(uploadPurchases(newPurchases))
            } catch (e: JSONException) {
                NoomLogger.log(e)
                PurchaseResult.Failed
            }
        }
    }

    private suspend fun purchasesUpdated(result: BillingResult, purchases: List<Purchase>): PurchaseResult {
        val response = result.responseCode
        log("purchasesUpdated", result)

        // requestedSku is read and cleared before branching, so only the first update after a
        // request gets its Facebook events; later updates log none.
        val requestedSku = requestedSku
        val details = requestedSku?.let { skuDetails[it] }
        this.requestedSku = null

        return when (response) {
            // ITEM_ALREADY_OWNED is handled like OK, processing whatever purchases the update
            // carried.
            BillingClient.BillingResponseCode.OK,
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
            -> processPurchases(purchases).also {
                details?.let { facebookEvents.logFacebookPurchaseEvent(FB_PURCHASE_LOG_EVENT, details) }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> PurchaseResult.Cancelled.also {
                details?.let { facebookEvents.logFacebookPurchaseEvent("Purchase Cancelled", details) }
            }

            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> PurchaseResult.Failed.also {
                details?.let { facebookEvents.logFacebookPurchaseEvent("Purchase Failed", details) }
            }

            else -> PurchaseResult.Failed
        }
    }

    /**
     * Only subscriptions are queried; a non-OK result is treated as owning nothing.
     */
    private suspend fun queryPurchases(): List<Purchase> {
        val result = billingClient.queryPurchasesAsync(BillingClient.ProductType.SUBS)
        log("queryPurchases", result.billingResult)
        return if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            result.purchasesList
        } else {
            emptyList()
        }
    }

    /**
     * Acknowledges by purchase token; the logged result goes back to the uploader's callback.
     */
    private suspend fun acknowledge(purchase: VerifiedPurchase): BillingResult {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchase.purchaseToken)
            .build()
        return billingClient.acknowledgePurchase(acknowledgePurchaseParams)
            .also { result -> log("acknowledge", result) }
    }

    private fun logAnalytics(tag: String, message: String, billingResult: Int) =
        firebaseAnalytics.analyticsUnsafe(Event.PLAY_BILLING_RESULT) {
            mapOf("tag" to tag, "responseCode" to billingResult.toString(), "message" to message)
        }

    /**
     * Keeps purchases that are PURCHASED, not yet acknowledged and signature-verified; verify runs
     * only when the first two checks pass. mapNotNull then drops purchases whose product id
     * matches no entry in skus.
     */
    private suspend fun verifiedPurchases(purchases: List<Purchase>) =
        purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged && verify(it) }
            .mapNotNull { verifiedPurchase(it) }

    private suspend fun verifiedPurchase(purchase: Purchase): VerifiedPurchase? {
        // A missing access code throws IllegalStateException, which processPurchases does not
        // catch; only the first component of the returned value is used.
        val (accessCode) = checkNotNull(accessCodeRepo.accessCode()) { "No access code" }
        // A purchase can list several product ids; the first Sku in skus order that appears among
        // them wins.
        val sku = skus.find { purchase.skus.contains(it.productId) } ?: return null
        val versionCode = systemRepo.clientInfo.await().versionCode.value

        return VerifiedPurchase(
            sku = sku,
            purchase = purchase,
            PurchaseInfo(
                appVersion = versionCode,
                accessCode = accessCode,
                promoName = promoName(currentPromo()),
                curriculum = sku.curriculum,
            ),
        )
    }

    /**
     * runBlocking holds the uploader's calling thread until each acknowledge finishes; the
     * returned map gives each Sku's upload status.
     */
    private suspend fun uploadPurchases(purchases: List<VerifiedPurchase>): Map<Sku, Boolean> =
        uploader.uploadAndAcknowledgePurchases(purchases) { runBlocking { acknowledge(it) } }

    /**
     * Routes results by response code. Expected outcomes go to the info log, and service and
     * network failures become a Firebase analytics event. Every other code is logged, not thrown,
     * as a GooglePlayBillingDeveloperException.
     */
    private fun log(tag: String, result: BillingResult) {
        val responseCode = result.responseCode
        val message = "$tag: ${result.logString}"

        when (responseCode) {
            BillingClient.BillingResponseCode.OK,
            BillingClient.BillingResponseCode.USER_CANCELED,
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
            -> NoomLogger.i(TAG, message)

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.NETWORK_ERROR,
            -> logAnalytics(tag, message, responseCode)

            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
            -> NoomLogger.log(GooglePlayBillingDeveloperException(message))

            else -> NoomLogger.log(GooglePlayBillingDeveloperException(message))
        }
    }

    /**
     * The promo name stored in PurchaseInfo comes from the promo current when the purchase is
     * verified, not when it was requested.
     */
    private suspend fun promoName(promo: CurrentPromo): String = PromoUtils.getPromoName(context, promo)

    private suspend fun currentPromo(): CurrentPromo = Promos.CURRENT_PROMOS.getCurrentPromo(context)

    private fun launchBillingFlow(activity: Activity, params: BillingFlowParams) =
        billingClient.launchBillingFlow(activity, params)
            .also { result -> log("launchBillingFlow", result) }

    /**
     * Checks the purchase's original JSON against its signature.
     */
    private suspend fun verify(purchase: Purchase) =
        GooglePlaySecurity.verifyPurchase(purchase.originalJson, purchase.signature)

    companion object {
        private const val TAG = "GooglePlayPurchaseManager"
        private const val FB_PURCHASE_LOG_EVENT = "fb_mobile_purchase"
    }
}

/**
 * Rx bridge for non-coroutine callers: the Single emits requestPurchase's launch result, and
 * Dispatchers.Unconfined starts it on the subscribing thread until its first suspension.
 */
fun GooglePlayPurchaseManager.requestPurchaseJava(activity: Activity, sku: Sku): Single<BillingResult> =
    rxSingle(Dispatchers.Unconfined) { requestPurchase(activity, sku) }
