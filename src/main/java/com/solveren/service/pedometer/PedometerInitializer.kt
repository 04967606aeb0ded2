/*
 * Starts pedometer tracking once at app start and keeps it running until stop. Whether the device
 * has a hardware step counter is reported to Mixpanel and Firebase as a user property. Two
 * background subscriptions then run: one writes each daily step count from the hardware service
 * into the datastore, and one runs the pedometer setup. All subscriptions share one
 * CompositeDisposable, which onStop empties.
 */
package com.solveren.service.pedometer

import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.coroutines.withRetry
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.UserProperty
import com.solveren.util.onErrorCrashlytics
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PedometerInitializer @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val hardwarePedometerService: HardwarePedometerService,
    private val pedometerDatastoreWriter: PedometerDatastoreWriter,
    private val pedometerEventsService: PedometerEventsService,
    private val pedometerSetupService: PedometerSetupService
    ) : Initializer {

    /**
     * Holds every subscription made in initialize so that onStop can end them all at once.
     */
    private val disposableBag = CompositeDisposable()

    private fun initialize() {
        disposableBag += pedometerEventsService.log(type = "Initializer", message = "Initializing").subscribe()

        val hardwareStepCounterSupported = hardwarePedometerService.isSupported()
        // The same string goes to both analytics tools, so the two always report matching values.
        val dimensionValue = if (hardwareStepCounterSupported) "supported" else "not-supported"

        //  mixpanel tracking
        val updatePeopleDimension = LegacyMixpanelClient.getInstance().setPeopleProperty("hardwareStepCounter", dimensionValue)
        updatePeopleDimension.registerSuperPropertyIfIdentified("hardwareStepCounter", dimensionValue, true)

        // firebase tracking
        firebaseAnalytics.setUserProperty(UserProperty.HARDWARE_STEP_COUNTER, dimensionValue)

        // Each daily step emission is written to the datastore. A failed write is sent to
        // Crashlytics, retried through withRetry, and then dropped by onErrorComplete, so one
        // failed write never ends the step stream.
        disposableBag += hardwarePedometerService.dailySteps()
            .flatMapCompletable { dailySteps ->
                pedometerDatastoreWriter.updateDataStore(dailySteps)
                    .doOnError(onErrorCrashlytics)
                    .withRetry()
                    .onErrorComplete()
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = onErrorCrashlytics)

        // Setup runs on the io scheduler, and its errors are only reported.
        disposableBag += pedometerSetupService
            .setupPedometer()
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = onErrorCrashlytics)
    }

    // Initializer implementation.
    override fun onStart(initializerListener: InitializerListener) {
        initialize()
        // The step and setup streams run on the io scheduler, so the listener is told right away
        // and does not wait for them to do any work.
        initializerListener.onInitialized()
    }

    override fun onStop() {
        // clear, unlike dispose, leaves the CompositeDisposable usable, so a later onStart can
        // subscribe again.
        disposableBag.clear()
    }
}
