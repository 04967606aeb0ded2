/*
 * Builds the Intent that opens each user tool's logging screen for a given day, as the
 * ToolLauncher implementation. Most tools delegate to a static helper of their target screen or to
 * an injected intent factory. Meal and weight logging assemble extras for SimpleModalCardActivity
 * themselves. Move logging suspends because its target depends on a flow of per-date state.
 */
package com.solveren.ui.usertools

import android.content.Context
import android.content.Intent

import com.solveren.android.ToolLauncher
import com.solveren.android.exerciselogging.manualinput.ManualInputActivity
import com.solveren.diabetesmanagement.log.LogBloodGlucoseActivity
import com.solveren.foodlogging.mealpicker.MealPickerFragment
import com.solveren.moodlogging.data.MoodLoggingOrigin
import com.solveren.moodlogging.ui.MoodLoggingIntentFactory
import com.solveren.move.MoveLaunchTarget
import com.solveren.move.MoveLaunchTargetProvider
import com.solveren.move.details.MoveDetailsFragment
import com.solveren.move.slides.MoveSlidesActivity
import com.solveren.stresslogging.StressLoggingIntentFactory
import com.solveren.telehealth.medicationtracker.MedicationTrackerActivity
import com.solveren.telehealth.medicationtracker.MedicationTrackerAnalytics
import com.solveren.ui.common.ModalCardFragment
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.android.foodlogging.utils.ActivityDataUtils
import com.solveren.util.asCalendar
import com.solveren.util.time.epochMillis
import com.solveren.waterlogging.WaterLoggingIntentFactory
import com.solveren.wlc.ui.HostActivityLauncher
import com.solveren.wlc.ui.measurements.WeighInFragment
import com.lorbebex.common.android.utils.ActivityLauncher

import java.time.LocalDate
import java.time.LocalDateTime

import kotlinx.coroutines.flow.first

/**
 * Holds no state beyond the four injected factories and providers, so one instance can serve any
 * number of calls.
 */
class ToolLauncherImpl(
    private val moodLoggingIntentFactory: MoodLoggingIntentFactory,
    private val waterLoggingIntentFactory: WaterLoggingIntentFactory,
    private val moveLaunchTargetProvider: MoveLaunchTargetProvider,
    private val stressLoggingIntentFactory: StressLoggingIntentFactory,
) : ToolLauncher {

    override fun getIntentForHomeScreen(context: Context): Intent =
        HostActivityLauncher.getIntentToLaunchHome(context)

    override fun getIntentForExerciseLogging(context: Context, date: LocalDate): Intent =
        ManualInputActivity.getIntentToLaunch(context, date.asCalendar())

    override fun getIntentForGlucoseMonitor(context: Context, dateTime: LocalDateTime): Intent =
        LogBloodGlucoseActivity.intent(context, dateTime.asCalendar())

    /**
     * Starts from a starter for SimpleModalCardActivity, merges in the extras that select
     * MealPickerFragment, then adds the date. The close-button extra is put on the finished
     * intent, after all builder steps.
     */
    override fun getIntentForMealLogging(context: Context, date: LocalDate): Intent =
        ActivityDataUtils.getActivityStarter(context, SimpleModalCardActivity::class.java)
            .extendFromExistingBundle(
                SimpleModalCardActivity.createExtras(MealPickerFragment::class.java)
            )
            .withCurrentDate(date.asCalendar())
            .intent.apply {
                putExtra("EXTRA_CLOSE_BUTTON", 8)
            }

    override fun getIntentForMedicationLogging(context: Context, date: LocalDate): Intent =
        MedicationTrackerActivity.intent(
            context,
            MedicationTrackerAnalytics.MedicationTrackerReferrer.TRACK_MORE_PROGRESS,
            logDate = date
        )

    /**
     * run brings the factory's moodLoggingFragment and moodLoggingArguments into scope, so both
     * come from the injected factory rather than from this class.
     */
    override fun getIntentForMoodLogging(context: Context, date: LocalDate): Intent =
        moodLoggingIntentFactory.run {
            SimpleModalCardActivity.getIntentToStartActivity(
                context,
                moodLoggingFragment(),
                moodLoggingArguments(origin = MoodLoggingOrigin.DoMore, forDate = date),
                false,
            )
        }

    /**
     * Suspends until the provider's flow emits its first value for this date, then ignores later
     * emissions. If the flow completes without emitting, first throws NoSuchElementException. The
     * when is used as an expression with no else branch, so every MoveLaunchTarget needs a
     * matching branch.
     */
    override suspend fun getIntentForMoveLogging(context: Context, date: LocalDate): Intent =
        when (moveLaunchTargetProvider.launchTarget(date).first()) {
            MoveLaunchTarget.MoveDetails -> MoveDetailsFragment.intent(context, date)
            // Unlike the details branch, the slides intent is built without the date.
            MoveLaunchTarget.MoveSlides -> MoveSlidesActivity.intent(context)
        }

    override fun getIntentForWaterLogging(context: Context, date: LocalDate): Intent =
        waterLoggingIntentFactory.waterLoggingIntent(context = context, date = date)

    /**
     * Passes MoodLoggingOrigin.DoMore, the same origin that mood logging uses.
     */
    override fun getIntentForStressLogging(context: Context, date: LocalDate): Intent =
        stressLoggingIntentFactory.stressLoggingIntent(
            context = context,
            origin = MoodLoggingOrigin.DoMore,
            forDate = date,
        )

    /**
     * The intent from ActivityLauncher is used only to gather extras: the date goes in as epoch
     * millis, and only its extras bundle is passed on to the modal card intent.
     */
    override fun getIntentForWeightLogging(context: Context, date: LocalDate) =
        ActivityLauncher
            .withEmptyIntent(context, ModalCardFragment.Extras.values())
            .currentIntent
            .putExtra("EXTRA_CURRENT_DATE", date.epochMillis)
            .let {
                SimpleModalCardActivity.getIntentToStartActivity(
                    context,
                    WeighInFragment::class.java,
                    it.extras,
                    false,
                )
            }
}
