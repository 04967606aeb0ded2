/*
 * Keeps one user's session key and service list. A new key replaces the current one only when the
 * new key's top service weight is not below the current top weight, and each accepted key is saved
 * through the prefs object. loadFromCache rebuilds a session from that stored key.
 */
package com.sendbird.android.auth.network.session

import com.sendbird.android.auth.constant.Service
import com.sendbird.android.auth.log.Logger

internal data class Session(
    private val userId: String,
    private var sessionKeyInfo: SessionKeyInfo?,
    private val sessionKeyPrefs: SessionKeyPrefs,
) {
    val sessionKey: String? get() = sessionKeyInfo?.sessionKey
    val services: List<Service> get() = sessionKeyInfo?.services ?: emptyList()

    /**
     * True only when exactly one service is held and it is Feed; no key, or Feed plus another
     * service, gives false.
     */
    internal val isFeedSession: Boolean get() = sessionKeyInfo?.services?.singleOrNull() == Service.Feed

    @Synchronized
    fun setSessionKey(sessionKeyInfo: SessionKeyInfo): Boolean {
        Logger.d(">> Session::setSessionKey(), current service=${this.sessionKeyInfo?.services}, new service=${sessionKeyInfo.services}")
        val serviceMaxWeight = this.sessionKeyInfo?.services?.maxOfOrNull { it.weight }
        val newServiceMaxWeight = sessionKeyInfo.services.maxOfOrNull { it.weight }
        // E.g. current max weight 3, new max 2: rejected; equal weights, no current key, or an
        // empty service list on either side: accepted.
        if (serviceMaxWeight != null && newServiceMaxWeight != null && serviceMaxWeight > newServiceMaxWeight) {
            Logger.d("Current service priority is higher than new one. Skip setting session key.")
            return false
        }
        this.sessionKeyInfo = sessionKeyInfo
        sessionKeyPrefs.saveSessionKey(userId, sessionKeyInfo)
        return true
    }

    companion object {
        internal fun loadFromCache(userId: String, sessionKeyPrefs: SessionKeyPrefs): Session {
            val sessionKeyInfo = sessionKeyPrefs.decryptedSessionKey(userId)?.run {
                SessionKeyInfo(sessionKey, services)
            }
            return Session(
                userId,
                sessionKeyInfo,
                sessionKeyPrefs,
            )
        }
    }
}
