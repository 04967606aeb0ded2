/*
 * Keeps the install referrer in a store and mirrors it into a Firebase Analytics user property.
 * init reads the store's referrer flow once on the IO supervisor scope, while getDeferred and
 * setDeferred expose the store's suspend calls as CompletableFutures, and get and set call the
 * store directly from coroutines.
 */
package com.solveren.analytics.install

import com.google.firebase.analytics.FirebaseAnalytics
import com.solveren.logger.NoomLogger
import com.solveren.service.analytics.UserProperty
import com.solveren.util.coroutines.IoSupervisor

import java.util.concurrent.CompletableFuture

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.future.future

class InstallReferrerAttributionUseCase @Inject constructor(
    private val store: InstallReferrerStore,
    private val analytics: FirebaseAnalytics,
    @IoSupervisor private val scope: CoroutineScope
) {
    fun init() {
        store
            .installReferrer
            .take(1)
            .onEach { referrer ->
                NoomLogger.v(message = "Install referrer: $referrer")

                // A null referrer is logged but leaves the user property unset.
                referrer?.let {
                    analytics.setUserProperty(
                        UserProperty.INSTALL_REFERRER.key,
                        it
                    )
                }
            }
            .catch { NoomLogger.log(it) }
            .launchIn(scope)
    }

    fun getDeferred(): CompletableFuture<String?> {
        return scope.future {
            store.get()
        }
    }

    internal fun setDeferred(referrer: String?): CompletableFuture<Unit> {
        return scope.future {
            store.set(referrer)
        }
    }

    internal suspend fun get(): String? {
        return store.get()
    }

    internal suspend fun set(referrer: String?) {
        store.set(referrer)
    }
}
