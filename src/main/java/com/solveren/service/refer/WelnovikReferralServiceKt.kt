/*
 * Holds the referral config key and a tolerant, run-once startup of the Welnovik SDK that also
 * silences its HTTP request logging. A failed startup is only logged, so the SDK stays
 * uninitialized.
 */
@file:JvmName("WelnovikReferralServiceKt")

package com.solveren.service.refer

import android.content.Context
import android.content.res.Resources
import android.util.AndroidRuntimeException
import com.solveren.logger.NoomLogger
import com.solveren.model.welnovik.WelnovikConfig
import com.solveren.parameters.JsonParameterKey
import com.welnovik.sdk.Welnovik
import okhttp3.logging.HttpLoggingInterceptor

internal val welnovikConfigParameter = JsonParameterKey("welnovikConfigData", WelnovikConfig::class.java)

/**
 * Only the first HttpLoggingInterceptor found is changed; with none present, nothing happens.
 */
private fun disableLogging() {
    // Turn off the request logging of the Welnovik HTTP client
    Welnovik.getHttpClient().interceptors
        .filterIsInstance<HttpLoggingInterceptor>()
        .firstOrNull()
        ?.level = HttpLoggingInterceptor.Level.NONE
}

@Suppress("ReturnCount")
internal fun Context.initializeWelnovikIfNeeded() {
    // Makes repeated calls, from service creation and each deep-link open, no-ops once setup has
    // succeeded.
    if (!Welnovik.isInitialized()) {
        try {
            Welnovik.initialize(this)
            // Runs only after a successful initialize, since it reads the SDK's HTTP client.
            disableLogging()
        } catch (e: AndroidRuntimeException) {
            // Failures are only logged, so callers check Welnovik.isInitialized() before using the
            // SDK.
            NoomLogger.log(e)
        } catch (e: Resources.NotFoundException) {
            NoomLogger.log(e)
        } catch (e: RuntimeException) {
            // Broadest catch; it must stay after the two narrower RuntimeException subclasses
            // above.
            NoomLogger.log(e)
        }
    }
}
