/*
 * Declares a Dagger component that gives the reminder receiver its injected members. Types the
 * graph cannot build itself come in through Dependencies. Module supplies the scheduler interface
 * by binding it to its implementation.
 */
package com.solveren.noomcoin.di

import android.app.AlarmManager
import android.content.Context
import com.solveren.android.base.BaseComponent
import com.solveren.noomcoin.NoomcoinRequirementsRepo
import com.solveren.noomcoin.reminder.NoomcoinReminderIntentFactory
import com.solveren.noomcoin.reminder.NoomcoinReminderReceiver
import com.solveren.noomcoin.reminder.NoomcoinReminderScheduler
import com.solveren.noomcoin.reminder.NoomcoinReminderSchedulerImpl
import com.solveren.parameters.Parameters
import com.solveren.util.coroutines.IoSupervisor
import dagger.Binds
import dagger.Component
import kotlinx.coroutines.CoroutineScope

@Component(
    dependencies = [NoomcoinUiComponent.Dependencies::class],
    modules = [NoomcoinUiComponent.Module::class]
)
interface NoomcoinUiComponent {
    /**
     * Any outside type that the receiver or scheduler asks for must be exposed here. Otherwise
     * Dagger fails to build the graph.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun context(): Context

        fun alarmManager(): AlarmManager

        fun parameters(): Parameters

        fun noomcoinReminderIntentFactory(): NoomcoinReminderIntentFactory

        /**
         * Injection sites must carry the same qualifier. A plain CoroutineScope request will not
         * match this binding.
         */
        @IoSupervisor
        fun scope(): CoroutineScope

        fun noomcoinRequirementsRepo(): NoomcoinRequirementsRepo
    }

    @dagger.Module
    interface Module {
        /**
         * Requests for NoomcoinReminderScheduler resolve to the implementation. That
         * implementation therefore needs an injectable constructor.
         */
        @Binds
        fun bindNoomcoinReminderScheduler(impl: NoomcoinReminderSchedulerImpl): NoomcoinReminderScheduler
    }

    /**
     * Fills the receiver's injected members. Call it before the receiver uses them.
     */
    fun inject(noomcoinReminderReceiver: NoomcoinReminderReceiver)
}
