/*
 * Keeps one SendbirdAuthMain per app ID for the whole process. getOrCreate builds an instance
 * through the provider in the init params, and removes it again when that instance is destroyed. A
 * single ApplicationStateHandler is shared by every instance and can be hooked into the
 * Application's activity lifecycle callbacks.
 */
package com.sendbird.android.auth

import android.app.Application
import android.content.Context
import android.os.Build
import com.sendbird.android.auth.internal.AuthLogLevel
import com.sendbird.android.auth.log.Logger
import java.util.concurrent.ConcurrentHashMap

object SendbirdAuth {
    private val sdkVersionValue = "1.0.1"
    val sdkVersion: String get() = sdkVersionValue
    /**
     * Both getConnectionState and getOrCreate lock on this map, so a lookup cannot run in the
     * middle of a creation.
     */
    internal val sendbirdAuthMainMap: MutableMap<String, SendbirdAuthMain> = ConcurrentHashMap()
    internal val applicationStateHandler = ApplicationStateHandler()

    /**
     * Uses to set the log level.
     *
     * @param value the log level to use
     */
    fun setLogLevel(value: AuthLogLevel) {
        Logger.setLogLevel(value)
    }

    internal fun getConnectionState(appId: String): AuthConnectionState {
        synchronized(sendbirdAuthMainMap) {
            // An app ID with no live instance reports CLOSED rather than null.
            return sendbirdAuthMainMap[appId]?.connectionState ?: AuthConnectionState.CLOSED
        }
    }

    val osVersion: String
        get() = Build.VERSION.SDK_INT.toString()

    fun registerApplicationStateHandler(context: Context) {
        // Registers nothing when applicationContext is not an Application, and swallows any
        // exception thrown while registering.
        try {
            (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(applicationStateHandler)
        } catch (ignored: Exception) {
        }
    }

    fun unregisterApplicationStateHandler(
        context: Context,
        resetApplicationStateHandler: Boolean = true
    ) {
        try {
            (context.applicationContext as? Application)?.unregisterActivityLifecycleCallbacks(
                applicationStateHandler
            )
        } catch (ignored: Exception) {
        }
        // Resets the shared handler by default, which affects every registered instance.
        if (resetApplicationStateHandler) {
            applicationStateHandler.reset()
        }
    }

    fun getOrCreate(initParams: SendbirdAuthInitParams): SendbirdAuthMain {
        synchronized(sendbirdAuthMainMap) {
            val appId = initParams.appId
            // The factory runs only when the app ID is absent. A second call with the same appId
            // returns the existing instance and ignores the rest of its params.
            return sendbirdAuthMainMap.getOrPut(appId) {
                val sendbirdAuthMain = initParams.provider.provideSendbirdAuthMain(
                    initParams = initParams,
                    applicationStateHandler = applicationStateHandler
                )
                // Removes the entry on destroy, so the next getOrCreate for this appId builds a
                // fresh instance.
                sendbirdAuthMain.setOnDestroy { sendbirdAuthMainMap.remove(initParams.appId) }
                sendbirdAuthMain
            }
        }
    }
}
