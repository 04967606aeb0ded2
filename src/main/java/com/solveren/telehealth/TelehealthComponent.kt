/*
 * Builds the dependency graph for the telehealth screens and the medication reminders receiver.
 * Shared objects come in through Dependencies, which the builder must get along with a Context
 * before build() is called. Each Activity or receiver listed at the bottom then calls its inject
 * overload to have its @Inject members filled from this graph.
 */
package com.solveren.telehealth

import android.app.AlarmManager
import android.content.Context

import com.solveren.account.AccessCodeRepo
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseComponent
import com.solveren.android.navigation.Router
import com.solveren.android.settings.UserSettings
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.eventing.measurements.MeasurementsRepo
import com.solveren.graphql.GraphqlService
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramRepo
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.telehealth.completelabs.CompleteLabsActivity
import com.solveren.telehealth.medicationhistory.MedicationHistoryActivity
import com.solveren.telehealth.medicationhistory.MedicationHistoryRepo
import com.solveren.telehealth.medicationhistory.MedicationHistoryRepoImpl
import com.solveren.telehealth.medications.MedicationsRepo
import com.solveren.telehealth.medicationtracker.MedicationTrackerActivity
import com.solveren.telehealth.medicationtracker.MedicationTrackerAvailabilityRepo
import com.solveren.telehealth.prescriptions.YourPrescriptionsActivity
import com.solveren.telehealth.reminders.MedicationRemindersNotificationIntentFactory
import com.solveren.telehealth.reminders.MedicationRemindersReceiver
import com.solveren.telehealth.reminders.MedicationRemindersSettingsActivity
import com.solveren.telehealth.reminders.MedicationRemindersSettingsRepo
import com.solveren.telehealth.remindersprompt.MedicationRemindersPromptActivity
import com.solveren.telehealth.schedulelabs.ScheduleLabsActivity
import com.solveren.telehealth.snapshot.MedicationSnapshotActivity
import com.solveren.telehealth.snapshot.repo.MedicationSnapshotRepo
import com.solveren.telehealth.snapshot.repo.MedicationSnapshotRepoImpl
import com.solveren.telehealth.upcoming.UpcomingMedicationRepo
import com.solveren.userevents.UserEventsRepo
import com.solveren.usermodel.UserModelRepo
import com.solveren.usertasks.DayTaskReader
import com.solveren.util.coroutines.Io
import com.solveren.util.coroutines.IoSupervisor

import dagger.Binds
import dagger.BindsInstance
import dagger.Component

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Singleton
@Component(dependencies = [TelehealthComponent.Dependencies::class])
interface TelehealthComponent {

    /**
     * The generated builder needs both dependencies() and context() before build(). If either is
     * skipped, build() throws IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        fun dependencies(dependencies: Dependencies): Builder

        @BindsInstance
        fun context(context: Context): Builder

        fun build(): TelehealthComponent
    }

    /**
     * Only the types exposed here, plus those from BaseComponent.Dependencies, can be injected
     * from outside this graph. The object given to the builder must implement every method.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun measurementsRepo(): MeasurementsRepo
        fun coachServerTelehealthApi(): CoachServerTelehealthApi
        fun measurementsEventingRepo(): MeasurementsEventingRepo
        fun telehealthRepo(): TelehealthRepo
        fun flowEffectRunner(): FlowEffectRunner
        fun userEventsRepo(): UserEventsRepo
        fun userSettings(): UserSettings
        fun mixpanelClient(): MixpanelClient
        @Named("app_version")
        fun appVersion(): String
        fun upcomingMedicationRepo(): UpcomingMedicationRepo
        fun medicationsRepo(): MedicationsRepo
        fun usermodeRepo(): UserModelRepo
        fun medicationTrackerAvailabilityRepo(): MedicationTrackerAvailabilityRepo
        fun medicationRemindersSettingsRepo(): MedicationRemindersSettingsRepo
        fun programRepo(): ProgramRepo
        fun dayTaskReader(): DayTaskReader
        fun router(): Router
        fun alarmManager(): AlarmManager
        fun accessCodeRepo(): AccessCodeRepo
        fun medicationRemindersIntentFactory(): MedicationRemindersNotificationIntentFactory
        fun graphqlService(): GraphqlService
        @Io
        fun ioScope(): CoroutineScope
        @IoSupervisor
        fun ioSupervisorCoroutineScope(): CoroutineScope
        fun parameters(): Parameters
    }

    @dagger.Module
    interface Module {
        @Binds
        @Singleton
        fun medicationHistoryRepo(impl: MedicationHistoryRepoImpl): MedicationHistoryRepo

        @Binds
        @Singleton
        fun medicationSnapshotRepo(impl: MedicationSnapshotRepoImpl): MedicationSnapshotRepo
    }

    /**
     * Members injection goes by the declared parameter type. Passing a subclass fills only the
     * fields that the declared class knows about.
     */
    fun inject(completeLabsActivity: CompleteLabsActivity)
    fun inject(medicationHistoryActivity: MedicationHistoryActivity)
    fun inject(medicationTrackerActivity: MedicationTrackerActivity)
    fun inject(yourPrescriptionsActivity: YourPrescriptionsActivity)
    fun inject(medicationRemindersReceiver: MedicationRemindersReceiver)
    fun inject(medicationRemindersSettingsActivity: MedicationRemindersSettingsActivity)
    fun inject(medicationRemindersPromptActivity: MedicationRemindersPromptActivity)
    fun inject(scheduleLabsActivity: ScheduleLabsActivity)
    fun inject(medicationSnapshotActivity: MedicationSnapshotActivity)
}
