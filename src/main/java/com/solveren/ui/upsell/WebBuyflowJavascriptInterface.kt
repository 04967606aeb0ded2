/*
 * Bridges JavaScript calls from the web buyflow page to a native Caller. Each exposed method
 * parses its JSON argument, if it has one, and then forwards to caller. When caller is null, the
 * method logs a noCaller warning event instead. A product-purchase payload that fails to parse or
 * has an unknown curriculum is logged and also reported through caller.error.
 */
package com.solveren.ui.upsell

import android.webkit.JavascriptInterface
import com.solveren.buyflow.PlanId
import com.solveren.buyflow.PurchaseData
import com.solveren.buyflow.TrackPurchasePayload
import com.solveren.contracts.android.mobile.webview.NativeInteropMessageProto
import com.solveren.contracts.android.proto.safeJsonConfig
import com.solveren.legacylogger.LogLevel
import com.solveren.logger.NoomLogger
import com.solveren.moshi.toMoshiType
import com.solveren.program.model.CurriculumCode
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.logUnsafe
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.lorbebex.payment.googleplay.Sku
import javax.inject.Inject
import kotlin.reflect.typeOf
import pbandk.json.decodeFromJsonString

class WebBuyflowJavascriptInterface @Inject constructor(
    private val moshi: Moshi,
    private val analytics: FirebaseAnalytics,
) {
    /**
     * This is read on every bridge call, so the host can assign or clear it at any time. While it
     * is null, calls are logged and dropped.
     */
    var caller: Caller? = null

    /**
     * Logs a warning-level analytics event whose data is the raw JSON where relevant, or null
     * otherwise.
     */
    private fun log(status: String, data: String? = null) {
        analytics.logUnsafe(
            Event.WEB_BUYFLOW,
            LogLevel.Warn,
        ) {
            mapOf(
                "status" to status,
                "data" to data,
            )
        }
    }

    private fun logNoCaller() = log(status = "noCaller")

    @JavascriptInterface
    fun buyflowExit() {
        // The `?: run` part fires only when caller is null, because exit returns Unit, which is
        // never null.
        caller?.exit() ?: run {
            logNoCaller()
        }
    }

    @JavascriptInterface
    fun buyflowPurchase() {
        caller?.purchase() ?: run {
            logNoCaller()
        }
    }

    @JavascriptInterface
    fun buyflowPurchaseCompleted() {
        caller?.purchaseCompleted() ?: run {
            logNoCaller()
        }
    }

    @JavascriptInterface
    @Suppress("TooGenericExceptionCaught")
    fun buyflowPurchaseProduct(purchaseDataJson: String) {
        val purchaseData = try {
            // The `!!` turns a JSON null into an exception, so that case takes the same failure
            // path as malformed JSON.
            moshi.adapter<PurchaseData>(typeOf<PurchaseData>().toMoshiType()).fromJson(purchaseDataJson)!!
        } catch (e: Throwable) {
            log(status = "purchaseDataParseFailed", data = purchaseDataJson)
            NoomLogger.log(e)
            caller?.error(e)
            return
        }
        val curriculum = CurriculumCode.fromOrNull(purchaseData.programAvailability.curriculum)
        curriculum?.let {
            // The inner `?: run` handles a missing caller, because purchaseProduct returns Unit.
            // The outer `?: run` fires only when the curriculum is null.
            caller?.purchaseProduct(
                sku = Sku(
                    purchaseData.product.id.value,
                    it,
                )
            ) ?: run {
                logNoCaller()
            }
        } ?: run {
            log(status = "unknownCurriculum", data = purchaseDataJson)
            val e = IllegalArgumentException("Unknown curriculum: $purchaseDataJson")
            NoomLogger.log(e)
            caller?.error(e)
        }
    }

    @Suppress("ReturnCount")
    @JavascriptInterface
    fun sendNativeInteropMessage(payload: String?): Boolean {
        // Returns false for null, empty or unhandled payloads. It returns true for
        // GrantPermissions, even when caller is null and the message goes nowhere.
        if (payload.isNullOrEmpty()) {
            return false
        }
        val message = NativeInteropMessageProto.decodeFromJsonString(payload, safeJsonConfig)
        when (message.payload) {
            is NativeInteropMessageProto.Payload.GrantPermissions -> {
                caller?.handleNativeInteropMessage(message)
                return true
            }

            is NativeInteropMessageProto.Payload.NavigateTo, is NativeInteropMessageProto.Payload.HasSupportedCapability -> {
                // not handled yet
                return false
            }

            // null -> Unknown payload, ignore it
            null -> {
                return false
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    @JavascriptInterface
    fun trackPurchaseCompleted(payload: String?) {
        // Unlike in buyflowPurchaseProduct, failures here are only logged and never reach
        // caller.error.
        if (payload == null) {
            NoomLogger.e("WebBuyflowPurchaseTracking", "No payload received.")
            return
        }
        try {
            val parsed: TrackPurchasePayload? = moshi.adapter<TrackPurchasePayload>(typeOf<TrackPurchasePayload>())
                .fromJson(payload)
            // A null parse result and a parsed payload without foreignPlanId are both logged as a
            // missing foreignPlanId.
            val foreignPlanId = parsed?.foreignPlanId
            if (foreignPlanId == null) {
                NoomLogger.e("WebBuyflowPurchaseTracking", "No foreignPlanId, payload: $payload.")
                return
            }
            caller?.trackPurchaseCompleted(
                planId = PlanId(foreignPlanId),
            ) ?: run {
                logNoCaller()
            }
        } catch (e: Exception) {
            NoomLogger.log(e)
        }
    }

    interface Caller {
        fun exit()

        fun purchase()

        fun error(t: Throwable)

        fun purchaseCompleted()

        fun purchaseProduct(sku: Sku)

        fun trackPurchaseCompleted(planId: PlanId)

        fun handleNativeInteropMessage(message: NativeInteropMessageProto)
    }
}
