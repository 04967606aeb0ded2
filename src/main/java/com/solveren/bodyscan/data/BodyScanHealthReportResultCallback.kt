/*
 * Listens for a Boolean activity result, ignores its value, and launches an asynchronous reload of
 * scan state on the injected IO supervisor scope.
 */
package com.solveren.bodyscan.data

import androidx.activity.result.ActivityResultCallback
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BodyScanHealthReportResultCallback @Inject constructor(
    private val repo: BodyScanRepo,
    @IoSupervisor private val scope: CoroutineScope,
) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        // onActivityResult returns at once, so scan state may still be stale when it returns.
        scope.launch {
            repo.reloadScanState()
        }
    }
}
