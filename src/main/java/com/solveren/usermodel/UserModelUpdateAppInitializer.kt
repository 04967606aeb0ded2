/*
 * Keeps user-model data in step with the signed-in access code. onStart launches one coroutine in
 * the injected I/O scope that watches the access-code stream. Each non-null code triggers a data
 * recalculation and restarts the baseline flow. onStart reports completion at once, without
 * waiting for a code; onStop cancels the whole tree.
 */
package com.solveren.usermodel

import com.solveren.account.AccessCodeRepo
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.util.coroutines.IoSupervisor

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

@Singleton
class UserModelUpdateAppInitializer @Inject constructor(
    private val userModelService: UserModelService,
    private val accessCodeRepo: AccessCodeRepo,
    @IoSupervisor private val scope: CoroutineScope,
) : Initializer {

    /**
     * Handle to the watching coroutine so onStop can cancel it; null while stopped.
     */
    private var job: Job? = null

    private fun initialize() {
        job = scope.launch {
            // Tracks the baseline collection started for the latest access code.
            var baselineJob: Job? = null
            accessCodeRepo.accessCodeObservable()
                .asFlow()
                .map { it.orNull() }
                .filterNotNull()
                .onEach {
                    userModelService.recalculateData()
                    // Cancelling the previous collection keeps at most one baseline flow running.
                    baselineJob?.cancel()
                    // Launched as a child of the outer job, so cancelling job in onStop also stops
                    // this collection.
                    baselineJob = userModelService.baseline().launchIn(this@launch)
                }
                .collect()
        }
    }

    override fun onStart(initializerListener: InitializerListener) {
        initialize()
        initializerListener.onInitialized()
    }

    override fun onStop() {
        job?.cancel()
        job = null
    }
}
