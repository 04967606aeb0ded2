/*
 * Runs Facebook analytics setup at app start. onStart initializes the SDK wrapper, subscribes to
 * the user's app status stream to try logging the passed-trial event, and reports completion
 * without waiting for that stream; onStop disposes the subscription.
 */
package com.solveren.service.analytics

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.userappstatus.UserAppStatusRepository
import com.solveren.util.onErrorCrashlytics

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FacebookAnalyticsInitializer @Inject constructor(
    private val facebookAnalytics: FacebookAnalytics,
    private val facebookEventsService: FacebookEventsService,
    private val userAppStatusRepository: UserAppStatusRepository
) : Initializer {

    private val disposableBag = CompositeDisposable()

    private fun initialize() {
        facebookAnalytics.initialize()

        // Every app status emission starts another passed-trial check; any error ends the whole
        // stream and goes to onErrorCrashlytics.
        disposableBag += userAppStatusRepository.appStatus()
            .flatMapCompletable {
                facebookEventsService.logPassedTrialPeriodEventToFacebook()
            }
            .subscribeBy(onError = onErrorCrashlytics)
   }

    override fun onStart(initializerListener: InitializerListener) {
        initialize()
        initializerListener.onInitialized()
    }

    /**
     * Disposing cancels any pending trial check started by onStart.
     */
    override fun onStop() {
        disposableBag.dispose()
    }
}
