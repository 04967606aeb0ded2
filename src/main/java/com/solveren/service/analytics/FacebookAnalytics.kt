/*
 * Wraps the Facebook app-events logger so events go out only while GDPR marketing consent is
 * granted and the SDK has been set up. initialize must run first: under consent it initializes and
 * activates the SDK and sets the initialized flag, and in every case it applies CCPA data
 * processing options. Each logEventIfAllowed overload, and the int and string helpers that build a
 * one-entry Bundle, passes through isLoggingAllowed, which rereads consent on every call, so
 * revoking consent stops logging at once.
 */
package com.solveren.service.analytics

import android.app.Application
import android.content.Context
import android.os.Bundle

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.solveren.datasync.model.setting.Setting
import com.solveren.datasync.settings.SettingsTableImpl
import com.solveren.util.errorInDebugMode
import com.lorbebex.calorific.SettingsTableHelper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FacebookAnalytics @Inject constructor(
    application: Application,
    private val context: Context,
    private val settingsTable: SettingsTableImpl
) {

    /**
     * Set only by initialize under consent and never reset, so consent granted later needs another
     * initialize call before events flow.
     */
    private var isInitialized: Boolean = false

    /**
     * Built on first use, which isLoggingAllowed permits only after initialize succeeded.
     */
    private val analytics: AppEventsLogger by lazy { AppEventsLogger.newLogger(context) }

    /**
     * Evaluated on each call rather than cached, so a consent change takes effect on the next
     * event.
     */
    private val isGdprMarketingConsentGranted: () -> Boolean = {
        SettingsTableHelper.isGdprMarketingConsentGranted(context)
    }

    private val activateApp: () -> Unit = { AppEventsLogger.activateApp(application) }

    fun logEventIfAllowed(eventName: String) {
        if (isLoggingAllowed()) {
            analytics.logEvent(eventName)
        }
    }

    fun logEventIfAllowed(eventName: String, params: Bundle) {
        if (isLoggingAllowed()) {
            analytics.logEvent(eventName, params)
        }
    }

    fun logEventIfAllowed(eventName: String, valueToSum: Double, params: Bundle) {
        if (isLoggingAllowed()) {
            analytics.logEvent(eventName, valueToSum, params)
        }
    }

    /**
     * Consent is checked first, so a user without consent gets a silent false; with consent but
     * before initialize, a debug-mode error is raised and the event is dropped.
     */
    private fun isLoggingAllowed(): Boolean {
        if (!isGdprMarketingConsentGranted()) return false

        if (!isInitialized) {
            errorInDebugMode(Exception("FacebookAnalytics not initialized."))
        }

        return isInitialized
    }

    // Enables Limited Data Use when the user opted out under CCPA.
    private fun setUpCcpa() {
        // A missing setting, or any value other than a case-insensitive true, falls to else and
        // clears the options with an empty array.
        when (settingsTable.getByName(Setting.SettingName.CCPA_OPT_OUT)?.value?.toBoolean()) {
            true -> FacebookSdk.setDataProcessingOptions(
                arrayOf(FacebookAnalytics.LIMITED_DATA_USE_OPTION),
                FacebookAnalytics.LIMITED_DATA_USE_DEFAULT_COUNTRY,
                FacebookAnalytics.LIMITED_DATA_USE_DEFAULT_STATE
            )
            else -> FacebookSdk.setDataProcessingOptions(
                arrayOf()
            )
        }
    }

    /**
     * setUpCcpa runs even without consent, so data processing options are set on every call.
     */
    fun initialize() {
        if (isGdprMarketingConsentGranted()) {
            FacebookSdk.sdkInitialize(context)
            activateApp()
            FacebookSdk.setIsDebugEnabled(false)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
            isInitialized = true
        }
        setUpCcpa()
    }

    /**
     * Example: logIntEventIfAllowed("PassedTrialPeriod", "daysSinceProgramStart", 20) logs one
     * event whose Bundle holds that single int.
     */
    fun logIntEventIfAllowed(eventName: String, paramName: String, paramValue: Int) {
        logEventIfAllowed(eventName, Bundle().apply {
            putInt(paramName, paramValue)
        })
    }

    fun logStringEventIfAllowed(eventName: String, paramName: String, paramValue: String) {
        logEventIfAllowed(eventName, Bundle().apply {
            putString(paramName, paramValue)
        })
    }

    companion object {
        /**
         * Passed to setDataProcessingOptions as the option name, country and state when CCPA
         * opt-out is true.
         */
        private const val LIMITED_DATA_USE_OPTION = "LDU"
        private const val LIMITED_DATA_USE_DEFAULT_COUNTRY = 1
        private const val LIMITED_DATA_USE_DEFAULT_STATE = 1000
    }
}
