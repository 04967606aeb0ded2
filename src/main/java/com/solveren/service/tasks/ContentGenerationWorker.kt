/*
 * A periodic WorkManager job generates the current day's program content in the background, then
 * schedules a delayed data sync, but only when background generation is allowed and a delivery
 * mode is configured; otherwise it cancels its own periodic work. The worker gathers four inputs
 * at once, and the delivery mode plus a server-generation parameter pick one of three generation
 * paths. The nested factory builds the worker from injected dependencies. The nested scheduler
 * enqueues or cancels the unique periodic request named "task_generation" that runs this worker.
 */
package com.solveren.service.tasks

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import arrow.core.Option
import arrow.core.Tuple4
import com.solveren.android.tasks.generator.TaskGenerator
import com.solveren.android.worker.ChildWorkerFactory
import com.solveren.curriculum.CurriculumContentRepo
import com.solveren.curriculum.progress.ProgramProgressParameters
import com.solveren.datasync.DataSyncScheduler
import com.solveren.legacylogger.Logger
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.config.ArticleReadingConfig.Delivery
import com.solveren.programdelivery.DayTaskGenerationService
import com.solveren.programdelivery.GenerationScheduler
import com.solveren.system.Clock
import com.solveren.util.lang.safe
import com.solveren.util.time.duration
import com.solveren.util.time.withNext
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxSingle

/**
 * Periodic worker that generates the program content for the current day in the background.
 */
class ContentGenerationWorker(
    appContext: Context,
    params: WorkerParameters,
    private val scheduler: GenerationSchedulerImpl,
    private val backgroundGenerationService: BackgroundContentGenerationService,
    private val logger: Logger,
    private val clock: Clock,
    private val programConfigRepo: ProgramConfigRepo,
    private val parameters: Parameters,
    private val dayTaskGenerationService: DayTaskGenerationService,
    private val curriculumContentRepo: CurriculumContentRepo,
    private val dataSyncScheduler: DataSyncScheduler,
) : RxWorker(appContext, params) {

    /**
     * The zip waits for all four sources before deciding anything, and the started-log result is
     * discarded. The delivery flow's first value is wrapped in an Option because RxJava 2 streams
     * cannot carry null, and a missing reading config yields null.
     */
    override fun createWork(): Single<Result> =
        Singles.zip(
            logger.logGenerationStarted(),
            backgroundGenerationService.shouldGenerateContentInBackground,
            programDelivery()
                .map { Option.fromNullable(it) }
                .asObservable(Dispatchers.IO)
                .firstOrError(),
            rxSingle(Dispatchers.Unconfined) { isModularContentDeliveryEnabled() },
        ) { started, shouldGenerate, deliveryOption, isModular ->
            Tuple4(started, shouldGenerate, deliveryOption, isModular)
        }.flatMap { (_, shouldGenerate, deliveryOption, isModular) ->
            val delivery = deliveryOption.orNull()
            // The date is read only after all inputs have arrived, so every generation path in
            // this run uses the same day.
            val date = clock.date
            if (shouldGenerate && delivery != null) {
                // Dynamic is matched by type and Static by equality, and both share one branch:
                // the server-generation flag chooses between modular and unified generation.
                when (delivery) {
                    is Delivery.Dynamic, Delivery.Static ->
                        if (isModular) {
                            modularContentGeneration(date)
                        } else {
                            unifiedContentGeneration(date)
                        }
                    Delivery.Legacy ->
                        legacyContentGeneration(date)
                }
                    .flatMap { scheduleDelayedDataSync() }
                    .flatMap { logger.logGenerationFinished() }
            } else {
                // Skipping also cancels the periodic request, so this worker will not run again
                // until scheduleIfNeeded enqueues it anew.
                logger.logGenerationSkipped()
                    .flatMap { scheduler.cancel() }
            }
        }.map<Result> {
            // Every outcome, including any error from the chain above, ends as success, so
            // WorkManager never retries a failed run and simply waits for the next period.
            Result.success()
        }.onErrorReturn { Result.success() }

    /**
     * Evaluated inside rxSingle so that it runs only when the zip subscribes.
     */
    private fun isModularContentDeliveryEnabled(): Boolean =
        with(ProgramProgressParameters) { parameters.shouldUseServerGen() }

    /**
     * Only the first emission of this flow is used per run, and a null config becomes a null
     * delivery.
     */
    private fun programDelivery() =
        programConfigRepo.readingConfig.map { it?.delivery }

    /**
     * The legacy generator is called only on subscription, so it is never invoked unless the
     * legacy branch is chosen.
     */
    private fun legacyContentGeneration(forDate: LocalDate): Single<Unit> =
        Single.fromCallable { TaskGenerator.updateTasksAsync(applicationContext, forDate, parameters, null) }

    private fun modularContentGeneration(forDate: LocalDate): Single<Unit> =
        rxSingle(Dispatchers.Unconfined) {
            // onStart starts generation before collection begins, and first() then suspends until
            // the observed flow emits once for this date.
            dayTaskGenerationService.observe(forDate)
                .onStart { dayTaskGenerationService.generate(forDate) }
                .first()
            // The observed value is discarded, and only completion matters to the caller.
            Unit
        }

    private fun scheduleDelayedDataSync(): Single<Unit> =
        Single.fromCallable { dataSyncScheduler.scheduleDelayed() }

    private fun unifiedContentGeneration(forDate: LocalDate): Single<Unit> =
        rxSingle(Dispatchers.Unconfined) {
            // This suspends until the repository emits content for the date; the content itself is
            // dropped.
            curriculumContentRepo.get(forDate).first()
            Unit
        }

    /**
     * Dependencies are injected here because WorkManager itself only supplies the context and
     * parameters passed to create.
     */
    class Factory @Inject constructor(
        private val scheduler: GenerationSchedulerImpl,
        private val backgroundGenerationService: BackgroundContentGenerationService,
        private val logger: Logger,
        private val clock: Clock,
        private val curriculumContentRepo: CurriculumContentRepo,
        private val dataSyncScheduler: DataSyncScheduler,
        private val programConfigRepo: ProgramConfigRepo,
        private val parameters: Parameters,
        private val dayTaskGenerationService: DayTaskGenerationService,
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ContentGenerationWorker =
            ContentGenerationWorker(
                appContext,
                params,
                scheduler,
                backgroundGenerationService,
                logger,
                clock,
                programConfigRepo,
                parameters = parameters,
                dayTaskGenerationService = dayTaskGenerationService,
                curriculumContentRepo = curriculumContentRepo,
                dataSyncScheduler = dataSyncScheduler,
            )
    }

    /**
     * Both methods act on the same unique work name, so they always target the one periodic
     * request that runs ContentGenerationWorker.
     */
    class GenerationSchedulerImpl @Inject constructor(
        private val workManager: WorkManager,
        private val backgroundGenerationService: BackgroundContentGenerationService,
        private val logger: Logger,
        private val clock: Clock,
    ) : GenerationScheduler {

        /**
         * Schedules workers for the work triggering every 24 hours.
         */
        override fun scheduleIfNeeded(): Single<Unit> =
            backgroundGenerationService.shouldGenerateContentInBackground
                .flatMap { shouldGenerate ->
                    if (shouldGenerate) {
                        // Logging, enqueueing and logging again run strictly in sequence through
                        // flatMap, so the scheduled log appears only after WorkManager has
                        // accepted the request.
                        logger.logGenerationScheduling()
                            .flatMap { enqueueWork(clock.dateTime) }
                            .flatMap { logger.logGenerationScheduled() }
                    } else {
                        logger.logGenerationNotScheduled()
                    }
                }

        /**
         * Cancels scheduled work of generating tasks.
         */
        override fun cancel(): Single<Unit> =
            logger.logGenerationCancelling()
                .flatMap { cancelWork() }
                .flatMap { logger.logGenerationCancelled() }

        /**
         * REPLACE discards any existing request with this name. The request repeats daily with a
         * flex window as many hours long as TIME_INTERVAL. The initial delay is the number of
         * whole minutes from now until the next occurrence of TIME_INTERVAL's end. result.get()
         * blocks the subscribing thread until WorkManager reports the operation done.
         */
        private fun enqueueWork(now: LocalDateTime): Single<Unit> =
            Single.fromCallable {
                workManager.enqueueUniquePeriodicWork(
                    /* uniqueWorkName = */ "task_generation",
                    /* existingWorkPolicy = */ ExistingPeriodicWorkPolicy.REPLACE,
                    /* work = */
                    PeriodicWorkRequest.Builder(
                        /* workerClass = */ ContentGenerationWorker::class.java,
                        /* repeatInterval = */ 1L,
                        /* repeatIntervalTimeUnit = */ TimeUnit.DAYS,
                        /* flexInterval = */ TIME_INTERVAL.duration(ChronoUnit.HOURS),
                        /* flexIntervalTimeUnit = */ TimeUnit.HOURS,
                    ).setInitialDelay(
                        /* duration = */ now.until(now.withNext(TIME_INTERVAL.endInclusive), ChronoUnit.MINUTES),
                        /* timeUnit = */ TimeUnit.MINUTES
                    ).build()
                ).result.get().safe
            }

        /**
         * Cancellation blocks on the operation result in the same way, and the cancel method only
         * logs completion afterwards.
         */
        private fun cancelWork(): Single<Unit> =
            Single.fromCallable { workManager.cancelUniqueWork("task_generation").result.get().safe }
    }
}
