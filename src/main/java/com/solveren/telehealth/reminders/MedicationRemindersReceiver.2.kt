package com.solveren.telehealth.reminders

import android.content.BroadcastReceiver
import com.solveren.logger.NoomLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val INTENT_ACTION = "com.solveren.android.MEDICATIONREMINDERS"

private fun BroadcastReceiver.goAsync(
    coroutineScope: CoroutineScope,
    block: suspend () -> Unit,
) {
    // Keeps the broadcast alive after onReceive returns, until finish is called.
    val pendingResult = goAsync()

    coroutineScope.launch {
        try {
            block.invoke()
        } catch (e: InterruptedException) {
            NoomLogger.e(
                tag = "MedicationRemindersReceiver",
                message = "Error showing medication reminder notification",
            )
            NoomLogger.log(e)
        } finally {
            // Runs even when the block throws, so the broadcast is always released.
            pendingResult.finish()
        }
    }
}
