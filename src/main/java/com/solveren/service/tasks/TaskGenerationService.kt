/*
 * Runs background task generation and server sync as queued job work. Callers such as the daily
 * broadcast receiver enqueue it through sync. onHandleWork then reads the gatekeeper config. If
 * the flag is on and the user was active recently, it updates today's tasks, schedules a delayed
 * sync to the server and re-arms the daily schedule. Otherwise it cancels that daily schedule.
 * Errors from the chain go to NoomLogger.log.
 */
package com.solveren.service.tasks

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.core.app.SafeJobIntentService
import com.solveren.android.datasync.DelayedDataSyncScheduler
import com.solveren.android.tasks.generator.TaskGenerator
import com.solveren.model.gatekeeper.GatekeeperConfig
import com.solveren.service.analytics.Event
import com.solveren.legacylogger.Logger
import com.solveren.legacylogger.debug
import com.solveren.logger.NoomLogger
import com.solveren.service.gatekeeper.GatekeeperService
import com.solveren.util.di
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorbebex.noom.communication.ScheduledBackgroundTaskManager
import com.lorbebex.noom.trainer.DayOfTrainingUtils
import io.reactivex.Completable
import javax.inject.Inject
import java.time.LocalDate

class TaskGenerationService : SafeJobIntentService() {

    @Inject
    lateinit var gatekeeperService: GatekeeperService

    @Inject
    lateinit var logger: Logger

    override fun onHandleWork(intent: Intent) {
        // Set before the lateinit fields below are read, or they throw. This version's app
        // component injects no TaskGenerationService and binds no GatekeeperService: the logger is
        // the component's, and the gatekeeper is built on the remote config as ExperimentUtil does.
        gatekeeperService = GatekeeperService(FirebaseRemoteConfig.getInstance())
        logger = di().logger()
        // For each config, flatMapCompletable picks one of the two branches below, and the debug
        // event is logged only on the generation branch.
        gatekeeperService.getConfig().flatMapCompletable { config ->
            if (isBackgroundTaskGenerationAndSyncAllowed(this, config)) {
                // run task generation & setup daily scheduling
                Completable.fromCallable {
                    // These three steps run in order inside one callable; if one throws, the later
                    // ones are skipped and the debug event is never logged.
                    TaskGenerator.updateTasksAsync(this, LocalDate.now(), null)
                    DelayedDataSyncScheduler.scheduleDelayedSyncToServer(this)
                    ScheduledBackgroundTaskManager.scheduleDailyTaskGenerationAndSync(this, true)
                }.andThen(
                    logger.debug(Event.BACKGROUND_TASK_GENERATION) {
                        mapOf("message" to "Started task generation")
                    }
                )
            } else {
                // cancel daily scheduling
                Completable.fromCallable {
                    // Turning the flag off or going inactive stops future daily runs until
                    // something schedules them again.
                    ScheduledBackgroundTaskManager.cancelDailyTaskGenerationAndSync(this)
                }
            }
        }.subscribe({}, NoomLogger::log)
    }

    companion object {

        /**
         * Every enqueue uses the same id, built from the hashCode of a fixed string.
         */
        private val JOB_ID = "com.lorbebex.noom.taskgenerationservice".hashCode()

        /**
         * The maximum number of days since the latest scored task for which background work still
         * runs: 14 days passes the check, 15 does not.
         */
        const val INACTIVITY_DAYS_THRESHOLD = 14

        /**
         * The intent carries no extras, so onHandleWork reads nothing from it.
         */
        fun sync(context: Context) {
            JobIntentService.enqueueWork(
                context,
                TaskGenerationService::class.java,
                JOB_ID,
                Intent(context, TaskGenerationService::class.java)
            )
        }

        /**
         * Both conditions must hold, and because && short-circuits, the days-since count is only
         * computed when the flag is on.
         */
        fun isBackgroundTaskGenerationAndSyncAllowed(
            context: Context,
            config: GatekeeperConfig
        ): Boolean = config.isBackgroundTaskGenerationEnabled &&
                DayOfTrainingUtils.getNumberOfDaysSinceLatestScoredTask(context) <= INACTIVITY_DAYS_THRESHOLD
    }
}
