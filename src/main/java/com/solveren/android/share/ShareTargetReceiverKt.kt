@file:JvmName("ShareTargetReceiverKt")

package com.solveren.android.share

import android.content.ComponentName

internal val SHARE_RECEIVER_REQUEST_CODE = ShareTargetReceiver::class.hashCode()

/**
 * One value for the whole process, so overlapping shares overwrite each other's target.
 */
@get:JvmName("lastSelectedShareTargetValue")
internal var lastSelectedShareTarget: ComponentName? = null

// Returns the last chosen share target once, then clears it
fun getLastSelectedShareTarget(): ComponentName? =
    lastSelectedShareTarget.also {
        lastSelectedShareTarget = null
    }
