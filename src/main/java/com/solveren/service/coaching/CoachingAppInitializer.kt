/*
 * Refreshes coaching data whenever the user's app status reports that the coach changed. For each
 * such event, the profile refresh and the custom content schedule refresh run in parallel on the
 * IO scheduler. Each one reports its errors, retries, and then completes instead of failing, so
 * one failure cannot cancel the other or end the stream. The subscription lives in disposableBag
 * from onStart until onStop clears it.
 */
package com.solveren.service.coaching

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.coaching.data.CoachingDataAccess
import com.solveren.coroutines.withRetry
import com.solveren.userappstatus.UserAppStatusService
import com.solveren.util.onErrorCrashlytics
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CoachingAppInitializer @Inject constructor(
    private val coachesProfilesRefresherService: CoachesProfilesRefresherService,
    private val userAppStatusService: UserAppStatusService,
    private val coachingDataAccess: CoachingDataAccess
) : Initializer {

    /**
     * clear() disposes the held subscription but leaves the bag usable, so a later onStart can add
     * a new one.
     */
    private val disposableBag = CompositeDisposable()

    private fun initialize() {
        // Because inner failures are swallowed, the outer chain errors only if the updates stream
        // itself fails, and that error goes to onErrorCrashlytics.
        disposableBag += userAppStatusService.updates()
            .filter(UserAppStatusService.UpdateEvent::coachChanged)
            .flatMapCompletable { event: UserAppStatusService.UpdateEvent ->
                Completable.merge(
                    listOf(
                        coachesProfilesRefresherService.refreshCoachesProfiles(),
                        refreshCustomContentSchedule()
                    ).map { completable ->
                        completable
                            .doOnError { onErrorCrashlytics(it) }
                            .withRetry()
                            .onErrorComplete()
                            .subscribeOn(Schedulers.io())
                    }
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = onErrorCrashlytics)
    }

    private fun refreshCustomContentSchedule(): Completable {
        // Only completion matters here, so the element emitted by the refresh is dropped.
        return coachingDataAccess.refreshCustomContentSchedule().ignoreElement()
    }

    override fun onStart(initializerListener: InitializerListener) {
        initialize()
        // Readiness is reported at once, without waiting for any refresh to run.
        initializerListener.onInitialized()
    }

    override fun onStop() {
        disposableBag.clear()
    }
}
