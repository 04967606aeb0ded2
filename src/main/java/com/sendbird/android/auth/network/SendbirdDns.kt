package com.sendbird.android.auth.network

import okhttp3.Dns
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * Resolves the websocket's host with the system resolver and remembers how that went. Each
 * connection takes its own copy, so the result belongs to one socket. With useFallback, a host
 * the system cannot resolve is tried once more before the lookup counts as failed after the
 * fallback.
 */
internal class SendbirdDns(private val useFallback: Boolean) : Dns {
    @Volatile
    var dnsLookUpResult: DnsLookUpResult? = null
        private set

    override fun lookup(hostname: String): List<InetAddress> {
        return try {
            Dns.SYSTEM.lookup(hostname).also { dnsLookUpResult = DnsLookUpResult.SUCCEEDED }
        } catch (e: UnknownHostException) {
            if (!useFallback) throw e
            try {
                InetAddress.getAllByName(hostname).toList()
                    .also { dnsLookUpResult = DnsLookUpResult.SUCCEEDED_WITH_FALLBACK_DNS }
            } catch (again: UnknownHostException) {
                dnsLookUpResult = DnsLookUpResult.FAILED_AFTER_FALLBACK_DNS
                throw again
            }
        }
    }

    fun copy(): SendbirdDns = SendbirdDns(useFallback)
}
