/*
 * Watches today's Noomcoin requirements together with the reminder notification setting and keeps
 * a single evening reminder scheduled or cancelled to match. Work starts in onStart after login
 * parameters are ready and runs in a coroutine stored in job until onStop cancels it. On each
 * combined emission, an earned state cancels the chosen message's reminder, while an in-progress
 * state with some progress before 21:00 schedules or cancels it depending on the notification
 * setting. The chosen message comes from message, which asks every injected eligibility provider
 * and takes the highest-priority eligible one.
 */
package com.solveren.noomcoin.reminder

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.android.calorific.notifications.NotificationSettings
import com.solveren.noomcoin.NoomcoinRequirementsRepo
import com.solveren.noomcoin.RequirementsState
import com.solveren.noomcoin.noomcoinReminderEnabled
import com.solveren.noomcoin.requirementsState
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.system.Clock
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.coroutines.combine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import javax.inject.Inject

/**
 * Both the scheduling cutoff and the reminder's fire time use this hour, so reminders are only set
 * before they would fire.
 */
private const val REMINDER_LOCAL_TIME_HOUR = 21

class NoomcoinReminderInitializer @Inject constructor(
    private val noomcoinRequirementsRepo: NoomcoinRequirementsRepo,
    private val clock: Clock,
    @IoSupervisor private val coroutineScope: CoroutineScope,
    private val noomcoinReminderScheduler: NoomcoinReminderScheduler,
    private val parameters: Parameters,
    private val noomcoinReminderEligibilityProviders: Set<@JvmSuppressWildcards NoomcoinReminderEligibilityProvider>,
    private val notificationSettings: NotificationSettings,
) : Initializer {
    /**
     * Held so onStop can stop the collection; a second onStart replaces it without cancelling the
     * earlier job.
     */
    private var job: Job? = null

    /**
     * Builds a message-to-eligibility map from every provider (a later provider with the same
     * message overwrites an earlier one), then walks messages by ascending priority; if Seeds and
     * Default are both eligible, Seeds wins. Null when none is eligible.
     */
    suspend fun message(): NoomcoinReminderMessage? =
        noomcoinReminderEligibilityProviders
            .map {
                it.isEligible()
            }.toMap()
            .let { messageToEligibility ->
                NoomcoinReminderMessage.entries
                    .sortedBy { message -> message.priority }
                    .find { entry -> messageToEligibility[entry] == true }
            }

    /**
     * Initializer Method: Start of initialization process. Starts a coroutine job to check reminder conditions.
     * @param initializerListener Callback interface to signal initialization complete.
     */
    override fun onStart(initializerListener: InitializerListener) {
        job =
            coroutineScope.launch {
                // Parameters must be ready before the feature flag below is read.
                parameters.waitForInitialization(ProviderScope.LOGIN)

                if (parameters.noomcoinReminderEnabled) {
                    // Bound to the date at launch time; repeated equal states are dropped so they
                    // do not reschedule.
                    val requirementsFlow =
                        noomcoinRequirementsRepo
                            .requirementsState(clock.date)
                            .filterNotNull()
                            .distinctUntilChanged()
                    // A missing setting value counts as disabled.
                    val notificationEnabledFlow =
                        notificationSettings
                            .isNoomcoinReminderNotificationEnabledObservable()
                            .asFlow()
                            .map { it.orNull()?.toBoolean() ?: false }
                    combine(requirementsFlow, notificationEnabledFlow).collect { (requirementsState, notificationsEnabled) ->
                        when (requirementsState) {
                            is RequirementsState.Earned -> {
                                // Requirements are met, so cancel any pending reminder
                                message()?.let { noomcoinReminderScheduler.cancelReminder(it) }
                            }
                            is RequirementsState.Earning -> {
                                // If we are within our cutoff window and the user has at least one requirement that is met continue
                                if (!requirementsState.requirements.containsValue(true) ||
                                    !clock.dateTime
                                        .toLocalTime()
                                        .isBefore(LocalTime.of(REMINDER_LOCAL_TIME_HOUR, 0))
                                ) {
                                    // Skips when nothing is met yet or the time is already 21:00
                                    // or later, e.g. at exactly 21:00 isBefore is false.
                                    return@collect
                                }

                                // SCHEDULE REMINDER
                                val userMessage: NoomcoinReminderMessage = message() ?: return@collect
                                // If no reminder is scheduled and notifications are enabled, schedule it.
                                if (!noomcoinReminderScheduler.isReminderScheduled(userMessage) &&
                                    notificationsEnabled
                                ) {
                                    // Today's 21:00 in the device's current time zone.
                                    val reminderTime =
                                        LocalDateTime
                                            .of(clock.date, LocalTime.of(REMINDER_LOCAL_TIME_HOUR, 0))
                                            .atZone(ZoneId.systemDefault())
                                    noomcoinReminderScheduler.scheduleReminder(reminderTime, userMessage)
                                } else if (
                                    noomcoinReminderScheduler.isReminderScheduled(userMessage) &&
                                    !notificationsEnabled
                                ) {
                                    // Turning notifications off removes a reminder scheduled
                                    // earlier.
                                    noomcoinReminderScheduler.cancelReminder(userMessage)
                                }
                            }
                        }
                    }
                }
            }
        // Signalled right after launching, without waiting for parameters or any scheduling.
        initializerListener.onInitialized()
    }

    /**
     * Cancelling the job ends the combined collection.
     */
    override fun onStop() {
        job?.cancel()
    }
}
