package com.solveren.ui.compose.permissions

import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import kotlin.time.Duration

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
