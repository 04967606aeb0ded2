/*
 * Starts Branch deep-link sessions for an activity and returns their referring parameters as
 * DeeplinkParams, but only when a boolean parameter enables the integration. initializeSession
 * wraps a suspending flow in an Rx Single. That flow uses the shared sessionInitialized flag to
 * choose a first init or a forced reinit, caps the callback wait with a timeout and falls back to
 * empty params on any failure. setIdentity separately gives Branch a SHA-256 of each present
 * access code. Top-level helpers turn Branch's callback-based session builder into a suspending
 * result.
 */
package com.solveren.service.deeplink

import android.app.Activity
import android.app.Application

import com.solveren.account.AccessCodeRepo
import com.solveren.android.util.json.JsonObjectExtensions
import com.solveren.logger.NoomLogger
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.sha256

import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.rxSingle

import org.json.JSONObject

@Singleton
class BranchInitializer @Inject constructor(
    private val accessCodeRepo: AccessCodeRepo,
    @IoSupervisor private val scope: CoroutineScope,
    private val parameters: Parameters
) {
    /**
     * Becomes true after a successful init or an "already initialized" error; once true, every
     * later call reinitializes instead of initializing.
     */
    private var sessionInitialized: Boolean = false

    fun setIdentity() {
        // Returns at once; collection keeps running in the injected scope for as long as the
        // access code observable emits.
        scope.launch {
            if (isBranchEnabled(parameters)) {
                accessCodeRepo.accessCodeObservable()
                    .asFlow()
                    .map { it.orNull() }
                    .filterNotNull()
                    .collect {
                        // Branch receives the hash of the access code value, not the raw value.
                        Branch.getInstance().setIdentity(it.value.sha256.value)
                    }
            }
        }
    }

    /**
     * Initialize branch session tracking.
     */
    fun initializeSession(activity: Activity): Single<DeeplinkParams> = rxSingle(Dispatchers.Unconfined) {
        initializeSessionFor(activity)
    }

    /**
     * forceNewSession is true only on the single retry made by handleSessionInitError.
     */
    private suspend fun initializeSessionFor(activity: Activity, forceNewSession: Boolean = false): DeeplinkParams {
        if (!isBranchEnabled(parameters)) {
            return DeeplinkParams(emptyMap())
        }

        // Any throwable is logged and becomes empty params, including the timeout and the
        // exceptions thrown by handleSessionInitError.
        return runCatching {
            NoomLogger.v(TAG, "Initializing Branch")
            NoomLogger.v(TAG, "- url: ${activity.intent?.data ?: "/"}")
            NoomLogger.v(TAG, "- current session initialized state: $sessionInitialized")
            NoomLogger.v(TAG, "- force new session: $forceNewSession")

            // If Branch's callback has not arrived within 5 seconds, withTimeout throws and the
            // caller gets empty params.
            withTimeout(timeout = INITIALIZATION_TIMEOUT_SECONDS.seconds) {
                when (val result = if (sessionInitialized || forceNewSession) {
                    NoomLogger.v(TAG, "Reinitializing session.")
                    // The extra is set on the activity's intent before reInit runs.
                    activity.intent.putExtra("branch_force_new_session", true)
                    reinitSession(activity)
                } else {
                    initSession(activity)
                }) {
                    is BranchSessionInitResult.Initialized -> {
                        NoomLogger.v(TAG, "Session initialized.")
                        sessionInitialized = true
                        result.referringParams.toBranchParams()
                    }
                    is BranchSessionInitResult.Error -> handleSessionInitError(result.error, activity, forceNewSession)
                }
            }
        }
            .onFailure {
                NoomLogger.log(it)
            }
            .getOrDefault(DeeplinkParams(emptyMap()))
    }

    private suspend fun handleSessionInitError(
        error: BranchError,
        activity: Activity,
        forceNewSession: Boolean
    ): DeeplinkParams {
        return when (error.errorCode) {
            // Example: a first call gets ERR_BRANCH_ALREADY_INITIALIZED with forceNewSession
            // false, so it retries with true and takes the reinit branch. If that call reports the
            // same error, it reads the latest referring params instead of recursing, so there is
            // at most one retry.
            BranchError.ERR_IMPROPER_REINITIALIZATION, BranchError.ERR_BRANCH_ALREADY_INITIALIZED -> {
                NoomLogger.w(TAG, "Initialization error: ${error.toLog()}")
                sessionInitialized = true
                if (forceNewSession) {
                    Branch.getAutoInstance(activity).latestReferringParams.toBranchParams()
                } else {
                    initializeSessionFor(activity, forceNewSession = true)
                }
            }
            // Connectivity failures get their own exception type, but runCatching above still
            // turns them into empty params.
            BranchError.ERR_BRANCH_NO_CONNECTIVITY, BranchError.ERR_BRANCH_UNABLE_TO_REACH_SERVERS -> {
                throw BranchIOException(error)
            }
            else -> {
                throw BranchException(error)
            }
        }
    }


    companion object {
        fun initialize(application: Application) {
            Branch.getAutoInstance(application)
        }

        private suspend fun isBranchEnabled(parameters: Parameters): Boolean {
            val branchIntegrationEnabledKey = BooleanParameterKey("BRANCH_INTEGRATION_ENABLED", true)
            // Suspends until the parameters for the LOGOUT scope are ready, so the flag is never
            // read before initialization.
            parameters.waitForInitialization(ProviderScope.LOGOUT)
            return parameters.get(branchIntegrationEnabledKey)
        }
    }
}

private const val INITIALIZATION_TIMEOUT_SECONDS = 5L

private val TAG = "BranchInitializer"

internal suspend fun initSession(activity: Activity): BranchSessionInitResult {
    return initializeSessionByAction(activity) { init() }
}

private suspend fun initializeSessionByAction(
    activity: Activity,
    initAction: Branch.InitSessionBuilder.() -> Unit
): BranchSessionInitResult {
    // Suspends until onInitFinished fires. The isActive check skips callbacks that arrive after
    // cancellation, such as a timeout, or after an earlier resume, because a continuation cannot
    // be resumed twice.
    return suspendCancellableCoroutine { continuation ->
        Branch.sessionBuilder(activity)
            .withCallback(object : Branch.BranchReferralInitListener {
                override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
                    if (continuation.isActive) {
                        val result = if (error == null) {
                            BranchSessionInitResult.Initialized(referringParams = referringParams)
                        } else {
                            BranchSessionInitResult.Error(error = error)
                        }
                        continuation.resume(result)
                    }
                }
            })
            .withData(activity.intent?.data)
            .apply(initAction)
    }
}

internal suspend fun reinitSession(activity: Activity): BranchSessionInitResult {
    return initializeSessionByAction(activity) {
        reInit()
    }
}

/**
 * A null JSON object gives an empty map rather than failing.
 */
internal fun JSONObject?.toBranchParams(): DeeplinkParams {
    val parameters = this?.let { JsonObjectExtensions(it).toStringMap() } ?: emptyMap()

    return DeeplinkParams(parameters)
}

internal fun BranchError.toLog(): String {
    // Used for warning logs, for example "Code: <errorCode> | Message: <message>".
    return "Code: $errorCode | Message: $message"
}
