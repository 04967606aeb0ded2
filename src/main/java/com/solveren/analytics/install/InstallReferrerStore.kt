/*
 * Supplies the app's install referrer string, first from a preferences DataStore and, only when
 * nothing is stored, from the install referrer service, then stores that result. A cold flow
 * chains fallbacks with onEmpty, so each source runs only if earlier ones emitted nothing; get
 * takes its first value and set updates both the field and the store.
 */
package com.solveren.analytics.install

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.solveren.analytics.di.AnalyticsPreferences
import com.solveren.logger.NoomLogger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty

@Singleton
class InstallReferrerStore @Inject constructor(
    private val context: Context,
    @AnalyticsPreferences private val dataStore: DataStore<Preferences>,
) {

    private var cached: String? = null

    // Tries the cached value, then the stored one, then the install referrer service; falls back to null.
    internal val installReferrer: Flow<String?> = (cached?.let { flowOf<String?>(it) } ?: emptyFlow<String?>())
        .onEmpty { dataStore.data.map { it[INSTALL_REFERRER_KEY] }.firstOrNull()?.let { emit(it) } }
        .onEmpty { fetchFromClient.firstOrNull()?.let { set(it); emit(it) } }
        .catch {
            // This sits after both onEmpty steps, so a failed store read, a ServiceError or a
            // ServiceDisconnected all end here as a logged null.
            NoomLogger.w(message = "Failed to get install referrer: $it")
            emit(null)
        }
        .onEmpty { emit(null) }

    /**
     * A null result means nothing was stored and the service gave no referrer, or a source failed.
     */
    internal suspend fun get(): String? = installReferrer.firstOrNull()

    internal suspend fun set(referrer: String?) {
        cached = referrer
        // A null referrer removes the key, so the next get asks the service again.
        dataStore.edit { preferences ->
            if (referrer == null) {
                preferences.remove(INSTALL_REFERRER_KEY)
            } else {
                preferences[INSTALL_REFERRER_KEY] = referrer
            }
        }
    }

    /**
     * This is read only when installReferrer is collected after construction, so declaring it
     * later is fine. firstOrNull cancels after one value, which runs awaitClose and ends the
     * connection.
     */
    private val fetchFromClient = callbackFlow<InstallReferrerClient?> {
        val client = InstallReferrerClient.newBuilder(context).build()
        client.startConnection(ReferrerProducer(client, channel))
        awaitClose { client.endConnection() }
    }.mapNotNull { it?.installReferrer }.onEach {
        NoomLogger.d(message = "Install referrer: ${it.installVersion} via ${it.installReferrer}")
    }.mapNotNull { it.installReferrer }

    private class ReferrerProducer(
        private val client: InstallReferrerClient,
        private val channel: SendChannel<InstallReferrerClient?>,
    ) : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                // Sends the connected client; its referrer details are read downstream in
                // mapNotNull.
                channel.trySend(client)
            } else {
                channel.close(ServiceError(responseCode))
            }
        }

        override fun onInstallReferrerServiceDisconnected() {
            // The null is dropped by mapNotNull; the close error reaches the catch in
            // installReferrer.
            channel.trySend(null)
            channel.close(ServiceDisconnected())
        }
    }

    data class ServiceError(val responseCode: Int) : Throwable()
    class ServiceDisconnected : Throwable()

    private companion object {
        private val INSTALL_REFERRER_KEY = stringPreferencesKey("install_referrer")
    }
}
