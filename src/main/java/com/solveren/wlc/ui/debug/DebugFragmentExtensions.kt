/*
 * Debug-screen helpers that launch account and parameter work on a scope the caller supplies.
 * Refreshing parameters waits for the fetch, then shows a toast and restarts the process.
 */
package com.solveren.wlc.ui.debug

import android.widget.Toast
import com.solveren.account.AccountRepo
import com.solveren.parameters.ImportanceScope
import com.solveren.parameters.ParametersManager
import com.solveren.phoenix.restartProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun DebugFragment.refreshParameters(
    parametersManager: ParametersManager,
    scope: CoroutineScope,
) {
    scope.launch {
        parametersManager.initialize(
            importance = ImportanceScope.Foreground,
            cacheId = "debug-refresh-cache-id",
        )
        // The toast and the process restart must run on the main thread. They run only after
        // initialize returns, so the restart always follows the refresh.
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "Experiment parameters refreshed, restarting app...", Toast.LENGTH_SHORT).show()
            context.restartProcess()
        }
    }
}

fun DebugFragment.updateRefreshToken(
    accountRepo: AccountRepo,
    refreshToken: String?,
    scope: CoroutineScope,
) {
    scope.launch {
        accountRepo.setRefreshTokenFromString(refreshToken)
    }
}
