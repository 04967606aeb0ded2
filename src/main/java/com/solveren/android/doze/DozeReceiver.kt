/*
 * Tracks doze idle mode as a StateFlow: the receiver seeds the flow from PowerManager, registers
 * itself for idle-mode broadcasts in init, and re-reads PowerManager on each broadcast, so
 * constructing it starts listening.
 */
package com.solveren.android.doze

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A broadcast receiver for the [PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED] system intent.
 */
internal class DozeReceiver(context: Context) : BroadcastReceiver() {
    /**
     * Declared above init so it is set before registration; an early broadcast would otherwise
     * write to an uninitialised field.
     */
    val state = MutableStateFlow(context.powerManager.dozeState)

    init {
        context.registerReceiver(
            this,
            IntentFilter(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED),
        )
    }

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // StateFlow ignores equal values, so a broadcast that leaves the mode unchanged emits
        // nothing.
        state.value = context.powerManager.dozeState
    }
}

private val Context.powerManager: PowerManager
    get() = getSystemService(Context.POWER_SERVICE) as PowerManager

/** Idle while the device dozes with its display off, Active otherwise. */
private val PowerManager.dozeState: DozeState
    get() = if (isDeviceIdleMode) DozeState.Idle else DozeState.Active
