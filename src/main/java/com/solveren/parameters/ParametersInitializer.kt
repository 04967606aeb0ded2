/*
 * Starts parameter loading for the importance level the process has at app start, then tells the
 * initializer listener once the logout provider scope and that level are ready. The waiting runs
 * in a coroutine on the injected IO scope and is held in job so that onStop can cancel it. A
 * process that started in the background also waits for a foreground lifecycle state before asking
 * for foreground importance.
 */
package com.solveren.parameters

import android.app.ActivityManager
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.android.lifecycle.AppLifecycleService
import com.solveren.coroutines.logEvents
import com.solveren.logger.NoomLogger
import com.solveren.util.coroutines.Io
import dagger.Lazy
import javax.inject.Inject
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Initializes parameters for the current process importance and moves to the foreground scope on first resume
 */
class ParametersInitializer @Inject constructor(
    private val parametersManager: ParametersManager,
    @Io private val scope: CoroutineScope,
    private val appLifecycleService: Lazy<AppLifecycleService>
) : Initializer {
    private var job: Job? = null

    override fun onStart(initializerListener: InitializerListener) {
        val processInfo = ActivityManager.RunningAppProcessInfo()
        // Fills processInfo in place, and importance is read from it next.
        ActivityManager.getMyMemoryState(processInfo)
        NoomLogger.v("Process", "Android process importance: ${processInfo.importance}")

        // Lower importance numbers mean more important, so IMPORTANCE_FOREGROUND (100) and
        // IMPORTANCE_VISIBLE (200) map to Foreground, and a cached process (400) maps to
        // Background.
        val importanceScope = if (processInfo.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
            ImportanceScope.Foreground
        } else {
            ImportanceScope.Background
        }
        NoomLogger.d("ParametersInitializer-PT-965", "Initializing from initializer for importance: $importanceScope")
        parametersManager.initialize(importanceScope)

        // If onStop cancels this job before both scopes are ready, onInitialized is never called.
        job = scope.launch {
            parametersManager.waitForInitialization(ProviderScope.LOGOUT, importanceScope)
            initializerListener.onInitialized()

            if (importanceScope == ImportanceScope.Background) {
                //Move Background -> Foreground on first resume
                coroutineScope {
                    // Suspends until the first foreground lifecycle state, after which first stops
                    // collecting; the Lazy service is resolved only on this background path.
                    appLifecycleService.get().lifecycleFlow
                        .logEvents("Lifecycle state:", "ParametersInitializer-PT-965")
                        .first { it.isForeground }

                    NoomLogger.d("ParametersInitializer-PT-965", "Initializer requesting for importance: $importanceScope")
                    parametersManager.requestImportance(ImportanceScope.Foreground)
                    // The mark is taken after the request, so initTime covers only the wait for
                    // Foreground scope to initialize.
                    val foregroundAt = TimeSource.Monotonic.markNow()

                    parametersManager.waitForInitialization(ImportanceScope.Foreground)
                    val initTime = foregroundAt.elapsedNow()
                    NoomLogger.v("ParametersInitializer", "Background->Foreground init took $initTime")
                }
            }
        }
    }

    override fun onStop() {
        job?.cancel()
        job = null
    }
}
