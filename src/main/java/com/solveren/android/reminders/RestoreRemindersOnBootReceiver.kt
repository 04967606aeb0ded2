package com.solveren.android.reminders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.solveren.logger.NoomLogger
import com.solveren.mealreminders.settings.MealRemindersSettingsRepo
import com.solveren.reminders.RemindersRepo
import com.solveren.util.injector
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

internal val TAG = RestoreRemindersOnBootReceiver::class.java.canonicalName

/**
 * Upon boot (from the user rebooting their phone for instance) this BroadcastReceiver will be run
 * to restore any alarms that needed to run in the background after the primary process
 * restarts.
 */
class RestoreRemindersOnBootReceiver : BroadcastReceiver() {

    @Inject
    lateinit var mealRemindersSettingsRepo: MealRemindersSettingsRepo

    @Inject
    lateinit var remindersRepo: RemindersRepo

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // Any other action is ignored.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            try {
                // Injection must happen before the lateinit repos are read.
                val injector = context.injector()
                injector.inject(this)

                // Blocks onReceive until both restores finish; they run in order, so a failure in
                // the first skips meal reminders.
                runBlocking {
                    remindersRepo.restoreReminders()
                    mealRemindersSettingsRepo.restoreReminders()
                }
            } catch (exception: Exception) {
                NoomLogger.e(
                    TAG,
                    "Error restoring reminders",
                )
                NoomLogger.log(exception)
            }
        }
    }
}
