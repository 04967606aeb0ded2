package com.solveren.service.deeplink

import android.app.Activity
import com.solveren.android.util.json.JsonObjectExtensions
import io.branch.referral.Branch
import io.branch.referral.BranchError
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.resume

private const val INITIALIZATION_TIMEOUT_SECONDS = 5L

private val TAG = "BranchInitializer"

internal suspend fun initSession(activity: Activity): BranchSessionInitResult {
    return initializeSessionByAction(activity) { init() }
}

private suspend fun initializeSessionByAction(
    activity: Activity,
    initAction: Branch.InitSessionBuilder.() -> Unit
): BranchSessionInitResult {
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

internal fun JSONObject?.toBranchParams(): DeeplinkParams {
    val parameters = this?.let { JsonObjectExtensions(it).toStringMap() } ?: emptyMap()

    return DeeplinkParams(parameters)
}

internal fun BranchError.toLog(): String {
    return "Code: $errorCode | Message: $message"
}
