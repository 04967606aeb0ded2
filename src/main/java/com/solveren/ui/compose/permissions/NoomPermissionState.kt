package com.solveren.ui.compose.permissions

import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import kotlin.time.Duration
import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import com.google.accompanist.permissions.rememberPermissionState
import com.solveren.android.launch
import com.solveren.android.settings.AppDetailsContract
import com.solveren.android.settings.NotificationSettingsContract

interface NoomPermissionState : PermissionState {
    val noomStatus: NoomPermissionStatus
    override val permission: String
    override val status: PermissionStatus
    /**
     * Time from launching the request to its result; null if none was recorded.
     */
    val elapsed: Duration?

    fun dispatch()

    override fun launchPermissionRequest()
}

/**
 * A remembered [NoomPermissionState] with an optional [contract] that is launched when asking
 * for the permission is no longer possible, and a callback lambda [onPermissionResult] which
 * receives the noom status of the permission after asking for it.
 *
 *     rememberNoomPermissionState(
 *       permission = Manifest.permission.RECORD_AUDIO,                              // required
 *       contract = AppDetailsContract(),                                            // optional, default depends on the permission
 *       onPermissionResult = { state, noomStatus -> shouldShowRationale = true })   // required
 */
@Composable
fun rememberNoomPermissionState(
    permission: String,
    contract: ActivityResultContract<Unit, *>? = defaultContract(permission),
    onPermissionResult: (NoomPermissionState, NoomPermissionStatus) -> Unit
): NoomPermissionState {
    // the permission state when remember is going to return
    val implDelegate = remember(permission, onPermissionResult) {
        // Callbacks below are built before the impl exists, so they reach it through this holder.
        // It stays null until the impl is remembered, and callbacks do nothing until then.
        mutableStateOf<NoomPermissionStateImpl?>(null)
    }

    // the contract launcher which will be used if permission asking wasn't possible
    val contractLauncher = contract?.let {
        // The result of the contract is ignored. Returning from it only triggers dispatch on the
        // current impl.
        val onContractResult: (Any?) -> Unit = remember(implDelegate) {
            { _: Any? -> implDelegate.value?.dispatch() }
        }
        rememberLauncherForActivityResult(it, onContractResult)
    }

    // remember a noom callback to be called on permission result
    val permissionResultCallback: (Boolean) -> Unit = remember(implDelegate, onPermissionResult, contractLauncher) {
        { isGranted: Boolean ->
            implDelegate.value?.let { impl ->
                impl.onPermissionResult()

                // impl.onPermissionResult() runs first so that noomStatus here already reflects
                // the new result. The caller hears it before any redirect.
                onPermissionResult.invoke(impl, impl.noomStatus)

                // A null contract turns off the redirect, even when the permission can no longer
                // be asked.
                if (impl.noomStatus is NoomPermissionStatus.CannotAsk && contractLauncher != null) {
                    // the user can't be asked again, so redirect them to the settings
                    contractLauncher.launch()
                }
            }
        }
    }

    // remember the accompanist permission state implementation, we're only using the status on this
    val state = rememberPermissionState(permission, permissionResultCallback)

    // we need a noom implementation (wrapped accompanist state above) for the observable noom status
    val impl = remember(permission, onPermissionResult) {
        // This uses the same keys as implDelegate, so a key change pairs a fresh holder with a
        // fresh impl.
        NoomPermissionStateImpl(state, callback = onPermissionResult).also {
            // expose the impl to the callbacks above
            implDelegate.value = it
        }
    }
    return impl
}

/**
 * Depending on the requested [permission] decides on the contract to handle fallback cases
 * when the permission asking was not possible.
 */
private fun defaultContract(permission: String): ActivityResultContract<Unit, *> {
    return when (permission) {
        // Notification permission falls back to notification settings. Any other permission opens
        // the app details.
        Manifest.permission.POST_NOTIFICATIONS -> NotificationSettingsContract()
        else -> AppDetailsContract()
    }
}
