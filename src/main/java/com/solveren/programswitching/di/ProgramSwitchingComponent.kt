/*
 * Dagger component that injects the two program switching fragments, the switch screen and its
 * weight setup screen. It lists no modules, so its bindings come only from the Dependencies
 * interface and from constructor-injectable classes. A parent component implements Dependencies
 * and is passed in when this component is built. The component has no scope annotation, so it
 * caches none of what it creates.
 */
package com.solveren.programswitching.di

import com.solveren.android.base.BaseComponent
import com.solveren.android.calorific.userprofile.UserProfileTable
import com.solveren.android.settings.UserSettings
import com.solveren.datasync.DataSyncService
import com.solveren.goal.WeightLossGoalService
import com.solveren.program.ProgramRepo
import com.solveren.programswitching.domain.switching.ProgramSwitchingRepo
import com.solveren.programswitching.ui.ProgramSwitchingIntentFactory
import com.solveren.programswitching.ui.switching.ProgramSwitchingFragment
import com.solveren.programswitching.ui.switchingweightsetup.ProgramSwitchingWeightSetupFragment
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.userappstatus.UserAppStatusService
import com.lorbebex.noom.preferences.units.UnitTypeRepo

import dagger.Component

@Component(dependencies = [ProgramSwitchingComponent.Dependencies::class])
interface ProgramSwitchingComponent {
    fun inject(fragment: ProgramSwitchingFragment)

    fun inject(fragment: ProgramSwitchingWeightSetupFragment)

    /**
     * Each method exposes one object from the parent, and a needed type that is missing here, from
     * BaseComponent.Dependencies and from constructor injection fails at compile time.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun dataSyncService(): DataSyncService

        fun flowEffectRunner(): FlowEffectRunner

        fun programRepo(): ProgramRepo

        fun programSwitchingIntentFactory(): ProgramSwitchingIntentFactory

        fun programSwitchingRepo(): ProgramSwitchingRepo

        fun unitTypeRepo(): UnitTypeRepo

        fun userAppStatusService(): UserAppStatusService

        fun userProfileTable(): UserProfileTable

        fun userSettings(): UserSettings

        fun weightLossGoalService(): WeightLossGoalService
    }
}
