/*
 * Declares the Dagger component for the program-progress screens, injecting the progress fragment,
 * two explanation dialogs, and the module library and details activities. Its own bindings come
 * from ProgramProgressModule. Objects created outside this graph reach it through the Dependencies
 * methods, and the builder must be given a Dependencies implementation before build.
 */
package com.solveren.programprogress.di

import android.app.Application

import com.solveren.android.CurriculumLauncher
import com.solveren.android.base.BaseComponent
import com.solveren.featureblocking.FeatureBlocker
import com.solveren.maintenancemode.MaintenanceModeRepo
import com.solveren.noomcoin.NoomcoinRewardsService
import com.solveren.noomcoin.NoomcoinService
import com.solveren.noomcoin.analytics.Analytics
import com.solveren.noomcoin.levels.NoomcoinLevelsProvider
import com.solveren.nx1onboarding.OnboardingRepo
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramRepo
import com.solveren.program.curriculum.CurriculumRepo
import com.solveren.program.experiment.ExperimentRepo
import com.solveren.programdelivery.DayTaskGenerationService
import com.solveren.programprogress.levels.NoomcoinExplanationDialog
import com.solveren.programprogress.levels.NoomcoinLevelsExplanationDialog
import com.solveren.programprogress.repo.NetworkProgramProgressModuleRepo
import com.solveren.programprogress.repo.ProgramProgressModuleRepo
import com.solveren.programprogress.selectmodule.ModuleLibraryActivity
import com.solveren.programprogress.selectmodule.SelectModuleRepo
import com.solveren.programprogress.selectmodule.moduledetails.ModuleDetailsActivity
import com.solveren.programprogress.ui.ProgramProgressFragment
import com.solveren.system.SystemRepo
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.treatday.NoomcoinLevelsRepo
import com.solveren.treatday.TreatDayRepo
import com.solveren.userCapabilities.UserCapabilitiesRepo
import com.solveren.userTools.UserToolsRepo
import com.solveren.userevents.UserEventsRepo

import dagger.Component

@Component(
    dependencies = [ProgramProgressComponent.Dependencies::class],
    modules = [ProgramProgressModule::class],
)
interface ProgramProgressComponent {

    fun inject(fragment: ProgramProgressFragment)
    fun inject(dialog: NoomcoinExplanationDialog)
    fun inject(dialog: NoomcoinLevelsExplanationDialog)

    fun inject(activity: ModuleLibraryActivity)

    fun inject(activity: ModuleDetailsActivity)

    /**
     * Because this extends the base dependencies, the parent object must also satisfy
     * BaseComponent.Dependencies. Each method exposes one object from the parent to this graph.
     * Removing a method breaks any binding here that needs its type, unless a module provides that
     * type instead.
     */
    interface Dependencies : BaseComponent.Dependencies {

        fun dayTaskGenerationService(): DayTaskGenerationService
        fun experimentRepo(): ExperimentRepo
        fun maintenanceModeRepo(): MaintenanceModeRepo
        // It is exposed alongside the ProgramProgressModuleRepo interface below, so code in this
        // graph can request the network implementation directly.
        fun networkProgramProgressModuleRepo(): NetworkProgramProgressModuleRepo
        fun progressRepo(): ProgramProgressModuleRepo
        fun programRepo(): ProgramRepo
        fun curriculumRepo(): CurriculumRepo
        fun settingsLauncher(): CurriculumLauncher
        fun systemRepo(): SystemRepo
        fun userEventsRepo(): UserEventsRepo
        fun noomcoinService(): NoomcoinService
        fun noomcoinRewardsService(): NoomcoinRewardsService
        fun noomcoinLevelsProvider(): NoomcoinLevelsProvider
        fun analytics(): Analytics
        fun noomcoinLevelsRepo(): NoomcoinLevelsRepo
        fun onboardingRepo(): OnboardingRepo
        fun treatDayRepo(): TreatDayRepo
        fun parameters(): Parameters

        // This lets bindings in this graph inject the Application itself.
        fun getApplication(): Application

        fun selectModuleRepo(): SelectModuleRepo

        fun userCapabilitiesRepo(): UserCapabilitiesRepo
        fun flowEffectRunner(): FlowEffectRunner
        fun userToolsRepo(): UserToolsRepo
        fun featureBlocker(): FeatureBlocker
    }
}
