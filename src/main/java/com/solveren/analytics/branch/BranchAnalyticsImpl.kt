/*
 * Sends analytics events to Branch off the caller's thread. track launches a coroutine on the
 * injected IO scope, which waits for parameters to initialise for the logout scope and then checks
 * the isBranchAnalyticsEnabled flag. If the flag is on, it sets the Branch identity from the
 * access code and passes the event to the BranchEventLogger. A null access code or a failed log
 * only writes a warning, and a null access code still lets the event be logged without an
 * identity.
 */
package com.solveren.analytics.branch

import com.solveren.account.AccessCodeRepo
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.util.coroutines.Io
import com.solveren.util.sha256
import io.branch.referral.Branch
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implementation of BranchAnalytics that sets identity and either
 * forwards event logging to Branch, or filters depending on a parameter.
 */
class BranchAnalyticsImpl internal constructor(
    private val parameters: Parameters,
    @Io private val ioScope: CoroutineScope,
    private val branchEventLogger: BranchEventLogger,
    private val accessCodeRepo: AccessCodeRepo,
    private val branchInstanceProvider: BranchInstanceProvider,
) : BranchAnalytics {

    /**
     * The injectable constructor supplies a provider that reads the static Branch instance on each
     * call, while the internal constructor lets a different provider be passed in.
     */
    @Inject constructor(
        parameters: Parameters,
        @Io ioScope: CoroutineScope,
        branchEventLogger: BranchEventLogger,
        accessCodeRepo: AccessCodeRepo,
    ) : this(parameters, ioScope, branchEventLogger, accessCodeRepo, BranchInstanceProvider {
        Branch.getInstance()
    })

    private suspend fun setBranchIdentity() {
        val accessCode = accessCodeRepo.accessCode()
        if (accessCode == null) {
            NoomLogger.w(TAG, "Access code is null when setting Branch identity")
            return
        }
        // The identity is set from the sha256 value of the access code, not from the raw code.
        branchInstanceProvider.getInstance().setIdentity(accessCode.value.sha256.value)
    }


    private suspend fun trackWhenInitialised(event: BranchEvent, properties: Map<String, String>?) {
        parameters.waitForInitialization(ProviderScope.LOGOUT)

        if (parameters.get(isBranchAnalyticsEnabled)) {
            setBranchIdentity()
            val success = branchEventLogger.logEvent(event, properties)
            if(!success) {
                NoomLogger.w(TAG, "Branch analytics enabled, but event not logged to Branch: ${event.eventName}")
            }
        } else {
            NoomLogger.w(TAG, "Branch analytics is NOT enabled.")
        }
    }

    override fun track(event: BranchEvent, properties: Map<String, String>?) {
        ioScope.launch {
            trackWhenInitialised(event, properties)
        }
    }

}
