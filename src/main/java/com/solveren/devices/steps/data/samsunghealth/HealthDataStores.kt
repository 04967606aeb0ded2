package com.solveren.devices.steps.data.samsunghealth

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.solveren.devices.LifecycleEvent
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthDataStore

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/** Prefer [flatMapUse] when you'll only be performing one action with the store. */
internal fun Context.healthDataStore(): Single<HealthDataStoreConnection> = Single
    .create { emitter ->
        lateinit var store: HealthDataStore
        // lateinit lets the listener, built inside the constructor call, refer back to the store
        // it belongs to, so Connected wraps that same instance.
        store = HealthDataStore(this@healthDataStore, object : HealthDataStore.ConnectionListener {
            override fun onConnected() {
                emitter.onSuccess(HealthDataStoreConnection.Connected(store))
            }

            override fun onConnectionFailed(error: HealthConnectionErrorResult) {
                // A failed connection is emitted as a success value, not onError, so callers can
                // inspect the error and decide whether to resolve it.
                emitter.onSuccess(HealthDataStoreConnection.ConnectionError(error))
            }

            override fun onDisconnected() {
                // Nothing to do here.
            }
        })
        try {
            store.connectService()
        } catch (e: Exception) {
            // tryOnError drops the error if the subscriber has already been disposed, instead of
            // sending it to the global error handler.
            emitter.tryOnError(e)
        }

        // Disposing the subscription disconnects the store, and any failure to disconnect is
        // swallowed.
        emitter.setCancellable { tryDisconnectService(store) }
    }
    .subscribeOn(AndroidSchedulers.mainThread())

private fun tryDisconnectService(store: HealthDataStore) {
    try {
        store.disconnectService()
    } catch (e: Exception) {
        // Failures to disconnect are ignored.
    }
}

/**
 * This makes no attempt at resolution: any ConnectionError becomes a ConnectionException failure.
 */
internal fun Context.healthDataStoreOrError(): Single<HealthDataStore> {
    return healthDataStore()
        .flatMap { connection ->
            when (connection) {
                is HealthDataStoreConnection.Connected ->
                    Single.just(connection.store)
                is HealthDataStoreConnection.ConnectionError ->
                    Single.error(ConnectionException(connection.error))
            }
        }
}

internal fun Fragment.healthDataStoreRetrying(
    resume: Observable<LifecycleEvent.Resume>
): Single<HealthDataStore> {
    return healthDataStoreRetryingImpl(this, resume, triedErrors = emptySet())
}

/**
 * triedErrors only grows between attempts, so an error code that has already been resolved once
 * ends in ConnectionException rather than looping.
 */
private fun healthDataStoreRetryingImpl(
    fragment: Fragment,
    resume: Observable<LifecycleEvent.Resume>,
    triedErrors: Set<Int>
): Single<HealthDataStore> {
    // The store is built on the application context, not on the fragment's own context.
    return fragment.requireContext().applicationContext.healthDataStore()
        .flatMap { connection ->
            when (connection) {
                is HealthDataStoreConnection.Connected ->
                    Single.just(connection.store)
                is HealthDataStoreConnection.ConnectionError -> {
                    // Each resolvable error is only offered to the user once.
                    if (connection.error.hasResolution() &&
                        !triedErrors.contains(connection.error.errorCode)
                    ) {
                        // After the user's resolution flow, this waits for the next Resume and
                        // then reconnects from scratch.
                        resolve(fragment.requireActivity(), connection.error, resume)
                            .flatMap {
                                healthDataStoreRetryingImpl(
                                    fragment,
                                    resume,
                                    triedErrors + connection.error.errorCode
                                )
                            }
                    } else {
                        Single.error(ConnectionException(connection.error))
                    }
                }
            }
        }
}

private fun resolve(
    activity: Activity,
    error: HealthConnectionErrorResult,
    resume: Observable<LifecycleEvent.Resume>
): Single<Unit> {
    return Single
        .fromCallable {
            // This occurs on the main thread since it requires an activity in-hand, which must be
            // a main-thread-affined function.
            error.resolve(activity)
        }
        .subscribeOn(AndroidSchedulers.mainThread())
        .flatMap {
            // Only the first Resume after resolve() counts. If resume completes without emitting,
            // this fails with NoSuchElementException.
            resume.firstOrError()
        }
        // The value is irrelevant once we've got it, so just map to Unit.
        .map {}
}

/**
 * Using a health data store effectively requires you to
 * 1. Connect to the store, thus also blocking until we learn of its availability,
 * 2. Use the store for something, AND THEN
 * 3. Disconnect the store.
 *
 * This function handles step 3, while allowing you to fill in the actual use.
 *
 * NOTE: Do NOT take a store from this and hold on to it for later. It's disconnected once the
 * block's result has been emitted.
 */
fun <T> HealthDataStore.use(block: (HealthDataStore) -> Single<T>): Single<T> {
    return block(this).flatMap { result ->
        // Failures to disconnect are swallowed by tryDisconnectService.
        Completable.fromCallable { tryDisconnectService(this) }.andThen(Single.just(result))
    }
}

fun <T> Single<HealthDataStore>.flatMapUse(block: (HealthDataStore) -> Single<T>): Single<T> {
    return this.flatMap { it.use(block) }
}
