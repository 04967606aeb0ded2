/*
 * Holds the per-app state that the auth components share: app identifiers, the current user,
 * network status, the request queue and connection settings. It also builds the extension
 * user-agent string from the auth SDK version and any registered extensions. Only appVersion
 * (through update), sbSdkUserAgent (private setter) and the plain var fields change after
 * construction.
 */
package com.sendbird.android.auth

import android.content.Context
import android.os.Build
import com.sendbird.android.auth.handler.AuthConnectionHandler
import com.sendbird.android.auth.internal.Broadcaster
import com.sendbird.android.auth.internal.ExtensionFrom
import com.sendbird.android.auth.network.CompressionType
import com.sendbird.android.auth.network.RequestQueue
import com.sendbird.android.auth.network.connection.ConnectionConfig
import com.sendbird.android.auth.sb.SbSdkUserAgent
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.internal.sb.SendbirdSdkInfo
import java.util.concurrent.ConcurrentHashMap

internal class SendbirdAuthContext(
    val applicationContext: Context,
    val appId: String,
    appVersion: String?,
    val useLocalCache: Boolean,
    val useDnsFallback: Boolean,
    private val networkReceiver: NetworkReceiver,
    var isActive: Boolean,
    mainSdkInfo: SendbirdSdkInfo,
    val connectionHandlerBroadcaster: Broadcaster<AuthConnectionHandler>
) {
    var appInfo: AuthAppInfo? = null
    var appVersion: String? = appVersion
        private set

    /**
     * Login state is derived entirely from currentUser; setting it to null counts as logged out.
     */
    val isLoggedOut: Boolean get() = currentUser == null
    private val authSdkVersion: String = SendbirdAuth.sdkVersion
    var currentUser: AuthUser? = null
    val osVersion: String = Build.VERSION.SDK_INT.toString()
    var sbSdkUserAgent: SbSdkUserAgent = SbSdkUserAgent(mainSdkInfo)
        private set

    val mainSdkVersion: String get() = sbSdkUserAgent.mainSdkInfo.version
    val extensionUserAgent: String
        get() {
            // The string is "Android", then the core segment, then one "/"-separated segment per
            // registered extension. With a single extension registered, it has three segments.
            val sb = StringBuilder("Android")
                .append("/")
                .append(ExtensionFrom.Core.getValue(authSdkVersion))
            // ConcurrentHashMap does not keep insertion order, so the order of the extension
            // segments is not fixed.
            extensionUserAgents.forEach { (from, value) ->
                sb.append("/")
                sb.append(from.getValue(value))
            }
            return sb.toString()
        }

    val extensionUserAgents: MutableMap<ExtensionFrom, String> by lazy {
        ConcurrentHashMap<ExtensionFrom, String>()
    }
    /**
     * Must be assigned before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestQueue: RequestQueue
    var isWebSocketConnected: Boolean = false
    var eKey: String = ""
    /**
     * Stays at Long.MAX_VALUE until a caller assigns a real timestamp.
     */
    var changelogBaseTs: Long = Long.MAX_VALUE
    var connectionConfig = ConnectionConfig()
    val mockAPIFailure: Boolean = false
    val mockAPIFailureEndpoint: String? = null
    val isNetworkAwarenessReconnection: Boolean = true
    val authOptions = AuthOptions()
    internal val compressionType = CompressionType.GZIP
    var useSessionExpiration: Boolean = false

    val isNetworkConnected: Boolean
        get() {
            // An unknown (null) network state is reported as disconnected.
            return networkReceiver.isConnected() ?: false
        }

    fun setNetworkConnected(value: Boolean) {
        networkReceiver.setConnected(value = value)
    }

    fun update(appVersion: String?) {
        this.appVersion = appVersion
    }
}
