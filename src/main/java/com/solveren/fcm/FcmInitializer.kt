/*
 * Triggers FCM token registration when the app's initializers start, then reports itself as done
 * at once.
 */
package com.solveren.fcm

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import javax.inject.Inject

class FcmInitializer @Inject constructor(
    private val tokenService: FcmTokenService,
) : Initializer {

    override fun onStart(initializerListener: InitializerListener) {
        tokenService.registerFcmToken()
        // The listener is told right after registerFcmToken returns, so start-up waits on nothing
        // beyond that call.
        initializerListener.onInitialized()
    }

    override fun onStop() {
        // Ignore for now
    }

}
