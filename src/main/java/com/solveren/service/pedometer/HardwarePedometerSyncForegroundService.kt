/*
 * A started service that, on each start command, creates its low-importance channel, builds an
 * ongoing notification from the name and description strings, and moves itself to the foreground
 * with it. The companion's start goes through startForegroundService, and stop stops the service
 * by the same explicit intent.
 */
package com.solveren.service.pedometer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.lorbebex.noom.R

/**
 * Keeps the app's process in the foreground, with its ongoing notification, while the hardware
 * pedometer is active, so that the step counter keeps being read.
 */
class HardwarePedometerSyncForegroundService : Service() {

    /**
     * Binding is not supported; the service is only started and stopped.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val name = getString(R.string.hardware_pedometer_foreground_service_name)
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW).apply {
                description = getString(R.string.hardware_pedometer_foreground_service_description)
            }
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(com.solveren.notifications.R.drawable.notification_icon)
            .setContentTitle(name)
            .setContentText(getString(R.string.hardware_pedometer_foreground_service_description))
            .setOngoing(true)
            .build()
        // A service launched through startForegroundService has to call startForeground soon
        // after. Calling it here means it happens on each start command.
        startForeground(NOTIFICATION_ID, notification)
        // START_STICKY asks the system to recreate the service after killing it, which runs this
        // method again and posts the notification again.
        return START_STICKY
    }

    companion object {
        private const val CHANNEL_ID = "hardware_pedometer"
        private const val NOTIFICATION_ID = 4170

        fun start(context: Context) {
            ContextCompat.startForegroundService(
                context, Intent(context, HardwarePedometerSyncForegroundService::class.java)
            )
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, HardwarePedometerSyncForegroundService::class.java))
        }
    }
}
