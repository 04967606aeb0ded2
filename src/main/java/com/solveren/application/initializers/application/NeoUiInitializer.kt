/*
 * Routes NeoUI's internal log messages to the shared logger as warnings under the NeoUI tag while
 * active, and clears that hook on stop. Messages arrive as factories, so their text is built only
 * when they are logged.
 */
package com.solveren.application.initializers.application

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.logger.NoomLogger
import com.solveren.ui.neo.internal.NeoUiLogger
import javax.inject.Inject
import javax.inject.Singleton

private const val TAG = "NeoUI"

@Singleton
public class NeoUiInitializer @Inject constructor() : Initializer {
    override fun onStart(initializerListener: InitializerListener) {
        NeoUiLogger.initLogger { messageFactory ->
            try {
                // If building the message throws, the error itself is logged instead of escaping
                // to the caller.
                val message = messageFactory()
                NoomLogger.w(TAG, message)
            } catch (e: Throwable) {
                NoomLogger.log(e)
            }
        }
        initializerListener.onInitialized()
    }

    override fun onStop() {
        NeoUiLogger.initLogger(null)
    }
}
