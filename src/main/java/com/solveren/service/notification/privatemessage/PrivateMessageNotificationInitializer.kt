/*
 * Subscribes to the coach notification stream when started, logging any error, and disposes the
 * subscription when stopped.
 */
package com.solveren.service.notification.privatemessage

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.logger.NoomLogger
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Starts showing coach message notifications as they arrive, until stopped.
 */
class PrivateMessageNotificationInitializer @Inject constructor(
    private val coachNotificationService: CoachNotificationService
) : Initializer {

    private var disposable: Disposable? = null

    override fun onStart(initializerListener: InitializerListener) {
        // Disposing any earlier subscription first keeps a repeated onStart from running two
        // displays at once.
        disposable?.dispose()
        disposable = coachNotificationService.startDisplayingCoachNotifications
            .subscribe({}, { NoomLogger.log(it) })
        // Initialization is reported at once, without waiting for any notification.
        initializerListener.onInitialized()
    }

    override fun onStop() {
        disposable?.dispose()
        disposable = null
    }
}
