package com.sendbird.android.auth

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device is online: read from the system when first asked, then as the SDK's
 * network callbacks set it. Null while unknown.
 */
internal class NetworkReceiver(private val context: Context) {
    @Volatile
    private var connected: Boolean? = null

    fun isConnected(): Boolean? {
        if (connected == null) {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            connected = manager?.activeNetwork?.let { manager.getNetworkCapabilities(it)?.isOnline }
        }
        return connected
    }

    fun setConnected(value: Boolean) {
        connected = value
    }
}
