/*
 * Watches the user's active program and stored app status together, and when the status flips
 * between paid and unpaid it logs an analytics event and raises a restart signal. onStart launches
 * one collecting job in the injected scope, and onStop cancels it. The job and the restart state
 * flow are the only shared state.
 */
package com.solveren.service.program

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.legacylogger.LogLevel
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.userappstatus.UserAppStatusService
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.baseline.entitlements.EntitlementName
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

@Singleton
class ProgramChangeAppInitializer @Inject constructor(
    private val userAppStatusService: UserAppStatusService,
    private val userModelService: UserModelService,
    @IoSupervisor private val scope: CoroutineScope,
    private val firebaseAnalytics: FirebaseAnalytics,
) : Initializer {

    private var job: Job? = null
    /**
     * Starts false and is only ever set to true here, so once raised it stays raised.
     */
    private val restartProcessMutableFlow = MutableStateFlow(false)
    val restartProcessFlow: StateFlow<Boolean> = restartProcessMutableFlow.asStateFlow()

    private fun initialize() {
        job = scope.launch {
            // Each new program or status emission pairs with the latest value of the other source.
            combine(
                userModelService.baseline { nullableBaseline -> nullableBaseline?.entitlements?.activeProgram }
                    .distinctUntilChanged(),
                userAppStatusService.updates().asFlow()
            ) { activeProgram, appStatus ->
                // When the active program and the stored status disagree, refresh the status instead of emitting
                val isProgramMatchingStatus =
                    activeProgram?.name == EntitlementName.FREE == appStatus.currentStatus.isFreeUser()
                // The check groups as (program is FREE) == (status is free). For example, a FREE
                // program with a paid status gives true == false, a mismatch. A null program
                // counts as not FREE.
                if (!isProgramMatchingStatus) {
                    // The fetch result is discarded, and null makes mapNotNull drop this
                    // combination, so only a later, matching emission can pass on.
                    userAppStatusService.fetchAndStore().await().orNull()
                    null
                } else {
                    appStatus
                }
            }
                .mapNotNull { state ->
                    state?.let {
                        // A status with no previous value yields null and is skipped.
                        state.previousStatus?.let { it to state.currentStatus }
                    }
                }
                .distinctUntilChangedBy { (previousStatus, currentStatus) ->
                    previousStatus.userSubscriptionType to currentStatus.userSubscriptionType
                }
                .filter { (previousStatus, currentStatus) ->
                    previousStatus.isPaidUser() != currentStatus.isPaidUser()
                }
                .collect { (previousStatus, currentStatus) ->
                    firebaseAnalytics.log("SubscriptionTypeChanged", LogLevel.Analytics) {
                        mapOf(
                            "previous" to previousStatus.userSubscriptionType.toString(),
                            "current" to currentStatus.userSubscriptionType.toString(),
                        )
                    }.await()
                    // Emitted only after the analytics log call has completed.
                    restartProcessMutableFlow.emit(true)
                }
        }
    }

    override fun onStart(initializerListener: InitializerListener) {
        initialize()
        // Reports initialized at once, without waiting for any emission.
        initializerListener.onInitialized()
    }

    override fun onStop() {
        job?.cancel()
        // Clearing the job lets a later onStart launch a fresh collection.
        job = null
    }
}
