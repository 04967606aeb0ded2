/*
 * Wraps the notifier's callback-style app-open notification in an RxJava Completable that
 * completes once the callback runs.
 */
package com.solveren.service.program

import com.lorbebex.noom.communication.NoomServerNotifier
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyOpenPingService @Inject constructor(
    private val noomServerNotifier: NoomServerNotifier
) {

    /**
     * Nothing is sent until subscription, and each subscription sends a fresh notification.
     */
    fun sendOpenPing(): Completable =
        Completable.create { emitter ->
            noomServerNotifier.notifyServerOfApplicationOpen {
                emitter.onComplete()
            }
        }
}
