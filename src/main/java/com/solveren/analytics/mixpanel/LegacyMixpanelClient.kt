/*
 * Wraps MixpanelAPI behind MixpanelClient and gates each send on a boolean kept in the "mixpanel"
 * shared preferences. identify writes that boolean after switching the distinct id. Until then,
 * track, alias, super and people properties, timeEvent and flush return without effect, although
 * event builders still collect properties. The lazily made MixpanelAPI object doubles as the lock:
 * every call into it except flush runs inside synchronized(mixpanelApi). Enabled builders end in
 * the private track, which stamps each event from the clock before sending it.
 */
package com.solveren.analytics.mixpanel

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solveren.system.Clock
import org.json.JSONObject

/**
 * The app-wide [MixpanelClient], set up once by [initialize] and reached from code without
 * injection through [getInstance]. Nothing is sent until a user is identified; events are further
 * filtered by isEventEnabled.
 */
class LegacyMixpanelClient private constructor(
    private val context: Context,
    private val apiToken: String,
    private val isEventEnabled: (MixpanelEvent) -> Boolean,
    private val verbose: Boolean,
    private val clock: Clock,
) : MixpanelClient {

    /**
     * The identified flag lives in this private preferences file, so it survives process restarts.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Made on first use, so constructing the client, including in initialize, does not call
     * MixpanelAPI.getInstance.
     */
    private val mixpanelApi: MixpanelAPI by lazy { MixpanelAPI.getInstance(context, apiToken) }

    /**
     * A getter rather than a stored value, so every gate rereads the preference and a flag written
     * by identify takes effect at once.
     */
    private val isIdentified: Boolean
        get() = preferences.getBoolean(KEY_IDENTIFIED, false)

    /**
     * Raw names bypass isEventEnabled and are always built enabled; only the identified gate in
     * track can still drop them.
     */
    override fun event(event: String): MixpanelClient.EventBuilder = Builder(event, enabled = true)

    /**
     * The filter is evaluated once, when the builder is made, not when track() runs.
     */
    override fun event(event: MixpanelEvent): MixpanelClient.EventBuilder =
        Builder(event.eventName, enabled = isEventEnabled(event))

    override fun identify(distinctId: String) {
        synchronized(mixpanelApi) {
            // Comparing first makes a repeated identify with the same id skip the API calls and
            // the log.
            if (mixpanelApi.distinctId != distinctId) {
                mixpanelApi.identify(distinctId)
                mixpanelApi.people.identify(distinctId)
                log("identify", distinctId)
            }
        }
        // Written even when the id was unchanged, so every identify call leaves the gates open.
        preferences.edit().putBoolean(KEY_IDENTIFIED, true).apply()
    }

    override fun identifyAndAlias(distinctId: String, vararg aliases: String) {
        // identify must run first so that alias sees the flag set; in the other order, every alias
        // would be dropped on the first call.
        identify(distinctId)
        aliases.forEach { alias(it) }
    }

    fun alias(alias: String?) {
        // Each alias is linked to the current distinct id, which is the one identify just set.
        if (alias == null || !isIdentified) return
        synchronized(mixpanelApi) { mixpanelApi.alias(alias, mixpanelApi.distinctId) }
    }

    override fun registerSuperProperty(name: String, value: Any, shouldOverride: Boolean): MixpanelClient {
        registerSuperPropertyIfIdentified(name, value, shouldOverride)
        return this
    }

    /**
     * Registers the property with every later event; without shouldOverride an already registered
     * value is kept.
     */
    fun registerSuperPropertyIfIdentified(name: String, value: Any?, shouldOverride: Boolean): LegacyMixpanelClient {
        if (isIdentified) {
            // A one-entry object, for example name "plan" with value "pro" gives {"plan":"pro"}.
            val property = JSONObject().put(name, value)
            synchronized(mixpanelApi) {
                if (shouldOverride) mixpanelApi.registerSuperProperties(property)
                else mixpanelApi.registerSuperPropertiesOnce(property)
            }
            log("registerSuperProperty", property)
        }
        return this
    }

    fun setPeopleProperty(name: String, value: Any?): LegacyMixpanelClient {
        if (isIdentified) {
            synchronized(mixpanelApi) { mixpanelApi.people.set(name, value) }
            log("setPeopleProperty", name, value)
        }
        return this
    }

    fun timeEvent(event: MixpanelEvent) {
        // A disabled event is not timed, just as its track would be dropped.
        if (isEventEnabled(event)) timeEvent(event.eventName)
    }

    fun timeEvent(eventName: String) {
        if (isIdentified) {
            // Starts the Mixpanel timer for this name; a later track of the same name carries the
            // elapsed time.
            synchronized(mixpanelApi) { mixpanelApi.timeEvent(eventName) }
        }
    }

    fun flush() {
        if (isIdentified) mixpanelApi.flush()
    }

    private fun track(eventName: String, properties: JSONObject) {
        // Checked at send time, so a builder made before identify still sends if track() is called
        // afterwards.
        if (!isIdentified) return
        // These two puts overwrite any caller properties with the same names. One is the zoned
        // date-time as text and the other is epoch milliseconds.
        properties.put("timestamp", clock.zonedDateTime.toString())
        properties.put("timeInMillis", clock.instant.toEpochMilli())
        synchronized(mixpanelApi) {
            mixpanelApi.track(eventName, properties)
        }
        log("track", eventName, properties)
    }

    private fun log(vararg values: Any?) {
        // Arguments ("track", "signup", {}) give the line "track signup {}"; nothing is logged
        // unless verbose is set.
        if (verbose) android.util.Log.i(TAG, values.joinToString(" "))
    }

    /**
     * Declared inner so track() can reach the outer private track and its identified gate.
     */
    private inner class Builder(private val eventName: String, private val enabled: Boolean) :
        MixpanelClient.EventBuilder {
        /**
         * track() passes this same object on, so the added time stamps stay in it and properties
         * put after one track() call appear in the next.
         */
        private val properties = JSONObject()

        override fun property(propertyName: String, value: Any?): MixpanelClient.EventBuilder {
            properties.put(propertyName, value)
            return this
        }

        override fun track() {
            // A disabled builder still accepts properties but never sends them.
            if (enabled) track(eventName, properties)
        }
    }

    companion object {
        private const val TAG = "LegacyMixpanelClient"
        private const val PREFERENCES_NAME = "mixpanel"
        /**
         * Clearing the "mixpanel" preferences removes this key and closes every gate again.
         */
        private const val KEY_IDENTIFIED = "KEY_MIXPANEL_IDENTIFIED"

        /**
         * Holds only an application context, because initialize passes context.applicationContext.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: LegacyMixpanelClient? = null

        /** Creates the shared client; a later call replaces it. */
        @JvmStatic
        fun initialize(
            context: Context,
            apiToken: String,
            isEventEnabled: (MixpanelEvent) -> Boolean,
            verbose: Boolean,
            clock: Clock,
        ): LegacyMixpanelClient = LegacyMixpanelClient(context.applicationContext, apiToken, isEventEnabled, verbose, clock)
            .also { instance = it }

        /** The client made by [initialize], which the app graph runs before any screen. */
        @JvmStatic
        fun getInstance(): LegacyMixpanelClient =
            checkNotNull(instance) { "LegacyMixpanelClient.initialize has not run" }
    }
}
