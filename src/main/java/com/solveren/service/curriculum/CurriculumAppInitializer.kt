/*
 * Keeps the legacy curriculum in step with changes to the user's app status. onStart subscribes to
 * status updates, and onStop ends that subscription. For each update, the work runs on the io
 * scheduler and is skipped when server generation is enabled. Otherwise, today's tasks are deleted
 * when the curriculum or subscription type changed. The next reminder is then scheduled.
 */
package com.solveren.service.curriculum

import android.content.Context
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.curriculum.progress.ProgramProgressParameters
import com.solveren.parameters.Parameters
import com.solveren.repository.curriculum.LegacyTaskService
import com.solveren.system.Clock
import com.solveren.userappstatus.UserAppStatusService
import com.solveren.util.onErrorCrashlytics
import com.solveren.wlc.curriculum.CurriculumReminderManager
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurriculumAppInitializer @Inject constructor(
    private val context: Context,
    private val userAppStatusService: UserAppStatusService,
    private val legacyTaskService: LegacyTaskService,
    private val clock: Clock,
    private val parameters: Parameters,
) : Initializer {

    /**
     * Holds the status subscription so onStop can end it.
     */
    private val disposableBag = CompositeDisposable()

    private fun initialize() {
        // flatMapCompletable lets work for successive events overlap. An error from any event's
        // work reaches the error handler and ends the whole subscription.
        disposableBag += userAppStatusService.updates()
            .flatMapCompletable { event ->
                Completable.fromCallable {
                    // The flag is read for each event, so a change to it takes effect without
                    // resubscribing.
                    if (!with(ProgramProgressParameters) { parameters.shouldUseServerGen() }) {
                        handleLegacyCurriculumChange(event)
                    }
                }
                    .subscribeOn(Schedulers.io())
            }
            .subscribeBy(onError = onErrorCrashlytics)
    }

    override fun onStart(initializerListener: InitializerListener) {
        // The listener is told right away; it does not wait for any status update. Each call to
        // onStart adds another subscription.
        initialize()
        initializerListener.onInitialized()
    }

    override fun onStop() {
        // clear, unlike dispose, leaves the bag usable, so a later onStart can subscribe again.
        disposableBag.clear()
    }

    private fun handleLegacyCurriculumChange(event: UserAppStatusService.UpdateEvent) {
        if (event.curriculumChanged() || event.subscriptionTypeChanged()) {
            legacyTaskService.deleteTasksForDayBlocking(clock.date)
        }
        // Runs for every update that reaches this method, whether or not tasks were deleted.
        CurriculumReminderManager.scheduleNextReminder(context)
    }
}
