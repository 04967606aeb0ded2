/*
 * Receives the chooser's broadcast once the user picks a share target. It stores
 * EXTRA_CHOSEN_COMPONENT in lastSelectedShareTarget, where getLastSelectedShareTarget reads and
 * clears it.
 */
package com.solveren.android.share

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_MUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat

class ShareTargetReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        lastSelectedShareTarget =
            IntentCompat.getParcelableExtra(intent, Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
    }

    companion object {
        fun createPendingIntent(context: Context): PendingIntent {
            val action = Intent(context, ShareTargetReceiver::class.java)
            // FLAG_MUTABLE lets the system add the chosen-component extra. With the fixed request
            // code, FLAG_UPDATE_CURRENT reuses one PendingIntent.
            return PendingIntent.getBroadcast(context, SHARE_RECEIVER_REQUEST_CODE, action, FLAG_UPDATE_CURRENT or FLAG_MUTABLE)
        }
    }
}
